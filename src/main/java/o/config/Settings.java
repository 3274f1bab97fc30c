/*
 * Holds per-instance collaborators, flags and an index alongside static state shared by every
 * instance; its static initializer runs once at class initialization.
 */
package o.config;

import o.ui.Item;
import o.entry.Entry;
import o.Static;

public final class Settings extends BaseSettings {
    public static Settings defaultSettings;
    private Handler handler;
    private static Entry[] entries;
    public Provider provider;
    public Dispatcher dispatcher;
    /**
     * isReady and isEnabled both start false for each new instance.
     */
    public boolean isReady = false;
    public static int counter;
    private Item item;
    public boolean isEnabled = false;
    public static boolean isVisible;
    private Header header;
    private Handler fallbackHandler;
    private int index = 0;

    static {
        // Runs once when the class is initialized, before cinitclone.
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
