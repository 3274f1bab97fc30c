package core.config;

public final class StepConfig {
	public int index = 0;
	public int count;
	public int total;
	public short first;
	public String name; 
	public String title;
	public String label;
	public int width,height,offsetX,offsetY;
	public int step,size;
	public short[] values = new short[5];
	public byte modeA = 0,modeB = 0,modeC = 0;
	public ByteBox primary = new ByteBox((byte) 0);
	public ByteBox secondary = new ByteBox((byte) 0);
	public ByteBox tertiary = new ByteBox((byte) 0);
	public int columnCount,rowCount;
	/**
	 * Defaults to -1; only the three-argument constructor changes it.
	 */
	public short second = -1;
	public int limit = 20;
	public StepConfig() {
	}
	
	/**
	 * The second parameter is stored in second, replacing its default of -1, and the byte step widens
	 * into step.
	 */
	public StepConfig(short first,short second,byte step){
		this.first = first;
		this.second = second;
		this.step = step;
	}
	
	public StepConfig(short first,String name){
		this.first = first;
		this.name = name;
		// Replaces the array set by the field initializer with a new five-element array, so values
		// is never null after this constructor.
		values = new short[5];
	}
	
	// True when AppState.bs is 0, 1 or 2.
	public static boolean hasValidBs() {
		if (AppState.bs != 0 && AppState.bs != 1 && AppState.bs != 2) {
			return false;
		}
		return true;
	}
}
