package game.ui;

import game.assets.Texture;
import game.graphics.GameImage;
import game.graphics.Sprite;
import game.screen.BadgeConfig;
import game.screen.ClanState;
import game.screen.Navigator;
import game.screen.View;
import game.world.Game;

/**
 * A menu screen: the badge and lucky-wheel images, the potion spin wheel, and the count entry
 * that opens an input view through the navigator. Fire or a tap is its command 1, its buttons and
 * back (-1) are commands too; it shows the images that are loaded, the navigator's message and the
 * count given.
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
		// Three images, quay0 to quay2, one for each wheel part.
		potionImages = new GameImage[3];
		for (int i = 0; i < potionImages.length; i++) {
			potionImages[i] = GameImage.load("/interface/quay" + i + ".png");
		}
		// The cursor sheet is split into 4 frames.
		cursorSprite = new Sprite(GameImage.load("/cursor.png"), 4);
	}

	/** Command -1 returns to the main screen. */
	public void onCommandPointer(int commandPointer, int extra) {
		// Only -1 is handled here; subclasses take the other ids, including 1 from fire or a tap.
		if (commandPointer == -1) {
			navigator.back();
		}
	}

	public void refresh() {
		// Key 5 is fire or the left soft key, and a tap anywhere counts the same.
		if (GameCanvas.isKeyPressed(5) || GameCanvas.pressed) {
			onCommandPointer(1, 0);
		}
	}

	public final void handleAction(int id, int index) {
		onCommandPointer(id, index);
	}

	public void paint(GameGraphics g) {
		drawBackground(g);
		for (int i = 0; huyHieuTextures != null && i < huyHieuTextures.length; i++) {
			// Images sit at 50-pixel steps around the centre: i=0 at centerX-50, i=1 at centerX,
			// i=2 at centerX+50.
			g.drawImage(huyHieuTextures[i], centerX + (i - 1) * 50, 40, 3);
		}
		if (luckySprite != null) {
			// Only luckySprite is checked, so huyHieuSprite must be loaded with it; both need a
			// nonzero frameCount for the modulo.
			luckySprite.drawTile(Game.tickCount % luckySprite.frameCount, centerX - 40, height - 40, 0, 3, g);
			huyHieuSprite.drawTile(Game.tickCount % huyHieuSprite.frameCount, centerX + 40, height - 40, 0, 3, g);
		}
		if (markReady) {
			// The count shows only while markReady is set.
			GameFont.digitFont.drawText(g, String.valueOf(counter), centerX, height - 50, 2);
		}
		if (navigator.detail != null) {
			// detail is cast to String, so showDetail must be given a String.
			GameFont.normalFont.drawText(g, (String) navigator.detail, centerX, height - 30, 2);
		}
	}

	/** The count is entered: the input view closes and a refusal shown before goes. */
	public final void closeInput() {
		navigator.currentView = null;
		navigator.detail = null;
	}
}
