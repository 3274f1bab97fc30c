package p.registry;

import p.Static;

/**
 * Static initializer runs the registration call before cinitclone, so class registration always
 * precedes static setup.
 */
public final class Registry extends BaseRegistry {
    public static boolean active;
    public Entry entry = new Entry((byte) 0);
    private static Entry sharedEntry;
    public Link link = null;
    private State state;
    public byte mode = 0;
    public int index = 0;
    public boolean pending = false;
    public int flags = 0;

    static {
        // Registers this class with the runtime before its static members are set up.
        Static.regClass(109);
        // Runs after regClass, so static setup sees this class already registered.
        cinitclone();
    }
}
