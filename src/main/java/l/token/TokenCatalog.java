package l.token;

/**
 * The table of stats a Token names by index: each entry's name and how its value is shown.
 */
public final class TokenCatalog {
    public static TokenCatalog[] entries = new TokenCatalog[0];

    public final String name;
    /** 1 shows the value as a percentage, anything else as a plain number. */
    public final byte valueType;

    public TokenCatalog(String name, byte valueType) {
        this.name = name;
        this.valueType = valueType;
    }

    public static String formatValue(int value, byte valueType) {
        return valueType == 1 ? value + "%" : String.valueOf(value);
    }
}
