/*
 * Holds a public Item array that the constructor leaves null until assigned.
 */
package p.data;

public final class Registry {

    public Item[] items;

    public Registry() {
    }

}
