package s.engine;

import s.Static;
import s.core.Marker;

public final class Holder
{
    public static Core instance;
    public Marker marker = new Marker((byte) 0);
    public short count;
    public byte code;
    public String label;
    public byte[] firstBytes;
    public byte[] secondBytes;

    /**
     * Registration runs before the first Core instance is created.
     */
    static
    {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone()
    {
        instance = new Core();
    }

    /**
     * Clears the shared instance; cinitclone creates a new one.
     */
    public static void clears()
    {
        instance = null;
    }
}
