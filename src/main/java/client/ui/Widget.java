/*
 * Shows a list window with two fixed buttons. Action 0 sets the game state to 1, action 1 sets it
 * to 2 and closes the current window, and any other action goes to the superclass. Each entry is
 * drawn as a background, a state icon, its name and a sprite. The static fields are set when the
 * class loads and reset by clears.
 */
package client.ui;

import client.Static;

public final class Widget extends ListWindow {
  private Button firstButton = new Button(ButtonIcons.primary,
      0, this);
  
  private Button secondButton = new Button(ButtonIcons.secondary,
      1, this);
  
  public static Frame frame;
  
  public static boolean useAlternateIcon;
  
  public static Widget instance;
  
  static {
    Static.regClass(37);
    cinitclone();
  }
  
  public Widget(Frame owner, String title) {
    super((byte) -4, owner, title, 180, 180);
    // Removes inherited buttons so only these two appear, with the icon swapped before adding.
    buttons.clear();
    if (useAlternateIcon) {
      firstButton.icon = ButtonIcons.primaryAlternate;
    } 
    selectedEntry = null;
    buttons.add(firstButton);
    buttons.add(secondButton);
    setButtons(0, buttons);
  }
  
  public final void onAction(int id, int arg) {
    switch (id) {
      case 0:
        Game.getInstance()
          .setState((byte) 1);
        return;
      case 1:
        Game.getInstance()
          .setState((byte) 2);
        WindowManager.current.close();
        return;
    } 
    super.onAction(id, arg);
  }
  
  public final void drawEntry(Renderer renderer, Entry entry, int x, int y, int width, int height) {
    String text = entry.name;
    // A negative value drops the suffix, so a name "Gold" with value 5 shows "Gold - 5".
    if (entry.value >= 0) {
      text = text + " - " + entry.value;
    } 
    renderer.draw(Theme.background, x + 8, y + 6, 3);
    // State 1 draws frame 2 and state 2 draws frame 1. Other states get only the background.
    if (entry.state == 1) {
      Theme.stateIcons.drawFrame(2, x + 8, y + 6, 0, 3, renderer);
    } 
    if (entry.state == 2) {
      Theme.stateIcons.drawFrame(1, x + 8, y + 6, 0, 3, renderer);
    } 
    Theme.drawText(renderer, text, x + 20, y);
    Gui.theme.drawSprite(renderer,
          Sprites.get(entry.iconId), x + iconOffset, y + 17, 0);
  }
  
  public static void cinitclone() {
    frame = new Frame((byte)0);
    useAlternateIcon = false;
  }
  
  public static void clears() {
    // Unlike cinitclone, this also nulls instance and leaves frame empty rather than new.
    frame = null;
    useAlternateIcon = false;
    instance = null;
  }
}
