package p.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.com.silvershield.onepiece.GameMidlet;
import p.core.Settings;
import p.data.Entry;
import p.data.Item;
import p.engine.GameCanvas;
import p.engine.Layout;
import p.engine.OptionSelector;
import p.engine.Options;
import p.engine.PhaseHolder;
import p.engine.PhaseRunner;
import p.engine.RunnerPart;
import p.engine.Stats;
import p.graphics.GameView;
import p.graphics.GraphicsWrapper;
import p.gui.Entries;
import p.gui.PhaseStep;
import p.menu.MenuMappings;
import p.menu.MenuScreen;
import p.registry.Registry;
import p.render.BorderPainter;
import p.screens.Client;
import p.screens.ItemQueue;
import p.screens.Popup;
import p.screens.StepScreen;

public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("p.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.tickCount > 0);
        assertTrue(onCanvas());
    }

    static boolean onCanvas() throws Exception {
        return Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas);
    }

    @Test
    public void job3TextInputOkSetsTheValueThenRefreshesUpdatesOrCommitsAndCancelKeepsIt() throws Exception {
        Owner owner = new Owner();
        owner.edit("Tên");
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == owner.input));
        assertTrue(Owner.busy);
        DialogListener listener = new DialogListener(owner);
        Command ok = new Command("OK", Command.OK, 0);
        owner.input.setString("Minh");
        Forms.dismissed = true;
        Forms.getPanel().selection.name = "Tên";
        listener.commandAction(ok, owner.input);
        assertEquals("Minh", owner.value);
        assertEquals(1, Forms.getPanel().selection.refreshes);
        assertFalse(Forms.dismissed || Owner.busy);
        assertTrue(onCanvas());

        Session.current.selection = "Lan";
        Panels.primary.view.target = "row";
        listener.commandAction(ok, owner.input);
        assertEquals("Lan", Panels.primary.view.updated);
        Panels.current = Panels.secondary = new Panel();
        Panels.secondary.view.target = "row";
        listener.commandAction(ok, owner.input);
        assertEquals(1, Panels.secondary.view.commits);
        Panels.current = Panels.primary;

        owner.edit("Tên");
        owner.input.setString("Nami");
        Forms.dismissed = true;
        listener.commandAction(new Command("Cancel", Command.CANCEL, 1), owner.input);
        assertEquals("Minh", owner.value);
        assertFalse(Forms.dismissed);
        assertTrue(onCanvas());
    }

    @Test
    public void job5ListPanelShowsTheItemInThePopupAndItsButtonShowsTheStep() throws Exception {
        Item item = new Item();
        item.id = 3;
        item.title = "Kiếm";
        ItemQueue.items.add(item);
        StepScreen panel = new StepScreen((byte) 0, null, "");
        panel.layoutItems();
        assertEquals("Kiếm", Client.popup.title);
        assertEquals(3, Client.popup.layout.getCount()); // detail, step and back
        panel.refresh();
        assertEquals(2, Popup.active.layout.getCount());
        int steps = GameView.INSTANCE.steps;
        panel.handleEvent(14, 0);
        assertEquals(steps + 1, GameView.INSTANCE.steps);
        assertTrue(panel.dismissed);
        Client.restricted = true;
        panel.layoutItems();
        assertEquals(1, Client.popup.layout.getCount());

        new MenuScreen().buildMenu(); // the context menu: no mapping while restricted
        assertEquals(0, Client.popup.layout.getCount());
        Client.restricted = false;
        MenuMappings.list.add("chi tiết");
        new MenuScreen().buildMenu();
        assertEquals("chi tiết", Client.popup.layout.parts.elementAt(0));
        ItemQueue.items.clear();
    }

    @Test
    public void job5TitlesViewControllerAndHoverSelector() throws Exception {
        Titles.list.add("Vua hải tặc");
        Titles.list.add("Thợ săn");
        TitleView titles = new TitleView(new ScreenHost());
        assertEquals(160, titles.width);
        assertEquals(2, titles.list.size());
        assertEquals(2, titles.content.size()); // back and close
        assertEquals(7, UiState.screenId);

        Settings.enabled = true;
        PhaseController controller = new PhaseController(1);
        assertTrue(controller.handler.placed);
        controller.handler.press();
        assertEquals(1, controller.counter);
        assertTrue(Overlay.opened);
        Settings.enabled = false;
        controller.handler.press();
        assertTrue(controller.released);

        Entries.list.add("a");
        Entries.list.add("b");
        PhaseStep hover = new PhaseStep();
        hover.child = new Widget();
        GameCanvas.pointerX = hover.x + 22;
        GameCanvas.pointerY = Layout.top + 36 + Layout.scale; // the second row
        hover.update();
        assertEquals(1, hover.selectedIndex);
        assertEquals(1, hover.child.resets);
        assertEquals(1, Widget.lastDispatch);
    }

    @Test
    public void job5WorldTickAndOptionSelector() throws Exception {
        PhaseRunner world = new PhaseRunner();
        world.mode = 1;
        world.monitor = new RunnerPart();
        world.resetPending = true;
        p.registry.Entry live = new p.registry.Entry((byte) 0), removed = new p.registry.Entry((byte) 0);
        removed.removed = true;
        Registry.add(live);
        Registry.add(removed);
        int ticks = Stats.tickCount;
        world.tick();
        assertSame(p.engine.Phase.SECONDARY, PhaseHolder.current);
        assertEquals(ticks + 1, Stats.tickCount);
        assertEquals(1, world.monitor.resets);
        assertEquals(1, live.processed);
        assertEquals(0, removed.processed);

        Options.list.add("Dễ");
        Options.list.add("Khó");
        OptionSelector options = new OptionSelector();
        options.child = new RunnerPart();
        options.child.owner = options;
        GameCanvas.keyPressed[1] = true; // up from the first wraps to the last
        options.run();
        assertEquals(1, options.selection);
        GameCanvas.keyPressed[0] = true;
        options.run();
        assertEquals(1, options.phase);
        options.child.done = true;
        options.run(); // the child's run ends the choice
        assertEquals(0, options.phase);
        assertEquals(2, options.refreshes);
    }

    @Test
    public void job5CardPainterFramesTheCardAndOutlinesTheSelectedRow() throws Exception {
        Image image = Image.createImage(100, 200);
        GraphicsWrapper g = new GraphicsWrapper();
        g.g = image.getGraphics();
        BorderPainter painter = new BorderPainter();
        Entry card = new Entry();
        card.icon = new p.entry.Icon();
        painter.drawFrame(g, card, 0, 0, 0, 100);
        painter.selectedIndex = 2;
        painter.drawHighlight(g, 1, 0, 98);
        int[] rgb = new int[3];
        image.getRGB(rgb, 0, 1, 1, 1, 1, 1);
        image.getRGB(rgb, 1, 1, 50, 6, 1, 1);
        image.getRGB(rgb, 2, 1, 0, 100, 1, 1);
        assertArrayEquals(new int[] { 0xD8BA89, 0xAF9169, 0xB62222 }, new int[] { rgb[0] & 0xFFFFFF, rgb[1] & 0xFFFFFF, rgb[2] & 0xFFFFFF });
    }
}
