/*
 * Edits one integer setting held by ModSettings and keeps it as a single int in record 1 of the
 * "PTKMOD1" record store. The static initializer builds the shared instance, and show fills the
 * numeric field and displays the form. On save, the entered number replaces the setting, is
 * written, then read back. Either command then returns to the full-screen game canvas. saveData
 * and loadData create the store if it is absent, and they print exceptions instead of throwing
 * them.
 */
package q.mod;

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

import q.Static;
import q.com.silvershield.onepiece.GameMidlet;

public final class SettingsScreen
    implements CommandListener
{

    public SettingsScreen()
    {
        form = new Form("PTK - C\340i \u0111\u1EB7t");
        // The priorities place save before cancel.
        saveCommand = new Command("L\u01B0u", Command.OK, 0);
        cancelCommand = new Command("Hu\u1EF7", Command.CANCEL, 1);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.append("H\u1EA3i T\u1EB7c Sea");
        form.append(field);
        form.setCommandListener(this);
    }

    public static SettingsScreen getInstance()
    {
        return instance;
    }

    /** Shows the form. */
    public final void show()
    {
        // The field shows the in-memory value, so any unsaved edit from a cancelled visit is
        // discarded.
        field.setString(String.valueOf(ModSettings.getInstance().setting));
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    public static void saveData()
    {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(output);
            dos.writeInt(ModSettings.getInstance().setting);
            dos.flush();
            dos.close();
            output.flush();
            // Opening with create set to true means the first save creates the store.
            RecordStore recordStore = RecordStore.openRecordStore("PTKMOD1", true);
            byte bytes[] = output.toByteArray();
            output.close();
            // The first save adds what becomes record 1, and later saves overwrite record 1, which
            // is the record loadData reads.
            if (recordStore.getNumRecords() == 0)
            {
                recordStore.addRecord(bytes, 0, bytes.length);
            } else
            {
                recordStore.setRecord(1, bytes, 0, bytes.length);
            }
            recordStore.closeRecordStore();
        } catch (Exception Ex) {
            System.out.println((new StringBuilder()).append("saveData error: ").append(Ex.toString()).toString());
        }
    }
    public static void loadData(){
        try {
            RecordStore recordStore = RecordStore.openRecordStore("PTKMOD1", true);
            // With no stored record the setting keeps its current value.
            if (recordStore.getNumRecords() == 0) {
                return;
            }
            // The setting is stored as a single int in record 1
            ByteArrayInputStream bais = new ByteArrayInputStream(recordStore.getRecord(1));
            DataInputStream dis = new DataInputStream(bais);
            // readInt consumes the four big-endian bytes that writeInt produced, e.g. 500 is
            // stored as 00 00 01 F4.
            ModSettings.getInstance().setting = dis.readInt();
            dis.close();
            bais.close();
            recordStore.closeRecordStore();
        } catch (Exception ex) {
            System.out.println((new StringBuilder()).append("loadData error: ").append(ex.toString()).toString());
        }
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(command == saveCommand)
        {
            try {
                // The nine-character limit keeps any entry, such as 999999999, within int range.
                ModSettings.getInstance().setting = Integer.parseInt(field.getString());
            } catch (NumberFormatException e) {
                // an empty or non-numeric entry keeps the old value
            }
            // Reloading after saving makes memory match the store: if the save failed, loadData
            // restores the previously stored value.
            saveData();
            loadData();
        }
        // This runs for both save and cancel.
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.gameCanvas);
        GameMidlet.gameCanvas.setFullScreenMode(true);
        System.gc();
    }

    public static void cinitclone()
    {
        // clears sets the instance to null, so getInstance returns null until this runs again.
        instance = new SettingsScreen();
    }

    public static void clears()
    {
        instance = null;
    }

    private Form form;
    /** The value the form saves, filled from the loaded value when shown. */
    private final TextField field = new TextField("Gi\u00e1 tr\u1ecb", "", 9, TextField.NUMERIC);
    private Command saveCommand;
    private Command cancelCommand;
    private static SettingsScreen instance;

    static 
    {
        Static.regClass(124);
        // The instance exists as soon as the class loads.
        cinitclone();
    }
}
