/*
 * Paints by mode: mode 102 draws every stored slot item and one extra item, while modes 103, 105
 * and 112 to 114 draw a frame and overlay four pixels lower; other modes, or a null slot array,
 * draw nothing.
 */
package m.view;

final public class Painter extends AbstractPainter {

    public final void paint(m.render.Painter canvas, int x, int y) {
        if (mode == 102) {
            // Draws every slot; the selected slot shows the selection's item instead.
            if (GameData.instance.slots != null) {
                for (int index = 0; index < GameData.instance.slots.length; index++) {
                    // With no selection, every slot shows its stored item.
                    if (selection != null && index == selection.slot) {
                        ItemRenderer.drawItem(canvas, selection.itemId, selection.slot, x, y, 0, 0);
                    } else {
                        ItemRenderer.drawItem(canvas, GameData.instance.slots[index], index, x, y, 0, 0);
                    }
                }
                // Drawn after the loop with item 0 at index 100.
                ItemRenderer.drawItem(canvas, (short) 0, 100, x, y, 0, 0);
                return;
            }
        } else if (mode == 103 || mode == 105 || mode == 112 || mode == 113 || mode == 114) {
            // Frame and overlay share the same y + 4 offset.
            Painter.drawFrame(canvas, x, y + 4);
            Painter.drawOverlay(canvas, x, y + 4, true);
        }
    }

}
