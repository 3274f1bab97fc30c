package q.core;

import q.Static;
import q.engine.Settings;

public final class ClassRegistry
        extends RegisteredBase {
    /**
     * Static, so one flag is shared by all instances.
     */
    public static boolean ready;
    /**
     * Each instance gets its own holder, created with a byte zero.
     */
    public Settings defaultValue = new Settings((byte) 0);

    private static Settings cachedValue;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public SharedState sharedState = null;
    private PendingEntry pending;
    public byte flags = 0;
    public int count = 0;
    public boolean enabled = false;
    public int index = 0;

    // Registers this class under its numeric id, then runs the rest of the static setup.
    static {
        Static.regClass(109);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
