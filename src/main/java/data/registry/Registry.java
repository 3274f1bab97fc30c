package data.registry;

/**
 * Holds RegistryEntry items, not Entry; the array is unset until assigned, so readers must handle
 * null.
 */
public final class Registry
{
	/**
	 * The registered entries
	 */

	public RegistryEntry[] entries;
}
