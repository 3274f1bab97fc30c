/*
 * Holds a sequence of Step values in one public mutable array.
 */
package r.parser;

import r.settings.Step;

public final class StepList {
    public Step[] steps;
}
