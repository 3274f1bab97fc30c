/*
 * Callback that receives the current Level whenever a Holder's update runs.
 */
package app.state;

import app.level.Level;

public interface Listener {
    void onData(Level level);
}
