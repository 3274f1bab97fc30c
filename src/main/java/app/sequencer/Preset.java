/*
 * Mutable holder pairing a name with default level bytes, kept by reference.
 */
package app.sequencer;

public final class Preset {

    public byte[] defaultLevel;
    public String name;

    public Preset(String name, byte[] defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }

}
