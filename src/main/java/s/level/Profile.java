/*
 * Holds a public name and byte array, both stored exactly as given.
 */
package s.level;

public final class Profile {
	public String name;
	public byte[] defaultLevel;
	public Profile(String name, byte[] defaultLevel) {
		this.name = name;
		this.defaultLevel = defaultLevel;
	}
}
