/*
 * A singleton list view shows entities as rows and offers commands for the selected row. The
 * constructor lays out the command bar according to touch-screen mode. update and showMenu read
 * the selected row into selectedItem and hand a command menu to Main.menuBar. handleEvent turns
 * the select and close command ids into Service requests. clears drops the instance, so the next
 * getInstance builds a fresh view.
 */
package o.ui;

import o.render.GraphicsWrapper;
import o.Static;

public final class MainView
  extends BaseView
{
  public static boolean ready;
  /**
   * The ids 10 and 11 are the values handleEvent switches on, so changing either id means changing
   * the matching case.
   */
  private Command selectCommand = new Command(Text.selectLabel, 10, this);
  private Command closeCommand = new Command(Text.closeLabel, 11, this);
  private static MainView instance;
  
  static
  {
    Static.regClass(22);
    cinitclone();
  }
  
  // Lazily creates the shared view.
  public static MainView getInstance()
  {
    if (instance == null) {
      return instance = new MainView(Menus.defaultMenu);
    }
    return instance;
  }
  
  private MainView(ObjectList viewModel)
  {
    super((byte) -2, viewModel, Text.listTitle, 200, 180);
    
    // Clearing first removes any commands already on the bar, so it ends up with exit or close
    // and, off touch screens, options.
    commandBar.clear();
    // Touch-screen mode shows close instead of exit on the bar and puts options on the right command
    // rather than the bar.
    if (!Main.touchScreen)
    {
      commandBar.add(exitCommand);
    }
    else
    {
      commandBar.add(closeCommand);
    }
    if (Main.touchScreen)
    {
      rightCommand = optionsCommand;
    }
    else
    {
      commandBar.add(optionsCommand);
    }
    centerCommand = optionsCommand;
    leftCommand = exitCommand;
    backCommand = exitCommand;
    focusIndex = 0;
    
    setActiveBar(0, commandBar);
  }
  
  public final void handleEvent(int event, int id)
  {
    switch (event)
    {
    case 10: 
      // A select with no chosen entry sends nothing to the service.
      if (selectedItem != null) {
        Service.getInstance().request((byte) 1, selectedItem.id);
      }
      return;
    case 11: 
      Service.getInstance().request((byte) 2, 0);
      return;
    default: 
      super.handleEvent(event, id);
      return;
    }
  }
  
  // Opens the entry menu unless the selected entry is the player.
  public final void update()
  {
    // An out-of-range index leaves selectedItem unchanged and shows no menu.
    if ((items.size() != 0) && (selectedIndex >= 0) && (selectedIndex < items.size()))
    {
      selectedItem = (Paintable) items.get(selectedIndex);
      if ((selectedItem != null) && (selectedItem.id != Game.player.id))
      {
        ObjectList menu = new ObjectList();
        menu.add(infoCommand);
        menu.add(talkCommand);
        menu.add(selectCommand);
        menu.add(moreCommand);
        Main.menuBar.setCommands(menu, 2, selectedItem.name);
      }
    }
  }
  
  public final void showMenu()
  {
    ObjectList menu = new ObjectList();
    String title = Text.menuTitle;
    // With no valid selection the menu holds only close and keeps the default title.
    if ((selectedIndex >= 0) && (selectedIndex < items.size()))
    {
      selectedItem = (Paintable) items.get(selectedIndex);
      if (selectedItem != null)
      {
        menu.add(infoCommand);
        menu.add(talkCommand);
        menu.add(selectCommand);
        menu.add(moreCommand);
        title = selectedItem.name;
      }
    }
    menu.add(closeCommand);
    Main.menuBar.setCommands(menu, 2, title);
  }
  
  public final void paint(GraphicsWrapper surface, Paintable entity, int x, int y, int width, int height)
  {
    if (entity != null)
    {
      String message = entity.name;
      // A negative level hides the level suffix.
      if (entity.level >= 0) {
        message = message + " - " + Text.levelLabel + " " + entity.level;
      }
      Sprites.icons.draw(entity.icon, x + 25, y + 5, 0, 3, surface);
      Fonts.title.drawString(surface, message, x + 30, y, 0);
      Fonts.text.drawString(surface, entity.subtitle, x + 25, y + Main.lineHeight, 0);
      // The bar sits half a row down plus 32, so an itemHeight of 40 places it at y + 52.
      Bars.draw(surface, entity.barValue, entity.barMax, entity.barColor, x + 10, y + itemHeight / 2 + 32, 0);
    }
  }
  
  public static void cinitclone()
  {
    ready = false;
  }
  
  public static void clears()
  {
    // After this, getInstance creates a new view.
    ready = false;
    instance = null;
  }
}
