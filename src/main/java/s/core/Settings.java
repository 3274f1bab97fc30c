/*
 * Keeps one shared Settings instance in current, created when the class initializes right after
 * Static.regClass(110), alongside static Option slots.
 */
package s.core;

import s.Static;

public final class Settings extends SettingsBase {
    public static Option first;
    public static Option second;
    public static Option third;
    public static Option fourth;
    public static Option fifth;
    public static Option eighth;
    public static Option ninth;
    public static Option tenth;
    private static Option eleventh;
    private static Option twelfth;
    private static Registry thirteenth;
    public boolean enabled = true;
    /** Dialogs put their close button in the corner. */
    public static boolean cornerCloseButton;
    private int[] thresholds = {1, 5, 20, 100, 999}; // default values
    private short selectedIndex = -1;
    private short count = 0;
    static {
        Static.regClass(110);
        cinitclone();
    }

    /**
     * Declared after the static block but has no initializer, so the instance assigned there is
     * kept.
     */
    public static Settings current;

    /**
     * Gives 0 when enabled and 1 otherwise, so a fresh instance gives 0.
     */
    public final int getMode() {
        return enabled ? 0 : 1;
    }

    /**
     * Each call replaces current with a new instance, dropping any earlier state.
     */
    public static void cinitclone() {
        current = new Settings();
    }
}
