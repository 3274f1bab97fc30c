package game.ui;

/**
 * <p>Dialog that shows an item with its description lines in a
 * scrollable list and two buttons, one to use the item and one
 * to close the dialog.</p>
 */
public final class MainWindow extends BaseWindow {
	
	/** Scrollable area that holds the description lines */
	private Panel contentPanel;
	
	/** The item shown in this dialog */
	private Page page;
	
	/** Closes the dialog when it is clicked */
	private Button closeButton;
	
	/** Sends the use request for the item */
	private Button useButton;
	
	/** The buttons of this dialog */
	private ObjectList buttons = new ObjectList();
	
	/** Index of the focused button */
	private int selectedIndex;
	
	/** Index of the description line that is scrolled to */
	private int lineIndex;
	
	/** Height of the description list */
	private int listHeight;
	
	/** Inner padding of the description list */
	private int padding;
	
	/** Scroll bar beside the description list */
	private ScrollBar scrollBar = new ScrollBar();
	
	/**
	 * Construct this dialog with the specified index and centre it
	 * on the screen.
	 * 
	 * @param index index of the dialog
	 * @param page the item to show
	 */
	public MainWindow(final byte index, final Page page) {
		super(index);
		this.page = page;
		// leave a small margin on wide screens
		if (GameView.instance.width > 180)
			this.width = GameView.instance.width - 20;
		else
			this.width = GameView.instance.width;
		this.height = GameView.instance.height;
		this.x = Screen.centerX - this.width / 2;
		this.y = Screen.centerY - this.height / 2;
		this.selectedIndex = 0;
		this.lineIndex = 0;
		this.lineHeight = 29;
		this.padding = 5;
		// The list takes the full height minus the title area, a fixed margin of 80 and one button
		// row.
		this.listHeight = this.height - 80 - Button.HEIGHT;
		this.closeButton = new Button("Đóng", -1, this);
		this.useButton = new Button("Sử dụng", -2, this);
		// The list is cleared first so the use and close buttons are the only entries, with use at
		// index 0.
		this.buttons.clear();
		this.buttons.add(this.useButton);
		this.buttons.add(this.closeButton);
		this.setButtons(0, this.buttons);
		// Scroll range is the total line height minus the visible list plus padding on both sides;
		// with 10 lines of 29, a list of 200 and padding 5 this gives 290 - 200 + 10 = 100.
		int contentHeight = page.template.lines.size() * this.lineHeight
				- this.listHeight + (this.padding << 1);
		this.contentPanel = new Panel(this.x + 10, this.y + 68,
				this.width - 20 - this.padding, this.listHeight, contentHeight, true);
		this.scrollBar.configure(this.x + this.width - 10, this.y + 69,
				this.listHeight, 8809550);
	}
	
	/**
	 * Handles the actions of the buttons of this dialog.
	 * 
	 * @param id id of the action
	 * @param index
	 */
	public final void handleAction(int id, int index) {
		// The ids -1 and -2 match the ids given to the close and use buttons in the constructor.
		if (id == -1) {
			GameView.instance.setCurrentScreen(GameCanvas.mainScreen);
			return;
		}
		if (id == -2) {
			// The page id is narrowed to a short for the request, so ids outside the short range
			// wrap.
			Service.getInstance().sendItemAction((byte) 1, (short) this.page.id);
			return;
		}
	}
	
	/**
	 * The server's answer to the use request: the item is used and the dialog closes.
	 */
	public final void receive(byte type, byte[] body) {
		if (type == Service.USE_ITEM)
			handleAction(-1, 0);
	}
	
	/**
	 * Draws the window below, the frame and title of this dialog,
	 * the clipped and scrolled description lines, the scroll bar
	 * and the buttons.
	 * 
	 * @param g the graphics to draw on
	 */
	public final void paint(final GameGraphics g) {
		// The window below is drawn first so this dialog appears on top of it.
		if (this.parentWindow != null)
			this.parentWindow.paint(g);
		GameCanvas.resetClip(g);
		int left = this.x + 10;
		int top = this.y + 38;
		BaseWindow.drawWindowFrame(g, this.x, this.y, this.width, this.height, 0);
		// title band
		g.setColor(15972174);
		g.fillRect(this.x + 10, this.y + 16, this.width - 20, 16);
		Painter.drawText(g, this.page.template.name,
				this.x + this.width / 2, this.y + 18, 2, 6, 5);
		GameFont.titleFont.drawText(g, this.page.template.info,
				this.x + this.width / 2, top + 7, 2);
		Utils.drawFrame(g, left, top + 30, this.width - 20 - this.padding,
				this.listHeight, (byte) 0, 4);
		
		// the description list is clipped and moved by the scroll offset
		GameCanvas.resetClip(g);
		g.setClip(this.x + 10, this.y + 68, this.width - 20 - this.padding,
				this.listHeight);
		GameGraphics.saveClip();
		GameGraphics.saveTranslation();
		// Lines are drawn at fixed positions and the whole list is shifted up by the panel's
		// scroll offset instead.
		g.translate(0, -this.contentPanel.scrollY);
		int centerX = this.x + this.width / 2;
		int lineY = this.y + 43;
		if (this.page != null) {
			for (int i = 0; i < this.page.template.lines.size(); i++) {
				TextLine line = (TextLine) this.page.template.lines.elementAt(i);
				// The line position is advanced before drawing, so the first line sits one line
				// height below the start.
				GameFont.normalFont.drawText(g, line.text, centerX,
						lineY += this.lineHeight, 2);
			}
		}
		// Translation and clip are restored in the reverse order they were saved, so the buttons
		// and scroll bar draw unshifted.
		GameCanvas.resetClip(g);
		GameGraphics.restoreTranslation();
		GameGraphics.restoreClip();
		GameCanvas.resetClip(g);
		
		// The scroll bar is only drawn when the content is taller than the list.
		if (this.contentPanel.maxScroll > 0)
			this.scrollBar.paint(g);
		if (this.buttons != null) {
			for (int i = 0; i < this.buttons.size(); i++) {
				Button button = (Button) this.buttons.elementAt(i);
				button.paint(g, button.x, button.y);
			}
		}
	}
	
	/**
	 * Updates the window below, then this dialog, its content panel
	 * and the scroll bar.
	 */
	public final void update() {
		if (this.parentWindow != null)
			this.parentWindow.update();
		super.update();
		this.contentPanel.update();
		this.scrollBar.setScroll(this.contentPanel.scrollY,
				this.contentPanel.maxScroll);
	}
	
	/**
	 * Handles the keys: left and right move the button focus,
	 * up and down scroll the description, fire triggers the
	 * focused button.
	 */
	public final void refresh() {
		if (this.buttons != null) {
			int count = this.buttons.size();
			if (GameCanvas.isKeyboardMode() && count > 0) {
				int previous = this.selectedIndex;
				if (GameCanvas.isKeyPressed(0)) {
					this.selectedIndex--;
					GameCanvas.clearKey(0);
				} else if (GameCanvas.isKeyPressed(2)) {
					this.selectedIndex++;
					GameCanvas.clearKey(2);
				}
				// The focus is clamped to the button range, so pressing past either end keeps the
				// focus on the end button.
				this.selectedIndex = Utils.clamp(this.selectedIndex, count - 1, false);
				// Focus flags are only rewritten when the index actually changed.
				if (previous != this.selectedIndex
					&& GameCanvas.isKeyboardMode()) {
					for (int i = 0; i < count; i++) {
						Button button = (Button) this.buttons.elementAt(i);
						if (i == this.selectedIndex)
							button.focused = true;
						else
							button.focused = false;
					}
				}
			}
		}
		
		boolean moved = false;
		if (GameCanvas.isKeyPressed(1)) {
			this.lineIndex--;
			GameCanvas.clearKey(1);
			moved = true;
		} else if (GameCanvas.isKeyPressed(3)) {
			this.lineIndex++;
			GameCanvas.clearKey(3);
			moved = true;
		}
		
		if (moved) {
			this.lineIndex = Utils.clamp(this.lineIndex,
					this.page.template.lines.size() - 1, false);
			// Scrolling puts the bottom of the chosen line near the middle of the list; line 4 at
			// height 29 with a list of 200 scrolls to 145 - 100 = 45.
			this.contentPanel.scrollTo((this.lineIndex + 1) * this.lineHeight
					- this.listHeight / 2);
		}
		
		// The fire flag is cleared before the action so one press triggers the button only once.
		if (GameCanvas.keyFlags[5]) {
			GameCanvas.clearKey(5);
			if (this.buttons != null
					&& this.selectedIndex < this.buttons.size()) {
				((Button) this.buttons.elementAt(this.selectedIndex)).performAction();
			}
		}
		
		this.updateButtons();
	}
	
	/**
	 * Resets this dialog, its content panel and all of its buttons.
	 */
	public final void reset() {
		super.reset();
		this.contentPanel.clear();
		if (this.buttons != null) {
			for (int i = 0; i < this.buttons.size(); i++)
				((Button) this.buttons.elementAt(i)).clearState();
		}
	}
	
}
