/*
 * Holds three public header fields, a short code and two bytes, with no behaviour.
 */
package client.protocol;

public final class Header {
	public short code;
	public byte kind;	
	public byte level;	
}
