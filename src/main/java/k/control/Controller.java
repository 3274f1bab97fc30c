/*
 * Contract for components that react to Signal values and can be stopped or reset.
 */
package k.control;

public interface Controller {

    void handle(Signal signal);

    void stop();

    void reset();

}
