/*
 * Holds a names array and five public int values on a BaseEntry whose process step does nothing.
 */
package app.model;

import app.core.BaseEntry;

public class StepOptions extends BaseEntry{
    public String[] names;
    public int firstValue, secondValue, thirdValue, fourthValue, fifthValue;
    @Override
    public void process(int delta) {

    }
}
