package t.support;

/** A pair with a label */
public final class LabeledPair {
  /** The first member of the pair */
  public int                    x;
  /** The second member of the pair */
  public int                    y;
  /** The label of this pair */
  public String                 label;
}
