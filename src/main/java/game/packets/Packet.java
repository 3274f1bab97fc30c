package game.packets;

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

    public final void send(PacketChannel channel, int offset, int length, int port, int len) {
        PacketPayload payload;
        // Writes directly only when the lookup yields both a payload and its data array; otherwise
        // falls through to the dispatcher.
        if((payload = build()) != null && payload.data != null) {
            channel.write(payload.data, offset, length, 3);
            return;
        }
        // No payload available: hand the channel over to the shared dispatcher instead
        Dispatcher.instance.dispatch(FrameCounter.count % Dispatcher.instance.slotCount, offset, length, 0, 3, channel);
    }

    public final PacketPayload build() {
        return PayloadCache.lookup(id, PayloadCache.table, (short) 4500);
    }
}
