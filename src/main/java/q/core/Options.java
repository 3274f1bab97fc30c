package q.core;

import q.engine.Settings;

public final class Options {
    public int width, height, depth;
    public int columns, rows, level;
    public int speed, index = 0, limit = 20, offset;
    public int count, total;
    public String title, author, description;
    /**
     * fallback stays -1 unless the three-argument constructor sets it.
     */
    public short priority, fallback = -1;
    public byte tag = 0, flags = 0, code = 0;
    /**
     * Each instance gets its own three Settings objects, so changing one Options never touches
     * another's.
     */
    public Settings first = new Settings((byte) 0), second = new Settings((byte) 0), third = new Settings((byte) 0);
    public short[] values = new short[5];

    public Options() {}

    /**
     * The first argument is stored in priority and the second in fallback; speed takes the byte
     * widened to int.
     */
    public Options(short priority, short fallback, byte speed) {
        this.priority = priority;
        this.fallback = fallback;
        this.speed = speed;
    }

    public Options(short priority, String title) {
        this.priority = priority;
        this.title = title;
        this.values = new short[5];
    }

    // True when the source mode is 0, 1 or 2.
    public static boolean isKnown() {
        return Config.textMode == 0 || Config.textMode == 1
                || Config.textMode == 2;
    }

}
