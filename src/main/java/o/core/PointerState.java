package o.core;

/**
 * The pointer hotspot: its position and state.
 */
public final class PointerState {
    /**
     * MainCanvas writes pointerX and pointerY beside the selected home row.
     */
    public static int pointerState;
    public static int pointerX;
    public static int pointerY;
}
