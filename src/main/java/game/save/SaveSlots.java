package game.save;

import game.data.UpgradeSaveData;

/**
 * The slots read from the saved upgrade table.
 */
public final class SaveSlots {
	/**
	 * Both arrays are static and stay null until something assigns them, so readers must check
	 * first.
	 */
	public static SaveData[] slots;
	public static UpgradeSaveData[] tables;
}
