/*
 * Wraps a MIDP Image with cached width and height fields. Both loadResource factories return null
 * on any load failure and leave width and height at zero, so callers call updateSize before
 * reading the size.
 */
package r.graphics;

import javax.microedition.lcdui.Image;

public final class SizedImage
{
	public Image image;
	public int width;
	public int height;

//#	サイズ --------------------------------------

	//	アップデートサイズ
	public final void updateSize()
	{
		// With no image, the previous width and height are kept.
		if( image != null )
		{
			width  = image.getWidth();
			height = image.getHeight();
		}
	}


//#	ファイルを読み込む --------------------------------------

	public static SizedImage loadResource( String fileName )
	{
		SizedImage result = new SizedImage();

		//	ファイルをリソースから読み込む
		try
		{
			// Builds an absolute resource path under ResourcePath.directory; any exception leaves
			// image null, so the method returns null below.
			result.image = Image.createImage
			(
				"/x"
				+ ResourcePath.directory
				+ fileName
			);
		} catch( Exception e ){}

		//	ファイル読み込み失敗時
		if( result.image == null ) return null;

		//	その他はそのままで結構
		return result;
	}

//#	バイト列から読み込む --------------------------------------

	public static SizedImage loadResource( byte[] fileData )
	{
		SizedImage result = new SizedImage();

		//	バイト列から読み込む
		try
		{
			if( fileData != null )
			{
				result.image = Image.createImage
				(
					fileData,
					0,
					fileData.length
				);
				// Only null data or a thrown exception reaches the null check below.
				return result;
			}
		} catch( Exception e ){}

		//	読み込み失敗時
		if( result.image == null ) return null;

		//	その他はそのままで結構
		return result;
	}


//#	イメージサイズを取得する --------------------------------------

	//	幅
	public static int getWidth( Image image )
	{
		// A null image throws NullPointerException here.
		return image.getWidth();
	}

	//	高さ
	public static int getHeight( Image image )
	{
		return image.getHeight();
	}
}
