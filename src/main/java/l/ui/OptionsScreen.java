/*
 * Shows a settings form where the user views and edits one numeric level held in GameSettings, and
 * keeps that level as a single int in a record store. The static initializer builds the one shared
 * instance, which getInstance returns until clears drops it. show fills the field from the current
 * level and displays the form. On Save, commandAction parses the field, writes the level with
 * saveData and reads it back with loadData. Both commands then return the display to the game
 * canvas in full-screen mode.
 */
package l.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import l.Static;
import l.com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class OptionsScreen implements CommandListener
{
    private Form form = new Form("PTK - Cài đặt");
    private Command saveCommand = new Command("Lưu",Command.OK,0);
    private Command cancelCommand = new Command("Huỷ",Command.CANCEL,1);
    /**
     * At most six characters, so any accepted entry, such as 999999, fits an int for parseInt.
     */
    private TextField levelField = new TextField(Text.level, "", 6, TextField.NUMERIC);
    /**
     * Null after clears until initInstance runs again.
     */
    private static OptionsScreen instance;  
    
    
    /**
     * Runs on first use of the class, so the instance exists before getInstance can be called.
     */
    static
    {
        Static.regClass(124);
        initInstance();
    }
    
    public static OptionsScreen getInstance()
    {
        return instance;
    }

    public OptionsScreen()
    {
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.append("Hải Tặc Sea");
        form.append(levelField);
        // Routes both commands of the form to commandAction.
        form.setCommandListener(this);
    }
    
    /** Shows the form with the level loaded; Save stores what was typed, Cancel keeps it. */
    public final void show()
    {
        levelField.setString(String.valueOf(GameSettings.getInstance().level));
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    /**
     * Writes the level as a 4-byte big-endian int, so level 5 is stored as bytes 00 00 00 05.
     * Failures are only printed.
     */
    public static void saveData()
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
            DataOutputStream dos;
            dos = new DataOutputStream(baos);
            dos.writeInt(GameSettings.getInstance().level);
            dos.flush();
            dos.close();
            baos.flush(); 
            
            // Passing true creates the store on the first save.
            RecordStore record = RecordStore.openRecordStore("PTKMOD1",true);
            byte[] data = baos.toByteArray(); 
            baos.close();
            
            // the settings are kept in the first record of the store
            if(record.getNumRecords() == 0)
            {
               record.addRecord(data, 0, data.length);
            }
            else
            {
                // Record ids start at 1, so id 1 is the record that addRecord created.
                record.setRecord(1, data, 0, data.length);
            }
            record.closeRecordStore();    
        }
        catch(Exception ex)
        {
            System.out.println ("saveData error: "+ex.toString());
        }
    }
    
    /**
     * Replaces the level in GameSettings with the stored int, and leaves it unchanged while
     * nothing is stored yet.
     */
    public static void loadData()
    {
        try
        {
            RecordStore record;
            record = RecordStore.openRecordStore("PTKMOD1",true);
            try
            {
                if(record.getNumRecords() == 0) return;
                ByteArrayInputStream bais = new ByteArrayInputStream(record.getRecord(1)); 
                DataInputStream dis = new DataInputStream(bais);
                GameSettings.getInstance().level = dis.readInt();
                dis.close();
                bais.close();
            }
            finally
            {
                // closed also when the store is empty or the read throws
                record.closeRecordStore();
            }
        }
        catch(Exception ex)
        {
            System.out.println ("loadData error: "+ex.toString());
        }
    }

    public final void commandAction(Command command, Displayable displayable) 
    {
        if(command == saveCommand)
        {
            // An empty or non-numeric entry keeps the level as it was.
            try
            {
                GameSettings.getInstance().level = Integer.parseInt(levelField.getString());
            }
            catch(NumberFormatException ex)
            {
            }
            saveData();
            // Makes the level in memory match the store; if the save failed, this restores the
            // previously stored level.
            loadData();
        }
        // Both Save and Cancel reach this point.
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
        GameMidlet.canvas.setFullScreenMode(true);
        System.gc();
    }
    
    public static void initInstance()
    {
        instance = new OptionsScreen();
    }
    
    /**
     * getInstance returns null until initInstance runs again.
     */
    public static void clears()
    {
        instance = null;
    }
}
