package s.gui;

import s.graphics.ImageHolder;
import s.ui.SpriteSheet;

/**
 * A panel's images and animations, loaded on first use.
 */
public abstract class BasePanel {
	public ImageHolder[] images;
	public SpriteSheet luckySprite;
	public SpriteSheet bonusSprite;
}
