package o.ui;

import o.data.Token;
import o.graphics.ImageHolder;

/**
 * A row of an item list: its owner, name, level (negative for none), icon, description and
 * progress bar, and its stats.
 */
public final class Item {
    public int ownerId;
    public String name;
    public int level;
    public int iconId;
    public ImageHolder image;
    public String description = "";
    public int progress;
    public int progressMax;
    public int progressColor;
    /**
     * An empty array rather than null, so its length can be read without a check.
     */
    public Token[] stats = new Token[0];
}
