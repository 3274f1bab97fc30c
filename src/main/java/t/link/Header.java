/*
 * Plain data holder with three public fields that any code may read or change directly.
 */
package t.link;

public final class Header
{
  public short tag;
  public byte  kind;
  public byte  flags;
}
