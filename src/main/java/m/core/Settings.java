/*
 * Keeps one shared Settings instance in current, built during class setup, alongside per-instance
 * slot keys, state ids, an enabled flag and a threshold table.
 */
package m.core;

import m.Static;
import m.app.BaseSettings;

public final class Settings extends BaseSettings {
    public static Slot slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven;
    private static Slot slotEight, slotNine;
    private static SlotHolder slotTen;
    public static Settings current;
    public short[] slotKeys = new short[0];
    public short defaultStateId, pauseStateId;
    public boolean enabled = true;
    private int[] thresholds = {1, 5, 20, 100, 999};
    private short selectedIndex = -1;
    private short count = 0;

    // Registers the class, then runs the rest of the static setup.
    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void cinitclone() {
        // Each call replaces current with a new instance, so code holding the previous object
        // keeps its old values.
        current = new Settings();
    }
}
