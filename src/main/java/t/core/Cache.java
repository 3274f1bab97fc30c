package t.core;

import t.Static;
import t.cache.Store;

public final class Cache {

	public static Store instance;
	public DataBuffer buffer = new DataBuffer((byte) 0);

	public short size;
	public byte mode;
	public String label;
	
	public byte[] data;
	public byte[] key;
	
	static {
		Static.regClass(16);
		cinitclone();
	}
	
	public static void cinitclone() {
		instance = new Store();
	}

	public static void clears() {
		instance = null;
	}
}
