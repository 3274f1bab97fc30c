package o.network;

public final class Action extends Base {

    public Action(final short par1, final String par2) {
        // par1 fills both of these constructor slots.
        super((byte) 5, par1, par1, par2, (byte) 0);

        this.level = 2;
        this.count = 1;
        this.label = par2;
    }

    public final void send(final String par1, final byte par2, final byte par3) {
        Router.dispatch(new Request(0, par1, par2, par3));
    }

    @Override
    public final void dispatch(Packet par1, int par2, int par3, int par4) {
        // The base handling runs before complete, so complete sees its effects.
        super.dispatch(par1, par2, par3, par4);
        complete(par1, par2, par3);
    }

    public final Reply create() {
        Reply responses = null;

        try {
            // Any exception from the lookup is printed and swallowed, so callers get null and must
            // handle it.
            responses = Registry.lookup(this.slotTwo, Registry.key, (short) 6000);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return responses;
    }

}
