package l.ui;

/**
 * The screens text entry can return to: the main screen, an overlay, and the one shown; each has
 * the list panel that controls it.
 */
public final class ScreenManager {
    public static ScreenManager current;
    public static ScreenManager mainScreen;
    public static ScreenManager overlay;
    /**
     * Fixed when the screen is made; it never changes.
     */
    public final BaseView controller;

    public ScreenManager(BaseView controller) {
        this.controller = controller;
    }
}
