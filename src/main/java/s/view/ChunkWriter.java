/*
 * Draws one chunk onto the target in layers: optional pending layer, background, framed box with
 * header, a centred marker and caption, every block, then the corner element before close.
 */
package s.view;

import s.core.Display;
import s.core.Layout;
import s.gfx.GraphicsWrapper;
import s.ui.Sprites;

public final class ChunkWriter
        extends ChunkBase {

    public final void write(GraphicsWrapper target) {
        // pending is optional and gets the chunk before the background does.
        if (pending != null)
            pending.write(target);
        background.write(target);

        frame.append(target, boxX, boxY, boxWidth, boxHeight, 0);
        frame.write(target, Sprites.header, Display.centerX, boxY - 20, 2, 6, 5);

        prepare(target);
        // Multiplication runs before integer division, so baseSize 100 and extraSize 5 give 100 +
        // 15 / 2 = 107.
        int extra = baseSize + extraSize * 3 / 2;
        // Subtracting 16 centres this 32 by 32 box on (offsetB, extra), the same point the caption
        // uses.
        frame.write(target, offsetB - 16, extra - 16, 32, 32, (byte) 0x1, 4);
        if (caption != null)
            caption.append(target, offsetB, extra);
        if (ready)
            state.dirty = 1;

        // each block is written at its own position
        int i = 0;
        while (i < blocks.size()) {
            Block block = (Block) blocks.get(i);
            block.write(target, block.x, block.y);
            i++;
        }

        corner.finish(target, Display.width - 78, 4 + Layout.top, false);
        close(target);
    }
}
