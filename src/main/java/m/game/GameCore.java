package m.game;

import javax.microedition.rms.RecordStore;

/**
 * The game core: the player's profile, saved when its name was edited (editMode).
 */
public final class GameCore {
	private static final GameCore instance = new GameCore();
	public static boolean editMode;
	public Profile profile = new Profile();

	public static GameCore getInstance() {
		return instance;
	}

	/** Stores the profile's name as record 1 of the "profile" store. */
	public final void saveProfile() {
		try {
			RecordStore rs = RecordStore.openRecordStore("profile", true);
			// UTF-8 keeps non-ASCII names intact. An empty name stores a zero-length record.
			byte[] data = profile.getName().getBytes("UTF-8");
			if (rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
			} else {
				// Record IDs start at 1, so this overwrites the name that the first save added.
				rs.setRecord(1, data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The player's profile. */
	public static final class Profile {
		public String name = "";

		public final String getName() {
			return name;
		}
	}
}
