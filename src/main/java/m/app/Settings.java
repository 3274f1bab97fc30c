package m.app;

import m.Static;
import m.model.Holder;
import m.table.Table;

public final class Settings extends BaseSettings {
    /**
     * Default limits: size starts at 180 and count at 190 until changed.
     */
    private int sizeLimit = 180;
    private int countLimit = 190;
    private int posX;
    private int posY;
    private int width;
    private int height;
    private int index;
    private int count;
    
    public Handler handler;
    
    private String labels[];
    
    private Table keys;
    private Table tagMap;
    private Table entries;
    
    /**
     * Every instance gets its own Holder when constructed, so holder starts non-null.
     */
    private Holder holder = new Holder();
    
    public boolean ready = false;
    public boolean closed = false;
    
    private boolean dirty = false;
    
    private long stamp = 0L;
    private short weight = 0;
    public short delay;
    /** The selection the input dialog applies to the game screen's view. */
    public int selection;


    /**
     * Set by cinitclone when the class loads.
     */
    public static Settings instance;

    // Registers the class, then runs the remaining static setup.
    static {
        Static.regClass(81);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Settings();
    }
}
