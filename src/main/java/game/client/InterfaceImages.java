package game.client;

import game.data.Config;
import game.graphics.GameImage;
import game.graphics.Sprite;

// Loads the interface images into their holders, then runs the remaining setup steps.
public final class InterfaceImages {

    /**
     * Each step assigns a static holder, so callers must run this before any screen reads these
     * fields; a load that throws stops the rest of the setup, including the init calls at the end.
     */
    public static void loadImages()
    {
        Hud.backInfo=loadImage("/backinfo.png");
        ui.bgNum=loadImage("/bgnum.png");
        ui.bgNum2=loadImage("/bgnum2.png");
        Shadow.x=loadImage("/shadow.png");
        ui.combo=loadImage("/combo.png");
        ui.nenFocus=loadImage("/nenfocus.png");
        ui.shadowSmall=loadImage("/shadowsmall.png");
        ui.delaySkill=loadImage("/delayskill.png");
        ui.iconMenu=new Sprite(GameImage.load("/point/iconmenu.png"),30,30);
        ui.iconHome=new Sprite(GameImage.load("/point/iconhome.png"),30,30);
        ui.effOpen=new Sprite(GameImage.load("/interface/effopen.png"),25,25);
        ui.effDasieuCap=new Sprite(GameImage.load("/interface/eff_dasieucap.png"),20,20);
        // Only the plus icon is wrapped: if its load fails, the exception is swallowed,
        // ui.iconPlus keeps its previous value, and loading continues.
        try{
            ui.iconPlus=new Sprite(GameImage.load("/interface/iconplus.png"),24,24);
        }catch(Exception e){}
        ui.colorUniform=new Sprite(GameImage.load("/interface/coloruniform.png"),8,8);
        ui.btLogin=new Sprite(GameImage.load("/interface/btlogin.png"),19,19);
        ui.fraNew=new Sprite(GameImage.load("/interface/franew.png"),27,21);
        // These two sprites are built from loadImage rather than GameImage.load, the same loader
        // used for the top-level images above.
        ui.delaySkill3=new Sprite(loadImage("/delayskill3.png"),24,24);
        ui.delaySkill2=new Sprite(loadImage("/delayskill2.png"),32,32);
        // Data loading sits between image groups, so the images assigned above are already set
        // when it runs and the ones below are not yet.
        DataLoader.instance.loadData();
        Hud.iconMphpBtn=GameImage.load("/interface/iconmphp.png");
        Hud.iconMphp2=GameImage.load("/interface/iconmphp2.png");
        WaitingIndicator.waiting2=new Sprite(GameImage.load("/interface/waiting2.png"),21,21);
        ui.selectedHand=GameImage.load("/interface/selected_hand.png");
        ui.hotkey=GameImage.load("/interface/hotkey.png");
        ui.effCur=GameImage.load("/interface/effcur.png");
        Hud.borderNoti=GameImage.load("/interface/bordernoti.png");
        Hud.borderNoti2=GameImage.load("/interface/bordernoti2.png");
        Hud.borderNoti3=new Sprite(GameImage.load("/interface/bordernoti3.png"),27,27);
        Hud.borderNoti4=new Sprite(GameImage.load("/interface/bordernoti4.png"),21,17);
        // The chat frame has two variants; ui.mess always gets exactly one of them, chosen by
        // Config.fullInterface.
        if(!Config.fullInterface){
            ui.mess=GameImage.load("/interface/mess2.png");
        }else{
            ui.mess=GameImage.load("/interface/mess.png");
        }
 
        ui.chat2=GameImage.load("/interface/chat2.png");
        ui.borderCombo=GameImage.load("/interface/bordercombo.png");
        ui.slot=GameImage.load("/interface/slot.png");
        ui.donateClan=GameImage.load("/interface/donateclan.png");
        ui.lvClan=GameImage.load("/interface/lvclan.png");
        ui.bannerClan=GameImage.load("/interface/bannerclan.png");
        ui.plusClan=GameImage.load("/interface/plusclan.png");
        ui.borderIcon=GameImage.load("/interface/bordericon.png");
        ui.reward=GameImage.load("/interface/reward.png");
        ui.tabClan=GameImage.load("/interface/tabclan.png");
        ui.chatClan=GameImage.load("/interface/chatclan.png");

        ui.iconNpc=new Sprite(GameImage.load("/interface/iconnpc.png"),18,18);
        ui.shadowFocus=new Sprite(GameImage.load("/interface/shadowfocus.png"),30,16);
        ui.eye=GameImage.load("/interface/eye.png");
        ui.iconXp=GameImage.load("/interface/iconxp.png");
        ui.iconCheck=GameImage.load("/interface/iconcheck.png");
        ui.iconFocus=new Sprite(GameImage.load("/interface/iconfocus.png"),14,14);
        ui.statusOnline=new Sprite(GameImage.load("/interface/statusonline.png"),5,5);
        ui.iconDel=GameImage.load("/interface/icondel.png");
        ui.iconDie=GameImage.load("/interface/icondie.png");
        ui.wanted14=GameImage.load("/interface/wanted14.png");
        ui.arrowList=GameImage.load("/interface/arrowlist.png");
        ui.infoLock=GameImage.load("/interface/infolock.png");
        ui.infoClass=GameImage.load("/interface/infoclass.png");
        ui.infoStar=GameImage.load("/interface/infostar.png");
        ui.bannerRuong0=GameImage.load("/interface/bannerruong0.png");
        ui.loadImg=new Sprite(GameImage.load("/interface/loadimg.png"),16,16);
        ui.g0=new Sprite(GameImage.load("/interface/g0.png"),14,14);
        ui.g0Image=new GameImage[2];
        // Loads button0.png and button1.png; the path index follows the array length of 2, so
        // growing the array needs the matching files.
        for (int i = 0; i < ui.g0Image.length; i++) {
            ui.g0Image[i]= GameImage.load("/interface/button"+i+".png");
        }
        ui.lock=GameImage.load("/interface/lock.png");
        ui.hinhNhan=GameImage.load("/interface/hinhnhan.png");
        ui.lvDevilSkill=GameImage.load("/interface/lvdevilskill.png");
        
        TabPanel.tabImages=new GameImage[2];

        // Tab images follow the same pattern: tab0.png and tab1.png.
        for (int i = 0; i < TabPanel.tabImages.length; i++) {
            TabPanel.tabImages[i]= GameImage.load("/interface/tab"+i+".png");
        }

        TabPanel.closeTab = new Sprite(GameImage.load("/point/closetab.png"),18,18);
        TabPanel.xClose=new Sprite(GameImage.load("/interface/xclose.png"),18,18);

        TabPanel.closeTab3 = new Sprite(GameImage.load("/point/closetab3.png"),18,18);
        TabPanel.cmdMo = new Sprite(GameImage.load("/point/cmd_mo.png"),71,26);

        ui.money =  new Sprite(GameImage.load("/interface/money.png"),12,12);
        ui.iconPk=new Sprite(GameImage.load("/interface/iconpk.png"),12,12);
        ui.iconPk2=new Sprite(GameImage.load("/interface/iconpk2.png"),16,16);
        ui.iconPirate=new Sprite(GameImage.load("/interface/iconpirate.png"),11,14);
        // This reuses icondie.png, the file already loaded as ui.iconDie, cut into 38 by 44 frames
        // instead of being kept whole.
        ui.iconDieBig=new Sprite(GameImage.load("/interface/icondie.png"),38,44);
        ui.quest=new Sprite(GameImage.load("/interface/quest.png"),13,19);
        ui.tf=new Sprite(GameImage.load("/interface/tf.png"),6,6);
        ui.iconWanted = new Sprite(GameImage.load("/interface/iconwanted.png"),16,16);
        ui.tf1=new Sprite(GameImage.load("/interface/tf1.png"),6,6);
        ui.check=new Sprite(GameImage.load("/interface/check.png"),13,13);
        ui.twoTab =new Sprite(GameImage.load("/interface/two_tab.png"),11,16);
        ui.iconClan=new Sprite(GameImage.load("/interface/iconclan.png"),23,16);
        ui.borderClan=new Sprite(GameImage.load("/interface/borderclan.png"),4,4);
        // The only sprite here passing a fourth byte argument, so it is built through a different
        // constructor from the others.
        ui.borderClan2 = new Sprite(GameImage.load("/interface/borderclan2.png"),20,26,(byte)0);
        ui.effItem = new Sprite(GameImage.load("/interface/effitem.png"),7,7);
        ui.effItem2 = new Sprite(GameImage.load("/interface/effitem_2.png"),9,9);
        ui.borderSkill = new Sprite(GameImage.load("/interface/borderskill.png"),26,26);
        // Built from numbers alone rather than a loaded image, unlike every other sprite in this
        // method.
        ui.skillImage = new Sprite(253,20,20,3);

        // The loop bound comes from the existing length of ChatPopup.chatPopupImages, which must
        // already be allocated; one file per slot, chatpopup0.png upward.
        for (int i = 0; i < ChatPopup.chatPopupImages.length; i++)
            ChatPopup.chatPopupImages[i]= GameImage.load("/interface/chatpopup"+i+".png");

        ui.achievementImages=new GameImage[2];
        // The bound is a literal 2 that must stay equal to the array size set just above.
        for (int i = 0; i < 2; i++)
            ui.achievementImages[i] = GameImage.load("/interface/thanhtich"+i+".png");

        // iconxp.png is loaded a second time here, separately from ui.iconXp.
        ExpBar.xpIcon=new IconImage(GameImage.load("/interface/iconxp.png"));
        EventIcons.event=new Sprite(GameImage.load("/interface/event.png"),22,22);

        EventIcons.newIcon = GameImage.load("/interface/new.png");
        ItemColors.colorItem = GameImage.load("/interface/coloritem.png");
        ShipImages.pirateBg=new Sprite(GameImage.load("/bg/pirate.png"),18,15);
        ShipImages.shipBg = GameImage.load("/bg/ship.png");
        // moveTo and other10 are set only in full interface mode; otherwise they keep whatever
        // value they already held, so readers of these fields must not assume they were assigned.
        if(Config.fullInterface){
            ui.moveTo=new Sprite(GameImage.load("/interface/moveto.png"),32,11);
            ui.other10=new Sprite(GameImage.load("/point/other_10.png"),18,18);
        }
        // Layout, panels and messages are set up last, after every image holder above has been
        // assigned.
        initLayout();
        initPanels();
        initMessages();
    }

    /** Loads an image kept at the top of the image folder. */
    private static GameImage loadImage(String path) {
        return GameImage.load(path);
    }

    /** The layout, panels and messages of this rewrite need no setup beyond the images. */
    private static void initLayout() {
    }

    private static void initPanels() {
    }

    private static void initMessages() {
    }
}
