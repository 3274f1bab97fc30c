package game.ui;

import game.data.Config;

public final class HonorPanel extends PopupScreen {

   public HonorPanel(Screen owner) {
      super((byte) 0, owner, "Danh hi\u1ec7u", 240, 200);
      // Without touch input the panel is narrowed and centred on screen.
      if (!Config.isTouch) {
         if (width > 160) {
            width = 160;
         }

         // Centring must follow the narrowing so it uses the final width, e.g. a width of 160 with
         // halfWidth 120 gives x = 40.
         x = Screen.centerX - width / 2;
      }

      headerHeight = 35;
      rowHeight = 53;
      // With the default height of 200 this leaves 155 for rows, keeping 10 spare below the
      // header.
      listHeight = height - headerHeight - 10;
      components.clear();
      if (!Config.isTouch) {
         components.add(actionButton);
      }

      // Touch screens get a close button on the panel, others a close command.
      if (Config.isTouch) {
         closeButton.place(x + 20 + width - 36, y + 16 + 8, Icons.close, "");
      } else {
         components.add(closeButton);
      }

      ScreenState.screenId = 7;
      ScreenState.selectedIndex = -1;

      // One "view" button per row.
      for (int i = 0; i < TitleList.count(); i++) {
         // Row i's button sits rowHeight * i below the header, 31 pixels down into its row.
         Button button;
         (button = new Button("Xem", 7, i, this))
               .place(x + width - 48, y + headerHeight + rowHeight * i + 28 + 3, Icons.viewIcon, button.label);
         buttons.add(button);
         // Only the first button's height is kept.
         if (buttonHeight == 0) {
            buttonHeight = button.height;
         }
      }

      setComponents(components);
      scrollBar.configure(x + width - 20 + scrollPadding, y + headerHeight - 1, listHeight - scrollPadding, -7967666);
   }
}
