/*
 * Drives a companion creature that stays near an owner entity looked up by ownerId. The
 * constructor stores the owner key and calls init, which finds the owner and picks the animation
 * tables, frame count, speed and height settings for the kind. Each tick moves by the current
 * speed, picks target points around the owner through chooseMove, and retries the owner lookup
 * while the owner is missing. paint turns the current step and frame into a row of a vertically
 * stacked sprite sheet. The static tables are built in the static block, and after clears they
 * must be rebuilt with cinitclone before instances are initialised or painted again.
 */
package game.main;

import game.Static;
import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.GameGraphics;
import game.world.Entity;
import game.world.Game;
import game.world.Player;
import game.world.RandomUtil;
import game.world.World;

public final class Decoder extends Creature {
    /**
     * Rows are indexed by step; each row is a sequence of sheet frame indexes that frame walks
     * through.
     */
    public static int[][] type0Animations;
    private static int[][] type2Animations;
    private static int[][] type3Animations;
    private static int[][] type4Animations;
    public static int[][] type21Animations;
    /**
     * Used instead of the step 0 row when altIdle is set, for kind 0 only; other kinds reuse their
     * step 0 row.
     */
    private static int[] type0IdleFrames;
    public static int[] type21IdleFrames;

    static {
        Static.regClass(75);
        cinitclone();
    }

    /**
     * ownerId must be set before init, because init looks the owner up by it.
     */
    public Decoder(short id, short ownerKey, short sprite, byte kind) {
        ownerId = ownerKey;
        init(id, sprite, kind);
    }

    public final void init(short id, short sprite, byte kind) {
        objectId = id;
        type = kind;
        spriteId = sprite;
        frameHeight = -1;
        frameWidth = -1;
        // Default faction, which attachToOwner replaces with 0 when the owner is the current
        // player.
        faction = 5;
        owner = Entity.find(ownerId, (byte) 0);
        if (owner != null) {
            attachToOwner();
        }
        frame = 0;
        delay = 10;
        this.step = 0;
        setSpeed(5, 5);
        shadowSize = 1;
        heightOffset = 0;
        switch (type) {
            case 0:
                animations = type0Animations;
                idleFrames = type0IdleFrames;
                frameCount = 9;
                return;
            case 1:
                // Borrows Familiar's tables, so Familiar's static data must already be built.
                animations = Familiar.animations;
                idleFrames = Familiar.animations[0];
                frameCount = 9;
                return;
            case 2:
                animations = type2Animations;
                idleFrames = type2Animations[0];
                break;
            case 3:
            case 5:
                animations = type3Animations;
                idleFrames = type3Animations[0];
                frameCount = 6;
                setSpeed(3, 3);
                elevation = 3;
                shadowSize = -1;
                heightOffset = 10;
                return;
            case 4:
                animations = type4Animations;
                idleFrames = type4Animations[0];
                frameCount = 3;
                elevation = 20;
                heightOffset = 15;
                return;
            case 21:
                setSpeed(6, 6);
                animations = type21Animations;
                idleFrames = type21Animations[0];
                // Sprites 55 and 56 use seven sheet frames and the longer idle sequence; 56 also
                // sets shadowSize to 0. Other sprites fall through to five frames.
                if (spriteId != 55 && spriteId != 56) {
                    break;
                }
                frameCount = 7;
                idleFrames = type21IdleFrames;
                if (spriteId == 56) {
                    shadowSize = 0;
                    return;
                }
                return;
            default:
                return;
        }
        // Reached only by kind 2 and by kind 21 with a sprite other than 55 or 56; the other
        // listed kinds return with their own frame count, and unlisted kinds keep whatever was set
        // before.
        frameCount = 5;
    }

    public final void paint(GameGraphics g) {
        ImageHolder sprite = ResourceLoader.load(spriteId, ResourceLoader.defaultPack, (short) 1000);
        if (Game.state != 4 && shadowSize >= 0) {
            drawShadow(g, x, -3, shadowSize);
        }
        if (owner != null && (Game.state != 4 || owner.step != 4)) {
            int anim;
            // A step with no row of its own is drawn with row 0, so out-of-range steps never index
            // past the table.
            if ((anim = this.step) > animations.length - 1) {
                anim = 0;
            }
            if (altIdle && this.step == 0) {
                // frame is wrapped back to 0 against whichever sequence will actually be read,
                // idle or animation row.
                if (frame > idleFrames.length - 1) {
                    frame = 0;
                }
            } else if (frame > animations[anim].length - 1) {
                frame = 0;
            }
            if (sprite.image != null) {
                // Frames are stacked vertically in the sheet.
                if (frameWidth < 0) {
                    // Worked once per instance, because frameWidth stays negative until this runs.
                    // Example: a 180 px tall sheet with frameCount 9 gives 20 px frames, so frame
                    // index 3 is read from source y 60.
                    frameHeight = sprite.image.image.getHeight() / frameCount;
                    frameWidth = sprite.image.image.getWidth();
                }
                int frameIndex;
                if (altIdle && this.step == 0) {
                    frameIndex = idleFrames[frame];
                } else {
                    frameIndex = animations[anim][frame];
                }
                // Step 4 draws nothing. The sprite is lifted by elevation plus a tenth of the
                // owner's height, so an owner height of 150 raises it a further 15 px.
                if (this.step != 4) {
                    // Anchor 33: horizontally centred, bottom.
                    g.drawRegion(sprite.image, 0, frameIndex * frameHeight, frameWidth, frameHeight,
                            direction == 2 ? 2 : 0, x, y - elevation - owner.height / 10, 33);
                }
            }
        }
    }

    public final void tick() {
        if (owner == null) {
            // Retry finding the owner every 100 ticks.
            if (Game.tickCount % 100 == 0) {
                // On success attachToOwner snaps the position, and the rest of this tick is
                // skipped.
                owner = Entity.find(ownerId, (byte) 0);
                if (owner != null) {
                    attachToOwner();
                    return;
                }
            }
        } else {
            // altIdle is rerolled only at the start of an idle cycle, with a one in six chance, so
            // an idle sequence is never switched mid-play.
            if (frame == 0 && step == 0) {
                if (RandomUtil.nextInt(6) == 0) {
                    altIdle = true;
                } else {
                    altIdle = false;
                }
            }
            x += speedX;
            y += speedY;
            updatePosition(true);
            updateAnimation();
            if (target == null) {
                findTarget();
            }
            if (step == 0) {
                chooseMove();
            } else if (step == 1 && Entity.distance(x, y, targetX, targetY) <= 24) {
                chooseMove();
            }
            // The alternate idle sequence belongs to step 0 only.
            if (step != 0 && altIdle) {
                altIdle = false;
            }
        }
    }

    private void chooseMove() {
        // Any owner mode other than 0 leaves the targets unchanged.
        if (owner.mode == 0) {
            if (Game.state == 4) {
                // Stand beside the owner's focus, facing the same way.
                if (owner.focus != null) {
                    if (owner.focus.direction == 0) {
                        x = owner.focus.x + 30;
                    } else {
                        x = owner.focus.x - 30;
                    }
                    // restTime and a target equal to the new position keep the creature standing
                    // there; with no focus nothing is moved, but step 1 is still reset.
                    y = owner.focus.y + 1;
                    restTime = 5;
                    targetX = x;
                    targetY = y;
                    direction = owner.focus.direction;
                }
                if (step == 1) {
                    step = 0;
                    return;
                }
            } else {
                int moving = 0;
                int distance = Entity.distance(x, y, owner.x, owner.y);
                int roll = RandomUtil.nextInt(100);
                // Speed up when far from the owner, otherwise wander now and then.
                if (distance > 250) {
                    setSpeed(12, 12);
                    moving = 1;
                }
                // The checks run in order and the first match wins: a distance of 200 gives speed
                // 8, while a distance of 60 moves at baseSpeed only if roll is below 25.
                if (moving == 0 && distance > 150) {
                    setSpeed(8, 8);
                    moving = 1;
                }
                if (moving == 0 && distance > 100) {
                    setSpeed(baseSpeed, baseSpeed);
                    moving = 1;
                }
                if (moving == 0 && roll < 2) {
                    setSpeed(baseSpeed, baseSpeed);
                    moving = 1;
                }
                if (moving == 0 && distance > 48 && roll < 25) {
                    setSpeed(baseSpeed, baseSpeed);
                    moving = 1;
                }
                int attempts = 0;
                if (moving != 0) {
                    int nextX;
                    int nextY;
                    int tile;
                    // Each attempt picks a point right of and below the owner; while step is 1 the
                    // vertical offset is fixed at 12 above the owner for attempts 1 to 4 and 12
                    // below from attempt 5 on.
                    do {
                        attempts++;
                        nextX = owner.x + RandomUtil.between(12, 48);
                        nextY = owner.y + RandomUtil.between(12, 24);
                        if (step == 1) {
                            if (attempts < 5) {
                                nextY = owner.y - 12;
                            } else {
                                nextY = owner.y + 12;
                            }
                        }
                    } while ((tile = World.map.tileAt(nextX, nextY)) != 0 && tile != 2 && attempts < 10);
                    // After 10 attempts the last candidate is used even if its tile is neither 0
                    // nor 2.
                    targetX = nextX;
                    targetY = nextY;
                    return;
                }
            }
        }
    }

    private void attachToOwner() {
        x = owner.x;
        // heightOffset lifts raised kinds above the owner's position; it is 0 for most kinds.
        y = owner.y - heightOffset;
        targetX = owner.x;
        targetY = owner.y - heightOffset;
        owner.hasCompanion = true;
        if (owner == Player.current) {
            faction = 0;
        }
    }

    public final void startReaction() {
        // Steps 2 and 4 are not restarted, so repeated calls while reacting keep the current
        // sequence.
        if (step != 2 && step != 4) {
            step = 2;
            frame = 0;
        }
    }

    public static void cinitclone() {
        // Every row index matches a step value used by paint; entries must stay below the frame
        // count init gives the kind, or the source rectangle runs off the sheet.
        type0Animations = new int[][]{{0,
                0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1}, {3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6}, {7, 7, 7, 7, 7, 8, 8, 8},
                {2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, {2, 2, 2, 2, 2, 2, 2, 2, 2, 2}};
        type2Animations = new int[][]{{0,
                0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1}, {1, 1, 1, 2, 2, 2, 1, 1, 1, 3, 3, 3}, {1, 1, 4, 4, 4, 4, 4, 4},
                {1, 1, 1, 1, 1, 1, 1, 1}, {1, 1, 1, 1, 1, 1, 1, 1}};
        type3Animations = new int[][]{{0,
                0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1},
                {3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1},
                {0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1}};
        type4Animations = new int[][]{{0,
                0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2}, {0, 0, 0, 1, 1, 1, 2, 2, 2},
                {0, 0, 0, 1, 1, 1, 2, 2, 2}, {0, 0, 0, 1, 1, 1, 2, 2, 2}, {0, 0, 0, 1, 1, 1, 2, 2, 2}};
        type21Animations = new int[][]{{0,
                0, 0, 0, 0, 1, 1, 1, 1, 1}, {2, 2, 3, 3, 4, 4}, {2, 2, 3, 3, 4, 4}, {2, 2, 3, 3, 4, 4},
                {2, 2, 3, 3, 4, 4}};
        type0IdleFrames = new int[]{0,
                0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 2, 2, 2};
        type21IdleFrames = new int[]{5,
                5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6};
    }

    public static void clears() {
        // After this, kinds 2 to 4 and 21 throw in init when it reads row 0, and kind 0 fails in
        // paint, until cinitclone runs again.
        type0Animations = null;
        type2Animations = null;
        type3Animations = null;
        type4Animations = null;
        type21Animations = null;
        type0IdleFrames = null;
        type21IdleFrames = null;
    }
}
