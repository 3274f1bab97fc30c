package q.net;

public final class Entry {
    public short first, second, third;
    public byte tag;
    public byte mode = 0;

    // arguments arrive in the order second, third, first
    public Entry(int second, int third, int first) {
        // Narrowing casts keep only the low 16 bits, so 40000 is stored as -25536.
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
    }
}
