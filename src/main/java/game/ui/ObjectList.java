package game.ui;

import java.util.Vector;

/**
 * A list of objects.
 */
public class ObjectList extends Vector {
}
