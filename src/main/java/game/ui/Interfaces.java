/*
 * Loads interface images into static fields of Images, picking files from Config and Screen
 * settings; loadPhaseImage also clears PhaseView's cached image and derives Layout.phaseOffset.
 */
package game.ui;

import game.data.Config;
import game.graphics.GameImage;

// Loads the phase and PvP interface images.
public final class Interfaces {

    public static void loadPhaseImage() {
        PhaseView.cachedImage = null;
        // Screen mode 1 wins over width; otherwise widths of 240 or more use lgv.png.
        if (Config.screenMode == 1) Images.phaseImage=GameImage.load("/interface/lgv_e.png");
        else if (Screen.width>=240) Images.phaseImage=GameImage.load("/interface/lgv.png");
        else Images.phaseImage=GameImage.load("/interface/lgv_2.png");
        // Half the image height, e.g. 40 for an 80-pixel image.
        Layout.phaseOffset=Images.phaseImage.image.getHeight()/2;
    }
  
    public static GameImage getInterfaceImage(String filename) {
        // The filename needs its own leading slash: "/a.png" becomes "/w_interface/a.png".
        String folder=Config.widescreen?"/w_interface":"/interface";
        return GameImage.load(folder+filename);
    }

    public static void loadPvpImages() {
        Images.pvpVsImage=GameImage.load("/interface/pvpvs.png");
        Images.pvpOkImage=GameImage.load("/interface/pvpok.png");
        Images.pvpObjDefImage=GameImage.load("/interface/pvpobjdef.png");
    }
}
