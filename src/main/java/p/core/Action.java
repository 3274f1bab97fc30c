/*
 * Defines an Action node, a Base subclass built with kind byte 5, that sends text records to the
 * shared Registry, links added values after the base class stores them, and loads a Resource from
 * ResourceCache using the inherited second field.
 */
package p.core;

import p.levels.Resource;
import p.levels.ResourceCache;
import p.registry.Registry;

public final class Action extends Base {

    public Action(short algorithm, String identifier) {
        super((byte)5, algorithm, algorithm, identifier, (byte)0);
        depth = 2;
        index = 1;
        password = identifier;
    }

    public final void add(String text, byte size, byte flags) {
        Registry.add(new Record(0, text, size, flags));
    }

    public final void add(Value value, int index, int kid, int order) {
        // The base class stores the value first, and attach then links it using the same index and
        // kid.
        super.add(value, index, kid, order);
        attach(value, index, kid);
    }

    public final Resource load() {
        Resource value = null;
        try {
            // The lookup uses the default pool.
            value = ResourceCache.lookup(second, ResourceCache.defaultPool, (short)6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the lookup throws, so callers must check for null.
        return value;
    }
}
