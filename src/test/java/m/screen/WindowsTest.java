package m.screen;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.game.MatchLobby;
import m.game.ScreenManager;
import m.game.World;
import m.message.StepStreams;
import m.net.NetworkConnection;
import m.net.NetworkConnectionTest;
import m.render.GraphicsTest;
import m.ui.*;
import server.GameServer;

public class WindowsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    private static int pixel(int x, int y) {
        Image image = Image.createImage(Screen.width, Screen.height);
        GameCanvas.instance.paint(image.getGraphics());
        return GraphicsTest.pixel(image, x, y);
    }

    @Test
    public void theLobbyPaintsItsPanelPortraitsAndWaitingText() throws Exception {
        MatchLobby lobby = new MatchLobby();
        lobby.left = 20;
        lobby.top = 40;
        lobby.width = 160;
        lobby.height = 120;
        lobby.slide = 40;
        lobby.portraitY = 100;
        lobby.playerReady = lobby.waiting = true;
        lobby.messageLines = new String[] { "Đang tìm" };
        lobby.secondsLeft = 5;
        World.player.portrait = Images.pvpobjdef;
        ScreenManager.current.lobby = lobby;
        assertEquals(0x203040, pixel(lobby.left - 10, lobby.top - 18)); // the panel around the box
        ScreenManager.current.lobby = null;
    }

    @Test
    public void thePlayerListSelectsARowOpensItsActionsAndSendsThemToTheServer() throws Exception {
        GameServer server = NetworkConnectionTest.openToStandIn();

        ScreenView view = ScreenView.getInstance();
        PlayerInfo player = new PlayerInfo();
        player.userId = 42;
        player.name = "Lan";
        view.items.add(player);
        ScreenManager.current.view = view;
        GameCanvas.instance.pointerPressed(view.x + 10, view.y + 25);
        GameCanvas.instance.pointerReleased(view.x + 10, view.y + 25); // a tap on the first row
        assertTrue(Emulator.waitFor(() -> view.selected == player));
        assertEquals("Lan", MainCanvas.popup.title);
        assertEquals(4, MainCanvas.popup.menu.getCount());

        view.onEvent(10, 0);
        assertTrue(Emulator.waitFor(() -> GameCanvas.instance.packets.size() > 0));
        StepStreams reply = (StepStreams) GameCanvas.instance.packets.lastElement();
        assertEquals(1, reply.step);
        reply.getDataIn().skipBytes(3); // "ok:"
        assertEquals(42, reply.getDataIn().readInt());
        ScreenManager.current.view = null;
        NetworkConnection.getShared().close();
        server.close();
    }

    @Test
    public void thePricedListOpensItsMenusAndItsStepButtonAdvancesTheClock() throws Exception {
        StepScreen screen = new StepScreen((byte) 0, new Menu(), "Cửa hàng");
        StepItem item = new StepItem();
        item.name = "Kiếm";
        item.owner = Session.current.player + 1;
        Selection.items.add(item);
        screen.refresh();
        assertEquals("Kiếm", Game.session.menuTitle);
        assertEquals(2, Game.session.menu.getCount());
        screen.layout();
        assertEquals(3, Game.session.menu.getCount()); // select, step and back
        ((Button) Game.session.menu.buttons.get(1)).press();
        assertTrue(screen.closed);
        Selection.items.clear();
    }

    @Test
    public void theThresholdPanelTakesKeysDragTapAndClosesOnBack() throws Exception {
        ProgressPanel panel = new ProgressPanel();
        panel.init();
        ScreenManager.current.panel = panel;
        GameCanvas canvas = GameCanvas.instance;
        canvas.keyPressed(canvas.getKeyCode(javax.microedition.lcdui.Canvas.RIGHT));
        assertTrue(Emulator.waitFor(() -> ProgressPanel.upperLevel == 40));
        canvas.keyPressed(canvas.getKeyCode(javax.microedition.lcdui.Canvas.DOWN));
        assertTrue(Emulator.waitFor(() -> panel.selectedRow == 1));

        int left = panel.x + 30 + 10;
        int rowsTop = panel.y + 15 + panel.rowHeight - panel.rowHeight / 4;
        canvas.pointerPressed(left + 1, rowsTop + panel.rowHeight + 2); // the lower gauge
        canvas.pointerDragged(left + 40, rowsTop + panel.rowHeight + 2);
        assertTrue(Emulator.waitFor(() -> ProgressPanel.lowerLevel == 50));
        canvas.pointerReleased(panel.x + 30 + 85, rowsTop + 2 * panel.rowHeight + 2); // the second option
        assertTrue(Emulator.waitFor(() -> ProgressPanel.optionIndex == 1));

        panel.backButton.press();
        assertTrue(Emulator.waitFor(() -> panel.closed));
        ScreenManager.current.panel = null;
    }
}
