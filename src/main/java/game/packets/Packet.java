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

    public final void send(GameGraphics channel, int offset, int length, int port, int len) {
        ImageHolder payload;
        // Writes directly only when the lookup yields both a payload and its data array; otherwise
        // falls through to the dispatcher.
        if((payload = build()) != null && payload.image != null) {
            channel.drawImage(payload.image, offset, length, 3);
            return;
        }
        // No payload available: hand the channel over to the shared dispatcher instead
        Painter.iconSheet.drawTile(Game.tickCount % Painter.iconSheet.frameCount, offset, length, 0, 3, channel);
    }

    public final ImageHolder build() {
        return ResourceLoader.load(id, ResourceLoader.defaultPack, (short) 4500);
    }
}
