package core.steps;

import java.util.Vector;

/**
 * The surface a Stepper runs on: it keeps each image id drawn with its transform and place.
 */
public final class StepTarget {
    public final Vector drawn = new Vector();
}
