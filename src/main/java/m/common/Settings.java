/*
 * Extends SettingsBase with four public int fields and an array of labels.
 */
package m.common;

public class Settings extends SettingsBase {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public String[] labels;

    public void update(int selectedIndex) {
    }
}
