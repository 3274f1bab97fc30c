/*
 * Groups five public mutable bytes, which the constructor assigns in parameter order without any
 * checks.
 */
package r.internal;

public final class ByteSet {
  public ByteSet(byte step, byte second, byte third, byte fourth, byte fifth) {
    this.step = step;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  public byte step;
  public byte second;
  public byte third;
  public byte fourth;
  public byte fifth;
}
