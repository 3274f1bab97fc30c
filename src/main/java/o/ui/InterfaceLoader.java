/*
 * Fills the static sprite and animation fields of Assets by loading images from fixed
 * "/interface/" paths in one straight-line pass. Each assignment stands alone, so the order of
 * steps does not matter.
 */
package o.ui;

/**
 * Loads the interface sprites and animations into the Assets fields.
 */
public final class InterfaceLoader {

  /**
   * Every call allocates fresh arrays and overwrites the Assets references, so any code still
   * holding an old array keeps the earlier sprites.
   */
  public static void loadImages() {
    Assets.demoBg = Sprite.load("/interface/0_demo1.png");
    Assets.wanted = Sprite.load("/interface/1_wanted.png");

    // File suffixes are 1-based: index i loads suffix i + 1, so index 0 reads 4_duoi_1.png and
    // index 3 reads 4_duoi_4.png.
    Assets.bottomTiles = new Sprite[4];
    for (int i = 0; i < Assets.bottomTiles.length; i++) {
      Assets.bottomTiles[i] = Sprite.load("/interface/4_duoi_" + (i + 1) + ".png");
    }
    Assets.middleTiles = new Sprite[4];
    for (int i = 0; i < Assets.middleTiles.length; i++) {
      Assets.middleTiles[i] = Sprite.load("/interface/4_giua_" + (i + 1) + ".png");
    }
    // The right and left sets hold five tiles, while the others hold four.
    Assets.rightTiles = new Sprite[5];
    for (int i = 0; i < Assets.rightTiles.length; i++) {
      Assets.rightTiles[i] = Sprite.load("/interface/4_phai_" + (i + 1) + ".png");
    }
    Assets.leftTiles = new Sprite[5];
    for (int i = 0; i < Assets.leftTiles.length; i++) {
      Assets.leftTiles[i] = Sprite.load("/interface/4_trai_" + (i + 1) + ".png");
    }
    Assets.topTiles = new Sprite[4];
    for (int i = 0; i < Assets.topTiles.length; i++) {
      Assets.topTiles[i] = Sprite.load("/interface/4_tren_" + (i + 1) + ".png");
    }
    // Each papers index is tied to one specific file, so readers of this array depend on this
    // exact order.
    Assets.papers = new Sprite[4];
    Assets.papers[0] = Sprite.load("/interface/4_giay_tren_trai.png");
    Assets.papers[1] = Sprite.load("/interface/4_giay_tren_phai.png");
    Assets.papers[2] = Sprite.load("/interface/4_giay_duoi_trai.png");
    Assets.papers[3] = Sprite.load("/interface/4_giay_duoi_phai.png");
    Assets.frames = new Sprite[2];
    Assets.frames[0] = Sprite.load("/interface/khung.png");
    Assets.frames[1] = Sprite.load("/interface/khung_1.png");
    Assets.complete = Sprite.load("/interface/complete.png");
    Assets.one = Sprite.load("/interface/1.png");
    Assets.three = Sprite.load("/interface/03.png");
    Assets.logoAnim = new Animation(Sprite.load("/interface/04.png"), 52, 20);
    Assets.pvpAnim = new Animation(Sprite.load("/interface/pvpnew1.png"), 3);
    Assets.treeAnim = new Animation(Sprite.load("/interface/typecay.png"), 3);
    // The loop bound is the literal 17, not the array length, so change both together.
    Assets.ttFrames = new Sprite[17];
    for (int i = 0; i < 17; i++) {
      // Indices below 10 are zero-padded to two digits: i = 7 loads tt07.png, while i = 12 loads
      // tt12.png.
      if (i < 10) {
        Assets.ttFrames[i] = Sprite.load("/interface/tt0" + i + ".png");
      } else
        Assets.ttFrames[i] = Sprite.load("/interface/tt" + i + ".png");
    }
  }
}
