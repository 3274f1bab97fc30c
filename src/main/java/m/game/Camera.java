package m.game;

import m.common.Coordinate;

/**
 * The camera: the map position shown at the top-left of the screen.
 */
public final class Camera {
	public static final Coordinate position = new Coordinate(0, 0, 0);
}
