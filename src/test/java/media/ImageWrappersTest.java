package media;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import client.ui.GameCanvas;
import emulator.Emulator;
import graphics.image.Picture;
import media.image.ImageRef;
import media.image.ImageSize;
import media.images.ResourceImage;
import render.picture.ImageScale;

/** The image wrappers, in the MIDP runtime that the client's MIDlet brings up. */
public class ImageWrappersTest {
    @Test
    public void wrappersLoadImagesAndKeepTheirSizeAndRatio() throws Exception {
        // The MIDlet is started and runs until its first frame, before any image is created or
        // loaded.
        Emulator.start("client.GameMidlet", () -> GameCanvas.frame > 0);
        ResourceImage loaded = ResourceImage.load("loading.png"); // "/x1/loading.png"
        loaded.readSize();
        assertEquals(64, loaded.width);
        assertEquals(16, loaded.height);
        assertNull(ResourceImage.load("missing.png"));
        // Two bytes are not an image, so load gives null.
        assertNull(ResourceImage.load(new byte[] { 1, 2 }));

        ImageRef ref = new ImageRef();
        ref.source = Image.createImage(20, 60);
        ImageSize size = new ImageSize(ref);
        size.updateRatio();
        // 60 / 20 = 3.
        assertEquals(3, size.ratio);

        Picture picture = new Picture();
        picture.image = Image.createImage(40, 10);
        graphics.image.ImageSize other = new graphics.image.ImageSize(picture);
        other.updateRatio();
        // 10 / 40 truncates to 0.
        assertEquals(0, other.ratio); // integer height / width

        render.picture.Picture scaled = new render.picture.Picture();
        scaled.image = Image.createImage(30, 90);
        ImageScale scale = new ImageScale(scaled);
        scale.updateScale();
        // 90 / 30 = 3.
        assertEquals(3, scale.scale);
    }
}
