/*
 * Runs one step of a potion-use animation each time it is called, after first refreshing the
 * potion icon and cutting a square-frame sprite from it. A shared tick counter drives states 0 to
 * 4 in turn: idle loop, a thrown effect toward the center, an opening animation, a glow, and
 * finally applying the potion or showing a popup before returning to idle.
 */
package app.game;

import app.ui.BaseScreen;

public final class PotionIconUpdater extends BaseScreen {

	public final void updatePotionIcons()
	{
		if (currentPotion != null)
		{
			potionIcon = ImageCache.getIcon(currentPotion.iconId);
		}
		if (potionIcon != null
				&& potionIcon.image != null)
		{
			final int poWidth = potionIcon.image.getWidth();
			// The icon image holds square frames stacked vertically
			if (potionIcon.image.getHeight()
						/ 2 >= poWidth)
			{
				potionSprite = new FrameImage(potionIcon.image, poWidth, poWidth);
			}
		}
		tick++;
		if (state == 0)
		{
			// Cycles frames 0 to 5, changing every 4 ticks; for example, tick 23 gives frame 5 and
			// tick 24 gives frame 0.
			frame = tick / 4 % 6;
			return;
		}
		if (state == 1)
		{
			frame = 0;
			if (tick == 5)
			{
				// Variant 0 throws from the player; any other variant throws from the target.
				if (variant == 0)
				{
					EffectManager.add(Effect.create((short) 78, 1, player.x, player.y, centerX - 5, centerY - 5));
				}
				else
				{
					EffectManager.add(Effect.create((short) 78, 2, target.x, target.y, centerX - 5, centerY - 5));
				}
			}
			if (tick == 33)
			{
				state = 2;
				// Starting at -10 delays the opening animation for 10 ticks.
				tick = -10;
				animIndex = 0;
				EffectManager.add(Effect.create((short) 53, 0, centerX, centerY, centerX, centerY));
				phase = 0;
			}
			if (tick >= 100)
			{
				state = 2;
				tick = -10;
				animIndex = 0;
				EffectManager.add(Effect.create((short) 53, 0, centerX, centerY, centerX, centerY));
				phase = 0;
				return;
			}
		}
		else if (state == 2)
		{
			if (tick >= 0)
			{
				animIndex++;
			}
			// Clamps the index so the animation holds on its last frame.
			if (animIndex >= openFrames.length)
			{
				animIndex = openFrames.length - 1;
			}
			if (tick >= 10)
			{
				state = 3;
				tick = -5;
				animIndex = 0;
			}
			if (tick >= 0)
			{
				int previousPhase = phase;
				// The phase advances more often as the tick count grows
				if (tick < 6)
				{
					// Phase steps at ticks 0 and 5, then at ticks 6 and 9.
					if (tick % 5 == 0)
					{
						phase++;
					}
				}
				else if (tick < 16)
				{
					if (tick % 3 == 0)
					{
						phase++;
					}
				}
				else if (tick % 2 == 0)
				{
					phase++;
				}
				if (phase != previousPhase)
				{
					return;
				}
			}
		}
		else if (state == 3)
		{
			// The glow advances every second global game tick and wraps at its frame count.
			if (Game.tickCount % 2 == 0)
			{
				glowFrame++;
			}
			if (BaseScreen.glowAnimation != null
					&& glowFrame >= BaseScreen.glowAnimation.getFrameCount())
			{
				glowFrame = 0;
			}
			if (tick >= 0)
			{
				animIndex++;
			}
			if (animIndex >= shineFrames.length)
			{
				animIndex = shineFrames.length - 1;
			}
			if (tick >= 100)
			{
				state = 4;
				tick = 0;
				return;
			}
		}
		else if (state == 4)
		{
			phase = 0;
			if (tick < 36)
			{
				// Gives frames 0 to 11 over the first 36 ticks.
				frame = tick / 3;
			}
			if (tick == 36)
			{
				GameScreen.refreshNeeded = true;
				// In display mode 1 the effect uses kind 3.
				if (!storeOnly)
				{
					int kind = 1;
					if (Game.displayMode == 1)
					{
						kind = 3;
					}
					spawnEffect((short) 79, kind, centerX + 3, centerY - 15 + 10, centerX + 3, centerY - 15 + 10);
					spawnEffect((short) 77, 0, centerX + 3, centerY - 15 + 10, centerX + 3, centerY - 15 + 10);
					effectApplied = true;
					applyEffect();
				}
				else
				{
					System.out.println(new StringBuilder("potionNhan cat ")
							.append(currentPotion.itemId)
							.append(" icon ")
							.append(currentPotion.iconId)
							.toString());
					spawnEffect((short) 53, 0, centerX + 3, centerY - 15, centerX + 3, centerY - 15);
					showPopup("", centerX + 3, centerY - 15, (byte) 3, potionSprite, 0);
					// Clears the flags so the next use starts fresh.
					storeOnly = false;
					effectApplied = false;
					pending = false;
				}
			}
			if (tick == 100)
			{
				state = 0;
				tick = 0;
			}
		}
	}
}
