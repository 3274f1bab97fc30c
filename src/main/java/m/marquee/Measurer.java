package m.marquee;

/**
 * Measures the width of a text in pixels.
 */
public interface Measurer {
	int measure(String text);
}
