/*
 * Tests entries through anonymous NamedEntry leaves that return fixed values. It checks that
 * nested EntryGroups sum recursively, that add sets the child's parent, that toString gives the
 * name, and that a null name fails with a message naming it.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedEntryTest {
    static NamedEntry leaf(String name, long value) {
        return new NamedEntry(name, true) {
            @Override
            public long getValue() {
                return value;
            }
        };
    }

    @Test
    public void groupSumsItsChildren() {
        EntryGroup trips = new EntryGroup("trips", true);
        NamedEntry day = leaf("day", 3);
        trips.add(day);
        trips.add(leaf("night", 4));
        EntryGroup all = new EntryGroup("all", false);
        all.add(trips);
        all.add(leaf("other", 10));
        // Trips sums 3 + 4 = 7, and adding 10 gives 17. The all group is built inactive, yet it
        // still sums, because EntryGroup.getValue reads no active flag.
        assertEquals(17, all.getValue());
        assertSame(trips, day.parent);
        assertEquals("trips", trips.toString());
    }

    @Test
    public void nullNameThrows() {
        // The leaf helper passes the name straight to NamedEntry's constructor, so the exception
        // comes from there.
        NullPointerException e = assertThrows(NullPointerException.class, () -> leaf(null, 1));
        assertTrue(e.getMessage().contains("name"));
    }
}
