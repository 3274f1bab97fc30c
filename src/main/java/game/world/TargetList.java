package game.world;

import game.ui.ObjectList;

/**
 * The entities a message is addressed to.
 */
public final class TargetList extends ObjectList {
}
