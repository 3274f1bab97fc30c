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
     * @param channel      Channel of the event.
     * @param type         Type of the event for channel.
     */
    public final void postEvent( final String description,
            final byte channel, final byte type) {
        EventQueue.post(new ChannelEvent(0,
                description, channel, type));
    }

    /**
     * Draws this step centred on (x, y).
     *
     * @param g         the graphics to draw on.
     * @param x         x of the centre
     * @param y         y of the centre
     * @param anchor    passed on to the base painting.
     */
    public final void paint( final ClippedGraphics g, final int x, final int y,
            final int anchor ) {
        // The base draws its ground first, then the image is drawn at the same place.
        super.paint( g, x, y, anchor);

        drawImage( g, x,
                y);

    }

    /**
     * Gets this step's image from the cache (group 6000).
     *
     * @return the image, or null if getting it failed.
     */
    public final Sprite getSprite() {
        Sprite result = null;
        try {

            // The image is looked up in group 6000 of the shared cache.
            result = SpriteCache.get(imageId,
                    SpriteCache.source,
                    (short) 6000);
        } catch ( final Exception ex ) {
            // Any failure is only printed, so callers must handle a null result.
            ex.printStackTrace();
        }
        return result;
    }
}
