/*
 * Loads the interface images from classpath resources under /interface into static fields of
 * Assets. Numbered frame sets are built in loops that derive each file name from the array index,
 * and a few single images are wrapped in Sprite objects. The fields hold these images only after
 * initImages has run.
 */
package r.game;

import r.graphics.SizedImage;

public final class InterfaceLoader {

    // Loads the interface images into the shared fields of Assets.
    private static void initImages() {
        Assets.demo1 = SizedImage.loadResource("/interface/0_demo1.png");
        Assets.wanted = SizedImage.loadResource("/interface/1_wanted.png");

        // Each frame loop is 0-based but its file numbers start at 1, so index 0 loads
        // 4_duoi_1.png and index 3 loads 4_duoi_4.png; the array length alone decides how many
        // numbered files are read.
        Assets.bottomFrames = new SizedImage[4];
        for (int i = 0; i < Assets.bottomFrames.length; i++) {
            Assets.bottomFrames[i] = SizedImage.loadResource("/interface/4_duoi_" + (i + 1) + ".png");
        }

        Assets.middleFrames = new SizedImage[4];
        for (int i = 0; i < Assets.middleFrames.length; i++) {
            Assets.middleFrames[i] = SizedImage.loadResource("/interface/4_giua_" + (i + 1) + ".png");
        }

        // The right and left sets have five frames, while the other sets have four.
        Assets.rightFrames = new SizedImage[5];
        for (int i = 0; i < Assets.rightFrames.length; i++) {
            Assets.rightFrames[i] = SizedImage.loadResource("/interface/4_phai_" + (i + 1) + ".png");
        }
        Assets.leftFrames = new SizedImage[5];
        for (int i = 0; i < Assets.leftFrames.length; i++) {
            Assets.leftFrames[i] = SizedImage.loadResource("/interface/4_trai_" + (i + 1) + ".png");
        }
        Assets.topFrames = new SizedImage[4];
        for (int i = 0; i < Assets.topFrames.length; i++) {
            Assets.topFrames[i] = SizedImage.loadResource("/interface/4_tren_" + (i + 1) + ".png");
        }

        // These slots are filled by hand, so the position of each of the four named files in the
        // array is fixed by these assignments.
        Assets.paperFrames = new SizedImage[4];
        Assets.paperFrames[0] = SizedImage.loadResource("/interface/4_giay_tren_trai.png");
        Assets.paperFrames[1] = SizedImage.loadResource("/interface/4_giay_tren_phai.png");

        Assets.paperFrames[2] = SizedImage.loadResource("/interface/4_giay_duoi_trai.png");
        Assets.paperFrames[3] = SizedImage.loadResource("/interface/4_giay_duoi_phai.png");

        Assets.khungFrames = new SizedImage[2];
        Assets.khungFrames[0] = SizedImage.loadResource("/interface/khung.png");
        Assets.khungFrames[1] = SizedImage.loadResource("/interface/khung_1.png");
        Assets.completeImage = SizedImage.loadResource("/interface/complete.png");

        Assets.slot1 = SizedImage.loadResource("/interface/1.png");
        Assets.slot03 = SizedImage.loadResource("/interface/03.png");
        // The numeric arguments are passed to Sprite as given.
        Assets.slot04 = new Sprite(SizedImage.loadResource("/interface/04.png"), 52, 20);

        Assets.pvpBadge = new Sprite(SizedImage.loadResource("/interface/pvpnew1.png"), 3);
        Assets.typeBadge = new Sprite(SizedImage.loadResource("/interface/typecay.png"), 3);
        // The length 17 is repeated as the loop bound below, so changing one means changing the
        // other.
        Assets.ttFrames = new SizedImage[17];

        // Indices below 10 use a zero-padded file name.
        for (int i = 0; i < 17; i++) {
            // For example, i = 7 loads tt07.png and i = 12 loads tt12.png.
            if (i < 10) {
                Assets.ttFrames[i] = SizedImage.loadResource("/interface/tt0" + i + ".png");
            } else {
                Assets.ttFrames[i] = SizedImage.loadResource("/interface/tt" + i + ".png");
            }
        }
    }

}
