/*
 * A widget that builds popup menus from a Bounds collection and draws one panel's icon, title,
 * subtitle and value bar. update and openMenu both look up activePanel by panelKey from the
 * Session, add entries, then call App.popup.show with style 2. onAction handles code 14, the same
 * code the tray entry is built with.
 */
package r.ui;

import r.Static;
import r.graphics.GraphicsWrapper;

public final class Gauge extends Widget {

    public final void onAction(final int code, final int data) {
        // Code 14 starts the session's game and marks the widget ready, and any other code goes to
        // Widget's own handling.
        switch (code) {
            case 14:
                App.session.game.start();
                ready = true;
                break;
            default:
                super.onAction(code, data);
        }
    }

    public final void update() {
        // Here any nonzero status qualifies, while openMenu needs a positive one, so a negative
        // status behaves differently in the two methods.
        if (Session.getStatus() != 0) {
            activePanel = (Panel) Session.getPanel(panelKey);
            if (
                    activePanel != null &&
                    activePanel.canvas != Theme.current.defaultCanvas
                    ) {
                final Bounds bounds = new Bounds();
                bounds.add(panelEntry);
                bounds.add(extraEntry);
                // The popup is skipped when neither add left anything in the collection.
                if (bounds.size() > 0) {
                    App.popup.show(bounds, 2, activePanel.title);
                }
            }
        }
    }

    public final void openMenu() {
        final Bounds bounds = new Bounds();
        // The title stays at the subtitle label unless a panel is found while App.enabled is
        // false.
        String title = Labels.SUBTITLE;
        if (Session.getStatus() > 0) {
            activePanel = (Panel) Session.getPanel(panelKey);
            if (
                    activePanel != null &&
                    !App.enabled
                    ) {
                bounds.add(panelEntry);
                title = activePanel.title;
            }
        }
        // The tray entry is added in every case, regardless of status or App.enabled.
        bounds.add(tray);
        if (!App.enabled) {
            bounds.add(extraEntry);
        }
        App.popup.
                show(bounds, 2, title);
    }

    // ------------- renderer -----------------------

    public final void draw(final GraphicsWrapper g, Panel panel,
                     final int x, final int y,
                     final int iconOffset, final int textOffset) {
        if (panel != null) {
            String title = panel.title;
            // A negative level leaves the title bare, and a level of 3 appends " - ", the level
            // label, a space and "3".
            if (panel.level >= 0) {
                title += " - " +
                        Labels.LEVEL +
                        " " +
                        panel.level;
            }
            Icons.sheet.draw(panel.icon,
                    (x + 25),
                    (y + 5),
                    0,
                    3,
                    g);
            GameFont.regular.drawString(
                    g, title, (x + 30),
                    y, 0);
            GameFont.small.drawString(g,
                    panel.subtitle,
                    x + 25,
                    y + App.fontHeight,
                    0);
            // The bar sits half a row plus 32 pixels below y, so with rowHeight 40 it is drawn at
            // y + 52.
            Meters.drawBar(g,
                    panel.value,
                    panel.maxValue,
                    panel.barColor,
                    (x + 10),
                    y + rowHeight / 2 + 32,
                    0);
        }
    }

    private Tray tray = new Tray(Labels.TITLE,
            14, this);

    public Gauge(final byte style, final Bounds bounds,
                        final String theme) {
        super(style, bounds, theme,
                200, 180);
    }

    /*
     *  static class data
     */
    public static Gauge instance;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() { }

    /**
     * Drops the static instance reference.
     */
    public static void clears() {
        instance = null;
    }

}
