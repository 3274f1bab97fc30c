package s.ui;

/**
 * The dialog shown now, and the input and confirm dialogs; each dialog's owner may have a
 * listener for its value or its confirmation.
 */
public final class DialogManager {
	public static Box current;
	public static Box inputDialog = new Box();
	/**
	 * Null until set elsewhere, while inputDialog exists from class load.
	 */
	public static Box confirmDialog;

	/** A dialog. */
	public static final class Box {
		/**
		 * Each box has its own owner, so the input and confirm dialogs each hold their own
		 * listener.
		 */
		public final Owner owner = new Owner();
	}

	/** What owns a dialog. */
	public static final class Owner {
		public Listener listener;
	}

	/** Told what the dialog gave. */
	public interface Listener {
		void apply(String value);

		void confirm();
	}
}
