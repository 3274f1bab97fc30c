package s.core;

/**
 * A request for an entry: its name, serial and bank.
 */
public final class EntryRequest {
	public int kind;
	public String name;
	public byte serialId;
	public byte bankId;

	/**
	 * The fields are stored as given; nothing is validated.
	 */
	public EntryRequest(int kind, String name, byte serialId, byte bankId) {
		this.kind = kind;
		this.name = name;
		this.serialId = serialId;
		this.bankId = bankId;
	}
}
