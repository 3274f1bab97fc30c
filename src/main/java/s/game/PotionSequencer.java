/*
 * Drives a potion reveal animation as a state machine that is stepped once per update call. State
 * 0 loops idle frames, state 1 launches a side-dependent effect and then a burst, states 2 and 3
 * step through the shake and open frame tables, and state 4 plays the final frames and hands out
 * the result. Each call first refreshes the icon and frame sheet, then increments tick.
 * Transitions reset tick, often to a negative value that delays step.
 */
package s.game;

import s.render.ImageCache;
import s.ui.GameCanvas;
import s.ui.SpriteSheet;

public final class PotionSequencer
    extends GameScreen {

    // Advances the potion animation by one tick and moves through its states.
    public final void update() {
        if (potion != null) {
            icon = ImageCache.load(potion.iconId, ImageCache.defaultSource, (short) 4500);
        }
        if (icon != null && icon.image != null) {
            int width = icon.image.getWidth();
            // A sheet at least twice as tall as wide is split into square frames.
            if (icon.image.getHeight() / 2 >= width) {
                // For example, a 32x192 sheet yields 32x32 frames, while a 32x48 sheet fails the
                // test (24 < 32) and the earlier frames are kept.
                frames = new SpriteSheet(icon, width, width);
            }
        }
        tick++;
        if (state == 0) {
            // Loops frames 0 to 5 and holds each for 4 ticks, so tick 9 gives 9/4 = 2 and tick 24
            // wraps to 0.
            frameIndex = tick / 4 % 6;
            return;
        }
        if (state == 1) {
            frameIndex = 0;
            // At tick 5 the effect starts from the left or right anchor chosen by side and aims 5
            // pixels left of and above x, y.
            if (tick == 5) {
                if (side == 0) {
                    EffectLayer.add(Effect.create((short) 78, 1, Anchor.leftX, Anchor.leftY, x - 5, y - 5));
                } else {
                    EffectLayer.add(Effect.create((short) 78, 2, Anchor.rightX, Anchor.rightY, x - 5, y - 5));
                }
            }
            if (tick == 33) {
                state = 2;
                // A tick of -10 gives a ten-tick pause before state 2 starts advancing step.
                tick = -10;
                step = 0;
                EffectLayer.add(Effect.create((short) 53, 0, x, y, x, y));
                shakeCount = 0;
            }
            // Makes the same transition as tick 33, but fires when tick is already past 33 while
            // in this state.
            if (tick >= 100) {
                state = 2;
                tick = -10;
                step = 0;
                EffectLayer.add(Effect.create((short) 53, 0, x, y, x, y));
                shakeCount = 0;
                return;
            }
        } else if (state == 2) {
            if (tick >= 0) {
                step++;
            }
            // Keeps step a valid index into shakeFrames by holding it on the last frame.
            if (step >= shakeFrames.length) {
                step = shakeFrames.length - 1;
            }
            if (tick >= 10) {
                state = 3;
                // Enters state 3 with a five-tick pause before step moves.
                tick = -5;
                step = 0;
            }
            if (tick >= 0) {
                int i = shakeCount;
                // The shake gets faster as the ticks go on.
                if (tick < 6) {
                    if (tick % 5 == 0) {
                        shakeCount++;
                    }
                } else if (tick < 16) {
                    if (tick % 3 == 0) {
                        shakeCount++;
                    }
                } else if (tick % 2 == 0) {
                    shakeCount++;
                }
                if (shakeCount != i) {
                    return;
                }
            }
        } else if (state == 3) {
            // glowIndex advances every other game tick and wraps to 0 at the end of glowEffects;
            // when the list is null it does not wrap.
            if (GameCanvas.gameTick % 2 == 0) {
                glowIndex++;
            }
            if (GameScreen.glowEffects != null && glowIndex >= GameScreen.glowEffects.size()) {
                glowIndex = 0;
            }
            if (tick >= 0) {
                step++;
            }
            if (step >= openFrames.length) {
                step = openFrames.length - 1;
            }
            if (tick >= 100) {
                state = 4;
                tick = 0;
                return;
            }
        } else if (state == 4) {
            shakeCount = 0;
            if (tick < 36) {
                // Plays frames 0 to 11 at three ticks each, so tick 35 gives 11.
                frameIndex = tick / 3;
            }
            if (tick == 36) {
                // The normal path spawns effects above x, y and applies the result, while store
                // mode spawns a burst and icon effect, then clears its flags and deactivates.
                GameState.animationDone = true;
                if (!storeMode) {
                    int i = 1;
                    // The effect argument is 3 at zoom level 1 and 1 otherwise.
                    if (GameCanvas.zoomLevel == 1) {
                        i = 3;
                    }
                    spawnEffect((short) 79, i, x + 3, y - 15 + 10, x + 3, y - 15 + 10);
                    spawnEffect((short) 77, 0, x + 3, y - 15 + 10, x + 3, y - 15 + 10);
                    succeeded = true;
                    applyResult();
                } else {
                    System.out.println(new StringBuilder("potionNhan cat ")
                        .append(potion.id)
                        .append(" icon ")
                        .append(potion.iconId)
                        .toString());
                    spawnEffect((short) 53, 0, x + 3, y - 15, x + 3, y - 15);
                    spawnIconEffect("", x + 3, y - 15, (byte) 3, frames, 0);
                    storeMode = false;
                    succeeded = false;
                    active = false;
                }
            }
            // Tick 100 returns the sequence to the idle loop of state 0.
            if (tick == 100) {
                state = 0;
                tick = 0;
            }
        }
    }

}
