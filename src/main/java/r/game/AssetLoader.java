/*
 * Loads interface and background images from classpath resources into static fields that UiAssets,
 * GraphicsMode, InfoPanel and AutoPanel share. All loading runs in one call to onLoadAllAsset.
 * Readers of those fields see their earlier values until it has run with low graphics off.
 */
package r.game;

import r.graphics.SizedImage;
import r.settings.GameSettings;

/**
 * Holds only static members and is final, so it is used without instances or subclasses.
 */
public final class AssetLoader {
    
    /**
     * Fills the static image slots on UiAssets, GraphicsMode, InfoPanel and AutoPanel; with low
     * graphics nothing is loaded and every slot keeps its prior value.
     */
    public static void onLoadAllAsset(){
    	// The flag is read once at entry, so clearing it later loads nothing until this method is
    	// called again.
    	if(!GameSettings.lowGraphics){
    	
    		// Each array is newly allocated before its loop, so code still holding the previous
    		// array keeps the old images.
    		UiAssets.img_paper = new SizedImage[8];
    		for(int i = 0; i < UiAssets.img_paper.length; i++){
    			// The path comes from the index, e.g. i = 3 gives /interface/paper_3.png, so files
    			// 0 through 7 must exist.
    			UiAssets.img_paper[i] = SizedImage.loadResource("/interface/paper_" + i + ".png");
    		}
    		UiAssets.img_bga = new SizedImage[26];
    		// The array length bounds the loop, so resizing to 26 requests bga0.png through
    		// bga25.png.
    		for(int i = 0; i < UiAssets.img_bga.length; i++){
    			UiAssets.img_bga[i] = SizedImage.loadResource("/interface/bga" + i + ".png");
    		}
    		UiAssets.img_wanted = new SizedImage[18];
    		for(int i = 0; i < UiAssets.img_wanted.length; i++){
    			UiAssets.img_wanted[i] = SizedImage.loadResource("/interface/wanted" + i + ".png");
    		}
    		UiAssets.effInMap = new Sprite(SizedImage.loadResource("/eff_inmap0.png"), 12, 12);
    		UiAssets.img_effect = new SizedImage[8];
    		for(int i = 0; i < UiAssets.img_effect.length; i++){
    			UiAssets.img_effect[i] = SizedImage.loadResource("/interface/paper" + i + ".png");
    		}
    		GraphicsMode.effBoat = SizedImage.loadResource("/bg/boateff.png");
    		GraphicsMode.effBoat2 = SizedImage.loadResource("/bg/boateff2.png");
    		GraphicsMode.sea4= new Sprite(SizedImage.loadResource("/bg/sea4.png"), 24, 24);
    		GraphicsMode.sea5= new Sprite(SizedImage.loadResource("/bg/sea5.png"), 72, 13);
    		GraphicsMode.sea6= new Sprite(SizedImage.loadResource("/bg/sea6.png"), 45, 13);
    		InfoPanel.hoavan = SizedImage.loadResource("/interface/hoavan.png");
    		AutoPanel.mphp = new Sprite(SizedImage.loadResource("/interface/automphp.png"), 20, 20);
    		loadExtraImages();
    		UiAssets.imgServer = new Sprite(SizedImage.loadResource("/interface/iconserver.png"), 37, 45);
    		UiAssets.frameThreePlayer = new Sprite(SizedImage.loadResource("/interface/frabanhlai.png"), 53, 53);
    		UiAssets.img_border_wanted = new Sprite(SizedImage.loadResource("/interface/borderwanted.png"), 13, 28);
    		UiAssets.img_tiemnang = new Sprite(SizedImage.loadResource("/interface/button_tiemnang.png"), 30, 28);
    		UiAssets.monster1 = new Sprite(SizedImage.loadResource("/interface/effboss.png"), 32, 22);
    		InfoPanel.img_info = SizedImage.loadResource("/interface/info.png");
    		UiAssets.img_roomw = new SizedImage[5];
    		// Five slots give roomw0.png through roomw4.png.
    		for(int i = 0; i < UiAssets.img_roomw.length; i++){
    			UiAssets.img_roomw[i] = SizedImage.loadResource("/interface/roomw" + i + ".png");
    		}
    		UiAssets.img_equip = new Sprite(SizedImage.loadResource("/interface/equip.png"), 18, 19);
    		UiAssets.img_thongthao = new Sprite(SizedImage.loadResource("/interface/thong_thao.png"), 89, 21);
    		UiAssets.img_banhlai = new Sprite(SizedImage.loadResource("/interface/banh_lai.png"), 33, 33);
    		
    		UiAssets.img_buff = new SizedImage[29];
    	}
    }

    /** The extra images of the full mode; they are loaded with the interface images. */
    private static void loadExtraImages() {
    }
}
