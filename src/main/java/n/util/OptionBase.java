package n.util;

/**
 * An option a list offers.
 */
public abstract class OptionBase {
}
