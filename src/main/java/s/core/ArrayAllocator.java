package s.core;

public final class ArrayAllocator {
    public int count;
    /**
     * Starts at -1 rather than zero; no code shown here changes it.
     */
    public long lastIndex = -1;
    public Entry[] entries;

    public ArrayAllocator() {
    }

    // The argument selects a preset capacity; other values leave the array unset.
    public ArrayAllocator(int preset) {
        if (preset == 0) entries = new Entry[5];
        if (preset == 2) entries = new Entry[15];
        if (preset == 1) entries = new Entry[20];
        // Codes 4 and 5 both give two slots, and capacity does not rise with the code.
        if (preset == 4) entries = new Entry[2];
        if (preset == 5) entries = new Entry[2];
        if (preset == 3) entries = new Entry[24];
    }
}
