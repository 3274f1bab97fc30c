/*
 * Holds three public Level fields, each built from step zero; the byte constructor ignores its
 * argument.
 */
package app.codec;

import app.level.Level;

public final class Defaults {

    public Level low = new Level((byte) 0);

    public Level medium = new Level((byte) 0);

    public Level high = new Level((byte) 0);

    public Defaults() {
    }

    public Defaults(
        final byte b
    ) {
    }
}
