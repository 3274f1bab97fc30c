package game.data;

public final class Config {
    /** The shared settings and the state of the saved tables. */
    public static byte screenMode;
    public static boolean widescreen, isTouch, skipBackground, fullInterface, alternateGraphics;
    public static int interactRange = 48;
    public static short version;
    public static byte errorState;
    private static final Config instance = new Config();

    public static Config getInstance() {
        return instance;
    }

    /** Keeps the error state, e.g. 12 for a saved table that is not there or cannot be read. */
    public final void error(byte state) {
        errorState = state;
    }

    public String name;
    public String label;
    public String description;
    public int width;
    /**
     * Fields default to 0, so width, height, depth, count and size read as 0 until a caller sets
     * them.
     */
    public int height;
    public int depth;
    public int count;
    public int index;
    public int size;
    public int offset = 0;
    public int limit = 20;
    public int timeout;
    public int priority;
    public int mode;
    public int step;
    public short first;
    /**
     * Starts at -1 unless the three-argument constructor overwrites it; the other constructors
     * keep -1.
     */
    public short second = -1;
    public byte flagA = 0;
    public byte flagB = 0;
    public byte flagC = 0;
    public Part itemA = new Part((byte) 0);
    public Part itemB = new Part((byte) 0);
    public Part itemC = new Part((byte) 0);
    public short[] values = new short[5];

    public Config() {
    }

    public Config(short firstValue, short secondValue, byte step) {
        this.first = firstValue;
        this.second = secondValue;
        // The byte argument widens to int without loss, so negative steps stay negative.
        this.step = step;
    }

    public Config(short firstValue, String name) {
        this.first = firstValue;
        this.name = name;
        // Replaces the field's initial array, so this instance gets a fresh five-element array of
        // zeros.
        this.values = new short[5];
    }

    // True only while the shared state value is 0, 1 or 2.
    public static boolean isValid() {
        if (State.bs != 0 && State.bs != 1 && State.bs != 2) {
            return false;
        }
        return true;
    }
}
