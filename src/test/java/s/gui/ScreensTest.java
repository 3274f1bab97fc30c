package s.gui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.Window;
import s.core.Connection;
import s.core.Display;
import s.core.Game;
import s.core.Task;
import s.game.GameState;
import s.game.Marker;
import s.menu.TitleMenu;
import s.phase.PhaseBase;
import s.state.PhaseState;
import s.ui.MenuItem;
import s.ui.MenuModel;
import s.ui.PanelScreen;
import s.ui.PlayerData;
import s.ui.SelectionBox;
import s.ui.View;

/**
 * Each test returns to the game screen before it ends, so the next test can open its own screen.
 */
public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Window.start();
    }

    private static PanelScreen panel(int kind) throws Exception {
        Window.open(3 + kind);
        return (PanelScreen) Task.current;
    }

    @Test
    public void theTwoButtonDialogSetsTheModeAndTakesThePhaseCodesTypedItsCloseBringsThePhaseBack() throws Exception {
        // Screen 0 is the two-button dialog. FIRE on the first button sets mode 1; RIGHT then FIRE
        // sets mode 2.
        Window.open(0);
        assertTrue(Task.current instanceof Sprite);
        Window.act(Canvas.FIRE, 1);
        assertEquals(1, Connection.getInstance().mode);
        Window.act(Canvas.RIGHT, 1);
        Window.act(Canvas.FIRE, 1);
        assertEquals(2, Connection.getInstance().mode);
        // Kept so the check after closing can show the typed codes were undone.
        short state = PhaseBase.state, limit = PhaseBase.limit;
        // Key 7 asks for the state code and key 6 for the limit. "abc" is not a number, so the
        // limit stays at 9.
        Window.press(Canvas.KEY_NUM7);
        Window.type("101", "OK");
        assertEquals(101, PhaseBase.state);
        Window.press(Canvas.KEY_NUM6);
        Window.type("9", "OK");
        Window.press(Canvas.KEY_NUM6);
        Window.type("abc", "OK");
        assertEquals(9, PhaseBase.limit);
        Window.press(Window.RIGHT_SOFT);
        assertSame(Game.current, Task.current);
        assertEquals(state, PhaseBase.state);
        assertEquals(limit, PhaseBase.limit);
        // the home screen marks the cell of the mode
        assertEquals(0x666633, Window.pixel(40, Display.height - 30));

        // The first button of dialog 1 leaves the dialog open; only the second one closes it.
        Window.open(1);
        assertTrue(Task.current instanceof MessageDialog);
        Window.act(Canvas.FIRE, 1);
        assertTrue(Task.current instanceof MessageDialog);
        Window.act(Canvas.RIGHT, 1);
        Window.act(Canvas.FIRE, 1);
        assertSame(Game.current, Task.current);
    }

    @Test
    public void theTitlesViewButtonShowsTheTitlesInfoTheInfoAndMenuPanelsShowTheRowChosen() throws Exception {
        Window.open(2);
        assertTrue(Task.current instanceof TitleMenu);
        // The second title opens its info at phase 1 and sets PhaseBase.state to match.
        Window.act(Canvas.DOWN, 1);
        Window.act(Canvas.FIRE, 1);
        PanelScreen info = (PanelScreen) Task.current;
        assertEquals(1, info.info.phase);
        assertEquals("Thuy\u1ec1n tr\u01b0\u1edfng", info.info.resources.get(0));
        assertEquals(1, PhaseBase.state);
        // One press closes the info panel and the second closes the title menu.
        Window.press(Window.RIGHT_SOFT, Window.RIGHT_SOFT);
        assertSame(Game.current, Task.current);

        info = panel(PanelScreen.INFO);
        Window.act(Canvas.DOWN, 2);
        Window.act(Canvas.FIRE, 1);
        assertEquals("Th\u00f4ng tin", View.messages.title);
        assertEquals("T\u0103ng 10% s\u1ee9c m\u1ea1nh", ((SelectionBox) View.messages.shown).text);
        Window.press(Window.RIGHT_SOFT);

        panel(PanelScreen.MENU);
        Window.act(Canvas.DOWN, 1);
        Window.act(Canvas.FIRE, 1);
        assertEquals("Menu", View.messages.title);
        assertEquals("B\u00e1n", ((MenuItem) ((MenuModel) View.messages.shown).entries.get(0)).label);
        Window.press(Window.RIGHT_SOFT);
    }

    @Test
    public void thePotionSpinsAndOpensUsingAPotionTheLuckyPanelLoadsItsImages() throws Exception {
        PanelScreen potion = panel(PanelScreen.POTION);
        // Two DOWN presses move the selection from row 0 to row 2.
        Window.act(Canvas.DOWN, 2);
        assertEquals(2, potion.runner.selectedIndex);
        Window.act(Canvas.FIRE, 1);
        assertTrue(Window.waitLong(() -> potion.potion.state == 4));
        // Using a potion leaves 2 behind once its animation ends.
        assertTrue(Window.waitLong(() -> GameState.animationDone && PlayerData.potionCount == 2));
        Window.press(Window.RIGHT_SOFT);

        PanelScreen lucky = panel(PanelScreen.LUCKY);
        assertNotNull(lucky.lucky.images[2]);
        assertEquals(6, lucky.lucky.luckySprite.frameCount);
        Window.press(Window.RIGHT_SOFT);
    }

    @Test
    public void theCardsStartTheirCooldownTheWindowAndTheStepAndPhasePanelsFollowTheirCodes() throws Exception {
        panel(PanelScreen.CARDS);
        Window.act(Canvas.DOWN, 1);
        Window.act(Canvas.FIRE, 1);
        assertEquals(14203529, Window.pixel(6, 40));
        assertEquals(11936290, Window.pixel(3, 18 + 50 + 10));
        // At least 500 ms of the cooldown has to run down before it can be seen to expire.
        assertTrue(Emulator.waitFor(() -> Marker.forIndex(1).remaining < PanelScreen.COOLDOWN - 500));
        assertTrue(Emulator.waitFor(() -> Marker.forIndex(1).isExpired()));
        Window.press(Window.RIGHT_SOFT);

        PanelScreen chunk = panel(PanelScreen.CHUNK);
        assertEquals(0x446688, Window.pixel(21, 71));
        int at = chunk.chunk.offsetB;
        // Two LEFT presses move offsetB back by 16, which is 8 per press.
        Window.act(Canvas.LEFT, 2);
        assertEquals(at - 16, chunk.chunk.offsetB);
        Window.act(Canvas.FIRE, 1);
        Window.pixel(0, 0);
        assertEquals(1, chunk.chunk.state.dirty);
        Window.press(Window.RIGHT_SOFT);

        PanelScreen step = panel(PanelScreen.STEP);
        Window.act(Canvas.DOWN, 5);
        assertEquals(0x71, step.step.step);
        assertEquals(3, step.step.paletteF.variant);
        assertEquals(11, step.step.segments);
        Window.act(Canvas.UP, 4);
        assertEquals(8, step.step.state);
        Window.press(Window.RIGHT_SOFT);

        PanelScreen phase = panel(PanelScreen.PHASE);
        assertSame(PhaseState.defaultPhase, phase.phase.getPhase());
        Window.act(Canvas.DOWN, 2);
        assertEquals(103, phase.phase.mode);
        // Both waits are needed to see the step advance by one, from 772 to 773.
        assertTrue(Window.waitLong(() -> PhaseState.instance.step == 772));
        assertTrue(Window.waitLong(() -> PhaseState.instance.step == 773));
        // Eight more DOWN presses switch the panel to the other phase.
        Window.act(Canvas.DOWN, 8);
        assertSame(PhaseState.alternatePhase, phase.phase.getPhase());
        Window.press(Window.RIGHT_SOFT);
    }
}
