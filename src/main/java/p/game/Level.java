/*
 * Pairs a level name with its default level bytes, stored as given.
 */
package p.game;

public final class Level {
    public byte[] defaultLevel;
    public String name;

    public Level(String name, byte[] defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }

}
