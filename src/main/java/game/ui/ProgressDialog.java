/*
 * Shows one item's name, its info text and a scrollable list of its text lines, with a use button
 * and a close button. The constructor sizes the dialog from the game view and builds a Panel whose
 * scroll range covers the list. Each frame, update steps the panel, paint draws the list shifted
 * by the panel's offset, and refresh turns key presses into button focus, line selection and
 * scroll targets. The use button sends a request to the server, and receive closes the dialog when
 * the matching reply arrives.
 */
package game.ui;

public final class ProgressDialog extends BaseWindow {

    private Panel scrollView;
    private Page item;
    private Button closeButton;
    private Button useButton;
    private ObjectList buttons = new ObjectList();
    private int selectedButton;
    private int selectedLine;
    private int listHeight;
    private int padding;
    private ScrollBar scrollBar = new ScrollBar();

    /**
     * Leaves a 10 px margin on each side only on wide views: a 240 px view gives a 220 px dialog,
     * while a 176 px view keeps the full 176.
     */
    public ProgressDialog(final byte index, final Page item) {
        super(index);
        this.item = item;
        if (GameView.instance.width > 180) {
            width = GameView.instance.width - 20;
        } else {
            width = GameView.instance.width;
        }
        height = GameView.instance.height;
        x = Screen.centerX - width / 2;
        y = Screen.centerY - height / 2;
        selectedButton = 0;
        selectedLine = 0;
        rowHeight = 29;
        padding = 5;
        // Reserves 80 px plus one button height below the list for the title bar, the info line
        // and the buttons.
        listHeight = height - 80 - Button.HEIGHT;
        closeButton = new Button("\u0110\u00f3ng", -1, this);
        useButton = new Button("S\u1eed d\u1ee5ng", -2, this);
        buttons.removeAllElements();
        buttons.addElement(useButton);
        buttons.addElement(closeButton);
        setButtons(0, buttons);
        // scrollable height of the option list
        int contentHeight = item.template.lines.size() * rowHeight - listHeight + (padding << 1);
        // The panel's rectangle at y + 68 matches both the frame drawn in paint (top + 30) and the
        // clip set there, so the scroll offset lines up with what is visible.
        scrollView = new Panel(x + 10, y + 68, width - 20 - padding, listHeight, contentHeight, true);
        scrollBar.configure(x + width - 10, y + 69, listHeight, 8809550);
    }

    /**
     * The ids -1 and -2 are the ones given to the close and use buttons in the constructor; any
     * other id is ignored.
     */
    public final void handleAction(final int id, final int arg) {
        if (id == -1) {
            GameCanvas.showScreen(GameCanvas.mainScreen);
            return;
        }
        if (id == -2) {
            // Only sends the request; the dialog stays open until receive gets the USE_ITEM reply.
            Service.getInstance().sendItemAction((byte) 1, (short) item.id);
            return;
        }
    }

    /** The server's answer to the use request: the item is used and the dialog closes. */
    public final void receive(final byte type, final byte[] body) {
        if (type == Service.USE_ITEM) {
            handleAction(-1, 0);
        }
    }

    public final void paint(final GameGraphics g) {
        // The parentWindow is painted before the frame, so the dialog draws over it.
        if (parentWindow != null) {
            parentWindow.paint(g);
        }
        GameCanvas.resetClip(g);
        int listX = x + 10;
        int top = y + 38;
        BaseWindow.drawWindowFrame(g, x, y, width, height, 0);
        g.setColor(15972174);
        g.fillRect(x + 10, y + 16, width - 20, 16);
        Painter.drawText(g, item.template.name, x + width / 2, y + 18, 2, 6, 5);
        GameFont.titleFont.drawText(g, item.template.info, x + width / 2, top + 7, 2);
        Utils.drawFrame(g, listX, top + 30, width - 20 - padding, listHeight, (byte) 0, 4);

        // clip and scroll the option list
        GameCanvas.resetClip(g);
        g.setClip(x + 10, y + 68, width - 20 - padding, listHeight);
        GameGraphics.saveClip();
        GameGraphics.saveTranslation();
        // Shifting by the panel's offset scrolls the list while the clip keeps it inside the
        // frame.
        g.translate(0, -scrollView.scrollY);
        int centerX = x + width / 2;
        // The first row is drawn at y + 72 because lineY grows by rowHeight before each draw, just
        // below the clip top at y + 68.
        int lineY = y + 43;
        if (item != null) {
            for (int i = 0; i < item.template.lines.size(); i++) {
                TextLine option = (TextLine) item.template.lines.elementAt(i);
                lineY += rowHeight;
                GameFont.normalFont.drawText(g, option.text, centerX, lineY, 2);
            }
        }
        GameCanvas.resetClip(g);
        GameGraphics.restoreTranslation();
        GameGraphics.restoreClip();
        GameCanvas.resetClip(g);

        // The bar is drawn only when the lines overflow the list, that is when the panel's range
        // is positive.
        if (scrollView.maxScroll > 0) {
            scrollBar.paint(g);
        }
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                Button button = (Button) buttons.elementAt(i);
                button.paint(g, button.x, button.y);
            }
        }
    }

    public final void update() {
        // The parent window keeps updating underneath, matching paint, which draws it first.
        if (parentWindow != null) {
            parentWindow.update();
        }
        super.update();
        scrollView.update();
        // The scroll bar is synced after the scroll view steps, so the bar matches the new
        // offset.
        scrollBar.setScroll(scrollView.scrollY, scrollView.maxScroll);
    }

    public final void refresh() {
        if (buttons != null) {
            int count = buttons.size();
            if (GameCanvas.isKeyboardMode() && count > 0) {
                int previous = selectedButton;
                if (GameCanvas.isKeyPressed(0)) {
                    selectedButton--;
                    GameCanvas.clearKey(0);
                } else if (GameCanvas.isKeyPressed(2)) {
                    selectedButton++;
                    GameCanvas.clearKey(2);
                }
                selectedButton = Utils.clamp(selectedButton, count - 1, false);
                // Focus flags are rewritten only when the selection actually changed, so a button
                // keeps its focus while no key moves it.
                if (previous != selectedButton && GameCanvas.isKeyboardMode()) {
                    for (int i = 0; i < count; i++) {
                        Button button = (Button) buttons.elementAt(i);
                        button.focused = i == selectedButton;
                    }
                }
            }
        }
        boolean moved = false;
        if (GameCanvas.isKeyPressed(1)) {
            selectedLine--;
            GameCanvas.clearKey(1);
            moved = true;
        } else if (GameCanvas.isKeyPressed(3)) {
            selectedLine++;
            GameCanvas.clearKey(3);
            moved = true;
        }
        if (moved) {
            selectedLine = Utils.clamp(selectedLine, item.template.lines.size() - 1, false);
            // keep the selected line in the middle of the list
            scrollView.scrollTo((selectedLine + 1) * rowHeight - listHeight / 2);
        }
        // Key 5 fires the focused button, for example the use button at index 0, whose id then
        // reaches handleAction.
        if (GameCanvas.keyFlags[5]) {
            GameCanvas.clearKey(5);
            if (buttons != null && selectedButton < buttons.size()) {
                ((Button) buttons.elementAt(selectedButton)).performAction();
            }
        }
        updateButtons();
    }

    public final void reset() {
        super.reset();
        // Resets the panel's scroll state and each button's state so that reopening starts from a
        // clean view.
        scrollView.clear();
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                ((Button) buttons.elementAt(i)).clearState();
            }
        }
    }
}
