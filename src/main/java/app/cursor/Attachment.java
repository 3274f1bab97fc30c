package app.cursor;

/**
 * What a cursor carries along.
 */
public final class Attachment {
}
