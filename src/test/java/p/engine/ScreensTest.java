package p.engine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import p.game.HomeScreen;
import p.game.Phase;
import p.graphics.GameView;
import p.screens.Client;
import p.slots.Slot;
import p.steps.Step;
import p.steps.Steps;
import p.ui.Overlay;
import p.ui.TextList;
import p.ui.Titles;

public class ScreensTest extends MidletDriver {
    @BeforeClass
    public static void startAtTheStandIn() throws Exception {
        // Type 2 gets the entries, type 1 the items, and type -39 the titles. The entries file is
        // not shortened here.
        start("2=stubs/data/p-entries.hex", "1=stubs/data/p-items.hex", "-39=stubs/data/p-titles.hex");
    }

    /**
     * 0xD8BA89 minus 0x080808 three times is 0xC0A271; no channel goes below zero.
     */
    static final int ROW = 0xD8BA89 - 3 * 0x080808, SPINNER = 0x808080;

    /** Opens the entry list and waits for its rows, drawn once the refresh is over. */
    static Phase list() throws Exception {
        open(HomeScreen.LIST);
        Phase list = canvas.screen;
        assertTrue(Emulator.waitFor(() -> Phase.items.size() == 2));
        // Rows are drawn only once the refresh ends, so their colour, not the item count, says the
        // list is ready.
        assertTrue(Emulator.waitFor(() -> pixel(list.x + 3, list.y + 20) == ROW));
        return list;
    }

    @Test
    public void entryListFilledFromTheAnswerSelectSendsIdAndNamePullRefreshesWithTheSpinner() throws Exception {
        Phase list = list();
        int asked = received(2).size(), selects = received(1).size();
        // The list has two rows, so 5 px under the second row is outside every row.
        int below = list.y + 2 * list.rowHeight + 5; // under the last row a press selects nothing
        canvas.pointerPressed(list.x + 5, below);
        canvas.pointerDragged(list.x + 5, below + 60);
        // The pull has to pass -48 before the release for the release to ask again.
        assertTrue(Emulator.waitFor(() -> list.scroller.offset < -48));
        canvas.pointerReleased(list.x + 5, below + 60);
        assertTrue(Emulator.waitFor(() -> received(2).size() == asked + 1));
        // During the refresh the list springs back to 0 and shows only the spinner in its middle.
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == 0
                && pixel(list.x + list.width / 2, list.y + list.height / 2) == SPINNER)); // only the spinner
        assertTrue(Emulator.waitFor(() -> pixel(list.x + 3, list.y + 20) == ROW));
        // The pull started under the rows, so it must not send a select.
        assertEquals(selects, received(1).size());
        key(GameCanvas.DOWN);
        assertTrue(Emulator.waitFor(() -> list.selectedIndex == 1));
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == HomeScreen.ITEMS)); // its items came
        // The bytes are 0, 9, 0, 3 and then "Lan". The 0, 3 is the length that writeUTF puts
        // before a three-letter name.
        assertEquals("\0\t\0\3Lan", received(1).lastElement());
        key(GameCanvas.DOWN);
        key(GameCanvas.FIRE); // "Quay lại"
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
    }

    @Test
    public void aPressAfterADragThatNoScreenUsedSelectsNothingBelowTheRows() throws Exception {
        // Home rows start at y 4 and are 18 px high. This point is 4 px under the last one.
        int below = 4 + HomeScreen.ROWS.length * 18 + 4; // home, under its rows: nothing scrolls there
        canvas.pointerPressed(5, below);
        canvas.pointerDragged(5, below + 40);
        canvas.pointerReleased(5, below + 40);
        Phase list = list();
        int asked = received(2).size(), selects = received(1).size();
        canvas.pointerPressed(list.x + 5, list.y + 2 * list.rowHeight + 5); // under the last row
        // The release is sent only after a frame has taken the press, so the two are seen in
        // different frames.
        assertTrue(Emulator.waitFor(() -> !GameCanvas.pointerPressed)); // a frame has seen the press
        canvas.pointerReleased(list.x + 5, list.y + 2 * list.rowHeight + 5);
        assertTrue(Emulator.waitFor(() -> !GameCanvas.pointerReleased));
        // This leaves time for a late select, ask or scroll to show before the checks.
        Thread.sleep(300);
        assertEquals(0, list.scroller.offset);
        assertEquals(selects, received(1).size());
        assertEquals(asked, received(2).size());
        assertEquals(HomeScreen.LIST, canvas.home.open);
        back();
    }

    @Test
    public void aRefreshKeepsItsGaugeInPlaceWhenTheListIsPulledAgain() throws Exception {
        Phase list = list();
        int asked = received(2).size(), below = list.y + 2 * list.rowHeight + 5;
        for (int pull = 0; pull < 2; pull++) { // the second pull comes while the first refresh runs
            canvas.pointerPressed(list.x + 5, below);
            canvas.pointerDragged(list.x + 5, below + 60);
            assertTrue(Emulator.waitFor(() -> list.scroller.offset < -48));
            if (pull == 0) {
                canvas.pointerReleased(list.x + 5, below + 60);
                // The first refresh must have been asked, and the list sprung back, before the
                // second pull starts.
                assertTrue(Emulator.waitFor(() -> received(2).size() == asked + 1 && list.scroller.offset > -48));
            }
        }
        Image shown = paint();
        // The second pull holds the list 50 px lower, and the spinner moves with it.
        assertEquals(SPINNER, Emulator.pixel(shown, list.x + list.width / 2, list.y + list.height / 2 + 50)); // pulled
        boolean number = false; // the gauge's number, where the gauge stands
        // This scans the 24 x 24 square at the lower right for a black pixel.
        for (int i = 0; i < 24 * 24; i++) {
            number |= Emulator.pixel(shown, list.x + list.width - 24 + i % 24, list.y + list.height - 50 + i / 24) == 0;
        }
        assertTrue(number);
        canvas.pointerReleased(list.x + 5, below + 60);
        assertTrue(Emulator.waitFor(() -> pixel(list.x + 3, list.y + 20) == ROW));
        back();
    }

    @Test
    public void titlesItemDialogMenuControllerHoverAndOptionCards() throws Exception {
        open(HomeScreen.TITLES);
        assertTrue(Emulator.waitFor(() -> canvas.home.titles.list.size() == 2));
        key(GameCanvas.DOWN);
        key(GameCanvas.FIRE); // "Xem" on the first title shows it beside the name
        assertTrue(Emulator.waitFor(() -> "Vua hải tặc".equals(Titles.shown)));
        // The tap lands 2 px inside the item's corner, so it is inside the item.
        tap(canvas.home.titles.closeItem.x + 2, canvas.home.titles.closeItem.y + 2);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));

        list();
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == HomeScreen.ITEMS));
        key(GameCanvas.RIGHT);
        assertTrue(Emulator.waitFor(() -> "Áo".equals(Client.popup.title)));
        int steps = GameView.INSTANCE.steps;
        key(GameCanvas.FIRE); // "Bước"
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
        // "Bước" adds exactly one step.
        assertEquals(steps + 1, GameView.INSTANCE.steps);

        open(HomeScreen.MENU); // the context menu of the item chosen
        assertEquals("Bán", Client.popup.layout.parts.elementAt(0));
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));

        open(HomeScreen.CONTROLLER);
        assertTrue(canvas.home.controller.handler.placed); // the setting 0 is valid
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Overlay.opened && canvas.home.controller.counter == 1));
        back();

        open(HomeScreen.HOVER);
        tap(22, 36 + 20 + 5); // the second row's square
        TextList hovered = (TextList) canvas.home.hover.child;
        assertTrue(Emulator.waitFor(() -> hovered.lines != null && "Lan".equals(hovered.lines[0])));
        back();

        open(HomeScreen.OPTIONS);
        canvas.keyPressed(Canvas.KEY_NUM1); // from the first card back round to the last
        assertTrue(Emulator.waitFor(() -> canvas.home.options.selection == 2));
        // Cards are 50 px apart from y 10. The selected one has the same red as the selected home
        // row.
        assertEquals(0xB62222, pixel(9, 10 + 2 * 50));
        canvas.keyPressed(Canvas.KEY_NUM0);
        // NUM0 applies the selected card, and step 0 takes its value 2.
        assertTrue(Emulator.waitFor(() -> ((Step) Steps.get(0)).value != null && ((Step) Steps.get(0)).value.value == 2));
        back();
        assertTrue(Emulator.waitFor(() -> canvas.home.status.lines[2].startsWith("Cấp 3")));
    }

    @Test
    public void hudStatusBoxListCountdownRefreshGaugeAndTimeAgo() throws Exception {
        assertEquals(0x6B4A2B, pixel(8, 170)); // the status box's frame on home
        Phase list = list();
        // About 125 s of the list's time remain; the seconds that passed since the answer keep it
        // above 100.
        assertTrue(list.countdown.seconds > 100 && list.countdown.seconds <= 125);
        assertEquals(0xEEEECC, pixel(list.x + list.width - 20, list.y + list.height - 45)); // the gauge, ready
        back();
        assertTrue(Emulator.waitFor(() -> "Danh sách: 1 phút".equals(canvas.home.status.lines[1])));
    }

    @Test
    public void cardsFromTheLevelTableSlotsOfTheItemsTitlesRangeAndTheSettingForTheHandler() throws Exception {
        open(HomeScreen.OPTIONS);
        for (int card = 0; card < 4; card++) { // a card a level row, with its band
            // There are three level rows, so the fourth place has no band.
            assertEquals(card < 3 ? 0xAF9169 : 0xFFD37B, pixel(13, 10 + card * 50 + 3));
        }
        back();

        list();
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == HomeScreen.ITEMS));
        Slot[] slots = canvas.home.items.slots.slots;
        // The two items fill the first two slots with 0. The other three are empty and answer -1.
        assertArrayEquals(new int[] { 0, 0, -1, -1, -1 }, new int[] { slots[0].update(), slots[1].update(), slots[2].update(),
                slots[3].update(), slots[4].update() });
        key(GameCanvas.FIRE);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));

        open(HomeScreen.TITLES);
        assertTrue(Emulator.waitFor(() -> canvas.home.titles.list.size() == 2));
        for (String title : new String[] { "Đầu bếp", "Hoa tiêu" }) {
            JobsTest.type(title, "OK");
        }
        // The two typed titles join the two from the answer.
        assertTrue(Emulator.waitFor(() -> canvas.home.titles.list.size() == 4));
        for (int i = 0; i < 4; i++) {
            press(GameCanvas.DOWN);
        }
        // After four downs the visible range is rows 1 to 4.
        assertEquals(1, canvas.home.titles.range.startIndex); // the fourth title scrolled in
        assertEquals(4, canvas.home.titles.range.endIndex);
        tap(canvas.home.titles.backItem.x + 2, canvas.home.titles.backItem.y + 2);
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));

        // -6 is the left soft key. Field 1 of its form holds the setting.
        canvas.keyPressed(-6);
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        ((TextField) ((Form) current()).get(1)).setString("5");
        choose("Lưu");
        open(HomeScreen.CONTROLLER);
        assertFalse(canvas.home.controller.handler.placed); // 5 is not a valid setting
        key(GameCanvas.FIRE); // the controller lets go
        assertTrue(Emulator.waitFor(() -> canvas.home.open == -1));
        canvas.keyPressed(-6);
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        ((TextField) ((Form) current()).get(1)).setString("0");
        choose("Lưu");
        assertTrue(Emulator.waitFor(() -> current() == canvas));
    }
}
