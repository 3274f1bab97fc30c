/*
 * Pairs a name, taken from the constructor's label argument, with a default level byte array.
 */
package app.state;

public final class Payload {
    public byte[] defaultLevel;
    public String name;

    public Payload(String label, byte[] defaultLevel) {
        this.name = label;
        this.defaultLevel = defaultLevel;
    }
}
