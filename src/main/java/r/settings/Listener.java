/*
 * Callback interface through which a Config is handed to observers on change.
 */
package r.settings;

public interface Listener {
    void onChange(Config config);
}
