package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;
import s.render.ImageCache;

public final class Slot extends AbstractSlot {

	/**
	 * Sets the label to the same text as the name, and fixes kind at the same value for every
	 * instance.
	 */
	public Slot(short primaryId, short secondaryId, String name, String description) {
		this.primaryId = primaryId;
		this.secondaryId = secondaryId;
		this.kind = 107;
		this.name = name;
		this.description = description;
		this.label = name;
	}

	public final void render(final GraphicsWrapper target, int x, int y, int currentIndex) {
		renderBase(target, x, y, currentIndex);
		ImageHolder found;
		// Looks up the icon by secondaryId in the shared cache; a null holder or a holder with a
		// null image falls through to the animated fallback.
		if ((found = ImageCache.load(this.secondaryId, ImageCache.defaultSource, (short) 4500)) != null && found.image != null) {
			renderIcon(target, found, x, y);
			return;
		}
		// Without an icon, draw the current frame of the shared sprite sheet.
		Sprites.loading.drawFrame(GameCanvas.gameTick % Sprites.loading.frameCount, x, y, 0, 3,
				target);
	}

	public final Graphic createGraphic(final byte step) {
		final Graphic created = new Graphic();

		// Only mode 1 gets the active image; every other mode value, zero included, gets the
		// inactive one.
		if (this.mode == 1) {
			created.setImage(Sprites.active);
		} else {
			created.setImage(Sprites.inactive);
		}
		return created;
	}
}
