package m.screen;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.com.silvershield.onepiece.GameMidlet;
import m.game.ScreenManager;
import m.render.GraphicsTest;
import m.ui.Game;
import m.ui.Input;
import m.ui.Screen;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    @Test
    public void showsTheCanvasFullScreenRunsItsLoopPaintsTheFirstScreenAndPassesOnInput() throws Exception {
        GameCanvas canvas = GameCanvas.instance;
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas));
        assertSame(canvas, GameMidlet.canvas);
        assertSame(GameMidlet.instance, GameMidlet.midlet);
        assertEquals(canvas.getWidth(), Screen.width);
        assertEquals(canvas.getHeight(), GameScreen.gridHeight); // tile size 1, full-screen height
        long begin = System.currentTimeMillis();
        int frame = Game.ticks;
        assertTrue(Emulator.waitFor(() -> Game.ticks >= frame + 10));
        assertTrue(System.currentTimeMillis() - begin >= 8 * m.engine.Settings.getInstance().frameDelay);

        assertSame(ScreenManager.gameScreen, ScreenManager.current);
        Image image = Image.createImage(Screen.width, Screen.height);
        canvas.paint(image.getGraphics());
        assertEquals(0x1B2E4A, GraphicsTest.pixel(image, Screen.width / 2, Screen.height / 2));

        canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        assertTrue(Input.keys[0] && Input.keys[5] && Input.usingKeys());
        canvas.keyReleased(canvas.getKeyCode(Canvas.LEFT));
        assertFalse(Input.keys[0]);
        canvas.pointerPressed(30, 40);
        assertTrue(Input.pressed && !Input.usingKeys());
        canvas.pointerReleased(31, 41);
        assertTrue(Input.tapped && Input.isPointerIn(31, 41, 1, 1));
    }
}
