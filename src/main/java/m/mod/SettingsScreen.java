/*
 * A J2ME form lets the user edit one numeric setting held in ModSettings and keeps it in a record
 * store. The static initializer builds the single instance, and show copies the current value into
 * the field. Save parses the field, writes the value with saveData, then reads it back with
 * loadData before returning to the game canvas. saveData and loadData share one record layout: a
 * single int from DataOutputStream.
 */
package m.mod;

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
import m.Static;
import m.com.silvershield.onepiece.GameMidlet;

public final class SettingsScreen
implements CommandListener
{
  private static SettingsScreen instance;
  private Form form;
  private Command saveCommand;
  private Command cancelCommand;
  /** The value the form saves, filled from the loaded value when shown. */
  private final TextField field = new TextField("Giá trị", "", 9, TextField.NUMERIC);
  
  /** Shows the form. */
  public final void show() {
    field.setString(String.valueOf(ModSettings.getInstance().settingValue));
    Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
  }

  public static SettingsScreen getInstance() {
    return instance;
  }
  
  public SettingsScreen() {
    this.form = new Form("PTK - Cài đặt");
    this.saveCommand = new Command("Lưu", 4, 0);
    this.cancelCommand = new Command("Huỷ", 3, 1);
    this.form.addCommand(this.saveCommand);
    this.form.addCommand(this.cancelCommand);
    this.form.append("Hải Tặc Sea");
    this.form.append(field);
    this.form.setCommandListener(this);
  }
  
  // The setting is stored as a single int in record 1 of "PTKMOD1".
  public static void saveData() {
    try {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(os);
      dos.writeInt(ModSettings.getInstance().settingValue);
      dos.flush();
      dos.close();
      os.flush();
      RecordStore rs = RecordStore.openRecordStore("PTKMOD1", true);
      byte[] array = os.toByteArray();
      os.close();
      // A new, empty store gets the record through addRecord, which gives the first record ID 1.
      // Every later save overwrites record 1, so the store keeps one record.
      if (rs.getNumRecords() == 0) {
        rs.addRecord(array, 0, array.length);
      } else
        rs.setRecord(1, array, 0, array.length);
      rs.closeRecordStore();
    }
    catch (Exception e) {
      System.out.println("saveData error: " + e.toString());
    }
  }
  
  public static void loadData()
  {
    try {
      RecordStore rs = RecordStore.openRecordStore("PTKMOD1", true);
      // With nothing saved yet, settingValue keeps its current value.
      if (rs.getNumRecords() == 0) {
        return;
      }
      byte[] records = rs.getRecord(1);
      ByteArrayInputStream bis = new ByteArrayInputStream(records);
      DataInputStream dis = new DataInputStream(bis);
      
      // Reads back the four big-endian bytes that writeInt stored. A record shorter than that
      // throws EOFException, which is caught below, and the value stays unchanged.
      ModSettings.getInstance().settingValue = dis.readInt();
      dis.close();
      bis.close();
      rs.closeRecordStore();
    }
    catch (Exception e) {
      System.out.println("loadData error: " + e.toString());
    }
  }
  
  public final void commandAction(Command cmd, Displayable disp)
  {
    if (cmd == this.saveCommand) {
      try {
        // The NUMERIC field holds at most 9 characters, so even 999999999 fits in an int without
        // overflow.
        ModSettings.getInstance().settingValue = Integer.parseInt(field.getString());
      } catch (NumberFormatException e) {
        // an empty or non-numeric entry keeps the old value
      }
      saveData();
      // After a successful save, reloading sets settingValue to exactly what the store now holds.
      loadData();
    }
    // Both Save and Cancel return to the game canvas in full-screen mode; Cancel keeps the value.
    Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
    GameMidlet.canvas.setFullScreenMode(true);
    System.gc();
  }
  
  /**
   * Builds a fresh form each call. Until it runs again after clears, getInstance returns null.
   */
  public static void cinitclone() {
    instance = new SettingsScreen();
  }
  
  public static void clears() {
    instance = null;
  }
  
  static {
    Static.regClass(124);
    cinitclone();
  }
}
