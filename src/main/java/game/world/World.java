package game.world;

import java.io.IOException;

import game.assets.Assets;
import game.assets.Backgrounds;
import game.assets.ImageAssetLoader;
import game.graphics.BackgroundSprites;
import game.graphics.ResourceLoader;
import game.main.Decoder;
import game.motion.Range;
import game.motion.Ticker;
import game.ui.GameCanvas;
import game.ui.GameFont;
import game.ui.GameGraphics;
import game.ui.ObjectList;
import game.ui.Screen;
import game.ui.Utils;

/**
 * The map shown and the entities on it: the player, moved by the arrow keys, with its pet; the NPC,
 * which walks to its waypoints and talks to whoever comes near; the objects and cells of the map.
 * The camera keeps the player in the middle; the sea's sprites and the images of the map are
 * loaded when it opens.
 */
public final class World extends Screen {
	/**
	 * Static and shared; open clears it before adding the player and the pet.
	 */
	public static final ObjectList entities = new ObjectList();
	public static TileMap map = new TileMap();
	public Entity owner;
	public Decoder pet;
	public StepAdvancer npc;
	/** Moves the NPC to its target; the ticker bobs it up and down. */
	public final Range walker = new Range();
	public final Ticker bob = new Ticker();
	public MapObject[] objects;
	public Cell[] cells;

	/** The world as the game data describes it, its images loaded. */
	public static World open() {
		BackgroundSprites.addBackgroundSprites();
		try {
			ImageAssetLoader.loadImages();
		} catch (IOException e) {
		}
		World world = new World();
		entities.removeAllElements();
		// Player.current now points at this world's player.
		Entity owner = world.owner = Player.current = new Entity();
		owner.id = 7;
		owner.x = centerX;
		owner.y = centerY;
		owner.width = 12;
		owner.height = 20;
		entities.addElement(owner);
		entities.addElement(world.pet = new Decoder((short) 1, (short) 7, (short) 1, (byte) 1));
		StepAdvancer npc = world.npc = new StepAdvancer();
		// The first "npc" line is "x,y"; if it is missing, this throws.
		int[] at = numbers((String) Utils.read("npc").elementAt(0));
		// NPC, target and walker start at one point, so the NPC starts at rest.
		npc.x = npc.targetX = world.walker.x = at[0];
		npc.y = npc.targetY = world.walker.y = at[1];
		npc.anchor = world;
		world.walker.threshold = 4;
		ObjectList data = Utils.read("phrase");
		npc.phrases = new String[data.size()];
		data.copyInto(npc.phrases);
		data = Utils.read("waypoint");
		// Replaces the shared waypoints for every entity.
		Entity.waypoints = new int[data.size()][];
		for (int i = 0; i < data.size(); i++) {
			Entity.waypoints[i] = numbers((String) data.elementAt(i));
		}
		data = Utils.read("object");
		world.objects = new MapObject[data.size()];
		for (int i = 0; i < data.size(); i++) {
			// Each "object" and "cell" line needs at least four numbers, with x and y in the third
			// and fourth.
			int[] fields = numbers((String) data.elementAt(i));
			MapObject object = world.objects[i] = new MapObject((short) fields[0], (short) fields[1], 0, 0, new int[0][2], (byte) 0);
			object.x = fields[2];
			object.y = fields[3];
		}
		data = Utils.read("cell");
		world.cells = new Cell[data.size()];
		for (int i = 0; i < data.size(); i++) {
			int[] fields = numbers((String) data.elementAt(i));
			Cell cell = world.cells[i] = new Cell((short) fields[0], (short) fields[1], 0, 0, new int[0][2], (byte) 0);
			cell.x = fields[2];
			cell.y = fields[3];
		}
		return world;
	}

	/**
	 * "3,4" gives {3, 4}; spaces or empty parts throw NumberFormatException.
	 */
	private static int[] numbers(String value) {
		String[] parts = Utils.split(value, ',');
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			numbers[i] = Integer.parseInt(parts[i]);
		}
		return numbers;
	}

	/** The arrow keys move the player. */
	public final void refresh() {
		// Keys 0 to 3 move left, up, right and down by 8 px, and several keys can apply in one
		// frame.
		for (int key = 0; key < 4; key++) {
			if (GameCanvas.isKeyPressed(key)) {
				owner.x += key == 0 ? -8 : key == 2 ? 8 : 0;
				owner.y += key == 1 ? -8 : key == 3 ? 8 : 0;
			}
		}
	}

	/** The pet follows, the NPC walks and talks, the camera follows the player. */
	public final void update() {
		pet.tick();
		npc.advance();
		// The walker owns the NPC's position: it follows the NPC's target and the position is
		// copied back.
		walker.targetX = npc.targetX;
		walker.targetY = npc.targetY;
		walker.tryAdvance();
		npc.x = walker.x;
		npc.y = walker.y;
		bob.step();
		// The NPC's message clears after 40 idle ticks.
		if (npc.said != null && npc.idleTicks >= 40) {
			npc.said = null;
		}
		// Player at (300, 200) with centre (120, 160) puts the camera at (180, 40).
		Game.camera.x = owner.x - centerX;
		Game.camera.y = owner.y - centerY;
	}

	public final void paint(GameGraphics g) {
		g.setColor(0x1E5A8C);
		g.fillRect(0, 0, width, height);
		// From here on drawing uses map coordinates; the translate at the end undoes this and must
		// stay paired with it.
		g.translate(-Game.camera.x, -Game.camera.y);
		// 96 px sea tiles, with one extra tile on each side so that the rounding of x / 96 * 96
		// toward zero leaves no gap.
		for (int x = Game.camera.x / 96 * 96 - 96; x < Game.camera.x + width + 96; x += 96) {
			for (int y = Game.camera.y / 96 * 96 - 96; y < Game.camera.y + height + 96; y += 96) {
				// Each tile's frame is offset by its column and row, so neighbouring tiles animate
				// out of step; & 0xFFFF keeps the sum non-negative before the %.
				Backgrounds.sea4.drawTile((Game.tickCount / 4 + x / 96 + y / 96 & 0xFFFF) % Backgrounds.sea4.frameCount, x, y, 0, 3, g);
			}
		}
		for (int i = 0; i < objects.length; i++) {
			if (objects[i].isOnScreen()) {
				g.drawImage(ResourceLoader.load(objects[i].imageId, ResourceLoader.defaultPack, (short) 0).image, objects[i].x, objects[i].y, 3);
			}
		}
		for (int i = 0; i < cells.length; i++) {
			if (cells[i].overlaps()) {
				g.drawImage(ResourceLoader.load(cells[i].imageId, ResourceLoader.defaultPack, (short) 0).image, cells[i].x, cells[i].y, 3);
			}
		}
		// The target marker shows only while the NPC is still walking.
		if (npc.x != npc.targetX || npc.y != npc.targetY) {
			Assets.inmapEffect.drawTile(Game.tickCount % Assets.inmapEffect.frameCount, npc.targetX, npc.targetY, 0, 3, g);
		}
		g.setColor(0xC03030);
		// bob.phase moves the NPC up and down.
		g.fillRect(npc.x - 6, npc.y - 20 + bob.phase, 12, 20);
		if (npc.said != null) {
			// The text sits 16 px above the NPC's 20 px body.
			GameFont.normalFont.drawText(g, npc.said.text, npc.x, npc.y - 36, 2);
		}
		g.setColor(0xFFFFFF);
		g.fillRect(owner.x - 6, owner.y - 20, 12, 20);
		pet.paint(g);
		g.translate(Game.camera.x, Game.camera.y);
	}

	/** Back returns to the main screen. */
	public final void handleAction(int id, int index) {
		if (id == -1) {
			GameCanvas.showScreen(GameCanvas.mainScreen);
		}
	}
}
