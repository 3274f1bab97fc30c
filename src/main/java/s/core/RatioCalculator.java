/*
 * Builds a Helper from inherited fields and applies it once, or sets the static instance to null.
 */
package s.core;

public final class RatioCalculator extends BaseCalculator {
    public final void createValue() {
        // With Source size 3, scale 2 and offset 4, maxTurn is 3*2-4+2 = 4.
        int maxTurn = Source.size() * scale - offset + 2;
        referenceHelper = new Helper(baseValue + 20, firstOperand + Layout.count, secondOperand - 40, offset, maxTurn, true);
        referenceHelper.apply((range + 1) * scale - offset / 2);
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
