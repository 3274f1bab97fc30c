package p.screens;

import p.Static;
import p.data.Item;
import p.game.Fonts;
import p.graphics.GraphicsWrapper;

public final class StepScreen extends Screen {
   private StepButton button = new StepButton(Strings.buttonLabel, 14, this);
   public static StepScreen instance;

   public StepScreen(byte step, Layout window, String detail) {
      super(step, window, detail, 200, 180);
   }

   public final void handleEvent(int key, int step) {
      switch(key) {
      // Key 14 is the id given to the step button above; any other key falls through to the base
      // screen's handling.
      case 14:
         Client.main.view.showStep();
         dismissed = true;
         break;
      default:
         super.handleEvent(key, step);
      }

   }

   public final void refresh() {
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

   public final void layoutItems() {
      Layout current = new Layout();
      String detail = Strings.defaultTitle;
      if (ItemQueue.size() > 0) {
         selectedItem = (Item)ItemQueue.get(selectedIndex);
         // In restricted mode the detail panel is left out and the popup keeps the default title.
         if (selectedItem != null && !Client.restricted) {
            current.add(detailPanel);
            detail = selectedItem.title;
         }
      }

      current.add(button);
      // The step button is always added, while the back button is added only when not restricted.
      if (!Client.restricted) {
         current.add(backButton);
      }

      Client.popup.show(current, 2, detail);
   }

   public final void drawItem(GraphicsWrapper window, Item item, int index, int y, int width, int height) {
      if (item != null) {
         String status = item.title;
         // A negative number means the item has none, so no number suffix is shown.
         if (item.number >= 0) {
            status = status + " - " + Strings.numberPrefix + " " + item.number;
         }

         Sprites.itemIcons.draw(item.icon, index + 25, y + 5, 0, 3, window);
         Fonts.bold.drawString(window, status, index + 30, y, 0);
         Fonts.small.drawString(window, item.subtitle, index + 25, y + Client.lineHeight, 0);
         TextBlock.draw(window, item.description, item.descriptionStart, item.descriptionEnd, index + 10, y + rowHeight / 2 + 32, 0);
      }
   }

   static {
      Static.regClass(6);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
      instance = null;
   }
}
