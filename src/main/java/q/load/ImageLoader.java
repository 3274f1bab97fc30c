/*
 * Drives an image-loading screen through static fields: setImageIndex zeroes COUNT, keeps a
 * non-negative index and sets LOAD_STATUS to 2. advance hands over to the home screen once status
 * is 1 and assets are ready. writeLoadResult loads the next asset while IMG_INDEX is positive, or
 * stores a record at status 3.
 */
package q.load;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import q.Static;
import q.core.Session;
import q.graphics.ClippedGraphics;
import q.gui.AppScreen;
import q.gui.MainCanvas;

public final class ImageLoader extends Screen
{
	/**
	 * A negative index keeps the previous IMG_INDEX, so setImageIndex(-1) only zeroes COUNT and
	 * sets status 2.
	 */
	public static void setImageIndex(int index)
	{
		COUNT = 0;
		
		if(index >= 0)
		{
			IMG_INDEX = index;
		}
		
		// 状态修改
		LOAD_STATUS = 2;
	}
	
	public static void resetImageIndex()
	{
	}
	
	// 载入索引
	public static int IMG_INDEX;
	
	// 载入计数
	public static int COUNT;
	
	// 载入状态
	public static byte LOAD_STATUS;
	
	public final void advance()
	{
		if((LOAD_STATUS == 1) && Assets.ready)
		{
			Session.current().reset();
			
			Assets.loadedCount ++;
			
			Assets.update();
			
			Cache.get().clear();
			
			// loaded: the home screen takes over
			AppScreen.main.show(MainCanvas.home);
			// Returning here skips the base screen's advance for this step.
			return;
		}
		
		super.advance();
	}
	
	/**
	 * With an odd height such as 481, each band is 240 rows tall, leaving the last row unfilled.
	 */
	public final void renderPreview(ClippedGraphics target)
	{
		// 上半屏
		target.setColor(-10762241);
		target.fillRect(0,
			0,
			Display.width,
			Display.height / 2);

		// 下半屏
		target.setColor(-11397);
		target.fillRect(0,
			Display.height / 2,
			Display.width,
			Display.height / 2);
	}
	
	public final void writeLoadResult()
	{
		// A positive index takes priority over every status check.
		if(IMG_INDEX > 0)
		{
			Assets.loadNext();
			return;
		}
		
		if(LOAD_STATUS == 0)
		{
			return;
		}
		
		if((LOAD_STATUS == 3) && (Platform.current.getState() == 0))
		{
			Assets.prepare();

			// 初始化存储流
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			DataOutputStream out = new DataOutputStream(bytes);

			try
			{
				out.writeUTF("1.2.9");
				
				// 保存载入结果
				Storage.save("Main_Load_Image_Android_OK", bytes.toByteArray());

				// 关闭写入
				out.close();
				return;
			}
			catch(Exception e)
			{
				// Exceptions from writing, saving or closing end the call with no further action.
				return;
			}
		}
	}
	
	public static void cinitclone()
	{
		LOAD_STATUS = 0;
	}
	
	public static void clears()
	{
		IMG_INDEX = 0;
		COUNT = 0;
		LOAD_STATUS = 0;
	}

	/**
	 * Runs once, when the class is loaded.
	 */
	static
	{
		Static.regClass(117);
		cinitclone();
	}
}
