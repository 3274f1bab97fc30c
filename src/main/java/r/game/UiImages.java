package r.game;

// Loads the interface images into the shared holders and builds the framed icons from them.
public final class UiImages {

    /**
     * Fills the shared image holders once. The order matters for two things: a progress tick comes
     * partway through, and the init calls at the end run only after every image is loaded. Any
     * load here except iconPlus that throws stops the rest from loading.
     */
    public static void loadImages() {
        HudAssets.backInfo = loadImage("/backinfo.png");
        UiAssets.bgNum = loadImage("/bgnum.png");
        UiAssets.bgNum2 = loadImage("/bgnum2.png");
        Shadow.x = loadImage("/shadow.png");
        UiAssets.combo = loadImage("/combo.png");
        UiAssets.nenFocus = loadImage("/nenfocus.png");
        UiAssets.shadowSmall = loadImage("/shadowsmall.png");
        UiAssets.delaySkill = loadImage("/delayskill.png");
        UiAssets.iconMenu = new Icon(GameImage.createImage("/point/iconmenu.png"), 30, 30);
        UiAssets.iconHome = new Icon(GameImage.createImage("/point/iconhome.png"), 30, 30);

        UiAssets.effOpen = new Icon(GameImage.createImage("/interface/effopen.png"), 25, 25);
        UiAssets.effDasieuCap = new Icon(GameImage.createImage("/interface/eff_dasieucap.png"), 20, 20);
        // Only iconPlus is optional. If it fails to load, the exception is dropped and
        // UiAssets.iconPlus keeps whatever value it held before. Every other load in this method
        // lets its exception propagate.
        try {
            UiAssets.iconPlus = new Icon(GameImage.createImage("/interface/iconplus.png"), 24, 24);
        } catch (Exception ignored) {
        }
        UiAssets.colorUniform = new Icon(GameImage.createImage("/interface/coloruniform.png"), 8, 8);
        UiAssets.btLogin = new Icon(GameImage.createImage("/interface/btlogin.png"), 19, 19);
        UiAssets.fraNew = new Icon(GameImage.createImage("/interface/franew.png"), 27, 21);
        UiAssets.delaySkill3 = new Icon(loadImage("/delayskill3.png"), 24, 24);
        UiAssets.delaySkill2 = new Icon(loadImage("/delayskill2.png"), 32, 32);
        // The loading progress advances one step at this point, after the first group of framed
        // icons. Moving this call changes when the progress display moves, not what gets loaded.
        LoadProgress.instance.step();
        HudAssets.iconMphp = GameImage.createImage("/interface/iconmphp.png");
        HudAssets.iconMphp2 = GameImage.createImage("/interface/iconmphp2.png");
        LoadingIndicator.waiting2 = new Icon(GameImage.createImage("/interface/waiting2.png"), 21, 21);
        UiAssets.selectedHand = GameImage.createImage("/interface/selected_hand.png");
        UiAssets.hotkey = GameImage.createImage("/interface/hotkey.png");
        UiAssets.effCur = GameImage.createImage("/interface/effcur.png");
        HudAssets.borderNoti = GameImage.createImage("/interface/bordernoti.png");
        HudAssets.borderNoti2 = GameImage.createImage("/interface/bordernoti2.png");
        HudAssets.borderNoti3 = new Icon(GameImage.createImage("/interface/bordernoti3.png"), 27, 27);

        HudAssets.borderNoti4 = new Icon(GameImage.createImage("/interface/bordernoti4.png"), 21, 17);
        // The message box image depends on the interface setting. mess2.png is used when
        // altInterface is off, and mess.png when it is on.
        if (!Settings.altInterface) {
            UiAssets.mess = GameImage.createImage("/interface/mess2.png");
        } else {
            UiAssets.mess = GameImage.createImage("/interface/mess.png");
        }
        UiAssets.chat2 = GameImage.createImage("/interface/chat2.png");
        UiAssets.borderCombo = GameImage.createImage("/interface/bordercombo.png");
        UiAssets.slot = GameImage.createImage("/interface/slot.png");

        UiAssets.donateClan = GameImage.createImage("/interface/donateclan.png");
        UiAssets.lvClan = GameImage.createImage("/interface/lvclan.png");
        UiAssets.bannerClan = GameImage.createImage("/interface/bannerclan.png");
        UiAssets.plusClan = GameImage.createImage("/interface/plusclan.png");
        UiAssets.borderIcon = GameImage.createImage("/interface/bordericon.png");
        UiAssets.reward = GameImage.createImage("/interface/reward.png");
        UiAssets.tabClan = GameImage.createImage("/interface/tabclan.png");
        UiAssets.chatClan = GameImage.createImage("/interface/chatclan.png");
        UiAssets.iconNpc = new Icon(GameImage.createImage("/interface/iconnpc.png"), 18, 18);
        UiAssets.shadowFocus = new Icon(GameImage.createImage("/interface/shadowfocus.png"), 30, 16);
        UiAssets.eye = GameImage.createImage("/interface/eye.png");
        UiAssets.iconXp = GameImage.createImage("/interface/iconxp.png");
        UiAssets.iconCheck = GameImage.createImage("/interface/iconcheck.png");
        UiAssets.iconFocus = new Icon(GameImage.createImage("/interface/iconfocus.png"), 14, 14);
        UiAssets.statusOnline = new Icon(GameImage.createImage("/interface/statusonline.png"), 5, 5);
        UiAssets.icnDel = GameImage.createImage("/interface/icondel.png");
        UiAssets.iconDie = GameImage.createImage("/interface/icondie.png");
        UiAssets.wanted14 = GameImage.createImage("/interface/wanted14.png");
        UiAssets.arrowList = GameImage.createImage("/interface/arrowlist.png");
        UiAssets.infoLock = GameImage.createImage("/interface/infolock.png");
        UiAssets.infoClass = GameImage.createImage("/interface/infoclass.png");
        UiAssets.infoStar = GameImage.createImage("/interface/infostar.png");
        UiAssets.bannerRuong0 = GameImage.createImage("/interface/bannerruong0.png");
        UiAssets.loadImg = new Icon(GameImage.createImage("/interface/loadimg.png"), 16, 16);
        UiAssets.g0 = new Icon(GameImage.createImage("/interface/g0.png"), 14, 14);

        // The two button images are button0.png and button1.png. Changing the array length changes
        // which files are requested.
        UiAssets.buttons = new GameImage[2];
        for (int i = 0; i < UiAssets.buttons.length; i++) {
            UiAssets.buttons[i] = GameImage.createImage("/interface/button" + i + ".png");
        }

        UiAssets.lock = GameImage.createImage("/interface/lock.png");
        UiAssets.hinhNhan = GameImage.createImage("/interface/hinhnhan.png");
        UiAssets.lvDevilSkill = GameImage.createImage("/interface/lvdevilskill.png");

        // tab0.png and tab1.png go into TabBar.tabs in index order.
        TabBar.tabs = new GameImage[2];
        for (int i = 0; i < TabBar.tabs.length; i++) {
            TabBar.tabs[i] = GameImage.createImage("/interface/tab" + i + ".png");
        }
        TabBar.closeTab = new Icon(GameImage.createImage("/point/closetab.png"), 18, 18);
        TabBar.xClose = new Icon(GameImage.createImage("/interface/xclose.png"), 18, 18);
        TabBar.closeTab3 = new Icon(GameImage.createImage("/point/closetab3.png"), 18, 18);
        TabBar.cmdMo = new Icon(GameImage.createImage("/point/cmd_mo.png"), 71, 26);
        UiAssets.money = new Icon(GameImage.createImage("/interface/money.png"), 12, 12);
        UiAssets.iconPk = new Icon(GameImage.createImage("/interface/iconpk.png"), 12, 12);
        UiAssets.iconPk2 = new Icon(GameImage.createImage("/interface/iconpk2.png"), 16, 16);
        UiAssets.iconPirate = new Icon(GameImage.createImage("/interface/iconpirate.png"), 11, 14);
        // This reuses icondie.png, the file already loaded as UiAssets.iconDie. Here it is opened
        // a second time and wrapped with a 38 by 44 cell size.
        UiAssets.iconDie2 = new Icon(GameImage.createImage("/interface/icondie.png"), 38, 44);
        UiAssets.quest = new Icon(GameImage.createImage("/interface/quest.png"), 13, 19);
        UiAssets.tf = new Icon(GameImage.createImage("/interface/tf.png"), 6, 6);
        UiAssets.iconWanted = new Icon(GameImage.createImage("/interface/iconwanted.png"), 16, 16);
        UiAssets.tf1 = new Icon(GameImage.createImage("/interface/tf1.png"), 6, 6);
        UiAssets.check = new Icon(GameImage.createImage("/interface/check.png"), 13, 13);
        UiAssets.twoTab = new Icon(GameImage.createImage("/interface/two_tab.png"), 11, 16);
        UiAssets.iconClan = new Icon(GameImage.createImage("/interface/iconclan.png"), 23, 16);
        UiAssets.borderClan = new Icon(GameImage.createImage("/interface/borderclan.png"), 4, 4);
        // This is the only Icon here built with a fourth byte argument (0). The other image-backed
        // Icons take just an image and a width and height.
        UiAssets.borderClan2 = new Icon(GameImage.createImage("/interface/borderclan2.png"), 20, 26, (byte) 0);
        UiAssets.effItem = new Icon(GameImage.createImage("/interface/effitem.png"), 7, 7);
        UiAssets.effItem2 = new Icon(GameImage.createImage("/interface/effitem_2.png"), 9, 9);
        UiAssets.borderSkill = new Icon(GameImage.createImage("/interface/borderskill.png"), 26, 26);
        // Unlike the others, this Icon is built from numbers alone, with no image loaded in this
        // method.
        UiAssets.borderSkill2 = new Icon(253, 20, 20, 3);

        // the frames array is allocated by its owner
        for (int i = 0; i < ChatPopup.frames.length; i++) {
            ChatPopup.frames[i] = GameImage.createImage("/interface/chatpopup" + i + ".png");
        }

        UiAssets.thanhTich = new GameImage[2];
        // The bound is a literal 2, not thanhTich.length. If the array size changes, this bound
        // must change with it.
        for (int i = 0; i < 2; i++) {
            UiAssets.thanhTich[i] = GameImage.createImage("/interface/thanhtich" + i + ".png");
        }

        // iconxp.png is loaded a second time here, separately from UiAssets.iconXp, and wrapped in
        // a PlainIcon.
        ExpDisplay.icon = new PlainIcon(GameImage.createImage("/interface/iconxp.png"));
        EventNotice.event = new Icon(GameImage.createImage("/interface/event.png"), 22, 22);
        EventNotice.newIcon = GameImage.createImage("/interface/new.png");
        ItemColors.colorItem = GameImage.createImage("/interface/coloritem.png");
        Backgrounds.bgPirate = new Icon(GameImage.createImage("/bg/pirate.png"), 18, 15);
        Backgrounds.bgShip = GameImage.createImage("/bg/ship.png");
        // moveTo and other10 are assigned only when altInterface is on. Otherwise they keep their
        // previous values.
        if (Settings.altInterface) {
            UiAssets.moveTo = new Icon(GameImage.createImage("/interface/moveto.png"), 32, 11);
            UiAssets.other10 = new Icon(GameImage.createImage("/point/other_10.png"), 18, 18);
        }
        // These run after every image above has been assigned, so they can read the holders filled
        // in this method.
        initPanels();
        initLabels();
        initButtons();
    }

}
