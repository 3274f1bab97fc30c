/*
 * Holds a short code plus byte kind and level as public fields.
 */
package p.dispatch;

public final class Header
{

	public short code;
	public byte kind;
	public byte level;

}
