/*
 * Holds three public Mode fields, each initialised from byte zero by either constructor.
 */
package app.sequencer;

import app.level.Mode;

public final class Steps {


    public Mode first = new Mode((byte) 0);
    public Mode second = new Mode((byte) 0);
    public Mode third = new Mode((byte) 0);

    public Steps() {}

    public Steps(byte b) {}

}
