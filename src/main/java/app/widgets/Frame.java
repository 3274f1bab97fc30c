/*
 * Draws the sprite found for a resource id, or, while no image is available, a spinner frame
 * chosen by the clock tick.
 */
package app.widgets;

import app.core.Clock;
import app.gfx.ImageHolder;
import app.ui.GameGraphics;

public final class Frame extends Widget {
    public Frame(short resourceId, short start, int length) {
        // The sum is cast to short, so a range ending past 32767 wraps negative.
        rangeEnd = (short) (start + length);
        this.resourceId = resourceId;
        rangeStart = start;
        type = 9;
        // Only a length of exactly 1500 gives flags 6; any other length gives 0.
        if (length == 1500) {
            flags = 6;
            return;
        }
        flags = 0;
    }

    public final void draw(GameGraphics target, int x, int y, int width, int height) {
        ImageHolder sprite;
        if ((sprite = build()) != null && sprite.image != null) {
            target.drawImage(sprite.image, x, y, 3);
            return;
        }
        // Sprite not available yet: draw the current frame of the shared spinner instead.
        Spinner.instance.drawFrame(Clock.ticks % Spinner.instance.frameCount, x, y, 0, 3, target);
    }

    public final ImageHolder build() {
        // A null result, or one with no image, makes draw use the spinner instead.
        return SpriteStore.find(resourceId, SpriteStore.defaultGroup, (short) 4500);
    }
}
