/*
 * Empty final class whose two constructors do nothing and ignore the byte argument.
 */
package t.link;

final public class Stepper{
  public Stepper(){}

  public Stepper(byte b){}
}
