/*
 * Groups a string array with a count and a position starting at -1.
 */
package k.common;

public final class Holder {

  public String[] items;   
  public int count;      
  public int position = -1;   
   }
