package game.core;

import game.ui.ObjectList;

/**
 * The options an item template offers (Option).
 */
public final class OptionList extends ObjectList {
}
