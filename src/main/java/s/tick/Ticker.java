package s.tick;

public final class Ticker
{
	public int count;
	
	private int offset;
	
	private boolean ready = false;
	
	// While idle, occasionally starts a swing with a growing step; resets once count turns positive.
	public final void step()
	{
		if (count == 0)
		{
			if (Chance.probe(50) == 0)
			{
				offset = -Chance.compute(2, 4);
				ready = true;
			}
		}
		else if (count > 0)
		{
			// The trailing increment leaves offset 1; the next swing overwrites it.
			ready = false;
			offset = 0;
			count = 0;
		}
		// Add before incrementing: offset -3 gives count -3, -5, -6, -6, -5, then climbing until
		// positive.
		if (ready || (count != 0))
			count += offset;
		offset++;
	}
}
