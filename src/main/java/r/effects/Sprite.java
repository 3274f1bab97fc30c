package r.effects;

import r.core.Renderer;
import r.data.Registry;
import r.game.UiAssets;
import r.graphics.GraphicsWrapper;
import r.time.Clock;

//Visual effect for anything that requires a loading "busy" state
public final class Sprite {
    
    // =========================================================
    public byte   flags;
    public int    delay = 0,
                  phase;
    public long   timestamp;
    // =========================================================
    
    public final void draw(GraphicsWrapper g, int x, int y, int size) {
        
        //Try to fit the sprite in the current allotted size
        r.game.Sprite source = UiAssets.delaySkill2;
        
        // Sizes are capped at 32, the largest frame the sheets are drawn for.
        if(size > 32) size = 32;
        
        //Small sizes use the small sheet
        if(size<=24) {
            source = UiAssets.delaySkill3;
        }
        
        //Draw according to the phase
        if(phase > 0) {
            if(delay > 0) {
                
                //while loading, show an arrow and countdown timer effect
                int   rframe = 4 - delay * 5 / phase;
                // When delay exceeds 4*phase/5, rframe is negative and the frame is skipped, but
                // the text is still drawn.
                if(rframe>=0 && rframe<=5)
                    g.drawRegion(source.image, source.width/2 - size/2, source.width/2 - size/2 + rframe *source.stride, size, size, 0,x, y, 0);
                //Seconds left, or tenths of a second below one second
                String text = String.valueOf(delay/1000);
                if(text.equals("0")) {
                    // Under one second this shows tenths. E.g. delay 750 gives "0.7".
                    text = "0."+String.valueOf(delay % 1000/100);
                }
                Renderer.get().drawString(g, text, x+size/2,y+size/2 - 5, 2);
                return;
                
            }
            // -150 is the delay that of() gives new sprites, so they skip this clear.
            if(delay > -150) {
                // Clear
                g.setColor(-1118516);
                g.fillRect(x+1, y+1, size-2, size-2);
            }
        }
    }
    
    public final boolean isReady() {
        return delay <=0;
    }
    
    // =========================================================
    // Animation templates
    // =========================================================
    
    /** Returns the cached sprite for the given type, creating it on first use. */
    public static Sprite of(int type) {
        // The cache is keyed by the decimal string of type, so each type shares one instance.
        Sprite sprite = (Sprite)Registry.cache.get(String.valueOf(type));
        if(sprite == null) {
            sprite = new Sprite();
            sprite.delay = -150;
            sprite.phase = 0;
            sprite.timestamp = Clock.currentTime;
            Registry.cache.put(String.valueOf(type), sprite  );
        }
        return sprite;
    }
}
