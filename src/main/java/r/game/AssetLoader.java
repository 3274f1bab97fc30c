package r.game;

public final class AssetLoader {
    
    /**
     * Fills the static image slots on UIImages, GraphicsMode, InfoPanel and AutoPanel; with low
     * graphics nothing is loaded and every slot keeps its prior value.
     */
    public static void onLoadAllAsset(){
    	if(!GameSettings.lowGraphics){
    	
    		UIImages.img_paper = new GameImage[8];
    		for(int i = 0; i < UIImages.img_paper.length; i++){
    			UIImages.img_paper[i] = GameImage.createImage("/interface/paper_" + i + ".png");
    		}
    		// Array sizes set how many numbered files are read, so bga0.png through bga25.png must
    		// all exist; adding a file needs the size raised too.
    		UIImages.img_bga = new GameImage[26];
    		for(int i = 0; i < UIImages.img_bga.length; i++){
    			UIImages.img_bga[i] = GameImage.createImage("/interface/bga" + i + ".png");
    		}
    		UIImages.img_wanted = new GameImage[18];
    		for(int i = 0; i < UIImages.img_wanted.length; i++){
    			UIImages.img_wanted[i] = GameImage.createImage("/interface/wanted" + i + ".png");
    		}
    		UIImages.effInMap = new FrameImage(loadImage("/eff_inmap0.png"), 12, 12);
    		UIImages.img_effect = new GameImage[8];
    		for(int i = 0; i < UIImages.img_effect.length; i++){
    			// Reads paper0.png to paper7.png, without the underscore, so these are separate
    			// files from the paper_ set loaded above.
    			UIImages.img_effect[i] = GameImage.createImage("/interface/paper" + i + ".png");
    		}
    		GraphicsMode.effBoat = GameImage.createImage("/bg/boateff.png");
    		GraphicsMode.effBoat2 = GameImage.createImage("/bg/boateff2.png");
    		GraphicsMode.sea4= new FrameImage(GameImage.createImage("/bg/sea4.png"), 24, 24);
    		GraphicsMode.sea5= new FrameImage(GameImage.createImage("/bg/sea5.png"), 72, 13);
    		GraphicsMode.sea6= new FrameImage(GameImage.createImage("/bg/sea6.png"), 45, 13);
    		InfoPanel.hoavan = GameImage.createImage("/interface/hoavan.png");
    		AutoPanel.mphp = new FrameImage(GameImage.createImage("/interface/automphp.png"), 20, 20);
    		loadExtraImages();
    		UIImages.imgServer = new FrameImage(GameImage.createImage("/interface/iconserver.png"), 37, 45);
    		UIImages.frameThreePlayer = new FrameImage(GameImage.createImage("/interface/frabanhlai.png"), 53, 53);
    		UIImages.img_border_wanted = new FrameImage(GameImage.createImage("/interface/borderwanted.png"), 13, 28);
    		UIImages.img_tiemnang = new FrameImage(GameImage.createImage("/interface/button_tiemnang.png"), 30, 28);
    		UIImages.monster1 = new FrameImage(GameImage.createImage("/interface/effboss.png"), 32, 22);
    		InfoPanel.img_info = GameImage.createImage("/interface/info.png");
    		UIImages.img_roomw = new GameImage[5];
    		for(int i = 0; i < UIImages.img_roomw.length; i++){
    			UIImages.img_roomw[i] = GameImage.createImage("/interface/roomw" + i + ".png");
    		}
    		UIImages.img_equip = new FrameImage(GameImage.createImage("/interface/equip.png"), 18, 19);
    		UIImages.img_thongthao = new FrameImage(GameImage.createImage("/interface/thong_thao.png"), 89, 21);
    		UIImages.img_banhlai = new FrameImage(GameImage.createImage("/interface/banh_lai.png"), 33, 33);
    		
    		// Only the array is allocated here; its 29 entries stay null until something assigns
    		// them.
    		UIImages.img_buff = new GameImage[29];
    	}
    }
}
