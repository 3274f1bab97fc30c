/*
 * Plain holder of two byte fields and one short field, all set directly.
 */
package n.messaging;

public final class Settings {
    public byte mode;
    public byte level;
    public short code;

}
