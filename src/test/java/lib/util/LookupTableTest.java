package lib.util;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class LookupTableTest {
    @Test
    public void tablesWithTheSameEntriesAreEqualAndFoundInACollection() {
        LookupTable a = new LookupTable();
        LookupTable b = new LookupTable();
        a.store("gold", new Integer(5));
        b.store("gold", new Integer(5));
        assertEquals(a, a);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        Vector tables = new Vector();
        tables.addElement(a);
        // Vector.removeElement compares with equals, so the equal table b removes a.
        assertTrue(tables.removeElement(b));
        b.store("gold", new Integer(6));
        // Equality follows the stored values, so a changed value makes the tables unequal.
        assertFalse(a.equals(b));
    }
}
