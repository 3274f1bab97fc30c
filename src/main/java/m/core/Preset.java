/*
 * Pairs a text label with level bytes; the constructor keeps the passed array itself.
 */
package m.core;

public final class Preset {
    public byte[] levelData;
    public String label;

    public Preset(String text, byte[] defaultLevel) {
        label = text;
        levelData = defaultLevel;
    }
}
