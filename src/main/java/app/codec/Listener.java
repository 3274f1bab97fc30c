package app.codec;

import app.level.Level;

/**
 * Callback that receives a Level; Codec hands its current level here.
 */
public interface Listener {

    void process(
        Level step
    );
}
