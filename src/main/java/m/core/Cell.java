/*
 * Builds a cell with fixed type id 107, draws the definition registered under its height or an
 * animated fallback sprite, and creates entries whose value depends on its mode.
 */
package m.core;

import m.render.Painter;
import m.table.Entry;
import m.ui.Game;
import m.ui.Sprites;

public final class Cell
  extends CellBase
{
  public Cell(short width, short height, String label, String tag)
  {
    this.width = width;
    this.height = height;
    this.typeId = 107;
    this.label = label;
    this.tag = tag;
    this.title = label;
  }

  public final void update(Painter context, int x, int y, int z)
  {
    updateBase(context, x, y, z);
    Definition definition;

    // The lookup is keyed by height, and a definition whose resource is null also falls through to
    // the fallback.
    if ((definition = Registry.get(this.height)) != null && definition.resource != null)
    {
      updateLinked(context, definition, x, y); return;
    }
    // No usable definition: draw the animated fallback sprite instead
    Sprites.fallback.draw(Game.ticks % Sprites.fallback.frameCount, x, y, 0, 3, context);
  }

  public final Entry create(byte step) {
    Entry entry = new Entry();
    // Only mode 1 takes the first default; every other mode takes the second.
    if (this.mode == 1) {
      entry.setValue(Game.defaults.first);
    } else
      entry.setValue(Game.defaults.second);
    return entry;
  }
}
