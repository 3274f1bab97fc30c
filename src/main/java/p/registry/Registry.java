package p.registry;

import p.Static;
import p.game.State;

/**
 * Static initializer runs the registration call before initStatics, so class registration always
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

    /** The entries of the world, and a cache of objects by key. */
    private static final java.util.Vector entries = new java.util.Vector();
    public static final p.util.TableWrapper cache = new p.util.TableWrapper();

    public static void add(Object entry) {
        entries.addElement(entry);
    }

    public static int count() {
        return entries.size();
    }

    public static Object get(int index) {
        return entries.elementAt(index);
    }

    public static void initStatics() {
        sharedEntry = null;
    }

    static {
        // Registers this class with the runtime before its static members are set up.
        Static.regClass(109);
        // Runs after regClass, so static setup sees this class already registered.
        initStatics();
    }
}
