package t.cache;

import java.util.Enumeration;

import t.Static;

public final class ImageCache
{

	public static Bucket slot1 = null;
	public static Bucket slot2 = null;
	public static Bucket slot3 = null;
	public static Bucket slot4 = null;
	public static Bucket slot5 = null;
	public static Bucket slot6 = null;
	public static Bucket slot7 = null;
	public static Bucket slot8 = null;
	public static Bucket slot9 = null;
	public static Bucket slot10 = null;
	public static Bucket slot11 = null;
	public static Bucket slot12 = null;
	public static Bucket slot13 = null;
	public static Bucket slot14 = null;
	public static Bucket slot15 = null;
	public static Bucket slot16 = null;
	public static Bucket slot17 = null;
	public static Bucket slot18 = null;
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

	public static Entry getOrCreate(short paramShort, Bucket paramCache, short paramShort2)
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
			ImageStorage.save("SUB_image0", paramArrayOfByte);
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
			ImageStorage.save("Main_Image_".concat(String.valueOf(paramString)), paramArrayOfByte);
		} catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}

	// removes entries not touched for more than 120 seconds
	public static void clearExpired(Bucket paramFileStore)
	{
		// A null bucket, as left by clears(), is ignored.
		if (paramFileStore == null) return;
		Cache expired = new Cache();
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
	public static void clearExpiredStore(Bucket paramStore)
	{
		if (paramStore == null) return;
		Cache expired = new Cache();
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
		new Cache((byte)0);
		slot1 = new Bucket((byte)0);
		slot2 = new Bucket((byte)0);
		slot3 = new Bucket((byte)0);
		slot4 = new Bucket((byte)0);
		slot5 = new Bucket((byte)0);
		slot6 = new Bucket((byte)0);
		slot7 = new Bucket((byte)0);
		slot8 = new Bucket((byte)0);
		slot9 = new Bucket((byte)0);
		slot10 = new Bucket((byte)0);
		slot11 = new Bucket((byte)0);
		slot12 = new Bucket();
		slot13 = new Bucket((byte)0);
		slot14 = new Bucket((byte)0);
		slot15 = new Bucket((byte)0);
		slot16 = new Bucket((byte)0);
		slot17 = new Bucket((byte)0);
		slot18 = new Bucket((byte)0);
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
