/*
 * Holds one step's settings as public mutable fields with defaults, set through one of three
 * constructors or by direct assignment. The static check reads GlobalState.bs and no instance
 * state.
 */
package app.model;

public final class StepConfig {
    public String name;
    public String label;

    public String title;

    public int width;

    public int height;

    public int count;

    public int index;

    public int offset;

    public int size;

    public int step;

    public int total = 0;

    public int capacity = 20;

    public int maxLength;

    public int minLength;

    public int timeout;

    public short first;

    public short second = -1;

    public byte flags = 0;

    public byte mode = 0;

    public byte kind = 0;

    public short[] values = new short[5];

    public Slot primary
            = new Slot(
                   (byte) 0);
    public Slot secondary
            = new Slot(
                   (byte) 0);
    public Slot tertiary
            = new Slot(
                   (byte) 0);

    public StepConfig() {

    }

    /**
     * The byte step widens into the int step field, and second replaces its -1 default; name,
     * label and title stay null.
     */
    public StepConfig(short first, short second, byte step) {
        this.first = first;
        this.second = second;
        this.step = step;
    }

    /**
     * Assigns values a fresh five-element array, the same size the field initializer gives, while
     * second keeps -1.
     */
    public StepConfig(short first, String name) {
        this.first = first;
        this.name = name;
        this.values = new short[5];
    }

    // Valid only while the shared state value is 0, 1 or 2.
    public static boolean isValid() {
        // Any other value, such as 3 or -1, returns false.
        if (GlobalState.bs
                == 0
                || GlobalState.bs
                == 1
                || GlobalState.bs
                == 2) {
            return true;
        }
        return false;
    }
}
