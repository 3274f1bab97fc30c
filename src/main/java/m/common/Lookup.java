/*
 * Groups a string array with a count and an index starting at -1.
 */
package m.common;

public final class Lookup {

    public String[] values;
    public int count;
    public int index = -1;

}
