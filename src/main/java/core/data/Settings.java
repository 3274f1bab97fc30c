/*
 * Mutable public record tagged by an id and a level, with three int slots that set assigns
 * together.
 */
package core.data;

public final class Settings {

    public byte level;
    public short id;
    public int first, second, third;

    /**
     * These arrays start empty rather than null, so their length can be read before anything
     * assigns them.
     */
    public int[] values = new int[0];
    public int[] indices = new int[0];
    public int[] buffer = new int[0];

    public Settings(short id, byte level) {
        this.id = id;
        this.level = level;
    }

    public final void set(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
