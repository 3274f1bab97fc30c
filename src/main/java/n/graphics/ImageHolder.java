/*
 * Wraps an LCDUI Image with cached width and height, loaded from a jar resource or a byte array;
 * the loaders leave width and height at zero until updateSize is called.
 */
package n.graphics;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
	public Image image;
	public int width, height;
	
	public void updateSize() {
		if(image != null) {
			width = image.getWidth();
			height = image.getHeight();
		}
	}
	
	public static ImageHolder loadFromResource(String filename) {
		ImageHolder img = new ImageHolder();
		
		try {
			// The path is "/x", then ResourceConfig.imagePrefix, then filename; any exception
			// leaves image null, so null is returned.
			img.image = Image.createImage(new StringBuilder("/x")
				.append(ResourceConfig.imagePrefix)
				.append(filename).toString());
		} catch(Exception ex) {
		}
		
		
		if(img.image == null) {
			return null;
		} else {
			return img;
		}
	}
	
	public static ImageHolder loadFromBytes(byte[] bytes) {
		ImageHolder img = new ImageHolder();
		
		try {
			// Null bytes or a decoding exception returns null rather than an empty holder.
			if(bytes != null) {
				img.image = Image.createImage(bytes, 0, bytes.length);
				return img;
			}
		} catch(Exception ex) {
			
		}
		
		if(img.image == null) {
			return null;
		} else {
			return img;
		}
	}
	
	public static int imageWidth(Image img) {
		return img.getWidth();
	}
	
	public static int imageHeight(Image img) {
		return img.getHeight();
	}
}
