package t.ui;

import static org.junit.Assert.*;
import static t.game.StartTest.pixel;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.core.Clock;
import t.game.GameCanvas;
import t.game.Screen;
import t.render.Painter;

public class MenusTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void theTitlesMenuLaysOutOneViewRowPerTitleOnASmallScreen() {
        Titles.titles.addElement("Hải tặc");
        Titles.titles.addElement("Thuyền trưởng");
        TitleMenu menu = new TitleMenu(Screen.current);
        assertEquals(160, menu.width);
        assertEquals(GameCanvas.centerX - 80, menu.x);
        assertEquals(2, menu.rows.size());
        MenuItem second = (MenuItem) menu.rows.get(1);
        assertEquals("Xem", second.caption);
        assertEquals(menu.y + 35 + 53 + 28 + 3, second.y);
        assertSame(menu.headerItem, menu.shown.get(0));
        assertEquals(7, MenuState.menuType);
    }

    @Test
    public void anItemCellShowsTheSpinnerUntilItsIconIsCachedAndItsBadgeAndCaption() {
        Encoder cell = new Encoder((short) 30, (short) 30, "Kiếm", "", new short[0]);
        cell.count = 3;
        Image image = Image.createImage(40, 40);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        cell.draw(painter, 0, 0, 0);
        assertEquals(0x6B4A2B, pixel(image, 1, 1));

        assertEquals(Hints.select, cell.getCaption((byte) 107).value);
        cell.category = 4;
        assertEquals(Hints.use, cell.getCaption((byte) 107).value);
        cell.pending = 1;
        assertEquals(Hints.busy, cell.getCaption((byte) 114).value);
        cell.pending = 0;
        assertNull(cell.getCaption((byte) 114).value);
    }
}
