/*
 * Groups public integer fields and a names array on top of OptionBase.
 */
package n.util;

public class Options extends OptionBase
{
	public int index;
	public int position;
	public int offset;
	public int length;
	
	public int mode;
	public String[] names;
	
	public void process(int value)
	{
	}
}
