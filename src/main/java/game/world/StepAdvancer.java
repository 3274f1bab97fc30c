/*
 * Drives an entity's idle behaviour on each call: now and then it heads for a random shared
 * waypoint; otherwise it counts idle ticks and, past 80, stops in place and speaks its next phrase
 * to one nearby type-1 entity.
 */
package game.world;

import game.data.Config;

public class StepAdvancer extends Entity {
    public void advance() {
        // now and then wander off to a random waypoint
        if ((Game.tickCount
                + tickOffset) % 75 == 0
                && RandomUtil.nextInt(3)
                == 0 && step != 2 && anchor != null) {
            // Reached only when tickCount plus tickOffset is a multiple of 75 and a one-in-three
            // roll succeeds. For example, tickCount 148 with offset 2 qualifies. The return also
            // skips the idle counter.
            int i = RandomUtil.nextInt(Entity.waypoints.length);
            targetX = Entity.waypoints[i][0];
            targetY =
                    Entity.waypoints[i][1];
            return;
        }
        idleTicks++;
        if (idleTicks > 80 && phrases != null) {
            // The reset and stop happen even if no listener is found, so the next try waits
            // another 81 ticks.
            idleTicks = 0;
            targetX =
                    x;
            targetY = y;
            TargetList targets = new TargetList();
            // speak the next phrase to the first nearby entity of type 1
            for (int i = 0; i < World.entities.size(); i++) {
                Entity item = (Entity)World
                        .entities
                        .get(i);
                if (Entity.distance(x, y, item
                            .x, item.y) < Config.interactRange && item.type == 1) {
                    Target target;
                    (target = new Target(item.id, item.type)).setOffset(item.width / 10, item.height - item.width / 10, 0);
                    targets.add(target);
                    send(new Message(
                            (short) -1, phrases[phraseIndex]), targets);
                    phraseIndex++;
                    // Wraps after the last phrase, so the phrases repeat in order.
                    if (phraseIndex >= phrases.length) {
                        phraseIndex = 0;
                    }
                    return;
                }
            }
        }
    }
}
