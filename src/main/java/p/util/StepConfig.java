/*
 * Holds one step's name, label, index, count, flags and step number, and on construction computes
 * how far the label's pixel width overruns a screen-dependent reference width. The three shared
 * static bytes are set to -1, 1 and 2 by initStatics from the static initializer, and clears
 * zeroes them.
 */
package p.util;

import p.Static;
import p.game.Fonts;
import p.loader.Screen;

public final class StepConfig {
    public static byte stateA;
    public static byte stateB;
    public static byte stateC;
    public String name;
    public int count;
    public short flags;
    public int index;
    public int offset;
    public String label;
    public byte step = -1;

    static {
        Static.regClass(30);
        initStatics();
    }

    public static void initStatics() {
        stateA = -1;
        stateB = 1;
        stateC = 2;
    }

    public static void clears() {
        stateA = 0;
        stateB = 0;
        stateC = 0;
    }

    public StepConfig() {
    }

    public StepConfig(String name, String label, int index, int count, short flags, byte step) {
        this.name = name;
        this.label = label;
        this.index = index;
        this.count = count;
        this.flags = flags;
        this.step = step;
        // Reference is the smaller of 260 and the display limit, shifted down by 130
        int reference = 260;
        if (260 > Screen.width) {
            reference = Screen.width;
        }
        reference -= 130;
        // Example: Screen.width 200 gives reference 70, so a 100-pixel label gives offset 30,
        // raised to 60 below; a narrower label leaves offset zero or negative.
        this.offset = Fonts.defaultFont.stringWidth(label) - reference;
        if (this.offset > 0) {
            this.offset += 30;
        }
    }
}
