/*
 * A two-button dialog window that draws one Entry selection and passes button presses to the
 * Controller. The constructor refills the button bar with its two commands; button 0 sends
 * response 1, button 1 sends response 2 and closes the active dialog, and other ids go to the
 * superclass.
 */
package o.ui;

import o.render.GraphicsWrapper;
import o.Static;

public final class ClientWindow extends GameShell {

	public static ShellContext defaultContext;
	public static boolean useAltLabel;
	public static ClientWindow instance;

	static {
		// Registers this class before its static state is initialized
		Static.regClass(37);
		cinitclone();
	}

	public ClientWindow(ShellContext baseContext, String title) {
		super((byte)-4, baseContext, title, 180, 180);
		buttonBar.clear();
		// useAltLabel is read only here, so it must be set before construction to relabel the
		// first button.
		if (useAltLabel) {
			firstButton.text = Text.primaryActionAlt;
		}

		// paintContent draws only when selection is an Entry, so the window shows no entry until
		// one is assigned.
		selection = null;
		buttonBar.add(firstButton);
		buttonBar.add(secondButton);
		placeComponent(0, buttonBar);
	}

	private Command firstButton = new Command(Text.primaryAction,
			0, this);
	private Command secondButton =
			new Command(Text.secondaryAction,
			1, this);

	/**
	 * The ids match the second argument given to each Command: 0 for firstButton, 1 for
	 * secondButton.
	 */
	public final void buttonClicked(int id, int arg) {
		switch(id) {
			case 0:
				Controller.getInstance().respond((byte) 1);
				return;

			case 1:
				Controller.getInstance().respond((byte) 2);
				Dialogs.active.close();
				return;

			default:
				super.buttonClicked(id, arg);
				return;
		}
	}

	public final void drawEntry(GraphicsWrapper renderer,
			Entry entry, int x,
			int y, int width, int height) {
		String label = entry.name;
		// A negative count adds no suffix; name "A" with count 3 gives "A - 3".
		if (entry.count
				>= 0) {
			label = label + " - " + entry.count;
		}

		renderer.drawImage(Skin.entryIcon, x + 8, y + 6, 3);
		// status 1 and 2 draw different frames of the same sprite
		if (entry.status
				== 1) {
			Skin.statusSprite.draw(2, x + 8, y + 6, 0, 3, renderer);
		}

		if (entry.status
				== 2) {
			Skin.statusSprite.draw(1, x + 8, y + 6, 0, 3, renderer);
		}

		Skin.drawTitle(renderer, label, x + 20, y);
		Fonts.regular.drawString(renderer, Format.text(
						entry.info), x + detailOffset,
				y + 17, 0);
	}

	/** Shows the entry the dialog asks about. */
	public final void paintContent(GraphicsWrapper g) {
		if (selection instanceof Entry) {
			drawEntry(g, (Entry) selection, x, y + 24, width, 40);
		}
	}

	public static void cinitclone() {
		defaultContext = new ShellContext((byte) 0);
		useAltLabel = false;
	}

	public static void clears() {
		defaultContext = null;
		useAltLabel = false;
		instance = null;
	}
}
