package core.model;

/**
 * One item of a Record or an ItemGroup; carries no state of its own.
 */
public final class Item {
}
