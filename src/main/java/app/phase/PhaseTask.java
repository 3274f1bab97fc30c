/*
 * Builds a list view positioned from the task's bounds and scrolls it to the selected row.
 */
package app.phase;

import app.ui.Layout;

public final class PhaseTask
        extends BasePhaseTask {
    public static void clears() {
        instance = null;
    }

    public static void cinitclone() {}

    public final void configure() {
        // List height: visible rows times row height, minus the spacing, plus a small margin
        int i = Layout.visibleRows()
                * rowHeight
                - spacing
                + 2;
        // Insets the list 20 on each side, hence width minus 40.
        listView = new ListView(left
                + 20,
                top
                + Style.headerHeight,
                width
                - 40,
                spacing,
                i, true);
        // Only spacing is halved: selectedIndex 2, rowHeight 20, spacing 4 gives 3*20-2=58.
        listView.setScroll((selectedIndex
                + 1)
                * rowHeight
                - spacing
                / 2);
    }
}
