package l.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;
import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Timer;
import l.app.BaseState;
import l.app.Game;
import l.app.ImageState;
import l.common.Steps;
import l.core.Phase;
import l.ui.AppState;
import l.ui.Button;
import l.ui.Fonts;
import l.ui.Input;
import l.ui.Item;
import l.ui.OptionsScreen;
import l.ui.PhaseRunner;
import l.ui.ScreenManager;
import l.ui.Text;

/**
 * The main menu, the game's canvas: every frame it steps the clock, the loading state, the notice
 * of the game state, the countdown and the touch list of the step labels, and paints them.
 * The left soft button and a command open the settings form, the right one the name entry, the
 * centre one the item menu.
 */
public final class MainMenu extends GameCanvas implements CommandListener {
    public static MainMenu instance;

    public BaseState state = new ImageState();
    public final PhaseRunner list = new PhaseRunner();
    public final Timer timer = new Timer();
    public final AppState entry = new AppState();
    private final Command settings = new Command("Cài đặt", Command.SCREEN, 0);
    private final Command name = new Command("Tên", Command.SCREEN, 1);

    public MainMenu() {
        Screen.width = getWidth();
        Screen.height = getHeight();
        Screen.centerX = Screen.width / 2;
        Level.current = new Level((Screen.width + 23) / 24, (Screen.height + 23) / 24);
        Input.touchScreen = hasPointerEvents();
        list.setBounds(10, 10, Screen.width - 20, Screen.height - 20 - Input.softKeyHeight - 10);
        for (int i = 0; i < Steps.labels.length; i++) {
            list.addRow(Steps.labels[i]);
        }
        list.leftButton = new Button(settings.getLabel(), 0, null);
        list.rightButton = new Button(name.getLabel(), 1, null);
        list.centerButton = new Button(Text.confirm, 2, null);
        ScreenManager.current = ScreenManager.mainScreen = new ScreenManager(list);
        addCommand(settings);
        addCommand(name);
        setCommandListener(this);
    }

    protected final void update() {
        Clock.nowMillis = System.currentTimeMillis();
        Clock.ticks++;
        state.update();
        state.process();
        Phase.phase.sendIfChanged();
        timer.tick();
        list.update();
        if (list.leftButton.isPressed()) {
            commandAction(settings, this);
        } else if (list.rightButton.isPressed()) {
            commandAction(name, this);
        } else if (list.centerButton.isPressed()) {
            if (Item.instance == null) {
                Item.instance = new Item((byte) 0, Game.popup, Text.confirm);
            }
            Item.instance.openMenu();
        }
    }

    protected final void paint(Graphics g) {
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.graphics = g;
        wrapper.setClip(0, 0, getWidth(), getHeight());
        state.configure(wrapper);
        wrapper.fillOutside(list.listX, list.listY, list.listWidth, list.listHeight, 0x224466);
        wrapper.setColor(0xFFFFFF);
        wrapper.setClip(list.listX, list.listY, list.listWidth, list.listHeight);
        for (int i = 0; i < list.rows.size(); i++) {
            int y = list.listY + list.titleHeight + list.rowHeight * i - list.scroller.offset;
            if (i == list.selectedIndex) {
                wrapper.drawRect(list.listX, y, list.listWidth - 1, list.rowHeight - 1);
            }
            Fonts.normal.draw(wrapper, ((Button) list.items.elementAt(i)).getText(), list.listX + 4, y + 4, 0);
        }
        wrapper.setClip(0, 0, getWidth(), getHeight());
        int y = getHeight() - Input.softKeyHeight;
        Fonts.small.draw(wrapper, list.leftButton.getText(), 2, y, 0);
        Fonts.small.draw(wrapper, list.centerButton.getText(), Screen.centerX, y, 1);
        Fonts.small.draw(wrapper, list.rightButton.getText(), getWidth() - 2, y, 2);
        timer.drawClock(wrapper, Fonts.small, 2, 0);
        if (Game.popup.title != null) {
            Fonts.normal.draw(wrapper, Game.popup.title, Screen.centerX, Screen.height / 2, 1);
        }
    }

    protected final void pressed(int x, int y) {
        Input.pointerX = x;
        Input.pointerY = y;
        Input.pointerDown = true;
    }

    protected final void dragged(int x, int y) {
        list.scroller.target += Input.pointerY - y;
        Input.pointerX = x;
        Input.pointerY = y;
    }

    protected final void released(int x, int y) {
        Input.pointerX = x;
        Input.pointerY = y;
        Input.pointerDown = false;
        Input.pointerClicked = true;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == settings) {
            OptionsScreen.getInstance().show();
        } else {
            entry.show();
        }
    }
}
