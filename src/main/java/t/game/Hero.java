/*
 * Drives a companion entity that follows a target entity found by id, animates it from static
 * frame tables picked by its type, and chooses walk destinations near the target. The constructor
 * stores the target id and calls init, which looks up the target and, if it exists, places this
 * entity on it; while no target exists, update repeats the lookup every 100 ticks. Each update
 * moves by dx/dy, advances the animation and calls pickDestination, while draw uses action as the
 * frame row and cuts one frame from a vertical image strip. The tables are shared static state, so
 * init and draw need cinitclone to have run after any call to clears.
 */
package t.game;

import t.Static;
import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Clock;
import t.render.Painter;

public final class Hero
extends Entity {
    /**
     * Each table row is indexed by action and holds frame numbers into the vertical strip, and a
     * repeated number keeps that frame on screen for several entries.
     */
    public static int[][] framesType0;
    private static int[][] framesType2;
    private static int[][] framesType3;
    private static int[][] framesType4;
    public static int[][] framesType21;
    private static int[] idleFramesType0;
    public static int[] idleFramesSpecial;

    static {
        Static.regClass(75);
        // The frame tables are built once at class load, before any instance can read them.
        cinitclone();
    }

    /**
     * targetId is assigned before init because init uses it for the target lookup.
     */
    public Hero(short id, short targetId, short imageId, byte type) {
        this.targetId = targetId;
        this.init(id, imageId, type);
    }

    /**
     * Resets position-independent state, and setting frameWidth to -1 makes the next draw
     * recompute frame size from the image. Behavior stays 5 unless attachToTarget finds the player
     * as the target.
     */
    public final void init(short id, short imageId, byte type) {
        this.id = id;
        this.type = type;
        this.imageId = imageId;
        this.frameHeight = -1;
        this.frameWidth = -1;
        this.behavior = 5;
        // A null result is allowed here, because update keeps retrying the lookup.
        this.target = EntityManager.find(this.targetId, (byte) 0);
        if (this.target != null) {
            this.attachToTarget();
        }
        this.frameIndex = 0;
        this.health = 10;
        this.action = 0;
        this.setSpeed(5, 5);
        this.shadowType = 1;
        this.altitude = 0;
        // Types 0 and 1 use 9-frame strips, 3 and 5 use 6, and 4 uses 3. Type 2, and type 21 with
        // an image other than 55 or 56, break out to the shared frameCount of 5 below.
        switch (this.type) {
            case 0: {
                this.frames = framesType0;
                this.idleFrames = idleFramesType0;
                this.frameCount = 9;
                return;
            }
            case 1: {
                this.frames = Follower.FRAMES;
                this.idleFrames = Follower.FRAMES[0];
                this.frameCount = 9;
                return;
            }
            case 2: {
                this.frames = framesType2;
                this.idleFrames = framesType2[0];
                break;
            }
            case 3:
            case 5: {
                this.frames = framesType3;
                this.idleFrames = framesType3[0];
                this.frameCount = 6;
                this.setSpeed(3, 3);
                this.yOffset = 3;
                this.shadowType = -1;
                this.altitude = 10;
                return;
            }
            case 4: {
                this.frames = framesType4;
                this.idleFrames = framesType4[0];
                this.frameCount = 3;
                this.yOffset = 20;
                this.altitude = 15;
                return;
            }
            case 21: {
                this.setSpeed(6, 6);
                this.frames = framesType21;
                this.idleFrames = framesType21[0];
                // Images 55 and 56 use 7-frame strips and the idle table that alternates frames 5
                // and 6. Image 56 also sets shadowType to 0 instead of 1.
                if (this.imageId != 55 && this.imageId != 56) {
                    break;
                }
                this.frameCount = 7;
                this.idleFrames = idleFramesSpecial;
                if (this.imageId == 56) {
                    this.shadowType = 0;
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
        // Only the cases that break reach this line.
        this.frameCount = 5;
    }

    public final void draw(Painter g) {
        final Entry entry = ImageCache.getOrCreate(this.imageId, ImageCache.slot2, (short) 1000);
        // Types 3 and 5 set shadowType to -1, so they never draw a shadow.
        if (GameCanvas.state != 4 && this.shadowType >= 0) {
            this.drawShadow(g, this.x, -3, this.shadowType);
        }
        if (this.target != null && (GameCanvas.state != 4 || this.target.action != 4)) {
            int row;
            // Every table has five rows, so an action above 4 falls back to row 0.
            if ((row = this.action) > this.frames.length - 1) {
                row = 0;
            }
            // frameIndex is wrapped against the table that will actually be read, so the animation
            // code can keep incrementing it freely.
            if (this.playIdle && this.action == 0) {
                if (this.frameIndex > this.idleFrames.length - 1) {
                    this.frameIndex = 0;
                }
            } else if (this.frameIndex > this.frames[row].length - 1) {
                this.frameIndex = 0;
            }
            if (entry.image != null) {
                // frame size is derived once from the strip image
                if (this.frameWidth < 0) {
                    this.frameHeight = entry.height / this.frameCount;
                    this.frameWidth = entry.width;
                }
                int frame;
                if (this.playIdle && this.action == 0) {
                    frame = this.idleFrames[this.frameIndex];
                } else {
                    frame = this.frames[row][this.frameIndex];
                }
                if (this.action != 4) {
                    // The source y is frame times frameHeight, so frame 3 of a 32-pixel strip
                    // starts at 96. The drawing y is lowered by yOffset and by a tenth of the
                    // target's elevation; for example, elevation 50 lifts the sprite 5 pixels.
                    g.drawRegion(entry.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight,
                            this.facing == 2 ? 2 : 0, this.x,
                            this.y - this.yOffset - this.target.elevation / 10, 33);
                }
            }
        }
    }

    public final void update() {
        // Without a target, the entity does nothing except retry the lookup every 100 ticks. A
        // successful attach returns, so movement starts on the next tick.
        if (this.target == null) {
            if (Clock.ticks % 100 == 0) {
                this.target = EntityManager.find(this.targetId, (byte) 0);
                if (this.target != null) {
                    this.attachToTarget();
                    return;
                }
            }
        } else {
            // The idle choice is only rolled at the start of a standing cycle, and it is set when
            // nextInt(6) returns 0.
            if (this.frameIndex == 0 && this.action == 0) {
                if (RandomUtil.nextInt(6) == 0) {
                    this.playIdle = true;
                } else {
                    this.playIdle = false;
                }
            }
            this.x += this.dx;
            this.y += this.dy;
            this.updatePosition(true);
            this.animate();
            // The route is built lazily, once, after the target is known.
            if (this.route == null) {
                this.buildRoute();
            }
            // An idle hero picks a destination every tick. A walking hero picks again only once it
            // is within 24 of its current destination.
            if (this.action == 0) {
                this.pickDestination();
            } else if (this.action == 1
                    && EntityManager.distance(this.x, this.y, this.destX, this.destY) <= 24) {
                this.pickDestination();
            }
            if (this.action != 0 && this.playIdle) {
                this.playIdle = false;
            }
        }
    }

    private void pickDestination() {
        // Nothing is chosen unless the target's controlMode is 0.
        if (this.target.controlMode == 0) {
            if (GameCanvas.state == 4) {
                // In state 4, the hero is placed 30 pixels to one side of the partner, chosen by
                // the partner's facing, and one pixel lower. Its destination is set to that spot
                // so it does not walk, and walking is reset to standing.
                if (this.target.partner != null) {
                    if (this.target.partner.facing == 0) {
                        this.x = this.target.partner.x + 30;
                    } else {
                        this.x = this.target.partner.x - 30;
                    }
                    this.y = this.target.partner.y + 1;
                    this.followDelay = 5;
                    this.destX = this.x;
                    this.destY = this.y;
                    this.facing = this.target.partner.facing;
                }
                if (this.action == 1) {
                    this.action = 0;
                    return;
                }
            } else {
                boolean speedSet = false;
                final int distance = EntityManager.distance(this.x, this.y, this.target.x, this.target.y);
                final int roll = RandomUtil.nextInt(100);
                // The speed tiers are checked from farthest to nearest. For example, distance 300
                // gives speed 12, 200 gives 8, and 120 gives baseSpeed. At distance 60, a roll
                // below 25 gives baseSpeed, but at distance 40 only a roll below 2 does. If no
                // tier matches, the destination stays unchanged.
                if (distance > 250) {
                    this.setSpeed(12, 12);
                    speedSet = true;
                }
                if (!speedSet && distance > 150) {
                    this.setSpeed(8, 8);
                    speedSet = true;
                }
                if (!speedSet && distance > 100) {
                    this.setSpeed(this.baseSpeed, this.baseSpeed);
                    speedSet = true;
                }
                if (!speedSet && roll < 2) {
                    this.setSpeed(this.baseSpeed, this.baseSpeed);
                    speedSet = true;
                }
                if (!speedSet && distance > 48 && roll < 25) {
                    this.setSpeed(this.baseSpeed, this.baseSpeed);
                    speedSet = true;
                }
                int attempts = 0;
                if (speedSet) {
                    int nextX;
                    int nextY;
                    int tile;
                    // retry until the tile is walkable (0 or 2), at most 10 tries
                    do {
                        attempts++;
                        nextX = this.target.x + RandomUtil.range(12, 48);
                        nextY = this.target.y + RandomUtil.range(12, 24);
                        // While walking, the random y is replaced by 12 above the target for
                        // attempts 1 to 4 and by 12 below it for attempts 5 to 10.
                        if (this.action == 1) {
                            if (attempts < 5) {
                                nextY = this.target.y - 12;
                            } else {
                                nextY = this.target.y + 12;
                            }
                        }
                    } while ((tile = World.map.tileAt(nextX, nextY)) != 0 && tile != 2 && attempts < 10);
                    // If all ten attempts hit other tiles, the tenth candidate is used anyway.
                    this.destX = nextX;
                    this.destY = nextY;
                }
            }
        }
    }

    private void attachToTarget() {
        this.x = this.target.x;
        // altitude is 0, 10 or 15 depending on type, so flying types start raised above the
        // target.
        this.y = this.target.y - this.altitude;
        this.destX = this.target.x;
        this.destY = this.target.y - this.altitude;
        // Marks the target as followed, and the player as target switches behavior from 5 to 0.
        this.target.hasFollower = true;
        if (this.target == Game.player) {
            this.behavior = 0;
        }
    }

    public final void startAttack() {
        // Ignored while already in action 2 or 4, so a running attack is not restarted from frame
        // 0.
        if (this.action != 2 && this.action != 4) {
            this.action = 2;
            this.frameIndex = 0;
        }
    }

    public static void cinitclone() {
        framesType0 = new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 }, { 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6 }, { 7, 7, 7, 7, 7, 8, 8, 8 }, { 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 }, { 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 } };
        framesType2 = new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 }, { 1, 1, 1, 2, 2, 2, 1, 1, 1, 3, 3, 3 }, { 1, 1, 4, 4, 4, 4, 4, 4 }, { 1, 1, 1, 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1, 1, 1, 1 } };
        framesType3 = new int[][] { { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1 }, { 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2, 1, 1, 1 } };
        framesType4 = new int[][] { { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 } };
        framesType21 = new int[][] { { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 }, { 2, 2, 3, 3, 4, 4 }, { 2, 2, 3, 3, 4, 4 }, { 2, 2, 3, 3, 4, 4 }, { 2, 2, 3, 3, 4, 4 } };
        idleFramesType0 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 2, 2, 2 };
        idleFramesSpecial = new int[] { 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6 };
    }

    /**
     * After this, init and draw for the types that use these tables need cinitclone to run again
     * first.
     */
    public static void clears() {
        framesType0 = null;
        framesType2 = null;
        framesType3 = null;
        framesType4 = null;
        framesType21 = null;
        idleFramesType0 = null;
        idleFramesSpecial = null;
    }
}
