package game.packets;

import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.GameGraphics;
import game.ui.Painter;
import game.world.Game;

public final class Packet extends PacketBase {

    public Packet(short id, short size, int length) {
        super();
        // Total length is the header size plus the body length, narrowed to short; a sum above
        // 32767 wraps negative.
        this.length = (short)(size + length);
        this.id = id;
        this.size = size;
        this.kind = 9;
        // A body length of exactly 1500 selects state 6; every other length gets state 0.
        if(length == 1500)
            this.state = 6;
        else
            this.state = 0;
    }

    public final void draw(GameGraphics g, int x, int y, int width, int height) {
        ImageHolder icon;
        // Draws the icon only when the lookup yields both a holder and its image; otherwise
        // falls through to the icon sheet.
        if((icon = build()) != null && icon.image != null) {
            g.drawImage(icon.image, x, y, 3);
            return;
        }
        // No icon available: draw the current frame of the shared icon sheet instead
        Painter.iconSheet.drawTile(Game.tickCount % Painter.iconSheet.frameCount, x, y, 0, 3, g);
    }

    public final ImageHolder build() {
        return ResourceLoader.load(id, ResourceLoader.defaultPack, (short) 4500);
    }
}
