/*
 * Counts down whole seconds against Clock.currentTime and draws the value with a Font.
 * setRemaining sets the count and stamps the start time, and tick must then be called repeatedly
 * to take off the seconds that have passed. The draw methods show MM:SS below 3600 seconds and
 * hours:minutes from there on, with a separator that blinks on GameCanvas.gameTick.
 */
package s.ui;

import s.gfx.GraphicsWrapper;

public final class Countdown
{
	public int    remaining = 0;
	private long  lastUpdate = 0;
	public String text = "";
	public byte   mode = 0;
	public int    counter = 0;
	public int    offset = 0;

	public final void setRemaining( int remaining )
	{
		this.remaining = remaining;
		this.lastUpdate = Clock.currentTime;
	}

	public final void tick()
	{
		if( this.remaining > 0 )
		{
			// catch up on whole seconds missed after a longer pause
			if( Clock.currentTime - this.lastUpdate > 2000 )
			{
				// A gap of 3500 ms gives sub 3, so remaining drops by 3 and lastUpdate moves 3000
				// ms ahead, keeping the 500 ms left over for a later tick.
				long sub  = ( Clock.currentTime-this.lastUpdate )/1000L;
				this.remaining -= sub;
				this.lastUpdate += (sub*1000);
			}

			if( Clock.currentTime - this.lastUpdate > 1000 )
			{
				this.remaining--;
				this.lastUpdate += 1000L;
			}
		}
	}

	public final void drawRemaining( final GraphicsWrapper tr, final Font f, final int x, final int y )
	{
		// The catch-up above can take remaining below zero, so negative values are shown as zero
		// here.
		int shown = 0;
		if( this.remaining > 0 )
		{
			shown = this.remaining;
		}

		f.drawString( tr, formatTime(shown), x, y, 2 );
	}

	public final void drawTime( final GraphicsWrapper tr, final Font f, final int x, final int y )
	{
		int hours, hmod, minutes;

		if( this.remaining < 3600)
		{
			f.drawString( tr, formatTime(remaining), x, y, 0 );
		}
		else
		{
			final String prefix = "";
			String hoursStr, minutesStr;
			minutes = this.remaining/60;
			hours  = minutes/60;
			hmod   = minutes%60;

			if( hours < 10 )
			{
				hoursStr = "0"+hours;
			}
			else
			{
				hoursStr = hours+"";
			}

			f.drawString( tr, hoursStr, x, y, 0 );
			int w = f.getWidth( hoursStr );
			// blinking separator
			if( ( GameCanvas.gameTick%25 )<20 )
			{
				f.drawString( tr, ":", x+w+1, y, 0 );
			}

			if( hmod < 10 )
			{
				minutesStr = prefix+"0"+hmod;
			}
			else
			{
				minutesStr = prefix+hmod;
			}

			// The minutes go 4 pixels past the hours even when the colon is hidden, so the digits
			// stay in place while it blinks.
			f.drawString( tr, minutesStr, x+w+4, y, 0 );
		}
	}

	public static String formatTime( int time )
	{
		String prefix = "";
		String hoursStr, minutesStr;

		if( time >= 3600)
		{
			int minutes = time/60;
			int hours = minutes/60;
			int hmod = minutes%60;

			// Hours are not zero-padded here: 3725 gives 62 minutes, hours 1, hmod 2, and so
			// "1:02".
			hoursStr = prefix+hours;
			// blinking separator
			if((GameCanvas.gameTick%25)<20)
			{
				hoursStr += ":";
			}
			else
			{
				hoursStr += " ";
			}

			if( hmod < 10)
			{
				minutesStr = hoursStr+"0"+hmod;
			}
			else
			{
				minutesStr = hoursStr+hmod;
			}
		}
		else
		{
			int minutes = time/60;
			if( time < 60 )
			{
				minutesStr = prefix+"00";
			}
			else if( time < 600 )
			{
				// 125 seconds gives "02" here and then ":05".
				minutesStr = prefix+"0"+minutes;
			}
			else
			{
				minutesStr = prefix+minutes;
			}

			int seconds = time%60;
			if( seconds < 10 )
			{
				minutesStr += ":0"+seconds;
			}
			else
			{
				minutesStr += ":"+seconds;
			}
		}

		return( minutesStr );
	}
}
