/*
 * Draws one frame of a widget at fixed offsets from baseAngle/stepCount and angleA/angleB, with
 * the labelPrefix suffix also printed to standard output; frame choice comes from pattern and
 * table only when countOf is 3.
 */
package app.ui;

public final class TurtleProgram
        extends Base {

    public final void render(GameGraphics g) {
        // With no params there is nothing to draw from, so the state is reset instead.
        if (params == null) {
            reset();
            return;
        }
        g.drawImage(params[2],
                baseAngle,
                stepCount,
                3);
        System.out.println(new StringBuilder("numpotion quay ")
                .append(labelPrefix.suffix)
                .toString());
        helper.invoke(g,
                new StringBuilder()
                .append(labelPrefix.suffix)
                .toString(),
                baseAngle + 1,
                stepCount + 13, 2, 5);
        Labels.small.invoke(g,
                "0",
                baseAngle + 1,
                stepCount + 23, 2);
        // Zero defaults keep the first column and row outside mode 3.
        int index = 0;
        int subIndex = 0;
        // Frame offsets are taken from the tables only in mode 3
        if (countOf == 3) {
            index = pattern[patternIndex];
            subIndex = table[patternIndex];
        }
        // index selects a 90-pixel column, e.g. index 2 reads from x 180.
        g.drawRegion(params[0],
                index * 90, 0, 90, 180, 0,
                angleA - 89,
                angleB - 89, 0);
        // Same column with transform 2, placed to the right of the first copy.
        g.drawRegion(params[0],
                index * 90, 0, 90, 180, 2,
                angleA,
                angleB - 89, 0);
        // subIndex selects a 105-pixel row, e.g. subIndex 1 reads from y 105.
        g.drawRegion(params[1],
                0, subIndex * 105, 105, 105, 0,
                angleA,
                angleB,
                3);
        overlayRenderer.invoke(overlay,
                angleA + 3,
                angleB - 8, 0, 3, g);
    }
}
