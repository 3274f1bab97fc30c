package t.cache;

import java.util.Enumeration;

import t.Static;
import t.collections.Table;
import t.core.Clock;
import t.game.ObjectList;
import t.game.Storage;

public final class ImageCache
{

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

	public static Entry add(short paramShort1, short paramShort2)
	{
		// The two ids are summed as shorts and cast back, so a sum above 32767 wraps negative;
		// only -1 is rejected.
		return getOrCreate((short)(paramShort1 + paramShort2), slot16, (short)23000);
	}

	private static Store lookupBytes(short paramShort, int paramInt)
	{
	    byte[] arrayOfByte = null;
	    // ids above 10000 requested with 10000 are looked up under 26000
	    if (((paramInt == 10000) && (paramShort > 10000)))
	    {
			paramInt = 26000;
		   paramShort = (short)(paramShort - 10000);
		}

		// arrayOfByte is never assigned here, so this branch always runs: a non-negative id is
		// requested from the loader and the result is null.
		if (arrayOfByte == null)
		{
			if (paramShort >= 0) 
				{
					ResourceLoader.getInstance().request(paramShort, (short)paramInt);
				}
			
			return null;
		}

		try
		{
			return Store.decode(arrayOfByte);
		} catch (Exception ex)
		{
			if (paramShort >= 0)
				{
					ResourceLoader.getInstance().request(paramShort, (short)paramInt);
				}
			
			return null;
		}
	}

	public static Entry getOrCreate(short paramShort, Table paramCache, short paramShort2)
	{
		String str =  String.valueOf(paramShort);
		// Checked after the key string is built, so -1 is never cached or requested and yields
		// null rather than an entry.
		if (paramShort == -1) return null;
		Entry localEntry = (Entry)paramCache.get(str);
		if (localEntry == null)
		{
			localEntry = new Entry();

			// The entry is stored before its value is looked up, so a lookup that returns null
			// still leaves an entry that later calls reuse instead of re-requesting each time.
			paramCache.put(String.valueOf(paramShort), localEntry);
			localEntry.value = lookupBytes(paramShort, paramShort2);
			localEntry.update();
		}
		// Time is kept in whole seconds; clearExpired compares against it with the same division.
		localEntry.time = Clock.currentTime / 1000L;
		if (localEntry.value == null)
		{
			// still missing: request it again every 200 lookups
			localEntry.count++;
			// With the threshold at 200, a missing resource is re-requested once per 200 calls,
			// and the counter restarts at zero.
			if (localEntry.count >= 200)
			{
				ResourceLoader.getInstance().request(paramShort, paramShort2);
				localEntry.count = 0;
			}
		}
		return localEntry;
	}

	public static void putImage(byte[] paramArrayOfByte)
	{
		try
		{
			Storage.save("SUB_image0", paramArrayOfByte);
		} catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}

	public static void putImage(byte[] paramArrayOfByte, String paramString)
	{
		try
		{
			// Saving failures are printed and swallowed, so callers never see them.
			Storage.save("Main_Image_".concat(String.valueOf(paramString)), paramArrayOfByte);
		} catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}

	// removes entries not touched for more than 120 seconds
	public static void clearExpired(Table paramFileStore)
	{
		// A null bucket, as left by clears(), is ignored.
		if (paramFileStore == null) return;
		ObjectList expired = new ObjectList();
		for (Enumeration localEnumeration = paramFileStore.keys(); localEnumeration.hasMoreElements();)
		{
			String str = (String)localEnumeration.nextElement();
			Object localObject = paramFileStore.get(str);
			if ((localObject instanceof Entry))
			{
				Entry localEntry = (Entry)localObject;
				if ((Clock.currentTime / 1000L - localEntry.time > 120L)) expired.add(str);
			}
		}
		// Keys are collected first and removed in a second pass, so the bucket is not changed
		// while its keys are being enumerated.
		for (int i = 0; i < expired.size(); i++)
		{
			paramFileStore.remove(expired.get(i));
		}
	}

	// removes stored items not touched for more than 120 seconds
	public static void clearExpiredStore(Table paramStore)
	{
		if (paramStore == null) return;
		ObjectList expired = new ObjectList();
		for (Enumeration localEnumeration = paramStore.keys(); localEnumeration.hasMoreElements();)
		{
			String str = (String)localEnumeration.nextElement();
			Object localObject = paramStore.get(str);
			if ((localObject instanceof StoreItem))
			{
				StoreItem localItem = (StoreItem)localObject;
				if ((Clock.currentTime / 1000L - localItem.time > 120L)) expired.add(str);
			}
		}
		for (int i = 0; i < expired.size(); i++)
		{
			paramStore.remove(expired.get(i));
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

	/**
	 * After this, any getOrCreate call on a slot throws until cinitclone() runs again; the
	 * clearExpired methods just return.
	 */
	public static void clears()
	{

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
