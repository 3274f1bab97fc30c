package m.codec;

/**
 * The base of the decoders: the shift they use and the result of the last transform.
 */
public class BaseTransform {
	public int shift;
	public String cachedResult;
}
