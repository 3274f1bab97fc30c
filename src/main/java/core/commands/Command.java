package core.commands;

public final class Command extends Base {
    public Command(final short id, final short size, final int extra) {
        // offset is narrowed to short, so a size plus extra beyond the short range wraps around.
        offset = (short) (size + extra);
        this.id = id;
        this.size = size;
        mode = 9;
        // Only an extra of exactly 1500 sets state 6; every other value leaves state 0.
        if (extra == 1500) {
            state = 6;
        } else {
            state = 0;
        }
    }

    // Draws the default item's image when there is one, otherwise the current loading frame.
    public final void process(final Receiver receiver, final int x, final int y, final int width, final int height) {
        Item item;
        if ((item = getDefault()) != null && item.image != null) {
            receiver.apply(item.image, x, y, 3);
        } else {
            Registry.shared.draw(Settings.counter % Registry.shared.count, x, y, 0, 3, receiver);
        }
    }

    public final Item getDefault() {
        // Looks the item up on each call, so process sees an image loaded since the last one.
        return ItemFactory.create(id, ItemFactory.store, (short) 4500);
    }
}
