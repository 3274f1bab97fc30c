package core.anim;

public final class Counter
{
	public int value;
	private int step;
	private boolean running = false;
	
	public final void tick()
	{
		if (value == 0)
		{
			// Occasionally start a new cycle with a random negative step
			if (Source.next(50) == 0)
			{
				step = -Source.between(2, 4);
				running = true;
			}
		}
		else if (value > 0)
		{
			// Passing zero ends the cycle and settles value at rest.
			running = false;
			step = 0;
			value = 0;
		}
		
		// A started cycle keeps adding the step, which grows each tick, until value climbs above
		// zero.
		if (running || value != 0)
		{
			value += step;
		}
		
		step++;
	}
}
