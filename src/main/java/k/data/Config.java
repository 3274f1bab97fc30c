package k.data;

import k.engine.Step;

public final class Config {
    // 仅当 Globals.selectedSlot 为 0、1 或 2 时返回 true
    public static boolean isValid() {
        // Any other value of Globals.selectedSlot, including a negative one, makes the check fail.
        if (Globals.selectedSlot != 0 && Globals.selectedSlot != 1 && Globals.selectedSlot != 2) {
            return false;
        } else {
            return true;
        }
    }

    public int width;
    public int height;
    public String name;
    public String title;
    public String description;
    public int maxLength;

    public int flags;

    public int offset;

    public int priority;

    public int size;
    public short start;
    /**
     * end starts at -1 unless the (start, end, step) constructor sets it.
     */
    public short end = -1;
    public byte level = 0;
    public byte phase = 0;
    public int count;
    public int step;
    public byte kind = 0;
    public short[] samples = new short[5];

    public int limit = 20;
    public int depth;
    public int mode = 0;

    /**
     * Each Config gets its own three Step objects, so changing one instance's parts never affects
     * another.
     */
    public Step first = new Step((byte) 0);
    public Step second = new Step((byte) 0);
    public Step third = new Step((byte) 0);

    public Config() {
    }

    public Config(short start, short end, byte step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public Config(short start, String name) {
        this.start = start;
        this.name = name;
        // Gives this instance a fresh five-element samples array, replacing the one from its field
        // initializer.
        this.samples = new short[5];
    }
}
