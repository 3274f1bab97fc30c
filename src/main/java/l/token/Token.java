/*
 * Holds five shared byte codes set when the class loads, plus tokens that render either a stored
 * label or a catalog entry's name with its formatted value.
 */
package l.token;

import l.Static;

public final class Token {
	public static byte codeA;
	public static byte codeB;
	public static byte codeC;
	public static byte codeD;
	public static byte codeE;

	static {
		Static.regClass(120);
		cinitclone();
	}

	// Sets the static codes to their initial values
	public static void cinitclone()
	{
		codeA = (byte)0x9C;
		codeB = (byte)0x9D;
		codeC = (byte)0x9E;
		codeD = (byte)0x64;
		codeE = (byte)0x65;
	}
	/**
	 * Zeroes all five shared codes; calling cinitclone afterward restores their load-time values.
	 */
	public static void clears()
	{
		codeA = (byte)0x00;
		codeB = (byte)0x00;
		codeC = (byte)0x00;
		codeD = (byte)0x00;
		codeE = (byte)0x00;
	}
	
	// Catalog entry index; negative when the token only carries a label
	public int index;
	public int value;
	public String label = "";
	public byte step;
	public byte mode = -1;
    /**
     * The index argument is stored in value and index is forced to -1, so describe returns only
     * the label.
     */
    public Token (int index,
		          String label,
		          byte step,
		          byte mode)
    {
    	this.label = label;
    	this.index = -1;
    	this.value = index;
    	this.step = step;
    	this.mode = mode;
    }
    /**
     * Label keeps its empty default, and index must be a valid position in TokenCatalog.entries or
     * describe fails.
     */
    public Token (int index,
                  int id,
                  byte step,
                  byte mode)
    {
        this.index = index;
        this.value = id;
        this.step = step;
        this.mode = mode;
    }
    
    public final String describe ()
    {  
    	if (index < 0) {
    	    return label;
    	}
        return TokenCatalog.entries[index].name + " " + TokenCatalog.formatValue(value, TokenCatalog.entries[index].valueType);
    }
}
