/*
 * A singleton form lets the user edit one integer held by ModSettings, and stores it as a
 * four-byte int in the first record of the "PTKMOD1" record store. The static block builds the
 * instance, and show() fills the field and displays the form. Saving parses the text, writes it,
 * then reads it back. Both commands return to the game canvas.
 */
package s.game;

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

import s.Static;
import s.com.silvershield.onepiece.GameMidlet;

public final class SetupScreen implements CommandListener {
	private static SetupScreen instance;
	private Form form = new Form("PTK - C\u00e0i \u0111\u1eb7t");
	private Command saveCommand = new Command("L\u01b0u", Command.OK, 0);
	private Command cancelCommand = new Command("Hu\u1ef7", Command.CANCEL, 1);
	/** The value saved, as typed. */
	private TextField valueField = new TextField("Gi\u00e1 tr\u1ecb", "", 9, TextField.NUMERIC);

	static {
		Static.regClass(124);
		cinitclone();
	}

	/**
	 * Returns null after clears() until cinitclone() runs again.
	 */
	public static SetupScreen getInstance() {
		return instance;
	}

	/** Shows the form, its field filled with the value loaded. */
	public final void show() {
		// Refilling on every show drops any text left from a cancelled edit.
		this.valueField.setString(String.valueOf(ModSettings.getInstance().value));
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
	}

	public SetupScreen() {
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		this.form.append("H\u1ea3i T\u1eb7c Sea");
		this.form.append(this.valueField);
		this.form.setCommandListener(this);
	}

	// Stores the setting as the first record of the "PTKMOD1" record store.
	public static void saveData() {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream dataStream = new DataOutputStream(stream);
			dataStream.writeInt(ModSettings.getInstance().value);
			dataStream.flush();
			dataStream.close();
			stream.flush();
			RecordStore store = RecordStore.openRecordStore("PTKMOD1", true);
			byte[] bytes = stream.toByteArray();
			stream.close();
			// In a new store the first added record gets ID 1, which is the ID that setRecord and
			// loadData's getRecord use.
			if (store.getNumRecords() == 0) {
				store.addRecord(bytes, 0, bytes.length);
			} else {
				store.setRecord(1, bytes, 0, bytes.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("saveData error: " + e.toString());
		}
	}

	public static void loadData() {
		try {
			RecordStore store = RecordStore.openRecordStore("PTKMOD1", true);
			// With no record yet, the in-memory value is left as it was.
			if (store.getNumRecords() == 0) {
				return;
			}
			ByteArrayInputStream stream = new ByteArrayInputStream(store.getRecord(1));
			DataInputStream dataStream = new DataInputStream(stream);
			// Reads back the four big-endian bytes that writeInt produced in saveData.
			ModSettings.getInstance().value = dataStream.readInt();
			dataStream.close();
			stream.close();
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("loadData error: " + e.toString());
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.saveCommand) {
			// an empty or non-numeric entry keeps the value
			try {
				// The field is NUMERIC and holds at most 9 characters, so any accepted entry fits
				// in an int, up to 999999999.
				ModSettings.getInstance().value = Integer.parseInt(this.valueField.getString());
			} catch (NumberFormatException e) {
			}
			saveData();
			// Reading back makes the value match the stored record, so if the write threw, the
			// earlier stored value replaces the typed one.
			loadData();
		}

		// Both commands reach this point. A cancel leaves the value untouched.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);
		System.gc();
	}

	public static void cinitclone() {
		instance = new SetupScreen();
	}

	public static void clears() {
		instance = null;
	}
}
