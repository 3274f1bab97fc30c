/*
 * Keeps eighteen static image stores whose entries are keyed by the decimal string of a short id.
 * The stores are built once when the class loads and are set to null by clears. lookup reuses an
 * existing entry or creates one, decodes it, and asks ResourceLoader for the data when it has no
 * image. Each access stamps the entry with the current second, and trimExpired and trimOld evict
 * entries left untouched for over 120 seconds.
 */
package l.cache;

import java.util.Enumeration;

import l.Static;
import l.game.ImageWrapper;
import l.util.Clock;

final public class ImageCache {
    public static Store cache01;
    public static Store cache02;
    public static Store cache03;
    public static Store cache04;
    public static Store cache05;
    public static Store cache06;
    public static Store cache07;
    public static Store cache08;
    public static Store cache09;
    public static Store cache10;
    public static Store cache11;
    public static Store cache12;
    public static Store cache13;
    public static Store cache14;
    public static Store cache15;
    public static Store cache16;
    public static Store cache17;
    public static Store cache18;
static {
    Static.regClass(73);
    cinitclone();
}
/**
 * The short sum wraps on overflow, so 32000 plus 1000 gives -32536. That id is then looked up in
 * cache16 under group 23000.
 */
public static CachedImage combine(short id, short offset) {
    return lookup((short) (id + offset), cache16, (short) 23000);
}
public static CachedImage lookup(short id, Store store, short group) {
    String key = String.valueOf(id);
    // An id of -1 returns null before the store is touched. Other negative ids still get entries,
    // but no request is made when those entries are created.
    if (id == -1) {
        return null;
    }
    CachedImage entry;
    if ((entry = (CachedImage) store.get(key)) == null) {
        // The entry is stored before decoding, so later lookups reuse it even when decoding yields
        // no image.
        entry = new CachedImage();
        store.put(String.valueOf(id), entry);
        entry.cache = decode(id, group);
        entry.init();
        if (entry.cache == null && id >= 0) {
            ResourceLoader.getInstance().await(entry);
        }
    }
    // The time is kept in whole seconds, which is the unit the trim methods compare against.
    entry.time = Clock.nowMillis / 1000L;
    if (entry.cache == null) {
        // While an entry has no image, every lookup counts a miss. The 200th miss sends a new
        // request and resets the count, so a missing image is requested again once per 200
        // lookups.
        entry.misses++;
        if (entry.misses >= 200) {
            ResourceLoader.getInstance().request(id, group);
            entry.misses = 0;
        }
    }
    return entry;
}
private static ImageWrapper decode(short id, int group) {
    byte[] data = null;
    // ids above 10000 in the 10000 range are served from the 26000 range
    if (group == 10000 && id > 10000) {
        group = 26000;
        id -= 10000;
    }
    // With no bytes, a non-negative id is requested from the loader and null is returned, so
    // lookup goes on counting misses.
    if (data == null) {
        if (id >= 0) {
            ResourceLoader.getInstance().request(id, (short) group);
        }
        return null;
    }
    try {
        return ImageWrapper.fromBytes(data);
    } catch (Exception e) {
        // A decoding failure is handled the same way as missing data.
        if (id >= 0) {
            ResourceLoader.getInstance().request(id, (short) group);
        }
        return null;
    }
}
public static boolean isEnabled() {
    return false;
}
public static void saveSubImage(byte[] data) {
    try {
        // Failures are only printed, so callers cannot tell that a save did not happen.
        Storage.save("SUB_image0", data);
    } catch (Exception e) {
        e.printStackTrace();
    }
}
public static void saveMainImage(byte[] data, String name) {
    try {
        Storage.save("Main_Image_"+name, data);
    } catch (Exception e) {
        e.printStackTrace();
    }
}
public static void trimExpired(Store store) {
    if (store == null) {
        return;
    }
    // Keys are collected first and removed after the enumeration ends, so the store is never
    // changed while it is being enumerated.
    KeyList expired = new KeyList();
    Enumeration enumeration = store.keys();
    while (enumeration.hasMoreElements()) {
        String key = (String) enumeration.nextElement();
        Object value;
        if ((value = store.get(key)) instanceof CachedImage) {
            CachedImage entry = (CachedImage) value;
            // An entry stamped at second 1000 is still kept at 1120 and is removed at 1121.
            if (Clock.nowMillis / 1000L - entry.time > 120L) {
                expired.add(key);
            }
        }
    }
    for (int i = 0; i < expired.size(); i++) {
        store.remove(expired.get(i));
    }
}
public static void trimOld(Store store) {
    if (store == null) {
        return;
    }
    KeyList expired = new KeyList();
    Enumeration enumeration = store.keys();
    while (enumeration.hasMoreElements()) {
        String key = (String) enumeration.nextElement();
        Object value;
        // Only Record values are checked here, and values of any other type are left alone.
        if ((value = store.get(key)) instanceof Record) {
            Record record = (Record) value;
            if (Clock.nowMillis / 1000L - record.time > 120L) {
                expired.add(key);
            }
        }
    }
    for (int i = 0; i < expired.size(); i++) {
        store.remove(expired.get(i));
    }
}
public static void cinitclone() {
    new KeyList((byte) 0);
    cache01 = new Store((byte) 0);
    cache02 = new Store((byte) 0);
    cache03 = new Store((byte) 0);
    cache04 = new Store((byte) 0);
    cache05 = new Store((byte) 0);
    cache06 = new Store((byte) 0);
    cache07 = new Store((byte) 0);
    cache08 = new Store((byte) 0);
    cache09 = new Store((byte) 0);
    cache10 = new Store((byte) 0);
    cache11 = new Store((byte) 0);
    cache12 = new Store();
    cache13 = new Store((byte) 0);
    cache14 = new Store((byte) 0);
    cache15 = new Store((byte) 0);
    cache16 = new Store((byte) 0);
    cache17 = new Store((byte) 0);
    cache18 = new Store((byte) 0);
}
public static void clears() {
    // After this, lookup and combine throw NullPointerException on the null store, while the trim
    // methods just return.
    cache01 = null;
    cache02 = null;
    cache03 = null;
    cache04 = null;
    cache05 = null;
    cache06 = null;
    cache07 = null;
    cache08 = null;
    cache09 = null;
    cache10 = null;
    cache11 = null;
    cache12 = null;
    cache13 = null;
    cache14 = null;
    cache15 = null;
    cache16 = null;
    cache17 = null;
    cache18 = null;
}
}
