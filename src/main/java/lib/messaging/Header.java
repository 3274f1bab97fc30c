package lib.messaging;

/**
 *
 * Standard message header
 *
 */
public final class Header {

	/**
	 *
	 * Message type
	 *
	 */
	public byte type;

	/**
	 *
	 * Message flags
	 *
	 */
	public byte flags;

	/**
	 *
	 * Message length
	 *
	 */
	public short length;

}
