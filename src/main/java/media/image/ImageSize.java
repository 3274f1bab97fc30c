/*
 * Wraps an image reference with its width and height, read from the reference's source and cast to
 * short, which wraps values above 32767; the update methods re-read them only when a reference is
 * set.
 */
package media.image;

public final class ImageSize {
    public ImageRef image;
    public short width;
    public short height;
    public short ratio = -1;
    /**
     * The default constructor leaves ratio and stamp at -1, while the reference constructor sets
     * stamp to 0.
     */
    public long stamp = -1L;
    public int  count = 0;

    public ImageSize(){}

    public ImageSize(ImageRef imageRef){
        this.image=imageRef;
        stamp =0L;
        width=(short)imageRef.source.getWidth();
        height=(short)imageRef.source.getHeight();
    }

    public final void updateSize(){
        if(image!=null) {
            width  = (short)image.source.getWidth();
            height = (short)image.source.getHeight();
        }
    }

    // Integer height-to-width ratio; 1 when the width is not positive.
    public final void updateRatio(){
        if (image!=null){
            height=(short)image.source.getHeight();
            width =(short) image.source.getWidth();
            // Division truncates, so height 300 and width 200 give 1.
            ratio =width>0?(short)( height / width):1 ;
        }
    }

}
