/*
 * Lets the player edit one integer, ModConfig's option, on a numeric form and keeps it in a record
 * store. The static initializer builds the single instance. show copies the current option into
 * the field and puts the form on screen. Save parses the field, writes the value, reads it back
 * and returns to the full-screen game canvas; cancel only returns.
 */
package r.mod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import r.Static;
import r.com.silvershield.onepiece.GameMidlet;

public final class SettingsScreen implements CommandListener {
	private Form form;
	private Command saveCommand;
	private Command cancelCommand;
	/** The option typed in, filled from the loaded option each time the form is shown. */
	private final TextField field = new TextField("Cấp", "", 5, TextField.NUMERIC);

	private static SettingsScreen instance;

	static {
		Static.regClass(124);
		cinitclone();
	}

	/**
	 * Returns the instance built at class load, or null after clears until cinitclone runs again.
	 */
	public static SettingsScreen getInstance() {
		return instance;
	}

	public SettingsScreen() {
		form = new Form("PTK - Cài đặt");
		saveCommand = new Command("Lưu", Command.OK, 0);
		cancelCommand = new Command("Huỷ", Command.CANCEL, 1);

		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);

		form.append("Hải Tặc Sea");
		form.append(field);

		form.setCommandListener(this);
	}

	// The setting is stored as a single int in record 1 of "PTKMOD1".
	public static void saveData() {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(buffer);

			dos.writeInt(ModConfig.getInstance().option);

			dos.flush();
			dos.close();

			buffer.flush();

			RecordStore rms = RecordStore.openRecordStore("PTKMOD1", true);

			byte[] data = buffer.toByteArray();
			buffer.close();

			// In a new store the first added record gets ID 1, so later saves overwrite that same
			// record.
			if (rms.getNumRecords() == 0) {
				rms.addRecord(data, 0, data.length);
			} else {
				rms.setRecord(1, data, 0, data.length);
			}

			rms.closeRecordStore();
		} catch (Exception e) {
			System.out.println("saveData error: " + e.toString());
		}
	}

	public static void loadData() {
		try {
			RecordStore rms = RecordStore.openRecordStore("PTKMOD1", true);

			// With nothing saved yet, the option keeps whatever value it already held.
			if (rms.getNumRecords() == 0) {
				return;
			}

			ByteArrayInputStream buffer = new ByteArrayInputStream(rms.getRecord(1));
			DataInputStream dis = new DataInputStream(buffer);

			// Reads four bytes as a big-endian int, the format writeInt produced.
			ModConfig.getInstance().option = dis.readInt();

			dis.close();
			buffer.close();

			rms.closeRecordStore();
		} catch (Exception e) {
			System.out.println("loadData error: " + e.toString());
		}
	}

	/**
	 * Shows the form in place of the game canvas.
	 */
	public final void show() {
		field.setString(String.valueOf(ModConfig.getInstance().option));
		GameMidlet.display.setCurrent(form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == saveCommand) {
			try {
				ModConfig.getInstance().option = Integer.parseInt(field.getString());
			} catch (NumberFormatException e) {
				// an empty or non-numeric entry keeps the option it had
			}
			saveData();
			// Reading back makes the option match what is stored. If the save failed, the option
			// returns to the last stored value.
			loadData();
		}

		// Cancel also ends here without parsing, so the typed text is dropped.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);
		System.gc();
	}

	public static void cinitclone() {
		instance = new SettingsScreen();
	}

	public static void clears() {
		instance = null;
	}
}
