/*
 * Holds one item as the server describes it and turns it into info-panel text and drawn icons.
 * read builds an Item by passing stream values to the constructor, then setDetails, then filling
 * the attribute list; buildDescription later turns those fields and attributes into wrapped lines
 * for the panel. The constructor also works out the category, a wider text width for long names
 * and the display name, and it submits a Task carrying the effect id. Painting draws the loaded
 * icon or an animated placeholder, with optional glow and star overlays, and the static limit is
 * 30 after class load and 0 after clears.
 */
package n.game;

import java.io.DataInputStream;
import java.io.IOException;

import n.Static;
import n.config.GameSettings;
import n.display.Clock;
import n.graphics.ImageHolder;
import n.graphics.Icons;
import n.graphics.Painter;
import n.util.ElementList;

public final class Item extends BaseItem {
    public byte type;
    public byte subtype;
    public byte flag;
    public short effectId;
    public short templateId;
    public byte status = 0;
    public byte rank;
    public short price;
    public short durability;
    private short bonus;
    public short weight;
    public static byte limit;
    public int cooldown;
    /**
     * Shown in the description only for types other than 2, 3 and 6.
     */
    private int requirement = 0;
    /**
     * Filled by read, one Attribute per stat record, and read by buildDescription in stream order.
     */
    public ElementList attributes = new ElementList((byte) 0);

    static {
        // The static initializer sets limit to 30 through cinitclone.
        Static.regClass(95);
        cinitclone();
    }

    public Item(short templateId, short id, short imageId, byte type, byte subtype, String name, short effectId, short price) {
        this.templateId = templateId;
        this.id = id;
        this.imageId = imageId;
        this.type = type;
        this.subtype = subtype;
        this.name = name;
        this.price = price;
        this.effectId = effectId;
        plusLevel = 0;
        // Type 4 shares category 1 with type 1; every other type uses its own value as the
        // category.
        category = this.type;
        if (category == 4) {
            category = 1;
        }
        short nameWidth;
        // Only names measuring over 120 widen the text area, to the width plus 8; a name measuring
        // 130 gives 138.
        if ((nameWidth = (short) Fonts.font.measureText(name)) > 120) {
            textWidth = nameWidth + 8;
        }
        // plusLevel was set to 0 just above, so the else branch runs here and displayName is the
        // bare name.
        if (plusLevel > 0) {
            if (plusLevel == 20) {
                displayName = name + " + " + Text.maxSuffix;
            } else {
                displayName = name + " +" + plusText;
            }
        } else {
            displayName = name;
        }
        Task.submit(new Task().withId(this.effectId));
    }

    /**
     * Reads an item as the server sends it: the constructor's values, then those of setDetails, then
     * a count of stats, each a type byte, an int value and a parameter byte.
     */
    public static Item read(DataInputStream in) throws IOException {
        // Java evaluates arguments left to right, so the stream must hold templateId, id, imageId,
        // type, subtype, name, effectId and price in that order.
        Item item = new Item(in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readShort(), in.readShort());
        item.setDetails(in.readByte(), in.readShort(), in.readInt(), in.readShort(), in.readInt(), in.readUTF(), in.readByte(), in.readShort(), in.readByte());
        // The count is unsigned, from 0 to 255; a count of 0 leaves the attribute list empty.
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            item.attributes.add(new Attribute(in.readUnsignedByte(), in.readInt(), in.readUnsignedByte()));
        }
        return item;
    }

    /**
     * Only stores values; it changes plusLevel but does not recompute displayName or category,
     * which the constructor already set.
     */
    public final void setDetails(byte rank, short bonus, int requirement, short durability, int cooldown, String description, byte plusLevel, short weight, byte flag) {
        this.rank = rank;
        this.bonus = bonus;
        this.requirement = requirement;
        this.durability = durability;
        this.cooldown = cooldown;
        this.description = description;
        this.plusLevel = plusLevel;
        this.weight = weight;
        this.flag = flag;
    }

    public final void buildDescription(int width) {
        // Clearing first keeps repeated calls from appending to lines left by an earlier item.
        InfoPanel.clear();
        String[] lines = Fonts.font.wrap(description, width);
        for (int i = 0; i < lines.length; i++) {
            addLine(lines[i], (byte) 0);
        }
        if (enhanceValue > 0 || enhancePercent > 0) {
            addLine(Text.bonusLabel + enhanceValue + " + " + enhancePercent + "%", (byte) 5);
        }
        // Type and subtype name arrays are indexed directly by the raw byte values.
        if (this.type == 2) {
            addLine(Text.typeLabel + ": " + Text.typeNames[this.type], (byte) 0);
            addLine(Text.subtypeLabel + ": " + Text.subtypeNames[this.subtype], (byte) 0);
        }
        // Types 3 and 6 get none of these stat lines, and type 2 gets all of them except the
        // requirement.
        if (this.type != 3 && this.type != 6) {
            if (this.type != 2) {
                addLine(Text.requirementLabel + ": " + this.requirement, (byte) 0);
            }
            addLine(Text.durabilityLabel + ": " + this.durability, (byte) 0);
            addLine(Text.rankLabel + ": " + this.rank, (byte) 0);
            // The bonus line appears only from rank 2 up.
            if (this.rank > 1) {
                addLine(Text.bonusStatLabel + ": " + this.bonus, (byte) 0);
            }
            StringBuffer buffer = new StringBuffer(String.valueOf(Text.cooldownLabel)).append(": ");
            // For 2350 this gives 2,3s: 2350/1000 is 2, and 350/100 is 3, so the tenths digit is
            // truncated and a comma separates it.
            int time = this.cooldown;
            // cooldown is in milliseconds, shown as seconds with one decimal
            addLine(buffer.append(time / 1000 + "," + time % 1000 / 100 + "s").toString(), (byte) 0);
        }
        int effectDuration = 0;
        int effectChance = 0;
        int effectKind = 0;
        int rangeLow = 0;
        int rangeHigh = 0;
        for (int i = 0; i < this.attributes.size(); i++) {
            Attribute attribute;
            // codes 28-30 describe a triggered effect, 64-65 a value range; others are listed as they are
            if ((attribute = (Attribute) this.attributes.get(i)).type >= 28 && attribute.type < 32) {
                // The branch covers codes 28 to 31, but 31 matches no case here, so it adds no
                // line.
                if (attribute.type == 28) {
                    effectKind = attribute.value;
                } else if (attribute.type == 29) {
                    effectChance = attribute.value;
                } else if (attribute.type == 30) {
                    effectDuration = attribute.value;
                }
            } else if (attribute.type >= 64 && attribute.type <= 65) {
                if (attribute.type == 64) {
                    rangeHigh = attribute.value;
                } else if (attribute.type == 65) {
                    rangeLow = attribute.value;
                }
            } else {
                addAttribute((short) attribute.type, attribute.value, attribute.param);
            }
        }
        // The effect line is written only when a positive duration was seen, and it uses whichever
        // chance and kind values appeared, or 0 for either if absent.
        if (effectDuration > 0) {
            String kindName = "null";
            // An out-of-range kind prints the literal text "null" instead of throwing.
            if (effectKind >= 0 && effectKind < Text.attributeNames.length) {
                kindName = Text.attributeNames[effectKind];
            }
            String effectText = BaseItem.formatValue(effectChance, (byte) 1) + " " + Text.chanceText + " " + kindName + " "
                    + Text.durationText + " " + BaseItem.formatValue(effectDuration, (byte) 10);
            String[] effectLines = Fonts.font.wrap(effectText, width);
            for (int i = 0; i < effectLines.length; i++) {
                addLine(effectLines[i], (byte) 0);
            }
        }
        // The range needs only a positive high end; the low end may stay 0 when code 65 is absent.
        if (rangeHigh > 0) {
            String rangeText = BaseItem.formatValue(rangeLow, (byte) 1) + " " + Text.rangeSeparator + " "
                    + BaseItem.formatValue(rangeHigh, (byte) 1);
            String[] rangeLines = Fonts.font.wrap(rangeText, width);
            for (int i = 0; i < rangeLines.length; i++) {
                addLine(rangeLines[i], (byte) 0);
            }
        }
    }

    public static ImageHolder loadIcon(short imageId) {
        ImageHolder icon = null;
        try {
            // Any exception is printed and null is returned, which callers treat the same as an
            // icon that is not loaded yet.
            icon = Icons.get(imageId, Icons.table, (short) 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    public final ElementList createEffects() {
        ElementList effects = new ElementList();
        // A new list is built on each call, and types 1, 2 and 4 get the enhance effect whenever
        // plusLevel is not negative.
        if (plusLevel >= 0 && (this.type == 1 || this.type == 2 || this.type == 4)) {
            effects.add(EffectTable.enhanceEffect);
        }
        return effects;
    }

    public final void paintIcon(Painter g, int x, int y) {
        ImageHolder icon;
        if ((icon = loadIcon(imageId)) != null && icon.image != null) {
            g.drawImage(icon.image, x, y, 3);
            // The glow overlay appears only when plusLevel is above the glowLevel setting.
            if (plusLevel > GameSettings.getInstance().glowLevel) {
                g.drawRegion(Assets.glowImage, 0, 0, 20, 20, 0, x, y, 3);
            }
        } else {
            // icon not loaded yet: show the animated placeholder
            Assets.loadingSprite.drawFrame(Clock.ticks % Assets.loadingSprite.frameCount, x, y, 0, 3, g);
        }
        // Star frames are zero-based, so enhanceValue 3 draws frame 2, and only if the sprite has
        // more than 2 frames.
        if (enhanceValue > 0 && enhanceValue - 1 < Assets.starSprite.frameCount) {
            Assets.starSprite.drawFrame(enhanceValue - 1, x, y, 0, 3, g);
        }
    }

    /**
     * Same drawing as paintIcon, minus the glow, with the star count taken from the caller.
     */
    public static void paintIconById(Painter g, int x, int y, short imageId, byte stars) {
        ImageHolder icon;
        if ((icon = loadIcon(imageId)) != null && icon.image != null) {
            g.drawImage(icon.image, x, y, 3);
        } else {
            Assets.loadingSprite.drawFrame(Clock.ticks % Assets.loadingSprite.frameCount, x, y, 0, 3, g);
        }
        if (stars > 0 && stars - 1 < Assets.starSprite.frameCount) {
            Assets.starSprite.drawFrame(stars - 1, x, y, 0, 3, g);
        }
    }

    public static Item findById(short id) {
        try {
            // Linear scan that returns the first item with a matching id.
            for (int i = 0; i < GameData.items.size(); i++) {
                Item item;
                if ((item = (Item) GameData.items.get(i)).id == id) {
                    return item;
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception during the scan, such as a failed cast to Item, gives null, just like
            // no match.
            return null;
        }
    }

    public static void cinitclone() {
        limit = 30;
    }

    /**
     * Resets limit to 0; calling cinitclone afterwards sets it back to 30.
     */
    public static void clears() {
        limit = 0;
    }
}
