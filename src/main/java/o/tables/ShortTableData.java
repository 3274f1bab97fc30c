/*
 * Pairs per-instance counters and two buffers with one static three-level short array shared by
 * all instances.
 */
package o.tables;

import o.Static;

public class ShortTableData extends BaseData
{
/**
 * Never assigned here, so it stays null until set elsewhere.
 */
public static short[][][] table;
public int count = 0;
public int size = 0;
private int offset;
private int index;
private int mark;
public DataBuffer leftBuffer = new DataBuffer((byte) 0);
public DataBuffer rightBuffer = new DataBuffer((byte) 0);

static {
        // Runs once at class initialization, before cinitclone.
        Static.regClass(47);
        cinitclone();
}

public static void cinitclone() {
}
}
