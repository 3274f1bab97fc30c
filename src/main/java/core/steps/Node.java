package core.steps;

/** The surface steps are drawn on; the caller hands it in. */
public interface Node {
    void place(Object what, int x, int y);
}
