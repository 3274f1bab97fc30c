package p.core;

public final class Entry extends Base {

    public Entry(short algorithm, String identifier) {
        super((byte)5, algorithm, algorithm, identifier, (byte)0);
        depth = 2;
        index = 1;
        password = identifier;
    }

    public final void add(String string, byte symbolsize, byte ltbfl) {
        Registry.add(new Record(0, string, symbolsize, ltbfl));
    }

    public final void add(Value value, int index, int kid, int order) {
        super.add(value, index, kid, order);
        // Attaches only after the base add returns without throwing.
        attach(value, index, kid);
    }

    public final Resource load() {
        Resource value = null;
        try {
            value = Loader.add(SECOND, Loader.defaultSource, (short)6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when Loader.add throws, so callers must check for null.
        return value;
    }
}
