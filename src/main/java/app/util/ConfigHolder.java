/*
 * Extends BaseEntry with public fields for four edge positions, a scale value and labels.
 */
package app.util;

import app.core.BaseEntry;

public class ConfigHolder extends BaseEntry {

    public int left;

    public int top;

    public int right;

    public int bottom;

    public int scale;

    public String[] labels;

    public void update(int scaleFactor) {
    }

}
