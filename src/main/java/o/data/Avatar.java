package o.data;

import o.graphics.ImageHolder;

/**
 * The part of an avatar a DataTable sets: its image region and the clothes and hair it wears.
 */
public final class Avatar {
    public ImageHolder image;
    /**
     * x, y, width and height select the region of image that MainCanvas draws with drawRegion.
     */
    public int x;
    public int y;
    public short width;
    public short height;
    public int clothesType;
    public int hairStyle;
    public int clothesStyle;
    public int clothesColor;

    /**
     * All nine fields are overwritten together, so nothing remains from a row applied earlier.
     */
    public final void set(ImageHolder image, int x, int y, short width, short height, int clothesType,
            int hairStyle, int clothesStyle, int clothesColor) {
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.clothesType = clothesType;
        this.hairStyle = hairStyle;
        this.clothesStyle = clothesStyle;
        this.clothesColor = clothesColor;
    }
}
