package k.game;

public final class Packet
        extends BaseFrame {

    public Packet(short id,
            short length, int mode) {
        // Offset is length plus mode, narrowed to short, so large sums wrap.
        this.offset = (short) (length + mode);
        this.id = id;
        this.length = length;
        this.state = 9;
        // Only mode 1500 sets flag 6; every other mode leaves flag 0.
        if (mode == 1500) {
            this.flag = 6;
        } else {
            this.flag = 0;
        }
    }

    /**
     * Draws the built reply's image when one exists; otherwise falls back to a frame of the
     * current sprite sheet, picked by the clock tick modulo frame count so the animation cycles.
     */
    public final void route(Surface surface,
            int x, int y, int width, int height) {
        Reply other;
        if ((other = build()) != null
                && other.target != null) {
            surface.drawImage(other.target, x, y, 3);
            return;
        }
        // Nothing loaded yet: draw the current animation frame instead
        SpriteSheet.current.drawFrame(GameClock.tick
                % SpriteSheet.current.frameCount,
                x, y, 0, 3, surface);
    }

    public final Reply build() {
        return Registry.send(id, Registry.header, (short) 4500);
    }
}
