package s.gui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.core.Connection;
import s.core.Game;
import s.core.Task;
import s.game.EffectLayer;
import s.game.GameState;
import s.game.PotionRunner;
import s.game.PotionSequencer;
import s.gfx.GraphicsWrapper;
import s.menu.Controls;
import s.menu.TitleMenu;
import s.menu.Titles;
import s.phase.PhaseBase;
import s.ui.GameCanvas;
import s.ui.InfoPanel;
import s.ui.MenuEntry;
import s.ui.MenuModel;
import s.ui.MenuScreen;
import s.ui.Option;
import s.ui.PlayerData;
import s.ui.View;
import s.render.TileRenderer;
import s.state.PhaseState;
import s.step.Owner;
import s.step.StepPhase;
import s.tiles.Tile;
import s.view.ChunkWriter;

public class ScreensTest {
    private static GraphicsWrapper wrapper = new GraphicsWrapper();

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        wrapper.graphics = Image.createImage(240, 320).getGraphics();
        // the loading task hands over once a server answers: let it do so before the tests
        StandIn.connect();
        assertTrue(Emulator.waitFor(() -> Task.current == Game.current));
    }

    @Test
    public void theTwoButtonDialogOpensOverTheCanvasSetsTheModeAndThePhaseDrawsItsRowsAndCloses() throws Exception {
        Task under = Task.current;
        Sprite dialog = new Sprite(Sprite.defaultHost, "Chọn");
        dialog.open();
        assertTrue(Emulator.waitFor(() -> Task.current == dialog));
        assertEquals(2, dialog.widgets.size());
        dialog.onButton(1, 0);
        assertEquals(2, Connection.getInstance().mode);
        Entry row = new Entry();
        row.name = "Kiếm";
        row.count = 2;
        row.state = 1;
        dialog.drawEntry(wrapper, row, 0, 0, 180, 30);
        PhaseBase.setState((short) 3);
        dialog.onButton(7, 70000); // keeps the phase, the state narrowed to short
        dialog.onButton(6, 9);
        assertEquals((short) 70000, PhaseBase.state);
        assertEquals(9, PhaseBase.limit);
        PhaseBase.aX = 5;
        dialog.onButton(-1, 0); // closes and brings the kept phase back
        assertSame(under, Task.current);
        assertEquals(3, PhaseBase.state);
        assertEquals(0, PhaseBase.limit + PhaseBase.aX);

        MessageDialog message = new MessageDialog();
        assertTrue(message.actionButton.enabled);
        assertSame(message.closeButton, Toolbar.buttons.get(0));
    }

    @Test
    public void thePotionSpinsThenOpensAndUsesAPotion() {
        PlayerData.potionCount = 3;
        PotionRunner runner = new PotionRunner();
        runner.launch(wrapper);
        runner.mode = 3;
        runner.selectedIndex = 2;
        runner.launch(wrapper);

        PotionSequencer potion = new PotionSequencer();
        potion.state = 1;
        for (int i = 0; i < 33; i++) {
            potion.update();
        }
        assertEquals(2, potion.state);
        assertEquals(2, EffectLayer.effects.size());
        for (int i = 0; i < 20 + 105 + 36; i++) {
            potion.update();
        }
        assertEquals(4, potion.state);
        assertTrue(GameState.animationDone);
        assertTrue(potion.succeeded);
        assertEquals(2, PlayerData.potionCount);
    }

    @Test
    public void thePanelsListTheirRowsAndShowTheSelectedOption() {
        Titles.titles.add("Hải tặc");
        Titles.titles.add("Thuyền trưởng");
        new TitleMenu(Sprite.defaultHost);
        assertEquals(2, Controls.buttons.size());

        s.ui.Owner.options.add(new Option("Tốc độ", "Nhanh hơn 10%"));
        InfoPanel info = new InfoPanel();
        info.details = "Nhanh hơn 10%";
        info.update(7, 0);
        assertEquals("Tốc độ", info.resources.get(0));
        info.update();
        assertEquals("Thông tin", View.messages.title);

        MenuScreen screen = new MenuScreen();
        screen.items.add(new MenuEntry("Mở"));
        screen.populateMenu();
        assertEquals("Menu", View.messages.title);
        assertEquals(1, ((MenuModel) View.messages.shown).entries.size());

        LuckyPanel lucky = new LuckyPanel();
        lucky.loadImages();
        assertNotNull(lucky.images[2]);
        assertEquals(6, lucky.luckySprite.frameCount);
    }

    @Test
    public void theCardsTheWindowTheStepNodeAndThePhasesDrawAndPickAsWritten() {
        Image image = Image.createImage(240, 320);
        GraphicsWrapper target = new GraphicsWrapper();
        target.graphics = image.getGraphics();
        TileRenderer cards = new TileRenderer();
        cards.drawTile(target, new Tile((short) 24, (short) 10, "Cát", (byte) 103), 0, 0, 1, 100);
        cards.selectedIndex = 1;
        cards.drawMarker(target, 10, 100, 100);
        int[] rgb = new int[2];
        image.getRGB(rgb, 0, 1, 9, 170, 1, 1);
        image.getRGB(rgb, 1, 1, 50, 170, 1, 1);
        assertEquals(11936290, rgb[0] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[1] & 0xFFFFFF);
        new ChunkWriter().write(target);

        StepPhase node = new StepPhase("a", new Owner("b"), (byte) 0x71, 2);
        assertEquals(1, node.state);
        assertEquals(3, node.paletteF.variant);
        assertEquals(11, node.segments);

        PhaseState phase = new PhaseState();
        phase.mode = 111;
        assertSame(PhaseState.alternatePhase, phase.getPhase());
        phase.mode = 7;
        assertNull(phase.getPhase());
    }
}
