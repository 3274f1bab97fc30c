/*
 * Holds a token array with a count and a position index that starts at -1.
 */
package r.core;

public final class TokenBuffer {
  public int count;

  public int index = -1;

  public String[] tokens;
}
