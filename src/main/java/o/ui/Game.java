package o.ui;

import o.engine.Engine;

/**
 * The game: its engine and the player.
 */
public final class Game {
    /**
     * The reference is copied once when the class loads, so a later change to Player.current is
     * not seen here.
     */
    public static Player player = Player.current;
    public final Engine engine = Engine.getInstance();
}
