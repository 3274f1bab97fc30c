package p.ui;

/**
 * What hosts a view.
 */
public final class ScreenHost {
}
