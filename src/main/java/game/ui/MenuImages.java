/*
 * Loads menu images: fills a three-texture array on the first call only, then rebuilds two sprites
 * on every call.
 */
package game.ui;

import game.assets.Texture;
import game.graphics.Sprite;

public final class MenuImages extends BaseScreen {


	//TẢI HÌNH ẢNH
	public final void loadImages() {
		// The array is created only when null, so later calls reuse it.
		if (this.huyHieuTextures == null) {
			this.huyHieuTextures = new Texture[3];

			for (int i = 0; i < this.huyHieuTextures.length; i++) {
				// Indices 0 to 2 give huyhieu0.png through huyhieu2.png.
				this.huyHieuTextures[i] = Texture.load("/interface/huyhieu" + i + ".png");
			}
		}
		// Unlike the array, both sprites are recreated on each call.
		luckySprite = new Sprite(Texture.load("/interface/lucky6.png"), 40, 42);
		huyHieuSprite = new Sprite(Texture.load("/interface/huyhieu3.png"), 12);
	}
}
