/*
 * Pairs a name with a default level byte array, both held in public mutable fields.
 */
package r.settings;

public final class Preset {

    public byte[] defaultLevel;
    public String name;

    public Preset(String name, byte[] defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }
}
