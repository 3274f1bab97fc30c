/*
 * Pairs a name with a byte array, storing the given references without copying.
 */
package t.level;

public final class Settings {
    public String name;
    public byte[] defaultLevel;

    public Settings(String name, byte[] defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }
}
