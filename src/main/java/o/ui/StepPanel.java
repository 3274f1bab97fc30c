/*
 * Shows a list of items and sets the menu bar commands for it. updateCommands builds the full set,
 * while onSelectionChanged swaps in select and back when the highlighted item belongs to another
 * player. Confirm starts the game engine, marks the panel finished and schedules cleanup.
 */
package o.ui;

import o.timer.Cleanup;
import o.render.GraphicsWrapper;
import o.Static;

public final class StepPanel extends ListPanel
{
	/**
	 * Its id 14 is the one case onCommand handles itself; other ids go to ListPanel.
	 */
	private Command confirmCommand = new Command(Text.confirm, 14, this);
	
	public static StepPanel instance;
	
	static
	{
		Static.regClass(6);
		cinitclone();
	}
	
	public StepPanel(byte style, ObjectList items, String title)
	{
		super(style, items, title, 200, 180);
	}
	
	public final void onCommand(int id, int arg)
	{
		switch(id)
		{
			case 14:
				Main.game.engine.start();
				finished = true;
				Cleanup.schedule(300);
				return;
			default:
				super.onCommand(id, arg);
				return;
		}
	}
	
	public final void onSelectionChanged()
	{
		if(ItemList.size() != 0)
		{
			// Refreshes selectedItem from selectedIndex before the owner check; on an empty list
			// the previous selection and menu are left unchanged.
			selectedItem = (Item)ItemList.get(selectedIndex);
			
			// only items not owned by the current player get the select command
			if(selectedItem != null && selectedItem.ownerId != Player.current.id)
			{
				ObjectList commands = new ObjectList();
				
				commands.add(selectCommand);
				commands.add(backCommand);
				if(commands.size() > 0)
				{
					Main.menuBar.setCommands(commands, 2, selectedItem.name);
				}
			}
		}
	}
	
	public final void updateCommands()
	{
		ObjectList commands = new ObjectList();
		String title = Text.selectLabel;
		if(ItemList.size() > 0)
		{
			selectedItem = (Item)ItemList.get(selectedIndex);
			// On touch screens neither select nor back is added, so confirm is the only command
			// and the title keeps the generic label.
			if(selectedItem != null && !Main.touchScreen)
			{
				commands.add(selectCommand);
				title = selectedItem.name;
			}
		}
		commands.add(confirmCommand);
		if(!Main.touchScreen)
		{
			commands.add(backCommand);
		}
		Main.menuBar.setCommands(commands, 2, title);
	}
	
	public final void drawItem(GraphicsWrapper g, Item item, int x, int y, int width, int height)
	{
		if(item != null)
		{
			String text = item.name;
			
			// A negative level drops the suffix: level 3 shows "name - <levelLabel> 3", while -1
			// shows just the name.
			if(item.level >= 0) text = text + " - " + Text.levelLabel +
				" " + item.level;
			
			Sprites.icons.draw(item.iconId, x + 25, y + 5, 0, 3, g);
			Fonts.bold.drawString(g, text, x + 30, y, 0);
			Fonts.small.drawString(g, item.description, x + 25, y + Main.lineHeight, 0);
			Bars.draw(g, item.progress, item.progressMax, item.progressColor, x + 10, y + itemHeight / 2 + 32, 0);
		}
	}
	
	public static void cinitclone()
	{}
	
	public static void clears()
	{
		instance = null;
	}
}
