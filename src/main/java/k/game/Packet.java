package k.game;

import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;
import k.render.ResourceCache;
import k.step.Sprites;
import k.time.GameTime;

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
     * Draws the cached image when one exists; otherwise falls back to a frame of the
     * current sprite sheet, picked by the clock tick modulo frame count so the animation cycles.
     */
    public final void draw(GraphicsWrapper surface,
            int x, int y, int width, int height) {
        ImageHolder holder;
        if ((holder = getImage()) != null
                && holder.image != null) {
            surface.drawImage(holder, x, y, 3);
            return;
        }
        // Nothing loaded yet: draw the current animation frame instead
        Sprites.shared.drawFrame(GameTime.frame
                % Sprites.shared.frameCount,
                x, y, 0, 3, surface);
    }

    public final ImageHolder getImage() {
        return ResourceCache.getById(id, ResourceCache.sharedStore, (short) 4500);
    }
}
