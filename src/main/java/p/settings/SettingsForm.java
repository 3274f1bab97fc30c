/*
 * Lets the player edit one integer setting, ModSettings.savedValue, on a form and keeps it in the
 * record store "PTKMOD1". show fills the field from the current value, and commandAction parses
 * the entry on Save, writes it with saveData, then reads it back with loadData. Both commands
 * return to the game canvas.
 */
package p.settings;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import p.Static;
import p.com.silvershield.onepiece.GameMidlet;

public final class SettingsForm implements javax.microedition.lcdui.CommandListener {
	/**
	 * Made by initStatics when the class loads; getInstance returns null after clears.
	 */
	private static SettingsForm instance;
	
	private Form form;
	private javax.microedition.lcdui.Command saveCommand;
	private javax.microedition.lcdui.Command cancelCommand;
	/** The value saved, typed as a number. */
	private final TextField valueField = new TextField("Giá trị", "", 6, TextField.NUMERIC);
	
	public static SettingsForm getInstance() { return instance; }
	
	public SettingsForm() {
		form = new Form("PTK - Cài đặt");
		saveCommand = new Command("Lưu", javax.microedition.lcdui.Command.OK, 0);
		cancelCommand = new Command("Huỷ", javax.microedition.lcdui.Command.CANCEL, 1);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.append("Hải Tặc Sea");
		form.append(valueField);
		form.setCommandListener(this);
	}
	
	/** Shows the form with the value loaded. */
	public final void show() {
		// The field starts from the live value, so Cancel leaves nothing changed.
		valueField.setString(String.valueOf(ModSettings.getInstance().savedValue));
		Display.getDisplay(GameMidlet.midlet).setCurrent(form);
	}

	public static void saveData() {
		try {
			java.io.ByteArrayOutputStream bstream = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream ds;

			ds = new java.io.DataOutputStream(bstream);
			// writeInt stores four big-endian bytes (42 becomes 00 00 00 2A), the layout readInt
			// in loadData expects.
			ds.writeInt(ModSettings.getInstance().savedValue);
			ds.flush();
			ds.close();
			bstream.flush();
			
			javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore("PTKMOD1", true);
			byte[] b = bstream.toByteArray();
			bstream.close();
			// the setting lives in the store's first record
			if (rs.getNumRecords() == 0) {
				// In a fresh store this first record gets ID 1, the record that later saves
				// overwrite and loadData reads.
				rs.addRecord(b, 0, b.length);
			} else {
				rs.setRecord(1, b, 0, b.length);
			}
			rs.closeRecordStore();
		} catch(Exception ex) {
			// Failures are only printed, so the in-memory value may already differ from what is
			// stored.
			System.out.println("saveData error: " + ex.toString());
		}
	}
	
	public static void loadData() {
		try {
			javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore("PTKMOD1", true);
			// Nothing has been saved yet, so savedValue keeps whatever it held.
			if (rs.getNumRecords() == 0) return;
			java.io.ByteArrayInputStream bis = new java.io.ByteArrayInputStream(rs.getRecord(1));
			java.io.DataInputStream dis = new java.io.DataInputStream(bis);
			
			ModSettings.getInstance().savedValue = dis.readInt();

			dis.close();
			bis.close();
			rs.closeRecordStore();
		} catch (Exception ex) {
			System.out.println("loadData error: " + ex.toString());
		}
	}

	public final void commandAction(javax.microedition.lcdui.Command c, javax.microedition.lcdui.Displayable d) {
		if (c == saveCommand) {
			try {
				ModSettings.getInstance().savedValue = Integer.parseInt(valueField.getString());
			} catch (NumberFormatException e) {
				// an empty or non-numeric entry keeps the old value
			}
			saveData();
			// Reading back leaves savedValue equal to what the store now holds.
			loadData();
		}
		// Save and Cancel both end here.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);
		System.gc();
	}
	
	
	public static void initStatics() {
		instance = new SettingsForm();
	}
	
	public static void clears() {
		instance = null;
	}

	static {
		// Registers the class with Static and builds the shared instance.
		Static.regClass(124); initStatics();
	}
}
