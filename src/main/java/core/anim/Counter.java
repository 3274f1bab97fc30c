package core.anim;

public final class Counter
{
	public int value;
	private int pending;
	private boolean done = false;
	
	public final void tick()
	{
		if (value == 0)
		{
			// Occasionally start a new cycle with a random negative step
			if (Source.check(50) == 0)
			{
				pending = -Source.rate(2, 4);
				done = true;
			}
		}
		else if (value > 0)
		{
			// Passing zero ends the cycle and settles value at rest.
			done = false;
			pending = 0;
			value = 0;
		}
		
		// A started cycle keeps adding the step, which grows each tick, until value climbs above
		// zero.
		if (done || value != 0)
		{
			value += pending;
		}
		
		pending++;
	}
}
