package o.ui;

/**
 * A row of the player list: the player's id, name, level (negative for none), icon, subtitle and
 * bar.
 */
public final class Paintable {
    public int id;
    public String name;
    public int level;
    public int icon;
    /**
     * Empty rather than null, so it can be drawn without a null check.
     */
    public String subtitle = "";
    public int barValue;
    public int barMax;
    public int barColor;
}
