package game.core;

import game.save.SaveFile;

/**
 * The entries read from the saved upgrade table.
 */
public final class Registry {
	public static DataReader[] entries;
	public static SaveFile[] slots;
}
