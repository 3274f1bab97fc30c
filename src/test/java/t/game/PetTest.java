package t.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

public class PetTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void thePetFollowsThePlayerToATappedPlaceOnAWalkableTileDrawnWithItsFrameAndShadow() throws Exception {
        Home home = Home.instance;
        Hero pet = home.pet;
        assertSame(home.player, pet.target);
        // its strip of nine frames came from the server
        assertTrue(Emulator.waitFor(() -> pet.frameHeight == 12));

        // a tap on the map sends the player there; the pet follows
        Phone.tap(150, 20);
        // Phone.tap has already waited until the tap was taken, so the walker's target is set by
        // now.
        int x = home.walker.targetX, y = home.walker.targetY;
        // Within 4 pixels, not exact: the walk may stop short of the tapped point.
        assertTrue(Emulator.waitFor(() -> Math.abs(home.player.x - x) < 4 && Math.abs(home.player.y - y) < 4));
        assertTrue(Emulator.waitFor(() -> EntityManager.distance(pet.x, pet.y, home.player.x, home.player.y) < 100));
        // a destination the pet picked lies on a free tile, unless ten tries found none
        int tile = World.map.tileAt(pet.destX, pet.destY);
        assertTrue(tile == 0 || tile == 2 || pet.destX == pet.x);

        // a screen painted while the pet and the camera stood still, the pet inside the map's frame
        // (it may stand at the view's edge or beyond it for a while: it wanders)
        assertTrue(Emulator.waitFor(() -> {
            // Positions are read before painting and again after. The screen counts only if
            // nothing moved in between, since the game keeps running while the test paints.
            int px = pet.x - home.camera.posX, py = pet.y - home.camera.posY, lift = home.player.elevation / 10;
            Image screen = Phone.screen();
            boolean still = px == pet.x - home.camera.posX && py == pet.y - home.camera.posY && lift == home.player.elevation / 10;
            // Keeps both sampled points at least 2 pixels inside the screen's width and above
            // Home.MAP - 2.
            boolean inside = px - 9 >= 2 && px - 9 < screen.getWidth() - 2 && py - lift - 6 >= 2 && py + 2 < Home.MAP - 2;
            // The point raised by elevation / 10 must not be 0x5E8C4A; the point 9 left and 2
            // below must be 0x404040.
            return still && inside && Phone.pixel(screen, px, py - lift - 6) != 0x5E8C4A
                    && Phone.pixel(screen, px - 9, py + 2) == 0x404040;
        }));
    }
}
