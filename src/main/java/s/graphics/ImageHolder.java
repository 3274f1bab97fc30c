package s.graphics;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
	
	/**
	 * width and height are not filled by either loadImage method; they stay 0 until updateSize is
	 * called.
	 */
	public Image image;
	public int height;
	public int width;
	
	/**
	 * Crea un Objeto ImageHolder vacío. Este no realiza ninguna operacion.
	 */
	public ImageHolder()
	{
	}
	
	/**
     * Actualiza el ancho y el alto guardados con los de la imagen, si existe.
     */
    public final void updateSize()
    {
        // Without an image, the previously stored size is kept unchanged.
        if(image != null)
        {
	    	width	= image.getWidth();
	        height	= image.getHeight();
        }	        
    }

	/**
     * Carga la imagen que está en la ruta inserta
     * 
     * @param image ruta de la imagen que se cargará.
     * @return Objeto de ImageHolder con la imagen cargada o null en caso de no poder cargar la imagen.
     */
    public static ImageHolder loadImage(String image)
    {
    	ImageHolder holder = new ImageHolder();
		
    	// Any exception, such as a missing resource or bad data, is swallowed here, so callers
    	// only see a null return.
    	try {
    		holder.image = Image.createImage("/x"+Resources.imageDir+image);
    	} catch (Exception e)
    	{}
		
		if(holder.image == null)
			return null;
		else
			return holder;
    }
    
    /**
     * Carga la imagen que es enviada por parametro en un array de bytes.
     * 
     * @param image imagen que se cargará.
     * @return Objeto de ImageHolder con la imagen cargada o null en caso de no poder cargar la imagen.
     **/
    public static ImageHolder loadImage(byte [] image)
    {
		ImageHolder holder = new ImageHolder();
	
		try
		{
			// A null array skips decoding, and the method then returns null.
			if(image != null)
			{
				holder.image = Image.createImage(image, 0, image.length);
				return holder;
			}
		} catch (Exception e){}
		
		if(holder.image == null)
			return null;
		else
			return holder;
    }
    
    /**
     * Obtiene el ancho real de la imagen.
     * @return el valor del ancho de la imagen.
     */
    public static int getImageWidth(Image img)
    {
    	// img must not be null; there is no check here.
    	return img.getWidth();
    }
    
    /**
     * Obtiene el alto real de la imagen.
     * @return el valor de la altura de la imagen.
     */
    public static int getImageHeight(Image img)
    {
    	return img.getHeight();
    }
}
