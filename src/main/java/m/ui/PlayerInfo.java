package m.ui;

/**
 * A row of the player list: the player's id, name, level, status, avatar and the layers of the
 * figure.
 */
public final class PlayerInfo {
	public int userId;
	/**
	 * Texts start empty rather than null; numbers start at zero.
	 */
	public String name = "";
	public int level;
	public String status = "";
	public int avatar;
	public int headLayer, bodyLayer, legLayer;
}
