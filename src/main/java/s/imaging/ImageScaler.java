package s.imaging;

import s.graphics.ImageHolder;

final public class ImageScaler {

    // Constructeurs
    public ImageScaler() {}

    /**
     * sample_ must not be null. Timestamp starts at 0 here rather than -1.
     */
    public ImageScaler(final ImageHolder sample_)
    {
        this.picture = sample_;
        this.timestamp = 0;
        // Casting to short wraps dimensions above 32767 into negative values.
        this.width = (short) sample_.image.getWidth();
        this.height = (short) sample_.image.getHeight();

    }

    // Variables
    public ImageHolder picture;
    public short width; // distincte de l'image
    public short height; // distincte de l'image
    public short ratio = -1;
    /*
        la variable ratio est renseignée par computeRatio
     */
    public long timestamp = -1;
    public int mode = 0;

    //Methodes
    public final void updateSize()
    {
        if (this.picture != null)
        {
            this.width = (short) this.picture.image.getWidth();
            this.height = (short) this.picture.image.getHeight();
        }
    }

    /**
     * Ratio stays -1 while picture is null. A picture 600 high and 800 wide gives ratio 0.
     */
    public final void computeRatio()
    {
        if (this.picture != null)
        {
            this.height = (short) this.picture.image.getHeight();
            this.width = (short) this.picture.image.getWidth();
            // ratio = height/width (division entière), 1 si la largeur est nulle
            this.ratio = this.width > 0?(short)(this.height/this.width):1;
        }
    }
}
