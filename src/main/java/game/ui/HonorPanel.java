package game.ui;

public final class HonorPanel extends BasePanel {

   public HonorPanel(PanelOwner owner) {
      super((byte) 0, owner, "Danh hi\u1ec7u", 240, 200);
      // Without touch input the panel is narrowed and centred on screen.
      if (!InputConfig.touchEnabled) {
         if (width > 160) {
            width = 160;
         }

         // Centring must follow the narrowing so it uses the final width, e.g. a width of 160 with
         // halfWidth 120 gives x = 40.
         x = ScreenMetrics.halfWidth - width / 2;
      }

      headerHeight = 35;
      rowHeight = 53;
      // With the default height of 200 this leaves 155 for rows, keeping 10 spare below the
      // header.
      contentHeight = height - headerHeight - 10;
      commands.clear();
      if (!InputConfig.touchEnabled) {
         commands.add(selectCommand);
      }

      // Touch screens get a close button on the panel, others a close command.
      if (InputConfig.touchEnabled) {
         closeButton.place(x + 20 + width - 36, y + 16 + 8, Icons.close, "");
      } else {
         commands.add(closeButton);
      }

      Selection.action = 7;
      Selection.index = -1;

      // One "view" button per row.
      for (int i = 0; i < titles.count(); i++) {
         // Row i's button sits rowHeight * i below the header, 31 pixels down into its row.
         ListButton button;
         (button = new ListButton("Xem", 7, i, this))
               .place(x + width - 48, y + headerHeight + rowHeight * i + 28 + 3, ButtonImages.viewButton, button.label);
         buttons.append(button);
         // Only the first button's height is kept.
         if (buttonHeight == 0) {
            buttonHeight = button.height;
         }
      }

      setCommands(commands);
      scrollBar.configure(x + width - 20 + scrollInset, y + headerHeight - 1, contentHeight - scrollInset, -7967666);
   }
}
