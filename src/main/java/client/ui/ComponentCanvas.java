/*
 * Draws a framed panel with an inset bar and a centred indicator, and on each tick advances the
 * base component, updates each registered element's controller, then posts an update event.
 */
package client.ui;

public final class ComponentCanvas
    extends BaseComponent
{

    public final void layoutContent(Renderer target)
    {
        BaseComponent.drawFrame(target,
                                x,
                                y,
                                width,
                                height, 0);
        target.setColor(0xF3B74E);
        // Inset 20 on each side, so a 200-wide frame gives a 160-wide bar.
        target.fillRect(x + 20,
                        y + 16,
                        width - 40, 16);
        // Centred horizontally; y + 18 falls inside the 16-high bar drawn above.
        ShapeRenderer.drawIndicator(target,
                                    indicatorStyle,
                                    x
                                        + width / 2,
                                    y
                                        + 18, 2, 6,
                                    5);
    }

    public final void tick()
    {
        super.tick();
        // Elements are visited in registry index order.
        for (int i = 0; i < ElementRegistry.count(); i++)
        {
            ((RegisteredElement) ElementRegistry.get(i)).controller.update();
        }
        // Posted only after every controller has updated.
        EventBus.post(EventType.UPDATE, EventType.REDRAW);
    }
}
