package app.game;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.command.Dispatcher;
import app.command.Request;
import app.command.StepCommand;
import app.command.StepEvent;
import app.core.Clock;
import app.core.Entry;
import app.core.EntryTable;
import app.core.StepNode;
import app.core.Sweeper;
import app.machine.BaseState;
import app.machine.Handler;
import app.model.GlobalState;
import app.screens.Input;
import app.state.State;
import app.steps.Progress;
import app.steps.StepRunner;
import app.steps.Task;
import app.steps.Tasks;
import app.ui.Base;
import app.ui.GameGraphics;
import app.ui.Notifier;
import app.ui.Options;
import app.ui.TurtleProgram;
import app.ui.ViewState;
import app.worker.Worker;

public class PotionTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void thePotionPanelSpinsAndTheOpenAnimationRunsThroughItsStatesToItsEffects() {
        TurtleProgram panel = new TurtleProgram();
        panel.countOf = 3;
        panel.render(new GameGraphics()); // no images: reset, nothing drawn
        assertEquals(0, panel.countOf);
        panel.params = new Image[] { Image.createImage(180, 180), Image.createImage(105, 210), Image.createImage(10, 10) };
        panel.labelPrefix = new Base();
        panel.labelPrefix.suffix = "3";
        panel.countOf = 3;
        panel.pattern = new int[] { 1 };
        panel.table = new int[] { 1 };
        GameGraphics g = new GameGraphics();
        g.graphics = Image.createImage(240, 320).getGraphics();
        panel.render(g);

        PotionIconUpdater potion = new PotionIconUpdater();
        potion.currentPotion = new Potion(5, 1);
        potion.state = 1;
        EffectManager.effects.removeAllElements();
        for (int i = 0; i < 1000 && !(potion.state == 0 && potion.tick == 0); i++) {
            potion.updatePotionIcons();
        }
        assertEquals(20, potion.potionSprite.frameWidth); // icon1.png: frames stacked
        short[] ids = { 78, 53, 79, 77 };
        assertEquals(ids.length, EffectManager.effects.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], ((Effect) EffectManager.effects.elementAt(i)).id);
        }
        assertTrue(potion.effectApplied);
        assertTrue(GameScreen.refreshNeeded);
    }

    @Test
    public void statesBindUnbindAndRestoreAndTheWorkerResetsOnAPressOnItsButton() {
        Options.enabled = true;
        ViewState view = new ViewState(0);
        assertSame(view.widget, view.lastWidget);
        BaseState saved = new BaseState();
        saved.step = 4;
        int changes = Notifier.changes;
        view.restoreState(saved);
        assertEquals(1, view.mode);
        assertEquals(changes + 1, Notifier.changes);
        assertEquals(4, view.step);

        BaseState state = new BaseState();
        final BaseState[] unbound = new BaseState[1];
        state.bind(null, s -> unbound[0] = s);
        assertEquals(2, state.step);
        state.resetState(); // a bound state keeps its step
        assertEquals(2, state.step);
        state.unbind(null, s -> unbound[0] = s);
        ((Runnable) state.scheduler.tasks.elementAt(0)).run(); // the unbind is queued
        assertSame(state, unbound[0]);
        assertEquals(0, state.step);

        Worker.initialize();
        Worker worker = new Worker();
        Worker.ready = true;
        worker.timer.elapsed = 100;
        worker.timer.remaining = 100;
        Input.pressed = true;
        Input.mouseX = Input.mouseY = 100;
        worker.checkAndReset();
        Input.pressed = false;
        assertFalse(Worker.ready);
        assertFalse(worker.monitor.armed);
    }

    @Test
    public void theQueueRunsTasksTheSweeperResetsAnEntryAndCommandsPostTheirSteps() {
        StepRunner runner = new StepRunner();
        runner.start();
        assertEquals(2, GlobalState.phase);
        Vector queue = new Vector();
        Task task = new Task();
        queue.addElement(task);
        runner.setListener(queue);
        assertSame(task, runner.current);
        Tasks.currentTask = task;
        runner.onSuccess(0, 0);
        assertEquals(1, task.runs);
        GlobalState.pending = true;
        Progress.pendingCount = 16;
        runner.onSuccess(0, 0);
        assertEquals(16, Progress.finishedCount);
        GlobalState.pending = false;

        Entry entry = new Entry((byte) 3, (short) 7);
        entry.counter = 5;
        entry.label = "x";
        EntryTable.entries.add(entry);
        new Sweeper().sweep((short) 7, (byte) 3);
        assertEquals(0, entry.counter);
        assertEquals(State.IDLE, entry.state);
        assertEquals("x", entry.shownLabel);
        assertEquals(1, entry.status);

        StepCommand command = new StepCommand((short) 9, "go");
        command.sendStep("a", (byte) 1, (byte) 2);
        assertEquals("a", ((StepEvent) Dispatcher.events.lastElement()).name);
        Request request = new Request();
        command.handle(request, 1, 2, 3);
        assertEquals(2, request.mode);
        assertEquals(2, request.second);
        assertNull(command.build()); // no image 6000_9
        StepNode node = new StepNode((short) 9, "go");
        node.handle(request, 4, 5, 6);
        assertEquals(5, request.second);
        assertNull(node.getItem());
    }
}
