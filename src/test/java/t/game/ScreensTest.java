package t.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.render.Painter;

public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static void key(int action) throws Exception {
        GameCanvas canvas = GameMidlet.canvas;
        canvas.keyPressed(canvas.getKeyCode(action));
        assertTrue(Emulator.waitFor(() -> !Screen.keyEvents[5] && !Screen.isKeyDown(3)));
        canvas.keyReleased(canvas.getKeyCode(action));
    }

    @Test
    public void theStageDetailListScrollsPastAByteOfContentAndGoesBack() throws Exception {
        Stage stage = new Stage();
        for (int i = 0; i < 20; i++) {
            Entry entry = new Entry();
            entry.name = "Entry " + i;
            stage.details.items.add(entry);
        }
        stage.details.count = 20;
        Screen previous = Screen.current;
        Step step = new Step((byte) 0, stage);
        Image image = Image.createImage(App.instance.width, App.instance.height);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        step.paint(painter);
        App.instance.show(step);
        ScrollView view = (ScrollView) field(step, "scrollView");
        assertTrue(view.maxOffset > 127);
        for (int i = 0; i < 19; i++) {
            key(Canvas.DOWN);
        }
        assertTrue(Emulator.waitFor(() -> view.offset == view.maxOffset));

        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current == previous));
    }

    @Test
    public void thePointerListSelectsARowOnTheFirstClickAndOpensItOnTheSecond() {
        PhaseRunner runner = new PhaseRunner();
        runner.listOffsetY = 20;
        runner.panelWidth = 200;
        runner.listHeight = 90;
        for (int i = 0; i < 3; i++) {
            runner.entries.add(new Entry());
        }
        GameMidlet.canvas.pointerPressed(10, 20 + 30 + 5);
        runner.runSteps();
        assertEquals(1, runner.selectedIndex);
        assertEquals(-1, runner.opened);
        assertFalse(Gui.clicked);
        GameMidlet.canvas.pointerPressed(10, 20 + 30 + 5);
        runner.runSteps();
        assertEquals(1, runner.opened);
    }
}
