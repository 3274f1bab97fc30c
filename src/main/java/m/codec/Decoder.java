package m.codec;

/**
 * Decoder that stores the transformed form of an input string.
 */
 public final class Decoder extends BaseTransform {

    /**
     * Transforms the given string with the shared transformer, using the shift lowered by 10.
     */
    public final void decode( final String input ) {
        // Overwrites any earlier cachedResult; shift, cachedResult and Registry.transformer come
        // from outside this class.
        cachedResult = Registry.transformer.transform(input, shift - 10);
    }

}
