package app.level;

public final class LevelEntry {
    public String name;
    public byte[] defaultLevel;
    /**
     * Construct an instance.
     * @param _name The name
     * @param _defaultLevel The level bytes
     */
    public LevelEntry(String _name, byte[] _defaultLevel) {
        // Both fields are stored as given; the array is shared with the caller.
        name = _name;
        defaultLevel = _defaultLevel;
    }
}
