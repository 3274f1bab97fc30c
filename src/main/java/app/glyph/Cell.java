/*
 * Holds a cell's kind and its column, row and depth indices, plus a visibility flag that starts
 * false.
 */
package app.glyph;

public final class Cell {

    public byte kind;
    public short columnIndex;
    public short rowIndex;
    public short depthIndex;
    public boolean visible = false;

    public Cell(byte type, short col, short row, short depth) {
        this.kind = type;
        this.columnIndex = col;
        this.rowIndex = row;
        this.depthIndex = depth;
    }
}
