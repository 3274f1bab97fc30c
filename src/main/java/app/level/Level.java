/*
 * Holds three public Mode slots, first, second and third; both constructors fill each slot with a
 * new Mode built from byte zero.
 */
package app.level;

public final class Level {
    public Mode first;
    public Mode second;
    public Mode third;
    public Level(byte step) {
        first = new Mode((byte) 0);
        second = new Mode((byte) 0);
        third = new Mode((byte) 0);
    }
    public Level() {
        first = new Mode((byte) 0);
        second = new Mode((byte) 0);
        third = new Mode((byte) 0);
    }
}
