/*
 * Plain data holder that adds five public integer settings and an array of labels to BaseEntry.
 */
package app.data;

import app.core.BaseEntry;

public class Settings extends BaseEntry {

    public int mode;
    public int count;
    public int size;
    public int offset;
    public int flags;
    public String[] labels;


    public void apply(int i) {
    }
}
