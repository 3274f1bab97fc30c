/*
 * Public size, mode, limit and label fields extending the plugin settings type.
 */
package r.common;

public class Settings extends PluginSettings
{
    // <editor-fold defaultstate="collapsed" desc="Variables">
    public int width, height, depth, mode, limit;
    /**
     * Stays null until some caller assigns an array.
     */
    public String[] labels;
    // </editor-fold>
    public void apply(int step) {}
}
