/*
 * Holds a byte buffer with its source and a mark that starts at -1.
 */
package app.stream;

import app.scanner.Source;

public final class Chunk {
    public byte[] buffer;
    public long mark = -1L;
    public Source source;
}
