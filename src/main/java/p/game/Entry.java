package p.game;

/**
 * A row of the entry list: its id, texts, avatar, icon frame and count.
 */
public final class Entry {
	public short id;
	public String name = "", info = "";
	public int avatarType, avatarColor, avatarDetail, iconFrame, count;
}
