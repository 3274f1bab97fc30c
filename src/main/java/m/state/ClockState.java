/*
 * Picks one of two cached entries by state code, and on each tick toggles the current target's
 * blink phase and, for code 103 with subcode 772, steps its position through three values.
 */
package m.state;

import m.game.Clock;

public final class ClockState extends AbstractState {

	public final StateEntry resolve()
	{
		// Codes other than 6 and 111 resolve to null.
		if (code == 6)
			return cache9;
		if (code == 111)
			return cache10;
		return null;
	}

	public final void advance()
	{
		if ((code == 103 || code == 105 || code == 112 || code == 113 || code == 114) && current != null)
		{
			// flip the blink phase every 100 ticks
			if (Clock.ticks % 100 == 0)
			{
				if (current.blinkPhase == 1)
				{
					current.blinkPhase = 0;
				}
				else
				{
					current.blinkPhase = 1;
				}
			}

			if (code == 103 && subCode == 772 && Clock.ticks % 60 == 0)
			{
				// With subCode 772, step 0, 1 and 2 give positions 772, 773 and 774, then repeat
				// every sixty ticks.
				current.setPosition((short) (subCode + step % 3));
				current.frameIndex = 0;
				step++;
			}
		}
	}

	public static void cinitclone()
	{
		current = new TargetState();
	}

	public static void clears()
	{
		cache1 = null;
		cache2 = null;
		cache3 = null;
		cache4 = null;
		cache5 = null;
		cache6 = null;
		cache7 = null;
		cache8 = null;
		cache9 = null;
		cache10 = null;
		current = null;
	}
}
