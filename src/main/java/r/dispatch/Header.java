/*
 * Holds a message's id, kind and flags as public fields.
 */
package r.dispatch;

public final class Header {

  public short id;
  public byte kind;
  public byte flags;
}
