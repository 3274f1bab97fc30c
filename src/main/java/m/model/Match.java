package m.model;

import java.util.Hashtable;

/**
 * What a Beta's key matches: its size and code; an unknown key matches an empty Match.
 */
public final class Match {
	public static final Hashtable matches = new Hashtable();
	public int size;
	public byte code;

	public static Match find(short key) {
		Match match = (Match) matches.get(new Short(key));
		// An unknown key gets a fresh Match of size 0 and code 0, which is not stored. The table
		// must be keyed by Short.
		return match != null ? match : new Match();
	}
}
