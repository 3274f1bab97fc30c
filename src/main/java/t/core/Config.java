package t.core;

import t.Static;

public final class Config
extends ConfigBase {
public static boolean ready;
/** While set, the per-frame update keeps the stage as it is. */
public static boolean locked;
/**
 * Each instance starts with its own primary Setting built from byte 0.
 */
public Setting primary = new Setting((byte) 0);
private static Setting shared;
public Listener listener = null;
private Entry pending;
/**
 * Instance state starts at zero or false.
 */
public byte mode = 0;
public int count = 0;
public boolean enabled = false;
public int index = 0;

// Registers the class, then runs the rest of the static setup.
static {
Static.regClass(109);
cinitclone();
}

public static void cinitclone() {
}
}
