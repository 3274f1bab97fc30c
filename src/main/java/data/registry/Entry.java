package data.registry;

/**
 * A single entry, described either by a step and a count or by a name.
 */

public final class Entry
{
	/**
	 * Step type
	 */

	public byte step;

	/**
	 * Category
	 */

	public byte category;

	/**
	 * Level
	 */

	public byte level;

	/**
	 * Index, -1 when not set
	 */

	public byte index = -1;

	/**
	 * Count
	 */

	public int count;

	/**
	 * Name
	 */

	public String name;

	/**
	 * Construct an entry from a step and a count
	 *
	 * @param step
	 * @param count
	 */

	public Entry(byte step, int count) {
		// Name stays null here, so a null name marks a step-based entry.
		this.step = step;
		this.count = count;
	}

	/**
	 * Construct an entry from a step, a count and an index
	 *
	 * @param step
	 * @param count
	 * @param index
	 */

	public Entry(byte step, int count, byte index) {
		this.step = step;
		this.count = count;
		// Only this constructor sets an index; a byte caps it at 127.
		this.index = index;
	}

	/**
	 * Construct a named entry with a category and a level
	 *
	 * @param name     the entry name.
	 * @param category the category.
	 * @param level    the level.
	 */

	public Entry(String name, byte category, byte level) {
		// Repeats the field default of -1, so a named entry keeps index unset.
		this.index = -1;
		this.name = name;
		this.category = category;
		this.level = level;
	}

	/**
	 * Construct a named entry with a count.
	 *
	 * @param name  the entry name.
	 * @param count the count.
	 */

	public Entry(String name, int count) {
		// Category and level stay 0 here.
		this.name = name;
		this.count = count;
	}
}
