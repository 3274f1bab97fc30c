package q.gui;

/**
 * Formats numbers with a dot between groups of three digits, as 1.234.567.
 */
public final class Numbers {
	public static String format(long value) {
		String digits = String.valueOf(Math.abs(value));
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < digits.length(); i++) {
			// A dot goes before each digit that has a multiple of three digits after it: 1234567
			// gives 1.234.567.
			if (i > 0 && (digits.length() - i) % 3 == 0) {
				out.append('.');
			}
			out.append(digits.charAt(i));
		}
		return value < 0 ? "-" + out : out.toString();
	}
}
