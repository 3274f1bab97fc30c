package game.assets;

import javax.microedition.lcdui.Image;

import game.graphics.Sprite;

/**
 * Holds the interface images, frames and sprites that the asset loaders fill; the loaders run
 * while loaded is false, and nothing sets it.
 */
public final class Assets {
	public static boolean loaded;
	public static Image[] paperIcons, bgaFrames, wantedFrames, paperFrames, roomFrames, bannerFrames;
	public static Sprite inmapEffect, iconServer, frabanhLai, borderWanted, tiemNangButton, effBoss, equip,
			thongThao, banhLai, pvpFrame, pvpIcon, typeIcon;
	public static Texture demo, wanted, complete, icon1, icon3;
	public static Texture[] bottomEdges, middleEdges, rightEdges, leftEdges, topEdges, paperCorners, frames, tiles;
}
