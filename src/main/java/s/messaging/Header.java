/*
 * Plain mutable holder of one short and two byte public fields.
 */
package s.messaging;

public final class Header {

    public short nCod;
    public byte nMajor;
    public byte nMinor;
}
