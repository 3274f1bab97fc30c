package core.steps;

/**
 * What NodeIndex keeps for a rank; link is what is drawn, null until loaded.
 */
public final class NodeEntry {
    public Object link;
}
