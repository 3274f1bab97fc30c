package core.commands;

/**
 * A cached drawable by id; owner is what is drawn, null until loaded.
 */
public final class Item {
    public Object owner;
}
