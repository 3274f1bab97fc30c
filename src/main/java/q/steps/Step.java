package q.steps;

import q.game.Sprite;
import q.game.SpriteCache;
import q.graphics.ClippedGraphics;

public final class Step extends AbstractStep {

    /**
     * Constructor for passing up.
     *
     * @param startstop same value used for both start and stop.
     * @param description Description of this step.
     */
    public Step( final short startstop, final String description ) {
        // Both start and stop take the same value, so the step spans a single point.
        super( (byte)5, startstop, startstop, description, (byte)0);
        stepType = 2;
        stepCount = 1;
        name = description;
    }

    /**
     * Posts a channel event built from the given values.
     *
     * @param description  Description of the event.
     * @param channel0     Channel of the event.
     * @param type0        Type of the event for channel0.
     */
    public final void configure( final String description,
            final byte channel0, final byte type0) {
        EventQueue.post(new ChannelEvent(0,
                description, channel0, type0));
    }

    /**
     * Draws this step centred on (offset, length).
     *
     * @param holder    the graphics to draw on.
     * @param offset    x of the centre
     * @param length    y of the centre
     * @param count     passed on to the base configuration.
     */
    public final void configure( final ClippedGraphics holder, final int offset, final int length,
            final int count ) {
        // The base draws its ground first, then the image is drawn at the same place.
        super.configure( holder, offset, length, count);

        readChannels( holder, offset,
                length);

    }

    /**
     * Gets this step's image from the cache (group 6000).
     *
     * @return the image, or null if getting it failed.
     */
    public final Sprite create() {
        Sprite result = null;
        try {

            // The image is looked up in group 6000 of the shared cache.
            result = SpriteCache.get(jobTemplate,
                    SpriteCache.source,
                    (short) 6000);
        } catch ( final Exception ex ) {
            // Any failure is only printed, so callers must handle a null result.
            ex.printStackTrace();
        }
        return result;
    }
}
