package game.client;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Holds the interface images that InterfaceImages loads.
 */
public final class UiAssets {
	public static GameImage bgNum, bgNum2, combo, nenFocus, shadowSmall, delaySkill, selectedHand,
			hotkey, effCur, mess, chat2, borderCombo, slot, donateClan, lvClan, bannerClan, plusClan,
			borderIcon, reward, tabClan, chatClan, eye, iconXp, iconCheck, iconDel, iconDie, wanted14,
			arrowList, infoLock, infoClass, infoStar, bannerRuong0, lock, hinhNhan, lvDevilSkill;
	public static GameImage[] g0Image, achievementImages;
	public static Sprite iconMenu, iconHome, effOpen, effDasieuCap, iconPlus, colorUniform, btLogin,
			fraNew, delaySkill3, delaySkill2, iconNpc, shadowFocus, iconFocus, statusOnline, loadImg, g0,
			money, iconPk, iconPk2, iconPirate, iconDieBig, quest, tf, iconWanted, tf1, check, twoTab,
			iconClan, borderClan, borderClan2, effItem, effItem2, borderSkill, skillImage, moveTo, other10;
}
