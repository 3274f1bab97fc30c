/*
 * Lets the player edit one integer, Progress's defaultLevel, and stores it as a four-byte int in
 * record 1 of the "PTKMOD1" record store. show() copies the current level into the numeric field
 * and puts the form on screen. On save, commandAction parses the entry, saves it and reads it
 * back. Every command then returns the display to the game canvas in full-screen mode. The shared
 * instance is built when the class loads and is dropped by clears().
 */
package n.game;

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

import n.Static;
import n.com.silvershield.onepiece.GameMidlet;

public final class SetupForm implements CommandListener {
	private static SetupForm instance;
	static {
		Static.regClass(124);
		// Creating the instance here means getInstance returns it from class load until clears()
		// sets it to null.
		cinitclone();
	}

	public static SetupForm getInstance() {
		return instance;
	}

	private Form form = new Form("PTK - Cài đặt");
	private Command saveCommand = new Command("Lưu", Command.OK, 0);
	private Command cancelCommand = new Command("Huỷ", Command.CANCEL, 1);
	/** The level the form saves, filled from the loaded level when shown. */
	private TextField level = new TextField("Cấp", "", 9, TextField.NUMERIC);

	public SetupForm() {
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.append("Hải Tặc Sea");
		form.append(level);
		form.setCommandListener(this);
	}

	public static void saveData() {
		try {
			DataOutputStream dataOutPutStream;
			ByteArrayOutputStream byteArrayOutputStream;
			byteArrayOutputStream = new ByteArrayOutputStream();
			dataOutPutStream = new DataOutputStream(byteArrayOutputStream);
			// The record holds just this one int, the four bytes that loadData reads back with
			// readInt.
			dataOutPutStream.writeInt(Progress.getInstance().defaultLevel);
			dataOutPutStream.flush();
			dataOutPutStream.close();
			byteArrayOutputStream.flush();
			RecordStore recordStore = RecordStore.openRecordStore("PTKMOD1",
					true);
			byte[] data = byteArrayOutputStream.toByteArray();
			byteArrayOutputStream.close();
			// Record IDs start at 1, so the first save adds record 1 and later saves overwrite
			// that record in place.
			if (recordStore.getNumRecords() == 0) {
				recordStore.addRecord(data, 0, data.length);
			} else {
				recordStore.setRecord(1, data, 0, data.length);
			}
			recordStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("saveData error: " + e.toString());
		}
	}

	public static void loadData() {
		try {
			RecordStore recordStore = RecordStore
					.openRecordStore("PTKMOD1", true);
			// An empty store, as on a first run, leaves defaultLevel at whatever Progress already
			// holds.
			if (recordStore.getNumRecords() == 0) {
				return;
			}
			ByteArrayInputStream byteArrayInputStream;
			DataInputStream dataInputStream;
			byteArrayInputStream = new ByteArrayInputStream(recordStore
					.getRecord(1));
			dataInputStream = new DataInputStream(byteArrayInputStream);
			Progress.getInstance().defaultLevel = dataInputStream.readInt();
			dataInputStream.close();
			byteArrayInputStream.close();
			recordStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("loadData error: " + e.toString());
		}
	}

	/**
	 * Shows the form in place of the canvas.
	 */
	public final void show() {
		level.setString(String.valueOf(Progress.getInstance().defaultLevel));
		Display.getDisplay(GameMidlet.midlet).setCurrent(form);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			try {
				// The field is NUMERIC with at most nine characters, so any entry fits an int;
				// typing "12" sets the level to 12.
				Progress.getInstance().defaultLevel = Integer.parseInt(level.getString());
			} catch (NumberFormatException e) {
				// an empty or non-numeric entry keeps the old level
			}
			saveData();
			// Reading back the stored int means a save that failed leaves the level at the last
			// value the store holds.
			loadData();
		}
		// Both save and cancel reach this, so cancel discards the edit.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);
		System.gc();
	}

	public static void cinitclone() {
		instance = new SetupForm();
	}

	public static void clears() {
		instance = null;
	}
}
