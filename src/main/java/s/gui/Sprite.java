/*
 * A 180-by-180 dialog whose two buttons set the shared connection's mode to 1 or 2, and whose
 * paint draws two rows with the phase's state and limit, each marked by the current mode. The
 * static block registers the class and sets the default host and label flag; clears resets both
 * and instance.
 */
package s.gui;

import s.core.Connection;
import s.phase.PhaseBase;
import s.core.Task;
import s.gfx.GraphicsWrapper;

import s.Static;

public final class Sprite extends Dialog{
	private Button modeOneButton = new Button(Texts.firstLabel, 0, this);
	private Button modeTwoButton = new Button(Texts.secondLabel, 1, this);
	public static Host defaultHost;
	public static boolean useAlternateLabel;
	public static Sprite instance;

	static {
		Static.regClass(37);
		cinitclone();
	}

	public Sprite(Host host, String title){
		super((byte)-4, host, title, 180, 180);
		// Clearing first leaves only these two buttons; the same list then serves as both the row
		// and the button set.
		widgets.clear();
		// The flag is read only at construction, so changing it later leaves an existing dialog's
		// label as it is.
		if(useAlternateLabel) {
			modeOneButton.label = Texts.alternateFirstLabel;
		}
		focus = null;
		widgets.add(modeOneButton);
		widgets.add(modeTwoButton);
		setRow(0, widgets);
		buttons = widgets;
	}

	/** The box and its buttons, then its rows: the phase's state and limit, marked with the mode. */
	public final void paint(GraphicsWrapper renderer) {
		super.paint(renderer);
		Entry row = new Entry();
		row.name = title;
		row.count = PhaseBase.state;
		row.state = Connection.getInstance().mode;
		row.icon = 1;
		drawEntry(renderer, row, left + 4, top + 24, width - 8, 30);
		// The row object is reused, so the limit row keeps the mode mark and icon 1.
		row.name = "limit";
		row.count = PhaseBase.limit;
		drawEntry(renderer, row, left + 4, top + 60, width - 8, 30);
	}

	// Ids 0 and 1 are this dialog's own buttons; anything else goes to the base dialog.
	public final void onButton(int buttonId, int value){
		switch(buttonId){
			case 0:
				Connection.getInstance()
						.setMode(
								(byte)1);
				break;
			case 1:
				Connection.getInstance()
						.setMode(
								(byte)2);
				// Only mode 2 also updates the current task.
				Task.current
						.update();
				break;
			default:
				super.onButton(buttonId, value);
				break;
		}
	}

	// Draws one list row: slot background, state mark, caption and the entry's icon.
	public final void drawEntry(GraphicsWrapper renderer, Entry entry, int x, int y, int width, int height){
		String text = entry.name;
		// A negative count drops the suffix: count -1 shows just the name, count 3 shows "name -
		// 3".
		if(entry.count >= 0){
			text = text + " - " + entry.count;
		}
		renderer.drawImage(Art.slotBackground, x + 8, y + 6, 3);
		// State 1 draws frame 2 and state 2 draws frame 1; any other state draws no mark.
		if(entry.state == 1){
			Art.slotMarks.drawFrame(2, x + 8, y + 6, 0, 3, renderer);
		}
		if(entry.state == 2){
			Art.slotMarks.drawFrame(1, x + 8, y + 6, 0, 3, renderer);
		}
		Art.drawText(renderer, text, x + 20, y);
		Art.drawIcon(renderer, entry.icon, x + iconX, y + 17);
	}

	public static void cinitclone(){
		defaultHost = new Host((byte)0);
		useAlternateLabel = false;
	}

	public static void clears(){
		defaultHost = null;
		useAlternateLabel = false;
		instance = null;
	}
}
