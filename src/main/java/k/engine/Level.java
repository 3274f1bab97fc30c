/*
 * Pairs a level's name with its default level bytes; both fields stay public and mutable.
 */
package k.engine;

public final class Level {
    public byte[] defaultLevel;
    public String name;

    public Level(String name,
               byte[] defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }
}
