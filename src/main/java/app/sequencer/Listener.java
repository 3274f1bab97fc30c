/*
 * Callback that Sequencer hands its current Level to when advancing.
 */
package app.sequencer;

import app.level.Level;

public interface Listener {

    void accept(Level state);

}
