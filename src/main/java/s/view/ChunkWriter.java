package s.view;

import s.core.Display;
import s.core.Layout;
import s.gfx.GraphicsWrapper;
import s.ui.Sprites;

public final class ChunkWriter
        extends ChunkBase {

    public final void write(GraphicsWrapper source) {
        // pending is optional and gets the chunk before the encoder does.
        if (pending != null)
            pending.write(source);
        encoder.write(source);

        sink.append(source, first, second, third, fourth, 0);
        sink.write(source, Sprites.header, Display.centerX, second - 20, 2, 6, 5);

        prepare(source);
        // Worked example: with baseSize 10 and extraSize 5, integer math gives 5*3=15, 15/2=7, so
        // extra is 17; the multiply comes first.
        int extra = baseSize + extraSize * 3 / 2;
        // The 32x32 area starts 16 back on both axes, so it is centred on (offsetB, extra).
        sink.write(source, offsetB - 16, extra - 16, 32, 32, (byte) 0x1, 4);
        if (buffer != null)
            buffer.append(source, offsetB, extra);
        if (ready)
            state.dirty = 1;

        // each block is written at its own position
        int i = 0;
        while (i < blocks.size()) {
            Block block = (Block) blocks.get(i);
            block.write(source, block.x, block.y);
            i++;
        }

        table.finish(source, Display.width - 78, 4 + Layout.top, false);
        close(source);
    }
}
