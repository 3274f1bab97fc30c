package o.ui;

/**
 * The interface sprites InterfaceLoader loads.
 */
public final class Assets {
    /**
     * All of these stay null until loaded. Code that reads them earlier must expect null.
     */
    public static Sprite demoBg;
    public static Sprite wanted;
    public static Sprite[] bottomTiles;
    public static Sprite[] middleTiles;
    public static Sprite[] rightTiles;
    public static Sprite[] leftTiles;
    public static Sprite[] topTiles;
    public static Sprite[] papers;
    public static Sprite[] frames;
    public static Sprite complete;
    public static Sprite one;
    public static Sprite three;
    public static Animation logoAnim;
    public static Animation pvpAnim;
    public static Animation treeAnim;
    public static Sprite[] ttFrames;
}
