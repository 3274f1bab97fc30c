package client.hud;

import client.gui.TextRenderer;
import client.ui.Renderer;
import store.ObjectCache;

public final class TextLabel {
	
	public byte kind;
	public long stamp;
	
	public int count = 0;
	public int offset;
	
	public final void draw(Renderer painter, int x, int y, int size) {
		Glyph fontLarge = Fonts.large;

		// Size is capped at 32; 24 or less uses the small font.
		if (size > 32) {
			size = 32;
		}

		if (size <= 24) {
			fontLarge = Fonts.small;
		}

		if (offset > 0) {
			if (count > 0) {
				// Frame row chosen from how much of the offset the count still covers.
				int pos = 4 - count * 5 / offset;
				if (pos >= 0 && pos <= 5) {
					painter.drawImage(fontLarge.image, fontLarge.width / 2 - size / 2, fontLarge.width / 2 - size / 2 + pos * fontLarge.advance, size, size, 0, x, y,
							0);
				}

				int dimensional = count / 1000;
				String text;
				// Below 1000 shows one decimal, e.g. count 450 gives "0.4"; otherwise whole
				// thousands, 2300 gives "2".
				if (dimensional == 0) {
					text = "0." + (count % 1000 / 100);
				} else {
					text = String.valueOf(dimensional);
				}
				TextRenderer.instance.drawText(painter, text, x + size / 2, y + size / 2 - 5, 2);
			} else if (count > -150) {
				painter.setColor(0xFFEEEECC);
				painter.fillRect(x + 1, y + 1, size - 2, size - 2);
			}

		}
	}
	
	public final boolean isHidden() {
		return count <= 0;
	}
	
	public static TextLabel of(int id) {
		TextLabel t = (TextLabel) ObjectCache.get(String.valueOf(id));
		// Cache miss.
		if (t == null) {
			t = new TextLabel();
			// A new label starts at -150, so draw paints neither frame nor fill until count
			// changes.
			t.count = -150;
			t.offset = 0;
			t.stamp = Clock.time;
			ObjectCache.put(String.valueOf(id), t);
		}
		return t;
	}
	
}
