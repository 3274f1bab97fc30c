/*
 * Draws a countdown gauge as a sprite frame picked by the fraction of step left, a seconds label,
 * and a filled circle shortly after expiry; gauges are shared per id through a cache.
 */
package n.game;

import n.display.Clock;
import n.graphics.Painter;

public final class Gauge {
	public final void draw(Painter painter, int x, int y, int size) {
		if (size > 32) {
			size = 32;
		}
		// Size is capped at 32 first, so sizes up to 24 use the small sprite and 25 to 32 the
		// large one.
		Sprite sprite = (size <= 24) ? Assets.smallSprite : Assets.largeSprite;
		// Returning here keeps the frame calculation from dividing by zero.
		if (step <= 0) {
			return;
		}
		if (remaining > 0) {
            int dx;
            // frame index grows as the remaining time runs down
            int frame = 4 - remaining * 5 / step;

            // With step 1000 and remaining 500, frame is 4 - 2500/1000 = 2; remaining equal to
            // step gives -1, so no icon is drawn.
            if(frame >= 0 && frame <= 5) {
                dx = sprite.frameWidth/2 - size/2;
                int dy = sprite.frameWidth / 2 - size / 2 + frame * sprite.frameHeight;
                painter.drawRegion(sprite.image, dx, dy, size, size, 0, x, y, 0);
            }

            int seconds = remaining/1000;
            int tenths = remaining % 1000/100;
            String val;
            // Under one second the label shows tenths, so 700 gives "0.7" while 1500 gives "1".
            if(seconds == 0) {
                val = "0." + tenths;
            } else {
                val = String.valueOf(seconds);
            }
            Fonts.font.drawText(painter, val, x + size / 2, y + size / 2 - 5, 2);
        } else if (remaining > -150) {
            painter.setColor(0xFFEEEECC);
            painter.fillOval(x + 1, y + 1, size - 2, size - 2);
        }
	}

    public final boolean isDone() {
		return remaining <= 0;
	}

	public static Gauge get(int id) {
        // Gauges are cached under the decimal string of id, so repeated calls with one id share an
        // instance.
        Gauge result = (Gauge)Gauges.cache.get(String.valueOf(id));

        if(result == null) {
            result = new Gauge();
            // Starting at -150 makes a new gauge count as done and draw nothing.
            result.remaining = -150;
            result.step = 0;
            result.deadline = Clock.start;
            Gauges.cache.put(String.valueOf(id), result);
        }

        return result;
	}
	
	public byte mode;

	public long deadline;

	public int remaining = 0;

	public int step;
}
