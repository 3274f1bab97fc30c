package s.menu;

import s.core.Display;
import s.gui.Button;
import s.gui.Dialog;
import s.gui.Host;
import s.ui.ElementList;
import s.ui.PanelScreen;

/**
 * A dialog that shows a list: its place and sizes, the rows of its content, its header and
 * footer, the layout of its buttons and the id of the first.
 */
public abstract class MenuPanel extends Dialog {
	public int menuWidth, menuTop, panelHeight, titleOffset, listPadding, layoutWidth, scrollBarWidth = 6;
	public int firstButtonId;
	public final ElementList content = new ElementList();
	public Object headerItem = "header";
	/**
	 * Its id -1 is the close code of BaseDialog.onButton.
	 */
	public final Button footerButton = new Button("", -1, this);
	public final Grid layout = new Grid();
	/**
	 * This instance field hides the static BaseDialog.shown. Inside this class, shown is the list
	 * that setContent sets, not the dialog open now.
	 */
	public ElementList shown;

	public MenuPanel(byte kind, Host host, String title, int width, int height) {
		super(kind, host, title, width, height);
		rowHeight = width;
		panelHeight = height;
		// menuWidth holds the left edge, centerX - width / 2, the same as left.
		menuWidth = Display.centerX - width / 2;
		menuTop = Display.centerY - height / 2;
	}

	public final void setContent(ElementList content) {
		// Only shown is set; the content list is left unchanged.
		shown = content;
	}

	/** A row's view button (code 7) also opens the info panel at that row's phase. */
	public void onButton(int buttonId, int value) {
		// The phase takes code 7 first, and the dialog stays open while the info panel opens.
		super.onButton(buttonId, value);
		if (buttonId == 7) {
			PanelScreen info = new PanelScreen(PanelScreen.INFO);
			// For a view button, value is its row.
			info.info.update(7, value);
			info.open();
		}
	}

	/** How the buttons are laid out: columns and the selected one. */
	public static final class Grid {
		public int columns;
		public int selected;
	}
}
