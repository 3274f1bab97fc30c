package k.view;

import javax.microedition.lcdui.Canvas;

/**
 * The surface a ViewSize measures.
 */
public final class ViewHolder {
    public final Canvas surface;

    public ViewHolder(Canvas surface) {
        // Kept so a ViewSize can measure the canvas.
        this.surface = surface;
    }
}
