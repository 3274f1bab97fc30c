/*
 * Plain mutable holder for one short code and two byte values, with no logic.
 */
package k.core;

public final class Settings {
  public short code;
  public byte first;
  public byte second;

}
