/*
 * Extends BaseEncoder by filling its inherited fields, then draws itself onto a Painter and builds
 * a Caption hint. draw looks up a glyph, prepares the canvas, paints the glyph image or an
 * animated placeholder, then overlays a "+count" badge when count is positive. getCaption picks a
 * hint from the pending and queued state.
 */
package t.ui;

import t.cache.Entry;
import t.core.Clock;
import t.render.Painter;

public final class Encoder extends BaseEncoder
{
    public Encoder( short _w, short _h, String title,
            String _label, short _table[] ) 
    {
        width   = _w;
        height  = _h;
        offset  = 105;
        // name and title both receive the title argument.
        name    = title;
        label   = _label;
        this.title = title;
        table = _table;
    }

    public final void draw ( Painter canvas, int _x, int _y, int angle )
    {
        Entry glyph = findGlyph( );

        // prepare runs before either drawing branch, so it covers glyph and placeholder alike.
        prepare( canvas, _x, _y, angle );

        if ( glyph != null && glyph.image != null ) {
            drawGlyph( canvas, glyph, _x, _y );
        }
        else {
            // no image yet: show the animated placeholder instead
            Printer.loading.drawFrame( 
                Clock.ticks % Printer.loading.frameCount, _x, _y, 0, 3, canvas );
        }

        if ( count > 0 ) {
            // For a Cell.size of 32, the badge starts at x+14, y+5.
            Printer.drawText( canvas, "+" + count,
                _x + Cell.size / 2 - 2, 
                _y + Cell.size / 2 - 9 - 2, 1, 6, 0 );
        }

    }

    public final Caption getCaption( byte _kind )
    {
        Caption caption = new Caption( );

        // kind 114 only gets a caption while something is pending or queued
        if ( _kind != 114 || pending != 0 || queued != 0 ) {
            // With no pending or queued work, category 4 gets the use hint and any other category
            // gets select.
            if ( pending == 0 && queued == 0 ) {
                if ( category == 4 ) {
                    caption.setValue( Hints.use );
                }
                else {
                    caption.setValue( Hints.select );
                }
            }
            else {
                caption.setValue( Hints.busy );
            }
        }

  		// For kind 114 with nothing pending or queued, the caption is returned with no value set.
  		return caption;
    }
}

// vim: ts=8:sw=8:si:expandtab:tw=80
