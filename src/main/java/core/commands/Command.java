package core.commands;

public final class Command extends Base {
    public Command(final short base, final short size, final int extra) {
        // offset is narrowed to short, so a size plus extra beyond the short range wraps around.
        offset = (short) (size + extra);
        this.base = base;
        this.size = size;
        mode = 9;
        // Only an extra of exactly 1500 sets state 6; every other value leaves state 0.
        if (extra == 1500) {
            state = 6;
        } else {
            state = 0;
        }
    }

    // Uses the default item's owner when there is one, otherwise goes through the registry source.
    public final void process(final Receiver receiver, final int x, final int y, final int width, final int height) {
        Item item;
        if ((item = getDefault()) != null && item.owner != null) {
            receiver.apply(item.owner, x, y, 3);
        } else {
            LoadingFrames.source.dispatch(Globals.label % LoadingFrames.source.part, x, y, 0, 3, receiver);
        }
    }

    public final Item getDefault() {
        // Builds a new item on each call, so process checks its owner afresh.
        return ItemFactory.create(base, ItemFactory.defaultId, (short) 4500);
    }
}
