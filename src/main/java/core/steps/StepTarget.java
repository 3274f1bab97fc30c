package core.steps;

/** The surface a Stepper draws image ids on, with their transform and place; the caller hands it in. */
public interface StepTarget {
    void draw(int id, int transform, int x, int y);
}
