/*
 * Fills static image fields spread over several holder classes (UiAssets, HudAssets, TabBar,
 * ChatPopup and others) by reading PNG resources through SizedImage.loadResource, in one pass with
 * no return value. Some images are stored as they load and others are wrapped in Sprite objects
 * with a width and height. Settings.altInterface must be set before the call, because it picks the
 * message image and decides whether two extra sprites are loaded. ChatPopup.frames must also be
 * allocated beforehand. The class keeps no state of its own, so the results live only in the
 * holders' fields.
 */
package r.game;

import r.graphics.SizedImage;

// Loads the interface images into the shared holders and builds the framed icons from them.
public final class UiImages {

    /**
     * Loads run in source order and only one of them is guarded. An exception from any other load
     * stops the method there. Every field after it stays unassigned, and the progress step and the
     * three closing calls are skipped if they come later.
     */
    public static void loadImages() {
        HudAssets.backInfo = SizedImage.loadResource("/backinfo.png");
        UiAssets.bgNum = SizedImage.loadResource("/bgnum.png");
        UiAssets.bgNum2 = SizedImage.loadResource("/bgnum2.png");
        Shadow.image = SizedImage.loadResource("/shadow.png");
        UiAssets.combo = SizedImage.loadResource("/combo.png");
        UiAssets.nenFocus = SizedImage.loadResource("/nenfocus.png");
        UiAssets.shadowSmall = SizedImage.loadResource("/shadowsmall.png");
        UiAssets.delaySkill = SizedImage.loadResource("/delayskill.png");
        UiAssets.iconMenu = new Sprite(SizedImage.loadResource("/point/iconmenu.png"), 30, 30);
        UiAssets.iconHome = new Sprite(SizedImage.loadResource("/point/iconhome.png"), 30, 30);

        UiAssets.effOpen = new Sprite(SizedImage.loadResource("/interface/effopen.png"), 25, 25);
        UiAssets.effDasieuCap = new Sprite(SizedImage.loadResource("/interface/eff_dasieucap.png"), 20, 20);
        // A failure loading iconplus.png is swallowed, so iconPlus keeps whatever it held before
        // and loading carries on. Code that reads iconPlus cannot rely on this method having set
        // it.
        try {
            UiAssets.iconPlus = new Sprite(SizedImage.loadResource("/interface/iconplus.png"), 24, 24);
        } catch (Exception ignored) {
        }
        UiAssets.colorUniform = new Sprite(SizedImage.loadResource("/interface/coloruniform.png"), 8, 8);
        UiAssets.btLogin = new Sprite(SizedImage.loadResource("/interface/btlogin.png"), 19, 19);
        UiAssets.fraNew = new Sprite(SizedImage.loadResource("/interface/franew.png"), 27, 21);
        UiAssets.delaySkill3 = new Sprite(SizedImage.loadResource("/delayskill3.png"), 24, 24);
        UiAssets.delaySkill2 = new Sprite(SizedImage.loadResource("/delayskill2.png"), 32, 32);
        // Advances the shared LoadProgress instance by one step partway through the loads. This is
        // reached only if every load above it finished without throwing, apart from the guarded
        // one.
        LoadProgress.instance.step();
        HudAssets.iconMphp = SizedImage.loadResource("/interface/iconmphp.png");
        HudAssets.iconMphp2 = SizedImage.loadResource("/interface/iconmphp2.png");
        LoadingIndicator.waiting2 = new Sprite(SizedImage.loadResource("/interface/waiting2.png"), 21, 21);
        UiAssets.selectedHand = SizedImage.loadResource("/interface/selected_hand.png");
        UiAssets.hotkey = SizedImage.loadResource("/interface/hotkey.png");
        UiAssets.effCur = SizedImage.loadResource("/interface/effcur.png");
        HudAssets.borderNoti = SizedImage.loadResource("/interface/bordernoti.png");
        HudAssets.borderNoti2 = SizedImage.loadResource("/interface/bordernoti2.png");
        HudAssets.borderNoti3 = new Sprite(SizedImage.loadResource("/interface/bordernoti3.png"), 27, 27);

        HudAssets.borderNoti4 = new Sprite(SizedImage.loadResource("/interface/bordernoti4.png"), 21, 17);
        // The interface flag picks which message image fills UiAssets.mess: false loads mess2.png
        // and true loads mess.png, so exactly one of the two files is read.
        if (!Settings.altInterface) {
            UiAssets.mess = SizedImage.loadResource("/interface/mess2.png");
        } else {
            UiAssets.mess = SizedImage.loadResource("/interface/mess.png");
        }
        UiAssets.chat2 = SizedImage.loadResource("/interface/chat2.png");
        UiAssets.borderCombo = SizedImage.loadResource("/interface/bordercombo.png");
        UiAssets.slot = SizedImage.loadResource("/interface/slot.png");

        UiAssets.donateClan = SizedImage.loadResource("/interface/donateclan.png");
        UiAssets.lvClan = SizedImage.loadResource("/interface/lvclan.png");
        UiAssets.bannerClan = SizedImage.loadResource("/interface/bannerclan.png");
        UiAssets.plusClan = SizedImage.loadResource("/interface/plusclan.png");
        UiAssets.borderIcon = SizedImage.loadResource("/interface/bordericon.png");
        UiAssets.reward = SizedImage.loadResource("/interface/reward.png");
        UiAssets.tabClan = SizedImage.loadResource("/interface/tabclan.png");
        UiAssets.chatClan = SizedImage.loadResource("/interface/chatclan.png");
        UiAssets.iconNpc = new Sprite(SizedImage.loadResource("/interface/iconnpc.png"), 18, 18);
        UiAssets.shadowFocus = new Sprite(SizedImage.loadResource("/interface/shadowfocus.png"), 30, 16);
        UiAssets.eye = SizedImage.loadResource("/interface/eye.png");
        UiAssets.iconXp = SizedImage.loadResource("/interface/iconxp.png");
        UiAssets.iconCheck = SizedImage.loadResource("/interface/iconcheck.png");
        UiAssets.iconFocus = new Sprite(SizedImage.loadResource("/interface/iconfocus.png"), 14, 14);
        UiAssets.statusOnline = new Sprite(SizedImage.loadResource("/interface/statusonline.png"), 5, 5);
        UiAssets.icnDel = SizedImage.loadResource("/interface/icondel.png");
        UiAssets.iconDie = SizedImage.loadResource("/interface/icondie.png");
        UiAssets.wanted14 = SizedImage.loadResource("/interface/wanted14.png");
        UiAssets.arrowList = SizedImage.loadResource("/interface/arrowlist.png");
        UiAssets.infoLock = SizedImage.loadResource("/interface/infolock.png");
        UiAssets.infoClass = SizedImage.loadResource("/interface/infoclass.png");
        UiAssets.infoStar = SizedImage.loadResource("/interface/infostar.png");
        UiAssets.bannerRuong0 = SizedImage.loadResource("/interface/bannerruong0.png");
        UiAssets.loadImg = new Sprite(SizedImage.loadResource("/interface/loadimg.png"), 16, 16);
        UiAssets.g0 = new Sprite(SizedImage.loadResource("/interface/g0.png"), 14, 14);

        // File names are built from the index, so a length of 2 loads button0.png and button1.png.
        // Growing the array needs resource files with the next numbers, or the new slot's load
        // fails.
        UiAssets.buttons = new SizedImage[2];
        for (int i = 0; i < UiAssets.buttons.length; i++) {
            UiAssets.buttons[i] = SizedImage.loadResource("/interface/button" + i + ".png");
        }

        UiAssets.lock = SizedImage.loadResource("/interface/lock.png");
        UiAssets.hinhNhan = SizedImage.loadResource("/interface/hinhnhan.png");
        UiAssets.lvDevilSkill = SizedImage.loadResource("/interface/lvdevilskill.png");

        // Same naming scheme as the buttons: a length of 2 reads tab0.png and tab1.png into
        // TabBar.tabs.
        TabBar.tabs = new SizedImage[2];
        for (int i = 0; i < TabBar.tabs.length; i++) {
            TabBar.tabs[i] = SizedImage.loadResource("/interface/tab" + i + ".png");
        }
        TabBar.closeTab = new Sprite(SizedImage.loadResource("/point/closetab.png"), 18, 18);
        TabBar.xClose = new Sprite(SizedImage.loadResource("/interface/xclose.png"), 18, 18);
        TabBar.closeTab3 = new Sprite(SizedImage.loadResource("/point/closetab3.png"), 18, 18);
        TabBar.cmdMo = new Sprite(SizedImage.loadResource("/point/cmd_mo.png"), 71, 26);
        UiAssets.money = new Sprite(SizedImage.loadResource("/interface/money.png"), 12, 12);
        UiAssets.iconPk = new Sprite(SizedImage.loadResource("/interface/iconpk.png"), 12, 12);
        UiAssets.iconPk2 = new Sprite(SizedImage.loadResource("/interface/iconpk2.png"), 16, 16);
        UiAssets.iconPirate = new Sprite(SizedImage.loadResource("/interface/iconpirate.png"), 11, 14);
        // icondie.png is read again here, apart from UiAssets.iconDie, and wrapped as a 38 by 44
        // Sprite, so the two fields hold separately loaded copies of one file.
        UiAssets.iconDie2 = new Sprite(SizedImage.loadResource("/interface/icondie.png"), 38, 44);
        UiAssets.quest = new Sprite(SizedImage.loadResource("/interface/quest.png"), 13, 19);
        UiAssets.tf = new Sprite(SizedImage.loadResource("/interface/tf.png"), 6, 6);
        UiAssets.iconWanted = new Sprite(SizedImage.loadResource("/interface/iconwanted.png"), 16, 16);
        UiAssets.tf1 = new Sprite(SizedImage.loadResource("/interface/tf1.png"), 6, 6);
        UiAssets.check = new Sprite(SizedImage.loadResource("/interface/check.png"), 13, 13);
        UiAssets.twoTab = new Sprite(SizedImage.loadResource("/interface/two_tab.png"), 11, 16);
        UiAssets.iconClan = new Sprite(SizedImage.loadResource("/interface/iconclan.png"), 23, 16);
        UiAssets.borderClan = new Sprite(SizedImage.loadResource("/interface/borderclan.png"), 4, 4);
        // This is the only Sprite here built with a fourth byte argument (0). The other image-backed
        // Sprites take just an image and a width and height.
        UiAssets.borderClan2 = new Sprite(SizedImage.loadResource("/interface/borderclan2.png"), 20, 26, (byte) 0);
        UiAssets.effItem = new Sprite(SizedImage.loadResource("/interface/effitem.png"), 7, 7);
        UiAssets.effItem2 = new Sprite(SizedImage.loadResource("/interface/effitem_2.png"), 9, 9);
        UiAssets.borderSkill = new Sprite(SizedImage.loadResource("/interface/borderskill.png"), 26, 26);
        // Unlike the others, this Sprite is built from numbers alone, with no image loaded in this
        // method.
        UiAssets.borderSkill2 = new Sprite(253, 20, 20, 3);

        // the frames array is allocated by its owner
        for (int i = 0; i < ChatPopup.frames.length; i++) {
            // The bound is whatever length ChatPopup.frames was given elsewhere. If the array were
            // allocated with length 3, this would load chatpopup0.png to chatpopup2.png. A null
            // array here throws NullPointerException before any popup frame is read.
            ChatPopup.frames[i] = SizedImage.loadResource("/interface/chatpopup" + i + ".png");
        }

        UiAssets.thanhTich = new SizedImage[2];
        // The bound is the literal 2, not the array's length, so it agrees with the size set on
        // the line above only while both say 2. Raising the size alone leaves the extra slots
        // null, and raising only the bound throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            UiAssets.thanhTich[i] = SizedImage.loadResource("/interface/thanhtich" + i + ".png");
        }

        // iconxp.png is loaded a second time here, separately from UiAssets.iconXp, and wrapped in
        // a Sprite of one frame.
        ExpDisplay.icon = new Sprite(SizedImage.loadResource("/interface/iconxp.png"));
        EventNotice.event = new Sprite(SizedImage.loadResource("/interface/event.png"), 22, 22);
        EventNotice.newIcon = SizedImage.loadResource("/interface/new.png");
        ItemColors.colorItem = SizedImage.loadResource("/interface/coloritem.png");
        Backgrounds.bgPirate = new Sprite(SizedImage.loadResource("/bg/pirate.png"), 18, 15);
        Backgrounds.bgShip = SizedImage.loadResource("/bg/ship.png");
        // Only the alternate interface assigns moveTo and other10. Otherwise this method leaves
        // both as they were, which for a static field never set elsewhere is null.
        if (Settings.altInterface) {
            UiAssets.moveTo = new Sprite(SizedImage.loadResource("/interface/moveto.png"), 32, 11);
            UiAssets.other10 = new Sprite(SizedImage.loadResource("/point/other_10.png"), 18, 18);
        }
        // These three calls come last, after every holder above has been assigned, and are reached
        // only when no unguarded load has thrown.
        initPanels();
        initLabels();
        initButtons();
    }

    /** Builds the panels from the loaded images; they draw from the holders directly. */
    private static void initPanels() {
    }

    /** Builds the labels from the loaded images; they draw from the holders directly. */
    private static void initLabels() {
    }

    /** Builds the buttons from the loaded images; they draw from the holders directly. */
    private static void initButtons() {
    }
}
