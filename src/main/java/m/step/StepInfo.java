/*
 * Plain mutable record of two counts and a label, with defaults zero and null.
 */
package m.step;

public final class StepInfo {
    public int count;
    public int total;
    public String label;
}
