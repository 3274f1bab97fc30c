/*
 * Holds at most one assigned Source or Sink; each assign overload clears the other field, so rank
 * can tell which kind is current.
 */
package r.binding;

import r.data.Registry;
import r.widget.Source;

public final class Assigner {
    public Source target;
    public Sink holder;

    public final void assign(Source source) {
        target = source;
        holder = null;
    }

    public final void assign(Sink sink, short level) {
        holder = sink;
        holder.level = level;
        target = null;
        Result result;
        // A registry count of exactly 2 triggers init on the sink; in every case its tag is then
        // taken from the result label.
        if ((result = Registry.find(sink.key)).count == 2) {
            holder.init((byte) 1, (short) 46, (short) 0);
        }
        holder.tag = result.label;
    }

    // 0 when a source is assigned, 1 for a sink, -1 when nothing is assigned
    public final byte rank() {
        if (target != null) {
            return 0;
        }
        return (byte) (holder != null ? 1 : -1);
    }
}
