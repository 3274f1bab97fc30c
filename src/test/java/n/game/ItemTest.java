package n.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.display.Clock;
import n.graphics.Painter;
import n.token.TokenTable;

/** Job 5: the item model, its tooltip, icon and lookup. */
public class ItemTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void buildsTheTooltipPaintsTheIconAndIsFoundById() {
        Item sword = new Item((short) 1, (short) 5, (short) 7, (byte) 4, (byte) 1, "Kiếm", (short) 12, (short) 100);
        assertEquals(1, sword.category);
        assertEquals("Kiếm", sword.displayName);
        assertEquals(12, ((Task) Task.pending.get(Task.pending.size() - 1)).id);
        sword.setDetails((byte) 2, (short) 3, 10, (short) 50, 2500, "Một thanh kiếm rất sắc của hải tặc Mũ Rơm trên biển lớn", (byte) 12, (short) 4, (byte) 0);
        sword.enhanceValue = 2;
        TokenTable.entries = new TokenTable[] { new TokenTable("Tấn công", (byte) 1) };
        sword.attributes.add(new Attribute(0, 15, 0));
        sword.attributes.add(new Attribute(28, 1, 0));
        sword.attributes.add(new Attribute(29, 30, 0));
        sword.attributes.add(new Attribute(30, 50, 0));
        sword.attributes.add(new Attribute(64, 100, 0));
        sword.attributes.add(new Attribute(65, 40, 0));
        sword.buildDescription(150);

        int wrapped = InfoPanel.lines.size() - 9;
        assertTrue(wrapped > 1);
        assertEquals("Cường hoá: 2 + 0%", InfoPanel.lines.elementAt(wrapped));
        assertEquals("Cấp yêu cầu: 10", InfoPanel.lines.elementAt(wrapped + 1));
        assertEquals("Thưởng: 3", InfoPanel.lines.elementAt(wrapped + 4));
        assertEquals("Hồi chiêu: 2,5s", InfoPanel.lines.elementAt(wrapped + 5));
        assertEquals("Tấn công 15%", InfoPanel.lines.elementAt(wrapped + 6));
        assertEquals("30 % gây độc trong 5.0", InfoPanel.lines.elementAt(wrapped + 7));
        assertEquals("40 - 100", InfoPanel.lines.elementAt(wrapped + 8));
        assertTrue(sword.createEffects().indexOf(EffectTable.enhanceEffect) >= 0);

        GameData.items.add(sword);
        assertSame(sword, Item.findById((short) 5));
        assertNull(Item.findById((short) 6));

        Image image = Image.createImage(40, 40);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        painter.setColor(0);
        painter.fillRect(0, 0, 40, 40);
        sword.paintIcon(painter, 20, 20);
        int[] pixel = new int[3];
        image.getRGB(pixel, 0, 1, 20, 20, 1, 1);
        image.getRGB(pixel, 1, 1, 11, 11, 1, 1);
        image.getRGB(pixel, 2, 1, 2, 2, 1, 1);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixel[1] & 0xFFFFFF);
        assertEquals(0, pixel[2] & 0xFFFFFF);
    }
}
