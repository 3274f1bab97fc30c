package app.ui;

import static app.ui.StartTest.press;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.com.silvershield.onepiece.GameMidlet;
import app.game.Effect;
import app.game.EffectManager;
import app.game.GameScreen;
import app.worker.Worker;

/**
 * Every panel is opened from the menu, and each one ends with -7 so the next open finds the menu.
 */
public class PotionTest {
    @BeforeClass
    public static void start() throws Exception {
        StartTest.startAtMenu();
    }

    @Test
    public void selectOpensAPotionWhoseAnimationSpinsThePanelAndRunsThroughItsStatesToItsEffects() throws Exception {
        PanelScreen panel = StartTest.open(PanelScreen.POTION);
        assertNotNull(panel.panel.params); // the panel's images loaded while loading
        press(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> panel.panel.countOf == 3)); // spinning
        press(Canvas.FIRE); // while it opens: ignored
        assertTrue(Emulator.waitFor(() -> panel.potion.potionSprite != null && panel.potion.potionSprite.frameWidth == 20));
        // Up to four 5 s waits, 20 s in all, because the effects can arrive late. The return value
        // is ignored because the loop checks the size itself and the asserts below do the
        // checking.
        for (int i = 0; i < 4 && EffectManager.effects.size() < 4; i++) {
            Emulator.waitFor(() -> EffectManager.effects.size() == 4);
        }
        // The effect ids are expected in exactly this order.
        short[] ids = { 78, 53, 79, 77 };
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], ((Effect) EffectManager.effects.elementAt(i)).id);
        }
        assertTrue(panel.potion.effectApplied);
        assertTrue(Emulator.waitFor(() -> BaseScreen.potions == 2 && panel.panel.labelPrefix.suffix.equals("2")));
        assertTrue(GameScreen.refreshNeeded);
        assertEquals(0, panel.panel.countOf);
        assertTrue(Emulator.waitFor(() -> panel.movers.size() == 4 && ((app.motion.Cursor) panel.movers.elementAt(0)).frame == 8));
        // left stores the next one: a popup rises where it opened, and none is used
        assertTrue(Emulator.waitFor(() -> panel.potion.state == 0));
        press(Canvas.LEFT);
        // Up to four 5 s waits, as above. The loop stops as soon as the popup exists.
        for (int i = 0; i < 4 && panel.potion.popup == null; i++) { // the opening runs some seconds
            Emulator.waitFor(() -> panel.potion.popup != null);
        }
        // The popup must have risen more than 18 px above the point where the potion opened, and
        // its box more than 28 px.
        assertTrue(Emulator.waitFor(() -> panel.potion.popup.y < panel.potion.centerY - 18
                && panel.potion.popupBox.top < panel.potion.centerY - 28));
        assertEquals(2, BaseScreen.potions);
        assertFalse(panel.potion.storeOnly);
        press(-7);
    }

    @Test
    public void statesBindUnbindResetAndRestoreTheWorkerStopsOnATapOnItsButtonAndTheQueueRunsAndSendsItsStep() throws Exception {
        PanelScreen states = StartTest.open(PanelScreen.STATES);
        press(Canvas.UP); // options on
        press(Canvas.FIRE);
        assertEquals(2, states.state.step);
        press(Canvas.LEFT); // a bound state keeps its step
        assertEquals(2, states.state.step);
        // The count is taken before RIGHT so that exactly one change can be required.
        int changes = Notifier.changes;
        press(Canvas.RIGHT);
        assertEquals(1, states.view.mode);
        assertEquals(2, states.view.step);
        assertEquals(changes + 1, Notifier.changes);
        press(Canvas.FIRE); // unbind, queued, run by the next tick
        assertTrue(Emulator.waitFor(() -> states.state.step == 0 && states.unbound.equals("unbound")));
        press(-7);

        PanelScreen worker = StartTest.open(PanelScreen.WORKER);
        assertTrue(Emulator.waitFor(() -> worker.progress.counter > 2));
        GameCanvas canvas = GameMidlet.canvas;
        // 40 px to the right of the button's point still lands off the button, so that tap must
        // leave the worker ready.
        int x = worker.worker.timer.buttonX, y = worker.worker.timer.buttonY;
        canvas.pointerPressed(x + 40, y); // beside the button
        canvas.pointerReleased(x + 40, y);
        // Waits until the off-button tap has been handled; otherwise Worker.ready could be read
        // before the tap counted.
        assertTrue(Emulator.waitFor(() -> !app.screens.Input.pressed));
        assertTrue(Worker.ready);
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
        assertTrue(Emulator.waitFor(() -> !Worker.ready && !worker.worker.monitor.armed));
        // The counter is taken while stopped, so the restart after FIRE has to raise it above this
        // value.
        int parts = worker.progress.counter;
        press(Canvas.FIRE);
        assertTrue(Worker.ready);
        assertTrue(Emulator.waitFor(() -> worker.progress.counter > parts));
        press(-7);

        PanelScreen steps = StartTest.open(PanelScreen.STEPS);
        assertEquals(2, app.model.GlobalState.phase);
        press(Canvas.FIRE);
        press(Canvas.FIRE);
        assertEquals(2, steps.runner.current.runs);
        assertEquals(2, steps.entry.counter);
        assertEquals(2, steps.request.second);
        // The frame's first byte is the type (5). The rest is read as a writeUTF string.
        assertTrue(Emulator.waitFor(() -> Emulator.server.received.stream().anyMatch(f -> {
            try {
                // A frame that is not a valid UTF body makes readUTF throw. Such a frame is
                // treated as no match, so it does not fail the search.
                return f[0] == 5 && new DataInputStream(new ByteArrayInputStream(f, 1, f.length - 1)).readUTF().equals("step");
            } catch (Exception e) {
                return false;
            }
        })));
        press(Canvas.LEFT); // the sweeper resets the entry
        assertEquals(0, steps.entry.counter);
        assertEquals(1, steps.entry.status);
        press(-7);
    }
}
