/*
 * Plain data holder pairing major and minor numbers with a name and an entry array, all public and
 * mutable.
 */
package app.data;

public final class Descriptor {

    public short major, minor;
    public String name;
    public DescriptorEntry[] entries;

    public Descriptor(
            short major,
            short minor,
            String name,
            DescriptorEntry[] entries) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        // Keeps the caller's array reference, so later changes to that array show in entries.
        this.entries = entries;
    }
}
