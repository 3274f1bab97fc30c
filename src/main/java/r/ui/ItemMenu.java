/*
 * Shows one item's title, name and description lines in a centred menu with a scrollable list and
 * two buttons, use and close. The constructor sizes the menu from the App instance dimensions and
 * builds the scroll view and scroll bar from the line count. Each frame, onUpdate advances the
 * scroll view and copies its position to the scroll bar, which onPaint then draws. handleInput
 * moves the button selection with keys 0 and 2 and the line selection with keys 1 and 3, and key 5
 * presses the selected button.
 */
package r.ui;

import r.common.ItemList;
import r.core.Viewport;
import r.engine.GameCanvas;
import r.graphics.GraphicsWrapper;

public final class ItemMenu extends BaseMenu{
   public ItemMenu(byte step, Item item) {
      super(step);
      this.item = item;
      // Screens wider than 180 get a 10-pixel margin on each side, so width 240 gives menuWidth
      // 220; narrower screens use the full width.
      if(App.instance.width > 180) {
         this.menuWidth = App.instance.width - 20;
      } else {
         this.menuWidth = App.instance.width;
      }

      this.menuHeight = App.instance.height;
      this.menuX = Viewport.centerX - this.menuWidth / 2;
      this.menuY = Viewport.centerY - this.menuHeight / 2;
      this.selectedButton = 0;
      this.selectedLine = 0;
      this.rowHeight = 29;
      this.padding = 5;
      // The list height is the menu height minus 80 pixels for the header area and one button row.
      this.listHeight = this.menuHeight - 80 - Button.height;
      this.closeButton = new Button("\u0110\u00f3ng", -1, this);
      this.useButton = new Button("S\u1eed d\u1ee5ng", -2, this);
      // The list order sets the selection index: 0 is use and 1 is close.
      this.buttons.clear();
      this.buttons.add(this.useButton);
      this.buttons.add(this.closeButton);
      this.setButtons(0, this.buttons);
      // This is the overflow height rather than the full height. For 10 lines, rowHeight 29,
      // listHeight 150 and padding 5, it is 290 - 150 + 10 = 150.
      int contentHeight = item.info.lines.size() * this.rowHeight - this.listHeight + (this.padding << 1);
      this.scrollView = new ScrollView(this.menuX + 10, this.menuY + 68, this.menuWidth - 20 - this.padding, this.listHeight, contentHeight, true);
      // The bar sits at the right edge of the menu, level with the list, and is as tall as the
      // list.
      this.scrollBar.setBounds(this.menuX + this.menuWidth - 10, this.menuY + 69, this.listHeight, 8809550);
   }

   // Button ids: -1 closes the menu, -2 uses the item.
   public final void onAction(int id, int value) {
      if(id == -1) {
         App.instance.setScreen(GameCanvas.instance);
      } else {
         if(id == -2) {
            GameService.getInstance().useItem((byte)1, (short)this.item.id);
         }
      }

   }

   public final void onPaint(GraphicsWrapper g) {
      // The parent is painted first so this menu is drawn over it.
      if(this.parent != null) {
         this.parent.onPaint(g);
      }

      GameCanvas.resetClip(g);
      int boxX = this.menuX + 10;
      int boxY = this.menuY + 38;
      BaseMenu.drawFrame(g, this.menuX, this.menuY, this.menuWidth, this.menuHeight, 0);
      g.setColor(15972174);
      g.fillRect(this.menuX + 10, this.menuY + 16, this.menuWidth - 20, 16);
      Utils.drawText(g, this.item.info.title, this.menuX + this.menuWidth / 2, this.menuY + 18, 2, 6, 5);
      GameFont.large.drawString(g, this.item.info.name, this.menuX + this.menuWidth / 2, boxY + 7, 2);
      Utils.drawBox(g, boxX, boxY + 30, this.menuWidth - 20 - this.padding, this.listHeight, (byte)0, 4);
      GameCanvas.resetClip(g);
      // Clipping to the list area hides lines scrolled outside it, and translating by -scrollY
      // scrolls the text.
      g.setClip(this.menuX + 10, this.menuY + 68, this.menuWidth - 20 - this.padding, this.listHeight);
      g.saveClip();
      g.saveTranslate();
      g.translate(0, -this.scrollView.scrollY);
      int centerX = this.menuX + this.menuWidth / 2;
      // lineY is advanced before each draw, so the first line lands at menuY + 72, four pixels
      // below the list top at menuY + 68.
      int lineY = this.menuY + 43;
      if(this.item != null) {
         for(int i = 0; i < this.item.info.lines.size(); i++) {
            TextLine line = (TextLine)this.item.info.lines.get(i);
            GameFont.normal.drawString(g, line.text, centerX, lineY += this.rowHeight, 2);
         }
      }

      GameCanvas.resetClip(g);
      // The saved clip and translation are restored so the scroll bar and buttons are not offset
      // by the scroll.
      g.restoreClip();
      g.restoreTranslate();
      GameCanvas.resetClip(g);
      if(this.scrollView.maxScroll > 0) {
         this.scrollBar.paint(g);
      }

      if(this.buttons != null) {
         for(int i = 0; i < this.buttons.size(); i++) {
            Button button;
            (button = (Button)this.buttons.get(i)).paint(g, button.x, button.y);
         }
      }
   }

   public final void onUpdate() {
      if(this.parent != null) {
         this.parent.onUpdate();
      }

      // The scroll view is updated before the bar so the bar shows this frame's scrollY.
      super.onUpdate();
      this.scrollView.update();
      this.scrollBar.setPosition(this.scrollView.scrollY, this.scrollView.maxScroll);
   }

   public final void handleInput() {
      if(this.buttons != null) {
         int count = this.buttons.size();
         if(GameCanvas.hasInput() && count > 0) {
            // The previous index is kept so the selected flags are only rewritten when the
            // selection actually changes.
            int previous = this.selectedButton;
            if(GameCanvas.isKeyDown(0)) {
               --this.selectedButton;
               // Releasing the key makes one press move the selection by one step.
               GameCanvas.releaseKey(0);
            } else if(GameCanvas.isKeyDown(2)) {
               ++this.selectedButton;
               GameCanvas.releaseKey(2);
            }

            this.selectedButton = Utils.clamp(this.selectedButton, count - 1, false);
            if(previous != this.selectedButton && GameCanvas.hasInput()) {
               for(int i = 0; i < count; i++) {
                  Button button = (Button)this.buttons.get(i);
                  if(i == this.selectedButton) {
                     button.selected = true;
                  } else {
                     button.selected = false;
                  }
               }
            }
         }
      }

      boolean moved = false;
      if(GameCanvas.isKeyDown(1)) {
         --this.selectedLine;
         GameCanvas.releaseKey(1);
         moved = true;
      } else if(GameCanvas.isKeyDown(3)) {
         ++this.selectedLine;
         GameCanvas.releaseKey(3);
         moved = true;
      }

      if(moved) {
         // For selectedLine 4, rowHeight 29 and listHeight 150, the target is 5 * 29 - 75 = 70.
         this.selectedLine = Utils.clamp(this.selectedLine, this.item.info.lines.size() - 1, false);
         // keep the selected line centred in the list area
         this.scrollView.scrollTo((this.selectedLine + 1) * this.rowHeight - this.listHeight / 2);
      }

      if(GameCanvas.keyPressed[5]) {
         // The key is reset before pressing so the press is not repeated next frame.
         GameCanvas.resetKey(5);
         // The bounds check keeps the index inside the button list.
         if(this.buttons != null && this.selectedButton < this.buttons.size()) {
            ((Button)this.buttons.get(this.selectedButton)).press();
         }
      }

      this.finishInput();
   }

   public final void onShow() {
      super.onShow();
      // Showing the menu again starts the list at its reset position and clears the button states.
      this.scrollView.reset();
      if(this.buttons != null) {
         for(int i = 0; i < this.buttons.size(); i++) {
            ((Button)this.buttons.get(i)).resetState();
         }
      }

   }

   private ScrollView scrollView;
   private Item item;
   private Button closeButton;
   private Button useButton;
   private ItemList buttons = new ItemList();
   /**
    * Index into buttons, kept within 0 to count - 1 by handleInput.
    */
   private int selectedButton;
   /**
    * Index into the item's info lines, used only to choose the scroll target.
    */
   private int selectedLine;
   private int listHeight;
   private int padding;
   private ScrollBar scrollBar = new ScrollBar();
}
