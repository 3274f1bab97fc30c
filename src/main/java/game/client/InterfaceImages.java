/*
 * Fills static image and sprite holders across the client's interface classes from bundled PNG
 * resources in a single pass, and each assignment replaces whatever the holder held before. Plain
 * pictures are stored as GameImage, while others are wrapped in Sprite together with the sizes
 * written beside them. Part way through, it calls DataLoader.instance.loadData(), so holders
 * assigned before that call are already set when it runs and later ones are not.
 * Config.fullInterface must be decided beforehand, because it picks the chat frame and whether two
 * extra sprites load. The pass ends by calling three setup steps.
 */
package game.client;

import game.data.Config;
import game.graphics.GameImage;
import game.graphics.Sprite;

// Loads the interface images into their holders, then runs the remaining setup steps.
public final class InterfaceImages {

    /**
     * Steps run strictly in the written order. Apart from the iconPlus load, any exception thrown
     * by a load or a Sprite constructor leaves this method at once, so later holders stay
     * unassigned and the three closing setup steps never run.
     */
    public static void loadImages()
    {
        // The first eight images use the loadImage helper with paths at the top of the image
        // folder. The helper passes the path on unchanged, so these loads behave exactly like
        // direct GameImage.load calls.
        Hud.backInfo=loadImage("/backinfo.png");
        UiAssets.bgNum=loadImage("/bgnum.png");
        UiAssets.bgNum2=loadImage("/bgnum2.png");
        Shadow.image=loadImage("/shadow.png");
        UiAssets.combo=loadImage("/combo.png");
        UiAssets.nenFocus=loadImage("/nenfocus.png");
        UiAssets.shadowSmall=loadImage("/shadowsmall.png");
        UiAssets.delaySkill=loadImage("/delayskill.png");
        // The two integers after each loaded image are passed to Sprite exactly as written. For
        // example, iconMenu and iconHome both get 30 and 30, and effDasieuCap gets 20 and 20.
        UiAssets.iconMenu=new Sprite(GameImage.load("/point/iconmenu.png"),30,30);
        UiAssets.iconHome=new Sprite(GameImage.load("/point/iconhome.png"),30,30);
        UiAssets.effOpen=new Sprite(GameImage.load("/interface/effopen.png"),25,25);
        UiAssets.effDasieuCap=new Sprite(GameImage.load("/interface/eff_dasieucap.png"),20,20);
        // Only the plus icon is wrapped: if its load fails, the exception is swallowed,
        // UiAssets.iconPlus keeps its previous value, and loading continues.
        try{
            UiAssets.iconPlus=new Sprite(GameImage.load("/interface/iconplus.png"),24,24);
        }catch(Exception e){}
        UiAssets.colorUniform=new Sprite(GameImage.load("/interface/coloruniform.png"),8,8);
        UiAssets.btLogin=new Sprite(GameImage.load("/interface/btlogin.png"),19,19);
        UiAssets.fraNew=new Sprite(GameImage.load("/interface/franew.png"),27,21);
        // These two sprites take their images from the top-level folder through loadImage, while
        // the sprites above read from the /point or /interface folders.
        UiAssets.delaySkill3=new Sprite(loadImage("/delayskill3.png"),24,24);
        UiAssets.delaySkill2=new Sprite(loadImage("/delayskill2.png"),32,32);
        // This call sits between image groups, so every holder assigned above is in place when it
        // runs. If DataLoader.instance is null here, the resulting NullPointerException stops all
        // loading that follows.
        DataLoader.instance.loadData();
        Hud.iconMphpBtn=GameImage.load("/interface/iconmphp.png");
        Hud.iconMphp2=GameImage.load("/interface/iconmphp2.png");
        WaitingIndicator.waiting2=new Sprite(GameImage.load("/interface/waiting2.png"),21,21);
        UiAssets.selectedHand=GameImage.load("/interface/selected_hand.png");
        UiAssets.hotkey=GameImage.load("/interface/hotkey.png");
        UiAssets.effCur=GameImage.load("/interface/effcur.png");
        Hud.borderNoti=GameImage.load("/interface/bordernoti.png");
        Hud.borderNoti2=GameImage.load("/interface/bordernoti2.png");
        // The first two notification borders are plain images, while the third and fourth are
        // sprites with their own sizes, 27 by 27 and 21 by 17.
        Hud.borderNoti3=new Sprite(GameImage.load("/interface/bordernoti3.png"),27,27);
        Hud.borderNoti4=new Sprite(GameImage.load("/interface/bordernoti4.png"),21,17);
        // The chat frame has two variants; UiAssets.mess always gets exactly one of them, chosen by
        // Config.fullInterface.
        if(!Config.fullInterface){
            UiAssets.mess=GameImage.load("/interface/mess2.png");
        }else{
            UiAssets.mess=GameImage.load("/interface/mess.png");
        }
 
        UiAssets.chat2=GameImage.load("/interface/chat2.png");
        UiAssets.borderCombo=GameImage.load("/interface/bordercombo.png");
        UiAssets.slot=GameImage.load("/interface/slot.png");
        UiAssets.donateClan=GameImage.load("/interface/donateclan.png");
        UiAssets.lvClan=GameImage.load("/interface/lvclan.png");
        UiAssets.bannerClan=GameImage.load("/interface/bannerclan.png");
        UiAssets.plusClan=GameImage.load("/interface/plusclan.png");
        UiAssets.borderIcon=GameImage.load("/interface/bordericon.png");
        UiAssets.reward=GameImage.load("/interface/reward.png");
        UiAssets.tabClan=GameImage.load("/interface/tabclan.png");
        UiAssets.chatClan=GameImage.load("/interface/chatclan.png");

        UiAssets.iconNpc=new Sprite(GameImage.load("/interface/iconnpc.png"),18,18);
        UiAssets.shadowFocus=new Sprite(GameImage.load("/interface/shadowfocus.png"),30,16);
        UiAssets.eye=GameImage.load("/interface/eye.png");
        UiAssets.iconXp=GameImage.load("/interface/iconxp.png");
        UiAssets.iconCheck=GameImage.load("/interface/iconcheck.png");
        UiAssets.iconFocus=new Sprite(GameImage.load("/interface/iconfocus.png"),14,14);
        UiAssets.statusOnline=new Sprite(GameImage.load("/interface/statusonline.png"),5,5);
        UiAssets.iconDel=GameImage.load("/interface/icondel.png");
        UiAssets.iconDie=GameImage.load("/interface/icondie.png");
        UiAssets.wanted14=GameImage.load("/interface/wanted14.png");
        UiAssets.arrowList=GameImage.load("/interface/arrowlist.png");
        UiAssets.infoLock=GameImage.load("/interface/infolock.png");
        UiAssets.infoClass=GameImage.load("/interface/infoclass.png");
        UiAssets.infoStar=GameImage.load("/interface/infostar.png");
        UiAssets.bannerRuong0=GameImage.load("/interface/bannerruong0.png");
        UiAssets.loadImg=new Sprite(GameImage.load("/interface/loadimg.png"),16,16);
        UiAssets.g0=new Sprite(GameImage.load("/interface/g0.png"),14,14);
        // A new two-slot array replaces any earlier one. The loop bound is the array length, so it
        // reads button0.png and button1.png, and resizing the array alone changes how many files
        // are read.
        UiAssets.g0Image=new GameImage[2];
        for (int i = 0; i < UiAssets.g0Image.length; i++) {
            UiAssets.g0Image[i]= GameImage.load("/interface/button"+i+".png");
        }
        UiAssets.lock=GameImage.load("/interface/lock.png");
        UiAssets.hinhNhan=GameImage.load("/interface/hinhnhan.png");
        UiAssets.lvDevilSkill=GameImage.load("/interface/lvdevilskill.png");
        
        // This uses the same pattern as g0Image: a fresh array of length 2 is filled from tab0.png
        // and tab1.png.
        TabPanel.tabImages=new GameImage[2];

        for (int i = 0; i < TabPanel.tabImages.length; i++) {
            TabPanel.tabImages[i]= GameImage.load("/interface/tab"+i+".png");
        }

        TabPanel.closeTab = new Sprite(GameImage.load("/point/closetab.png"),18,18);
        TabPanel.xClose=new Sprite(GameImage.load("/interface/xclose.png"),18,18);

        TabPanel.closeTab3 = new Sprite(GameImage.load("/point/closetab3.png"),18,18);
        TabPanel.cmdMo = new Sprite(GameImage.load("/point/cmd_mo.png"),71,26);

        UiAssets.money =  new Sprite(GameImage.load("/interface/money.png"),12,12);
        UiAssets.iconPk=new Sprite(GameImage.load("/interface/iconpk.png"),12,12);
        UiAssets.iconPk2=new Sprite(GameImage.load("/interface/iconpk2.png"),16,16);
        UiAssets.iconPirate=new Sprite(GameImage.load("/interface/iconpirate.png"),11,14);
        // This reuses icondie.png, the file already loaded as UiAssets.iconDie, cut into 38 by 44 frames
        // instead of being kept whole.
        UiAssets.iconDieBig=new Sprite(GameImage.load("/interface/icondie.png"),38,44);
        UiAssets.quest=new Sprite(GameImage.load("/interface/quest.png"),13,19);
        UiAssets.tf=new Sprite(GameImage.load("/interface/tf.png"),6,6);
        UiAssets.iconWanted = new Sprite(GameImage.load("/interface/iconwanted.png"),16,16);
        UiAssets.tf1=new Sprite(GameImage.load("/interface/tf1.png"),6,6);
        UiAssets.check=new Sprite(GameImage.load("/interface/check.png"),13,13);
        UiAssets.twoTab =new Sprite(GameImage.load("/interface/two_tab.png"),11,16);
        UiAssets.iconClan=new Sprite(GameImage.load("/interface/iconclan.png"),23,16);
        UiAssets.borderClan=new Sprite(GameImage.load("/interface/borderclan.png"),4,4);
        // Only borderClan2 uses the four-argument Sprite constructor, which takes an extra byte 0
        // after the sizes 20 and 26.
        UiAssets.borderClan2 = new Sprite(GameImage.load("/interface/borderclan2.png"),20,26,(byte)0);
        UiAssets.effItem = new Sprite(GameImage.load("/interface/effitem.png"),7,7);
        UiAssets.effItem2 = new Sprite(GameImage.load("/interface/effitem_2.png"),9,9);
        UiAssets.borderSkill = new Sprite(GameImage.load("/interface/borderskill.png"),26,26);
        // skillImage is built from four numbers alone, with no loaded image, and the values are
        // passed on as given.
        UiAssets.skillImage = new Sprite(253,20,20,3);

        // This array is not created here, so it must already exist. The loop fills chatpopup0.png
        // up to chatpopup(length minus 1).png, and a null array would stop loading with a
        // NullPointerException.
        for (int i = 0; i < ChatPopup.chatPopupImages.length; i++)
            ChatPopup.chatPopupImages[i]= GameImage.load("/interface/chatpopup"+i+".png");

        UiAssets.achievementImages=new GameImage[2];
        // The bound here is the literal 2 rather than the array length, so the array size and this
        // count must be changed together.
        for (int i = 0; i < 2; i++)
            UiAssets.achievementImages[i] = GameImage.load("/interface/thanhtich"+i+".png");

        // iconxp.png is loaded a second time here, separately from UiAssets.iconXp.
        ExpBar.xpIcon=new IconImage(GameImage.load("/interface/iconxp.png"));
        EventIcons.event=new Sprite(GameImage.load("/interface/event.png"),22,22);

        EventIcons.newIcon = GameImage.load("/interface/new.png");
        ItemColors.colorItem = GameImage.load("/interface/coloritem.png");
        ShipImages.pirateBg=new Sprite(GameImage.load("/bg/pirate.png"),18,15);
        ShipImages.shipBg = GameImage.load("/bg/ship.png");
        // When fullInterface is false, moveTo and other10 are left untouched and keep whatever
        // they held before.
        if(Config.fullInterface){
            UiAssets.moveTo=new Sprite(GameImage.load("/interface/moveto.png"),32,11);
            UiAssets.other10=new Sprite(GameImage.load("/point/other_10.png"),18,18);
        }
        // These three steps run only after every holder above has been assigned, and always in
        // this order.
        initLayout();
        initPanels();
        initMessages();
    }

    /** Loads an image kept at the top of the image folder. */
    private static GameImage loadImage(String path) {
        return GameImage.load(path);
    }

    /** The layout, panels and messages need no setup beyond the images. */
    private static void initLayout() {
    }

    private static void initPanels() {
    }

    private static void initMessages() {
    }
}
