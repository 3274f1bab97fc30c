package app.data;

/**
 * One entry of a descriptor.
 */
public final class DescriptorEntry {
}
