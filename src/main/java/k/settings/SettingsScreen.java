/*
 * Lets the player edit one integer, ModConfig's defaultLevel, on a form and keeps it as a single
 * record in the record store "PTKMOD1". The static initializer builds the one instance that
 * getInstance returns. show fills the field from the config and displays the form. On Save,
 * commandAction parses the entry, writes it with saveData and reads it back with loadData. Either
 * command then hands the display back to the main canvas.
 */
package k.settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import k.Static;
import k.com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class SettingsScreen
        implements CommandListener {
    private static SettingsScreen instance;
    private Form form = new Form("PTK - Cài đặt");
    private Command saveCommand = new Command("Lưu",
            Command.OK, 0);
    private Command cancelCommand = new Command("Huỷ",
            Command.CANCEL, 1);
    /** The level that Save stores. */
    private TextField levelField = new TextField("Level", "", 6, TextField.NUMERIC);

    static {
        Static.regClass(124);
        // Builds the instance when the class loads, so getInstance needs no earlier setup call.
        cinitclone();
    }

    public static SettingsScreen getInstance() {
        return instance;
    }

    public SettingsScreen() {
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.append("Hải Tặc Sea");
        form.append(levelField);
        form.setCommandListener(this);
    }

    /**
     * Encodes defaultLevel with DataOutputStream as four big-endian bytes and stores them as
     * record 1, creating the store if it does not exist. Any exception is printed and swallowed,
     * so callers never learn that a save failed.
     */
    public static void saveData() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out;
            (out = new DataOutputStream(bytes))
                    .writeInt(ModConfig.getInstance().defaultLevel);
            out.flush();
            out.close();
            bytes.flush();
            RecordStore store = RecordStore.openRecordStore("PTKMOD1", true);
            byte[] data = bytes.toByteArray();
            bytes.close();
            // The first record added to a new store gets ID 1, which is why the overwrite branch
            // and loadData can address record 1 directly.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
            return;
        } catch (Exception e) {
            System.out.println(new StringBuilder("saveData error: ").append(e.toString()).toString());
            return;
        }
    }

    /**
     * Reads the four bytes of record 1 back into defaultLevel. With no record, or on an error such
     * as a record shorter than four bytes, the config keeps its current value.
     */
    public static void loadData() {
        try {
            RecordStore store;
            if ((store = RecordStore.openRecordStore("PTKMOD1", true)).getNumRecords() == 0) {
                store.closeRecordStore();
                return;
            }
            ByteArrayInputStream bytes = new ByteArrayInputStream(store.getRecord(1));
            DataInputStream in = new DataInputStream(bytes);
            ModConfig.getInstance().defaultLevel = in.readInt();
            in.close();
            bytes.close();
            store.closeRecordStore();
            return;
        } catch (Exception e) {
            System.out.println(new StringBuilder("loadData error: ").append(e.toString()).toString());
            return;
        }
    }

    /**
     * Shows the form in place of the main canvas, its field holding the level in use.
     */
    public final void show() {
        levelField.setString(String.valueOf(ModConfig.getInstance().defaultLevel));
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            // an empty or non-numeric entry keeps the level in use
            try {
                ModConfig.getInstance().defaultLevel = Integer.parseInt(levelField.getString());
            } catch (NumberFormatException e) {
            }
            saveData();
            // Reloading right after saving sets defaultLevel to what the store now holds.
            loadData();
        }
        Display.getDisplay(GameMidlet.midlet)
                .setCurrent(GameMidlet.mainCanvas);
        // The canvas is set to full screen again each time it takes the display back from the
        // form.
        GameMidlet.mainCanvas.setFullScreenMode(true);
        System.gc();
    }

    public static void cinitclone() {
        instance = new SettingsScreen();
    }

    public static void clears() {
        // After this, getInstance returns null until cinitclone builds a new form.
        instance = null;
    }
}
