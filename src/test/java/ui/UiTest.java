package ui;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

import ui.marquee.Lookup;
import ui.marquee.Sweeper;
import ui.paint.BorderPainter;
import ui.paint.FrameTable;
import ui.paint.Image;
import ui.paint.Picture;
import ui.render.Canvas;
import ui.render.DisplayOptions;
import ui.render.Model;
import ui.render.RowView;
import ui.render.ShapeRenderer;
import ui.render.Sprite;
import ui.screens.Entries;
import ui.screens.PhaseCalculator;
import ui.scroll.Scroller;

public class UiTest {
    /** A Canvas that keeps each call, in order, as text such as "fillRect 0,0,60,48 #d8ba89". */
    static final class Recorder implements Canvas {
        final Vector calls = new Vector();
        private int color;

        public void setColor(int rgb) {
            color = rgb & 0xFFFFFF;
        }

        public void fillRect(int x, int y, int width, int height) {
            add("fillRect", x, y, width, height);
        }

        public void drawRect(int x, int y, int width, int height) {
            add("drawRect", x, y, width, height);
        }

        public void drawString(String text, int x, int y, int anchor) {
            calls.addElement("drawString " + text + " " + x + "," + y + "," + anchor);
        }

        private void add(String call, int x, int y, int width, int height) {
            calls.addElement(call + " " + x + "," + y + "," + width + "," + height + " #" + Integer.toHexString(color));
        }
    }

    @Test
    public void scrollsSweepsPaintsCardsAndCentresTheSelectedRow() {
        Scroller scroller = new Scroller();
        scroller.setBounds(100, 100, 0, 0);
        scroller.setTarget(80, 0);
        // One update moves startX only part way towards the target of 80.
        scroller.update();
        assertEquals(10, scroller.startX);

        Sweeper sweeper = new Sweeper(100);
        sweeper.adjust("fifteen letters", new Lookup(10));
        assertEquals(70, sweeper.base);
        // Eleven steps leave the sweep at index 2.
        for (int i = 0; i < 11; i++) {
            sweeper.advance();
        }
        assertEquals(2, sweeper.index);

        // These flags and FrameTable.frames are static and stay set for later tests in the same
        // JVM.
        DisplayOptions.showOverlay = DisplayOptions.showRowMarker = true;
        FrameTable.frames.addElement(new ui.paint.Frame(1, 2, 3, 4));
        Recorder card = new Recorder();
        // BorderPainter and ShapeRenderer get the same inputs and must emit the same calls, in the
        // same order.
        new BorderPainter().draw(card, new Image(new Picture("Sword", "sword.png")), 10, 20, 0, 60);
        new BorderPainter().draw(card, 10, 20, 60);
        ShapeRenderer renderer = new ShapeRenderer();
        renderer.rowRegistry.rows.addElement(new RowView(1, 2, 3, 4));
        Recorder shape = new Recorder();
        renderer.drawFramedSprite(shape, new Sprite(new Model("Sword", "sword.png")), 10, 20, 0, 60);
        renderer.drawRowLine(shape, 10, 20, 60);
        // The title's x is x + width / 2 = 10 + 60 / 2 = 40. The last rectangle starts one pixel
        // left of the card and is one pixel wider and taller.
        String[] calls = { "fillRect 10,20,60,48 #d8ba89", "fillRect 12,22,56,11 #af9169", "drawString Sword 40,22,2",
                "drawRect 1,2,3,4 #af9169", "drawString sword.png 30,40,0", "drawRect 9,20,61,49 #b62222" };
        assertArrayEquals(calls, card.calls.toArray());
        assertArrayEquals(calls, shape.calls.toArray());

        PhaseCalculator panel = new PhaseCalculator();
        for (int i = 0; i < 10; i++) {
            // Entries.list is static, so these ten entries stay for later tests.
            Entries.list.addElement("entry " + i);
        }
        panel.itemHeight = 20;
        panel.width = 200;
        panel.height = 150;
        panel.selectedIndex = 4;
        panel.computePhase();
        assertEquals(52, panel.scrollBar.max);
        assertEquals(160, panel.scrollBar.width);
        assertEquals(25, panel.scrollBar.scroll);
    }
}
