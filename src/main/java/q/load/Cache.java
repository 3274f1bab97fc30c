package q.load;

import q.game.SpriteCache;

/**
 * The image cache as the loading screen sees it.
 */
public final class Cache {
	private static final Cache instance = new Cache();

	public static Cache get() {
		return instance;
	}

	/** Drops every cached image. */
	public final void clear() {
		// Dropped images load again from file on their next request.
		SpriteCache.source.clear();
	}
}
