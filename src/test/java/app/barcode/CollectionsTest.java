/*
 * Robolectric tests of the immutable collections: Store over a backing array and a count, its
 * sub-lists and list iterators, and equality of ImmutableSetBase. They pin down index checks, the
 * null-element rule, read-only mutators, the offset copyInto returns and how nested sub-lists
 * record their range in the root store.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void storeAndSubListsBehaveAsLists() {
        // Only the first 5 slots count, so the trailing null lies outside the list and index 5 is
        // out of bounds.
        Store store = new Store(new Object[] {"a", "b", "c", "d", "e", null}, 5);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), store);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e").hashCode(), store.hashCode());
        assertThrows(IndexOutOfBoundsException.class, () -> store.get(5));
        // A null inside the counted range makes get throw NullPointerException rather than return
        // null.
        assertThrows(NullPointerException.class, () -> new Store(new Object[] {"a", null}, 2).get(1));
        assertThrows(UnsupportedOperationException.class, () -> store.add("f"));

        Object[] target = new Object[8];
        // copyInto writes from the given offset and returns the next free index: 2 + 5 = 7. An
        // empty store returns the offset unchanged.
        assertEquals(7, store.copyInto(target, 2));
        assertArrayEquals(new Object[] {null, null, "a", "b", "c", "d", "e", null}, target);
        assertEquals(3, Store.EMPTY.copyInto(target, 3));

        ImmutableList middle = store.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), middle);
        assertThrows(IndexOutOfBoundsException.class, () -> middle.get(3));
        // Nested offsets add up: middle starts at 1 in store and inner starts at 1 in middle, so
        // inner covers 2 to 4 of the root store.
        ImmutableList inner = middle.subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), inner);
        assertEquals(2, inner.getRootStart());
        assertEquals(4, inner.getRootEnd());
        // Bounds are checked against the sub-list's own size of 3, so end 4 is too far, and a
        // start after the end is rejected too.
        assertThrows(IndexOutOfBoundsException.class, () -> middle.subList(2, 4));
        assertThrows(IndexOutOfBoundsException.class, () -> middle.subList(2, 1));
    }

    @Test
    public void listIteratorsWalkBothWaysWithinBounds() {
        Store store = new Store(new Object[] {"a", "b", "c"}, 3);
        // The iterator starts at the end of sub-list [b, c]. next has nothing, two previous calls
        // walk back to b, and a third fails with previousIndex at -1.
        ListIterator it = store.subList(1, 3).listIterator(2);
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals(-1, it.previousIndex());
        assertThrows(NoSuchElementException.class, it::previous);
        assertEquals("b", it.next());
        assertEquals(1, it.nextIndex());
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        // Index 4 is past the store's size of 3.
        assertThrows(IndexOutOfBoundsException.class, () -> store.listIterator(4));
    }

    @Test
    public void immutableSetsUseSetEquality() {
        List<Object> elements = Arrays.asList("x", null, 3);
        // The anonymous set supplies only iterator and size, so the equals and hashCode checked
        // below are inherited.
        ImmutableSetBase set = new ImmutableSetBase() {
            @Override
            public Iterator iterator() {
                return elements.iterator();
            }

            @Override
            public int size() {
                return elements.size();
            }
        };
        // The same elements, null included, in another order: equal sets with equal hash codes.
        HashSet<Object> same = new HashSet<>(Arrays.asList(3, "x", null));
        assertEquals(set, same);
        assertEquals(same.hashCode(), set.hashCode());
        // A missing or extra element breaks equality, and a List with the same elements is not
        // equal to the set.
        assertNotEquals(set, new HashSet<>(Arrays.asList("x", 3)));
        assertNotEquals(set, new HashSet<>(Arrays.asList("x", 3, 4)));
        assertNotEquals(set, new ArrayList<>(elements));

    }
}
