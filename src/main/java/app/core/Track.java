package app.core;

import app.model.GlobalState;
import app.model.Slot;

public final class Track {
    public String name;
    public String title;
    public String label;
    public int count;
    public int width;
    public short minValue;
    public short maxValue;
    public byte flags;
    public byte mode;
    public int height;
    public int depth;
    public Slot head;
    public Slot tail;
    public Slot current;
    public int offset;
    public int limit;
    public int size;
    public int index;
    public int capacity;
    public short[] buffer;
    public int mask;
    public int total;
    public byte kind;
    public int version;

    public Track() {
        index = 0;
        capacity = 20;
        // maxValue stays -1 unless a constructor is given an end value, so -1 marks a track
        // without an upper bound set.
        maxValue = -1;
        flags = 0;
        mode = 0;
        kind = 0;
        // Each track gets its own three Slot objects, so head, tail and current never share one
        // at construction.
        head = new Slot((byte) 0);
        tail = new Slot((byte) 0);
        current = new Slot((byte) 0);
        buffer = new short[5];
    }

    public Track(short start, short end, byte step) {
        index = 0;
        capacity = 20;
        maxValue = -1;
        flags = 0;
        mode = 0;
        kind = 0;
        head = new Slot((byte) 0);
        tail = new Slot((byte) 0);
        current = new Slot((byte) 0);
        buffer = new short[5];
        minValue = start;
        maxValue = end;
        // The byte step widens to int with its sign kept, so a step of -2 gives size -2.
        size = step;
    }

    public Track(short start, String name) {
        index = 0;
        capacity = 20;
        maxValue = -1;
        flags = 0;
        mode = 0;
        kind = 0;
        head = new Slot((byte) 0);
        tail = new Slot((byte) 0);
        current = new Slot((byte) 0);
        buffer = new short[5];
        minValue = start;
        this.name = name;
        buffer = new short[5];
    }

    // Only states 0, 1 and 2 are accepted.
    public static boolean isValid() {
        // This checks the shared GlobalState.bs, not any field of a track, so every track gets the
        // same answer.
        if (GlobalState.bs != 0 && GlobalState.bs != 1 && GlobalState.bs != 2) {
            return false;
        }

        return true;
    }
}
