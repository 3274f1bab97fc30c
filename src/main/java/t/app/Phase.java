/*
 * Creates one shared instance when the class loads; once current and previous differ, its advance
 * call sends the label, or a pending text over 10 characters, to Source.apply with a fresh Helper.
 */
package t.app;

import t.Static;

public final class Phase extends AbstractPhase implements Stage
{
        public static Phase instance;

        static {
            Static.regClass(26);
            initStatic();
        }

        public static void initStatic() {
            instance = new Phase();
        }

        public Phase() {
            new Bootstrap();
        }

        public final void advance() {

            // An advance changes nothing while current and previous are equal under ==.
            if (Source.current == Source.previous) return;

            String s = Labels.label;
            // a pending text longer than 10 characters is used once instead of the label
            if (Source.text != null && Source.text.length()>10){
                s = Source.text;
                Source.text = "";
            }


            // The Helper is stored in Holder.value before apply runs, so the shared holder already
            // points to it.
            Holder.value = new Helper(Labels.kind, 46, Source.separator);
            Source.apply(s, Holder.value, true);

        }

        public final void reset() {
            Source.clear();
        }

}
