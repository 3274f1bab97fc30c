/*
 * Draws an entry from its level's definition image or from a shared fallback sprite set, and
 * builds a notation styled by the entry's state.
 */
package p.core;

import p.engine.GameCanvas;
import p.graphics.GraphicsWrapper;
import p.screens.Client;
import p.screens.Sprites;

// mode 107
public final class Entry extends BaseEntry
{
    public Entry(final short code, final short level, final String name, final String label)
    {
        super.code = code;
        super.level = level;
        super.mode = 0x6B;
        super.name = name;
        super.label = label;
        super.title = name;
    }

    public final void process(final GraphicsWrapper target, final int x, final int y, final int flags)
    {
        prepare(target, x, y, flags);

        final Definition found;

        // A definition without an image also falls back; the fallback frame cycles with the canvas
        // tick, so tick 7 over 3 frames shows frame 1.
        if ((found = Definitions.get(level)) != null && found.image != null)
            drawImage(target, found, x, y);
        else
            // no image for this level: draw a frame of the shared fallback set
            Sprites.fallback.draw(GameCanvas.tickCount % Sprites.fallback.count,
                    x, y, 0, 3,
                    target);
    }

    public final Notation notation(byte code)
    {
    	Notation result = new Notation();

        // Only state 1 is active; any other value gets the inactive style.
        if (state == 1)
            result.setStyle(Client.styles.active);
        else
            result.setStyle(Client.styles.inactive);

        return result;
    }
}
