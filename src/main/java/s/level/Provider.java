package s.level;

import s.render.TileTable;

/**
 * Makes the handler that receives a level: it keeps the last level it received and loads the
 * profile's default level into the tile table.
 */
public final class Provider {
	public static Level last;

	public static Handler create() {
		return new Handler() {
			public void handle(Level level) {
				last = level;
				// level is only stored, so the null that Settings.init can pass becomes last. The
				// tile rows come from the profile, not from level. A null profile throws
				// NullPointerException here.
				TileTable.loadRows(Owner.profile.defaultLevel);
			}
		};
	}
}
