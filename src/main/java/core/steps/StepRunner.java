package core.steps;

/**
 * Draws an image by id on a StepTarget.
 */
public final class StepRunner {
    public static void draw(StepTarget target, int id, int transform, int x, int y) {
        target.draw(id, transform, x, y);
    }
}
