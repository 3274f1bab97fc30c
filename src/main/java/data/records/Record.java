/*
 * Plain holder of two shorts, a string and a RecordEntry array, in public fields any code may
 * reassign.
 */
package data.records;

public final class Record {
  public short firstShort;
  public short secondShort;
  public String text;

  public RecordEntry[] entries;

  public Record(short firstShort,
                short secondShort,
                String text,
                RecordEntry[] entries) {
    this.firstShort = firstShort;
    this.secondShort = secondShort;
    this.text = text;
    // The array reference is stored as given, so the caller's later changes to it show here.
    this.entries = entries;
  }
}
