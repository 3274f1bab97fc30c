package app.util;

/**
 * Two integers with an associated name.
 */
public final class LabeledPair {

    /**
     * There is no constructor, so a new pair starts with 0, 0 and a null name.
     */
    public int first;
    public int second;
    public String name;
}
