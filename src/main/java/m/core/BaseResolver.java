package m.core;

/**
 * The base of the entry resolver: the key of the source, the source found, the mode, and the
 * attributes and table applied.
 */
public class BaseResolver {
	public short sourceKey;
	public EntrySource activeSource;
	public boolean enabled = true;
	public int mode;
	public int attributeCode, tableCode;
	public short[] attributes, table;

	/**
	 * Keeps the array given, not a copy, so later changes to it show here; the same holds for
	 * applyTable.
	 */
	public final void applyAttributes(int code, short[] values) {
		attributeCode = code;
		attributes = values;
	}

	public final void applyTable(int code, short[] values) {
		tableCode = code;
		table = values;
	}
}
