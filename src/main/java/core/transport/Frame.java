/*
 * Plain mutable holder with public fields and no behaviour or validation.
 */
package core.transport;

public final class Frame {

	/**
	 * 标签
	 */
	public short tag;
	/**
	 * 主版本号
	 */
	public byte major;
	/**
	 * 此版本号
	 */
	public byte minor;
}
