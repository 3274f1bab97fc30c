package s.core;

/**
 * The values a calculator works from and the helper it makes.
 */
public abstract class BaseCalculator {
	/**
	 * One shared instance for all callers; null until one is assigned.
	 */
	public static BaseCalculator instance;
	public int scale;
	public int offset;
	public int baseValue;
	public int firstOperand;
	public int secondOperand;
	public int range;
	public Helper referenceHelper;
}
