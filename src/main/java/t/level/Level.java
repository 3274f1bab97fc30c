/*
 * Each new Level creates three public Tier fields, all built from zero bytes.
 */
package t.level;

public final class Level {
    public Level() { }
    public Tier LOW = new Tier((byte) 0b0);
    public Tier MEDIUM = new Tier((byte) 0b0);
    public Tier HIGH = new Tier((byte) 0b0);

    public Level(byte step) { }
}
