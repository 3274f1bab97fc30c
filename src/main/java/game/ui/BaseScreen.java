package game.ui;

import game.assets.Texture;
import game.graphics.GameImage;
import game.graphics.Sprite;
import game.screen.BadgeConfig;
import game.screen.ClanState;
import game.screen.Navigator;
import game.screen.View;

/**
 * A menu screen: the badge and lucky-wheel images, the potion spin wheel, and the count entry
 * that opens an input view through the navigator.
 */
public class BaseScreen extends Screen {
	public Texture[] huyHieuTextures;
	public GameImage[] potionImages;
	public Sprite luckySprite, huyHieuSprite, cursorSprite;
	public int potionX, potionY, panelX, panelY, gameMode, selectedPotion;
	public int[] potionColumns = { 0 }, potionRows = { 0 };
	/** The screen to return to, if any, the navigator, and the count being entered. */
	public Navigator owner, navigator = Navigator.instance;
	public ClanState state = new ClanState();
	public BadgeConfig config = new BadgeConfig();
	public View pending;
	public short counter;
	public boolean markReady;

	/** Loads the spin wheel: the wheel halves, the prizes, the pointer base and the pointer (4 frames). */
	public final void loadPotionImages() {
		potionImages = new GameImage[3];
		for (int i = 0; i < potionImages.length; i++) {
			potionImages[i] = GameImage.load("/interface/quay" + i + ".png");
		}
		cursorSprite = new Sprite(GameImage.load("/cursor.png"), 4);
	}

	/** The count is entered: the input view closes. */
	public final void finishLoading() {
		navigator.currentView = null;
	}
}
