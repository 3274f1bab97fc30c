/*
 * Handles the OK and Cancel commands of a text-entry dialog: it clears the shared showing flag and
 * disposes the owner, and on OK passes the text on, then saves the profile in edit mode or updates
 * the current game or menu view. Either way it then puts the full-screen game canvas back on the
 * display.
 */
package m.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;

import m.com.silvershield.onepiece.GameMidlet;
import m.app.Settings;

public final class CommandMenu
implements CommandListener{
	
	private InputDialog owner;
	
	
	CommandMenu(InputDialog owner)
	{
		this.owner = owner;
	}
	public final void commandAction(Command c, Displayable d)
	{
		InputDialog.showing=false;
		InputDialog.dispose(owner);
		if(c.getLabel().equals("OK")){
			// Pass the entered text to the dialog owner, then let the active screen react to it
			owner.onInput(owner.input.getString());
			if(GameCore.editMode){
				// An empty name skips the save, but edit mode is still cleared below.
				if(GameCore.getInstance().profile
				.getName().length() > 0){
					GameCore.getInstance()
					.saveProfile();
				}
				GameCore.editMode=false;
			}
			else if(ScreenManager.current==ScreenManager.gameScreen){
				if(ScreenManager.gameScreen.view.handler!=null){
					ScreenManager.gameScreen.view.apply(Settings.instance.selection);
				}
			}
			else if(ScreenManager.menuScreen!=null&&ScreenManager.current==ScreenManager.menuScreen&&ScreenManager.menuScreen.view.handler!=null){
				ScreenManager.menuScreen.view.refresh();
			}
		}
		// Cancel only leaves edit mode, and the typed text is dropped.
		if(c.getLabel().equals("Cancel")==true){
			GameCore.editMode=false;
		}
		Display.getDisplay(GameMidlet.instance)
		.setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);		
		System.gc();
	}

}
