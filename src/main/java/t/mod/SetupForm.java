/*
 * Lets the player edit one integer level held in GameData and keeps it in a record store as a
 * single record. The static block creates the shared form, and show fills the field from the
 * current level and puts the form on screen. commandAction writes the typed value back, saves it,
 * reads it again, and returns to the game canvas. saveData and loadData both use the store named
 * PTKMOD1 and record id 1.
 */
package t.mod;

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

import t.Static;
import t.com.silvershield.onepiece.GameMidlet;

public final class SetupForm implements CommandListener
{
	/**
	 * regClass runs first, then cinitclone, so getInstance returns a form once the class is
	 * loaded; after clears it returns null until cinitclone runs again.
	 */
	static
	{
		Static.regClass(124);
		cinitclone();
	}
	
    private Form form = new Form("PTK - Cài đặt");
    private Command saveCommand = new Command("Lưu", Command.OK, 0);
    private Command cancelCommand = new Command("Huỷ", Command.CANCEL, 1);
    /** The level to save, filled with the loaded level when the form is shown. */
    private TextField levelField = new TextField("Cấp", "", 6, TextField.NUMERIC);
    private static SetupForm instance;

    public static SetupForm getInstance()
    {
    	return instance;
    }
    
    public static void saveData()
    {
    	try
        {
    		ByteArrayOutputStream ws = new ByteArrayOutputStream();
			DataOutputStream stout;
			(stout = new DataOutputStream(ws)).writeInt(GameData.getInstance().level);
			stout.flush();
			stout.close();
			ws.flush();
			RecordStore rs = RecordStore.openRecordStore("PTKMOD1",true);
			byte[] data;
			ws.close();
	        // The first record added to a new store gets id 1, so later saves overwrite that same
	        // record with setRecord(1, ...).
	        if(rs.getNumRecords()==0)
	        {
	        	rs.addRecord(data = ws.toByteArray(), 0, data.length);
	        }
	        else rs.setRecord(1, data = ws.toByteArray(), 0, data.length);
	        rs.closeRecordStore();
        }
        catch (Exception e)
        {
        	// Any failure, such as a full store, is only printed, and the level in memory stays as
        	// it was.
        	System.out.println("saveData error: " + e.toString());
        }
    }
    
    public static void loadData()
    {
    	try
        {
    		RecordStore rs = RecordStore.openRecordStore("PTKMOD1",true);
	        // An empty store leaves the level at whatever value it already had.
	        if(rs.getNumRecords()==0)return;
	        DataInputStream stin = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
	        // Reads back the four bytes that saveData wrote.
	        GameData.getInstance().level = stin.readInt();
	        stin.close();
	        rs.closeRecordStore();
        }
        catch (Exception e)
        {
        	System.out.println("loadData error: " + e.toString());
        }
    }
    
    /** Creates the settings form with its save and cancel commands. */
    public SetupForm()
    {
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.append("Hải Tặc Sea");
        form.append(levelField);
        form.setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d)
    {
        if (c == saveCommand)
        {
            try
            {
                GameData.getInstance().level = Integer.parseInt(levelField.getString());
            }
            catch (NumberFormatException e)
            {
                // an empty or non-numeric entry keeps the level
            }
            // The reload that follows reads the value just saved.
            SetupForm.saveData();
            SetupForm.loadData();
        }
        // Both commands end here, so cancel drops any edit in the field, because the level is only
        // written on save.
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.gameCanvas);
        GameMidlet.gameCanvas.setFullScreenMode(true);
        System.gc();
    }
    
    /** Shows the form in place of the game canvas. */
    public final void show()
    {
        // The field is refreshed on each show, so it displays the current level rather than text
        // left over from an earlier visit.
        levelField.setString(String.valueOf(GameData.getInstance().level));
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    public static void cinitclone(){instance=new SetupForm();}
    public static void clears(){instance=null;}
}
