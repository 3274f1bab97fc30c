/*
 * Builds a Base subclass whose send hands a Request to Router, whose dispatch adds complete after
 * the base step, and whose create fetches a Reply by slotTwo.
 */
package o.network;

public final class Action extends Base {

    public Action(final short id, final String name) {
        // id fills both of these constructor slots.
        super((byte) 5, id, id, name, (byte) 0);

        this.level = 2;
        this.count = 1;
        this.label = name;
    }

    public final void send(final String name, final byte level, final byte index) {
        Router.dispatch(new Request(0, name, level, index));
    }

    @Override
    public final void dispatch(Packet packet, int x, int y, int anchor) {
        super.dispatch(packet, x, y, anchor);
        // Runs after the base dispatch, with the same packet and coordinates.
        complete(packet, x, y);
    }

    public final Reply create() {
        Reply reply = null;

        try {
            reply = Registry.lookup(this.slotTwo, Registry.replies, (short) 6000);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return reply;
    }

}
