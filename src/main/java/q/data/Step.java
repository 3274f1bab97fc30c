/*
 * Mutable holder whose constructors fill either a byte step with a count, or a name with a type
 * and extra byte or with a count.
 */
package q.data;

public final class Step {
	
	public byte step, type, extra;
	/**
	 * Stays -1 unless the byte constructor that takes an index sets it.
	 */
	public byte index = -1;
	public int count;
	public String name;
	
	public Step(byte step, int count) {
		this.step=step;
		this.count=count;
	}
	
	public Step(byte step, int count, byte index) {
		this.step=step;
		this.count=count;
		this.index=index;
	}
	
	public Step(String name, byte type, byte extra) {
		this.name=name;
		this.type=type;
		this.extra=extra;
		this.index = -1;
	}
	
	public Step(String name, int count) {
		this.name=name;
		this.count=count;
	}

}
