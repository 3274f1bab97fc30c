package m.ui;

import m.render.Painter;

public final class LabelWidget extends Widget {
    public String[] labels = null;
    public int      width;
    public int      height;
    public int      gap;
    
    public LabelWidget( String label, byte position, short x, short y, byte relative ) {
        text = label;
        anchor = position;
        offsetX = x;
        offsetY = y;
        align = relative;
    }

    /**
     * Drawing order sets layering: the frame image goes down first, the inherited paint draws over
     * it, and the overlay lands on top.
     */
    public final void paint( Painter g,
                             int x, int y, int z ) {
        g.drawImage( Renderer.frameImage, x, y, 3 );
        super.paint( g, x, y, z );
        drawOverlay( g, x, y );
    }
    
    public final void paintContent( Painter g, int x, int y ) {
        IconSource source;
        // A missing source, or one without an icon, skips only the icon; labels still draw.
        if ( ( source = getIconSource() ) != null && source.icon != null ) {
            // icon is the 20x20 region at the top-left of the source image
            g.drawRegion( source.icon, 0, 0, 20, 20, 0, x + 4, y + 4, 0 );
        }
        
        if ( labels != null ) {
            if ( labels.length == 1 ) {
                // Text starts at x + 30, clear of the icon spanning x + 4 to x + 24; a lone label
                // sits at y + 8.
                Renderer.drawString( g, labels[ 0 ],
                        x + 30, y + 4 + 4, 0,
                        align );
                return;
            }
            
            // several labels are stacked 13 pixels apart
            y += 4;
            // Three labels land at y + 4, y + 17 and y + 30, so stacked text starts 4 pixels above
            // a lone label.
            for ( int i = 0 ; i < labels.length ; i++ ) {
                Renderer.drawString( g, labels[ i ],
                        x + 30, y,
                        0,
                        align );
                y += 13;
            }
        }
    }
}
