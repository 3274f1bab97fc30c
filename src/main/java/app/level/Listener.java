/*
 * Callback interface with one method, onChange, which takes a Level value.
 */
package app.level;

public interface Listener {
    public void onChange(Level value);
}
