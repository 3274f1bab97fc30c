/*
 * Wraps an LCDUI Image with cached width and height, built from a bundled resource path or from
 * raw bytes; both loaders return null when no image results. The loaders leave width and height at
 * zero, so readSize must run before those fields are read.
 */
package media.images;

import javax.microedition.lcdui.Image;

public final class ResourceImage {
  public Image image;
  public int width, height;

  public ResourceImage() {
  }

  /**
   * With a null image the earlier sizes stay unchanged.
   */
  public final void readSize() {
    if ( image != null ) {
      width = image.getWidth();
      height = image.getHeight();
    }
  }

  // Resources live under "/x" followed by the shared path prefix; returns null if the image cannot be created.
  public static ResourceImage load( String path ) {
    ResourceImage res = new ResourceImage();
    try {
      res.image = Image.createImage( new StringBuilder( "/x" ).append( ResourcePaths.pathPrefix ).append( path ).toString() );
    } catch ( Exception e ) {
    }
    if ( res.image == null )
      return null;
    return res;
  }

  public static ResourceImage load( byte[] bytes ) {
    ResourceImage res = new ResourceImage();
    try {
      if ( bytes != null ) {
        res.image = Image.createImage( bytes, 0, bytes.length );
        return res;
      }

    } catch ( Exception e ) {
    }
    // Reached only for null bytes or a failed createImage, so it returns null.
    if ( res.image == null )
      return null;
    return res;
  }

  public static int getImageWidth( Image image ) {
    return image.getWidth();
  }

  public static int getImageHeight( Image image ) {
    return image.getHeight();
  }

}
