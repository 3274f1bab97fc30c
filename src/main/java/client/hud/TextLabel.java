package client.hud;

import client.gui.TextRenderer;
import client.ui.Renderer;
import store.ObjectCache;

public final class TextLabel {
	
	public byte kind;
	public long stamp;
	
	public int remaining = 0;
	public int duration;
	
	public final void draw(Renderer painter, int x, int y, int size) {
		Glyph frames = Fonts.large;

		// Size is capped at 32; 24 or less uses the small font.
		if (size > 32) {
			size = 32;
		}

		if (size <= 24) {
			frames = Fonts.small;
		}

		if (duration > 0) {
			if (remaining > 0) {
				// Frame row chosen from how much of the duration the remaining time still covers.
				int pos = 4 - remaining * 5 / duration;
				if (pos >= 0 && pos <= 5) {
					painter.drawImage(frames.image, frames.width / 2 - size / 2, frames.width / 2 - size / 2 + pos * frames.height, size, size, 0, x, y,
							0);
				}

				int seconds = remaining / 1000;
				String text;
				// Below 1000 shows one decimal, e.g. remaining 450 gives "0.4"; otherwise whole
				// thousands, 2300 gives "2".
				if (seconds == 0) {
					text = "0." + (remaining % 1000 / 100);
				} else {
					text = String.valueOf(seconds);
				}
				TextRenderer.instance.drawText(painter, text, x + size / 2, y + size / 2 - 5, 2);
			} else if (remaining > -150) {
				painter.setColor(0xFFEEEECC);
				painter.fillRect(x + 1, y + 1, size - 2, size - 2);
			}

		}
	}
	
	public final boolean isHidden() {
		return remaining <= 0;
	}
	
	public static TextLabel of(int id) {
		TextLabel label = (TextLabel) ObjectCache.get(String.valueOf(id));
		// Cache miss.
		if (label == null) {
			label = new TextLabel();
			// A new label starts at -150, so draw paints neither frame nor fill until remaining
			// changes.
			label.remaining = -150;
			label.duration = 0;
			label.stamp = Clock.time;
			ObjectCache.put(String.valueOf(id), label);
		}
		return label;
	}
	
}
