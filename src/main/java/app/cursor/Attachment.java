package app.cursor;

/**
 * What a cursor carries along: the id of the thing attached.
 */
public final class Attachment {
	public int id;
}
