/*
 * Extends BaseEntry with directly accessible public integer fields and a labels array.
 */
package app.core;

public class Settings extends BaseEntry {
    public int start;
    public int end;
    public int count;
    public int limit;
    public int flags;
    public String[] labels;

    public void setLevel(int lvl) {
    }
}
