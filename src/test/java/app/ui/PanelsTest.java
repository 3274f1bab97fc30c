package app.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.core.Clock;
import app.dialogs.PhaseResultDialog;
import app.emit.ExpressionEmitter;
import app.entries.Entries;
import app.glyph.CellSources;
import app.glyph.Glyph;
import app.layout.GridLayoutHelper;
import app.model.GlobalState;
import app.phase.PhaseState;
import app.phase.PhaseStep;
import app.phase.PhaseTask;
import app.phase.StateHost;
import app.pipeline.Pipeline;
import app.rules.Rule;
import app.screens.Input;
import app.screens.Limits;
import app.widgets.Frame;
import app.widgets.Marker;

public class PanelsTest {
    private Image image;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    private GameGraphics graphics() {
        image = Image.createImage(240, 320);
        GameGraphics g = new GameGraphics();
        g.graphics = image.getGraphics();
        return g;
    }

    private int pixel(int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void theThreeItemPanelsSelectTheItemAndShowItsInfoDialog() {
        PhaseState sword = new PhaseState(1, "Sword");
        StateHost.items.addElement(sword);
        app.phase.PhaseHandler phases = new app.phase.PhaseHandler();
        phases.onPhaseChanged(7, 0);
        assertSame(sword, ItemCommand.last.item);
        phases.refresh();
        assertTrue(Client.menuRegistry.panels.get("Thông tin") instanceof InfoPanel);

        PhaseDialogHandler dialog = new PhaseDialogHandler();
        dialog.infoText = "a sword";
        dialog.dispatch(7, -1); // -1 keeps the selected index
        assertSame(sword, ItemCommand.last.item);
        assertEquals(7, dialog.lastAction);
        dialog.dispatch();
        assertEquals("a sword", ((InfoPanel) Client.menuRegistry.shown).text);

        PhaseResultDialog result = new PhaseResultDialog();
        result.onActivityResult(7, 0);
        assertSame(sword, ItemCommand.last.item);
        result.checkResult();
        assertSame(sword, result.currentAlert);
        StateHost.items.removeAllElements();
    }

    @Test
    public void listPanelsDrawTheirBoxRowsAndMarkerAndDialogFramesAskForARefresh() throws Exception {
        PhaseSetup panel = new PhaseSetup();
        panel.rows.add(new Row("Sword"));
        panel.markerIndex = 0;
        Layer.active = 1;
        panel.applyPhase(graphics());
        assertEquals(0x3A2A1A, pixel(150, 100)); // the box
        assertEquals(0x7A5A2A, pixel(150, 30)); // the marked row
        Layer.active = Layer.NONE;

        GridLayoutHelper grid = new GridLayoutHelper();
        grid.mItems.add(new Row("Shield"));
        grid.mCursorOffset = 0;
        grid.layoutItem(graphics());
        assertEquals(0x7A5A2A, pixel(150, 30));

        PhaseTask task = new PhaseTask();
        task.selectedIndex = 9;
        task.configure(); // rows 10 * 20 - 2 past 5 rows of 20
        assertEquals(200 - 2 - (5 * 20 - 4 + 2), task.listView.scroll);

        ExpressionEmitter frame = new ExpressionEmitter();
        frame.refreshRequested = true;
        frame.emitExpression(graphics());
        assertEquals(1, GlobalState.refreshMode);
        assertEquals(0x3A2A1A, pixel(90, 90));
        PhaseStep step = new PhaseStep();
        step.flagReady = true;
        step.handle(graphics());
        assertEquals(1, PhaseStep.state.flag);
    }

    @Test
    public void widgetsCellsMarkersAndGaugesDraw() {
        Entries.rows = 3;
        Input.pressed = true;
        Input.mouseX = 10;
        Input.mouseY = Limits.ITEMS + 36 - Limits.UNIT / 2 + Limits.UNIT + 1; // the second row
        app.screens.PhaseHandler column = new app.screens.PhaseHandler();
        column.child = new app.screens.BaseHandler();
        column.refresh();
        assertEquals(1, column.hovered);
        assertEquals(1, column.child.commits);
        assertFalse(Input.unclaimed);
        Input.pressed = false;

        Marker row = new Marker("Sword", (byte) 0, (short) 100, (short) 30, (byte) 0xFF);
        row.labels = new String[] { "a", "b" };
        row.draw(graphics(), 0, 0, 0);
        assertEquals(0x6B4A2B, pixel(0, 10)); // its frame
        new Frame((short) 2, (short) 0, 1500).draw(graphics(), 50, 50, 0, 0); // not there: the spinner
        assertNotNull(new Frame((short) 1, (short) 0, 10).build());

        Pipeline cell = new Pipeline((short) 1, (short) 5, "a", "b");
        assertSame(CellSources.IDLE, cell.createStep((byte) 0).cell);
        cell.search(graphics(), 40, 40, 0); // no image indexed: its box and the spinner
        assertEquals(0x5A3A1A, pixel(40 - 12, 40));
        Rule rule = new Rule((short) 1, (short) 2, "a", "b", new short[0]);
        rule.count = 3;
        rule.apply(graphics(), 40, 40, 0);
        assertEquals(0x5A3A1A, pixel(40 - 12, 40));
        assertNull(rule.createChild((byte) 114).cell);
        assertSame(app.rules.Resource.DEFAULT_VALUE, rule.createChild((byte) 1).cell);

        Node node = new Node((short) 10, (short) -1, "n", (byte) 103);
        node.render(graphics(), 20, 20, 0);
        assertEquals(0xFFCC00, pixel(20, 20)); // state 5: filled
        new Glyph((short) 0, (short) 0, "g", (byte) 1).draw(graphics(), 20, 20, 0);
        assertEquals(0xFFFFFF, pixel(16, 20)); // pattern 0: outlined

        Gauge gauge = Gauge.create(1);
        assertSame(gauge, Gauge.create(1));
        gauge.offset = 3; // offsets under 5 no longer divide by zero
        gauge.hits = 2;
        gauge.drawMark(graphics(), 0, 0, 30);
    }
}
