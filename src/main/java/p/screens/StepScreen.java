/*
 * Runs a centred dialog that shows the queued items in a row of slots, the chosen item's detail,
 * and the popup's buttons. fillSlots puts a fresh Slot in every position, filled from ItemQueue at
 * the same index; update and paint then read those slots. Each update reads keys and taps to
 * change selectedIndex and focus. When the selection changed, it rebuilds the popup through
 * layoutItems before pressing any button. paint draws from the same popup layout, using the
 * geometry that update hit-tests against.
 */
package p.screens;

import java.util.Vector;

import p.Static;
import p.data.Item;
import p.engine.GameCanvas;
import p.game.Fonts;
import p.game.Ui;
import p.graphics.GraphicsWrapper;
import p.slots.Slot;
import p.slots.SlotTable;

public final class StepScreen extends Screen {
   /**
    * Built with 14, the same key that handleEvent answers by showing the step view and dismissing
    * this screen.
    */
   private StepButton button = new StepButton(Strings.buttonLabel, 14, this);
   public static StepScreen instance;
   /** The slots of the first five items, and the popup button that fire presses. */
   public final SlotTable slots = new SlotTable(0);
   /**
    * Index into buttons(); update clamps it each frame because the popup's button count can
    * change.
    */
   public int focus;

   public StepScreen(byte step, Layout window, String detail) {
      super(step, window, detail, 200, 180);
   }

   public final void handleEvent(int key, int step) {
      switch(key) {
      case 14:
         Client.main.view.showStep();
         dismissed = true;
         break;
      default:
         super.handleEvent(key, step);
      }

   }

   public final void refresh() {
      // An empty queue leaves the popup as it is.
      if (ItemQueue.size() != 0) {
         selectedItem = (Item)ItemQueue.get(selectedIndex);
         // Only reopen the popup when it is not already showing this item
         if (selectedItem != null && selectedItem.id != Popup.active.itemId) {
            Layout layout = new Layout();
            layout.add(detailPanel);
            layout.add(backButton);
            if (layout.getCount() > 0) {
               Client.popup.show(layout, 2, selectedItem.title);
            }
         }
      }

   }

   /**
    * Restricted clients get no detail panel or back button, and their title stays
    * Strings.defaultTitle. For example, restricted with items queued gives a popup holding only
    * button.
    */
   public final void layoutItems() {
      Layout current = new Layout();
      String detail = Strings.defaultTitle;
      if (ItemQueue.size() > 0) {
         selectedItem = (Item)ItemQueue.get(selectedIndex);
         if (selectedItem != null && !Client.restricted) {
            current.add(detailPanel);
            detail = selectedItem.title;
         }
      }

      current.add(button);
      if (!Client.restricted) {
         current.add(backButton);
      }

      Client.popup.show(current, 2, detail);
   }

   public final void drawItem(GraphicsWrapper g, Item item, int x, int y, int width, int height) {
      if (item != null) {
         String status = item.title;
         // A negative number hides the suffix; number 3 gives the title, " - ", the prefix and "
         // 3".
         if (item.number >= 0) {
            status = status + " - " + Strings.numberPrefix + " " + item.number;
         }

         Sprites.itemIcons.draw(item.icon, x + 25, y + 5, 0, 3, g);
         Fonts.bold.drawString(g, status, x + 30, y, 0);
         Fonts.small.drawString(g, item.subtitle, x + 25, y + Client.lineHeight, 0);
         TextBlock.draw(g, item.description, item.descriptionStart, item.descriptionEnd, x + 10, y + rowHeight / 2 + 32, 0);
      }
   }

   /**
    * Slots past the queue's size stay as fresh, unfilled Slot objects.
    */
   public final void fillSlots() {
      for (int i = 0; i < slots.slots.length; i++) {
         slots.slots[i] = new Slot();
         if (i < ItemQueue.size()) {
            slots.slots[i].update((Item) ItemQueue.get(i));
         }
      }
   }

   private int left() {
      // Horizontal origin of the box, centred on the screen's centre x.
      return p.loader.Screen.centerX - width / 2;
   }

   private int top() {
      return (p.loader.Screen.height - height) / 2;
   }

   /** The buttons of the popup shown, in order. */
   private Vector buttons() {
      // Only StepButton parts are kept, so the detail panel is skipped. The order here is the
      // order used for drawing, focus and hit tests.
      Vector buttons = new Vector();
      for (int i = 0; i < Client.popup.layout.getCount(); i++) {
         if (Client.popup.layout.parts.elementAt(i) instanceof StepButton) {
            buttons.addElement(Client.popup.layout.parts.elementAt(i));
         }
      }
      return buttons;
   }

   /**
    * Left/right or a tap on a slot choose the item, up/down the popup's button; fire or a tap on a
    * button presses it.
    */
   public final void update() {
      // Kept so layoutItems runs only when the selection actually moved.
      int before = selectedIndex;
      if (GameCanvas.keyPressed[4]) {
         GameCanvas.clearKey(4);
         selectedIndex = Math.max(0, selectedIndex - 1);
      } else if (GameCanvas.keyPressed[6]) {
         GameCanvas.clearKey(6);
         // With an empty queue the bound is -1, so right never advances.
         if (selectedIndex < ItemQueue.size() - 1) {
            selectedIndex++;
         }
      }
      Vector buttons = buttons();
      // With no buttons, min gives -1 and max lifts it to 0; the focus < size check on fire then
      // stops any press.
      focus = Math.max(0, Math.min(focus, buttons.size() - 1));
      if (GameCanvas.keyPressed[2]) {
         GameCanvas.clearKey(2);
         focus = Math.max(0, focus - 1);
      } else if (GameCanvas.keyPressed[8]) {
         GameCanvas.clearKey(8);
         focus = Math.min(buttons.size() - 1, focus + 1);
      }
      StepButton pressed = null;
      if (GameCanvas.keyPressed[5] && focus < buttons.size()) {
         GameCanvas.clearKey(5);
         pressed = (StepButton) buttons.elementAt(focus);
      }
      if (GameCanvas.pointerPressed) {
         for (int i = 0; i < slots.slots.length; i++) {
            // Slot cells are 24×24 at 36-pixel steps from left+12. Only slots whose update()
            // returns 0 can be chosen, the same test paint uses for holding an item.
            if (slots.slots[i].update() == 0 && GameCanvas.pointerIn(left() + 12 + i * 36, top() + 24, 24, 24)) {
               selectedIndex = i;
            }
         }
         for (int i = 0; i < buttons.size(); i++) {
            // Buttons split width-20 evenly; with width 200 and two buttons each is 90 wide, the
            // second starting at left+100.
            if (GameCanvas.pointerIn(left() + 10 + i * (width - 20) / buttons.size(), top() + height - 24, (width - 20) / buttons.size(), 20)) {
               pressed = (StepButton) buttons.elementAt(i);
            }
         }
      }
      if (before != selectedIndex) {
         layoutItems();
      }
      if (pressed != null) {
         pressed.press();
      }
   }

   /** The dialog: the popup's title, the item slots, the chosen item's detail, the popup's buttons. */
   public final void paint(GraphicsWrapper g) {
      int left = left(), top = top();
      Ui.drawBox(g, left, top, width, height, (byte) 1, 2);
      g.setColor(0x000000);
      Fonts.bold.drawString(g, Client.popup.title, left + width / 2, top + 4, 2);
      for (int i = 0; i < slots.slots.length; i++) {
         Item item = slots.slots[i].update() == 0 ? slots.slots[i].item : null;
         p.entry.Entry cell = new p.entry.Entry((short) (item != null ? item.id : 0), (short) 24, item != null ? item.title : "", "", new short[0]);
         cell.bonus = item != null ? item.number : 0;
         cell.render(g, left + 12 + i * 36, top + 24, 0);
         if (i == selectedIndex && item != null) {
            g.setColor(0xB62222);
            // A 26×26 outline, one pixel outside the 24-pixel cell, drawn only around a filled
            // selected slot.
            g.drawRect(left + 11 + i * 36, top + 23, 26, 26);
         }
      }
      // Detail appears only when layoutItems put detailPanel into the popup, so restricted clients
      // never see it.
      if (selectedItem != null && Client.popup.layout.parts.contains(detailPanel)) {
         new p.core.Entry((short) selectedItem.id, (short) selectedItem.icon, selectedItem.title, selectedItem.subtitle).process(g, left + 4, top + 56, 0);
         g.setColor(0x000000);
         drawItem(g, selectedItem, left, top + 54, width, height);
      }
      Vector buttons = buttons();
      for (int i = 0; i < buttons.size(); i++) {
         int w = (width - 20) / buttons.size();
         // Drawn 4 pixels narrower than its hit area to leave a gap; the box at index focus is
         // highlighted.
         Ui.drawBox(g, left + 10 + i * w, top + height - 24, w - 4, 20, i == focus);
         g.setColor(0x000000);
         Fonts.small.drawString(g, ((StepButton) buttons.elementAt(i)).label, left + 10 + i * w + w / 2, top + height - 21, 2);
      }
   }

   static {
      Static.regClass(6);
      initStatics();
   }

   public static void initStatics() {
   }

   public static void clears() {
      // Drops the shared instance reference.
      instance = null;
   }
}
