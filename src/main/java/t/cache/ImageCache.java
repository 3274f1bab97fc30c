/*
 * Keeps eighteen static tables of cache entries keyed by the decimal string of a short id, plus
 * helpers that save image bytes to Storage. getOrCreate creates a missing entry, fills it through
 * lookupBytes, which asks ResourceLoader for the resource, and stamps the entry with
 * Clock.currentTime divided by 1000. clearExpired and clearExpiredStore later drop items whose
 * stamp is more than 120 behind. The static block builds the tables through cinitclone, and clears
 * sets them all to null.
 */
package t.cache;

import java.util.Enumeration;

import t.Static;
import t.collections.Table;
import t.core.Clock;
import t.game.ObjectList;
import t.game.Storage;

public final class ImageCache
{

	/**
	 * Each slot table maps an id string to an Entry, or to a StoreItem for tables passed to
	 * clearExpiredStore.
	 */
	public static Table slot1 = null;
	public static Table slot2 = null;
	public static Table slot3 = null;
	public static Table slot4 = null;
	public static Table slot5 = null;
	public static Table slot6 = null;
	public static Table slot7 = null;
	public static Table slot8 = null;
	public static Table slot9 = null;
	public static Table slot10 = null;
	public static Table slot11 = null;
	public static Table slot12 = null;
	public static Table slot13 = null;
	public static Table slot14 = null;
	public static Table slot15 = null;
	public static Table slot16 = null;
	public static Table slot17 = null;
	public static Table slot18 = null;
	static
	{
		Static.regClass(73);
		cinitclone();
	}

	public static boolean isEnabled()
	{
		return false;
	}

	/**
	 * Looks up or creates the entry for id plus offset in slot16, requesting it under group 23000.
	 */
	public static Entry add(short id, short offset)
	{
		// The id and offset are summed as shorts and cast back, so a sum above 32767 wraps negative;
		// only -1 is rejected.
		return getOrCreate((short)(id + offset), slot16, (short)23000);
	}

	private static Store lookupBytes(short id, int group)
	{
	    byte[] data = null;
	    // ids above 10000 requested with 10000 are looked up under 26000
	    if (((group == 10000) && (id > 10000)))
	    {
			// Example: id 10500 with group 10000 becomes id 500 in group 26000.
			group = 26000;
		   id = (short)(id - 10000);
		}

		// data is never assigned here, so this branch always runs: a non-negative id is
		// requested from the loader and the result is null.
		if (data == null)
		{
			if (id >= 0) 
				{
					ResourceLoader.getInstance().request(id, (short)group);
				}
			
			return null;
		}

		try
		{
			return Store.decode(data);
		} catch (Exception ex)
		{
			if (id >= 0)
				{
					ResourceLoader.getInstance().request(id, (short)group);
				}
			
			return null;
		}
	}

	public static Entry getOrCreate(short id, Table slot, short group)
	{
		String key =  String.valueOf(id);
		if (id == -1) return null;
		Entry entry = (Entry)slot.get(key);
		if (entry == null)
		{
			entry = new Entry();

			// The entry is stored before lookupBytes runs, so a pending or failed load still
			// leaves an entry with a null value, and later lookups take the retry path below
			// instead of creating a new entry.
			slot.put(String.valueOf(id), entry);
			entry.value = lookupBytes(id, group);
			entry.update();
		}
		// Every lookup, hit or miss, refreshes the stamp that clearExpired compares against, so an
		// entry used at least once every 120 seconds stays in its table.
		entry.time = Clock.currentTime / 1000L;
		if (entry.value == null)
		{
			// still missing: request it again every 200 lookups
			entry.count++;
			// After a re-request the count resets to 0, so a still-missing entry triggers a new
			// request on every 200th later lookup.
			if (entry.count >= 200)
			{
				ResourceLoader.getInstance().request(id, group);
				entry.count = 0;
			}
		}
		return entry;
	}

	public static void putImage(byte[] data)
	{
		try
		{
			// Always saves under the same record name; a failure is printed and not passed on.
			Storage.save("SUB_image0", data);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void putImage(byte[] data, String name)
	{
		try
		{
			// String.valueOf turns a null name into the text null, so a record name is still
			// built.
			Storage.save("Main_Image_".concat(String.valueOf(name)), data);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// removes entries not touched for more than 120 seconds
	public static void clearExpired(Table slot)
	{
		if (slot == null) return;
		// Keys are gathered first and removed in a second loop so the table is not changed while
		// its keys are being enumerated; values that are not Entry objects stay.
		ObjectList expired = new ObjectList();
		for (Enumeration keys = slot.keys(); keys.hasMoreElements();)
		{
			String key = (String)keys.nextElement();
			Object value = slot.get(key);
			if ((value instanceof Entry))
			{
				Entry entry = (Entry)value;
				if ((Clock.currentTime / 1000L - entry.time > 120L)) expired.add(key);
			}
		}
		for (int i = 0; i < expired.size(); i++)
		{
			slot.remove(expired.get(i));
		}
	}

	// removes stored items not touched for more than 120 seconds
	public static void clearExpiredStore(Table store)
	{
		if (store == null) return;
		// Same two-pass removal as clearExpired, but only StoreItem values are aged.
		ObjectList expired = new ObjectList();
		for (Enumeration keys = store.keys(); keys.hasMoreElements();)
		{
			String key = (String)keys.nextElement();
			Object value = store.get(key);
			if ((value instanceof StoreItem))
			{
				StoreItem item = (StoreItem)value;
				if ((Clock.currentTime / 1000L - item.time > 120L)) expired.add(key);
			}
		}
		for (int i = 0; i < expired.size(); i++)
		{
			store.remove(expired.get(i));
		}
	}

	public static void cinitclone()
	{
		new ObjectList((byte)0);
		slot1 = new Table((byte)0);
		slot2 = new Table((byte)0);
		slot3 = new Table((byte)0);
		slot4 = new Table((byte)0);
		slot5 = new Table((byte)0);
		slot6 = new Table((byte)0);
		slot7 = new Table((byte)0);
		slot8 = new Table((byte)0);
		slot9 = new Table((byte)0);
		slot10 = new Table((byte)0);
		slot11 = new Table((byte)0);
		slot12 = new Table();
		slot13 = new Table((byte)0);
		slot14 = new Table((byte)0);
		slot15 = new Table((byte)0);
		slot16 = new Table((byte)0);
		slot17 = new Table((byte)0);
		slot18 = new Table((byte)0);
	}

	public static void clears()
	{

		// Until cinitclone runs again, getOrCreate and add cannot use the null tables, while both
		// clear methods return early on null.
		slot1 = null;
		slot2 = null;
		slot3 = null;
		slot4 = null;
		slot5 = null;
		slot6 = null;
		slot7 = null;
		slot8 = null;
		slot9 = null;
		slot10 = null;
		slot11 = null;
		slot12 = null;
		slot13 = null;
		slot14 = null;
		slot15 = null;
		slot16 = null;
		slot17 = null;
		slot18 = null;
	}
}
