/*
 * Robolectric tests of small helpers: TLS name parsing, lists that map each element through a
 * function, making a serializer nullable, and WorkThreadFactory naming. Each test checks the
 * normal results and the input the helper rejects, such as a lower-case TLS name, writes through a
 * mapped-list iterator or a null task.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.contacts2.AsyncResults;
import app.contacts2.RandomAccessMappedList;
import app.contacts2.SequentialMappedList;
import app.contacts2.TlsVersions;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.ListIterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import network.TlsProtocolVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import work.thread.WorkThreadFactory;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Test
    public void tlsVersionsMapExactNamesAndLogUnknownOnes() {
        assertEquals(TlsProtocolVersion.TLS_1_2, TlsVersions.parseTlsVersion("TLSv1.2"));
        assertEquals(TlsProtocolVersion.SSL_3_0, TlsVersions.parseTlsVersion("SSLv3"));
        // Matching is case-sensitive: the lower-case spelling gives null and, as the next line
        // checks, a log line quoting the input.
        assertNull(TlsVersions.parseTlsVersion("tlsv1.2"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Unexpected TLS version: tlsv1.2")));
    }

    @Test
    public void transformedListsIterateBothWaysThroughTheFunction() {
        SequentialMappedList sequential = new SequentialMappedList(new LinkedList<>(Arrays.asList(1, 2, 3)), v -> (Integer) v * 10);
        // Starting at index 1, the iterator yields 2 mapped to 20, then 30. Stepping back returns
        // 30 again and leaves previousIndex at 1.
        ListIterator it = sequential.listIterator(1);
        assertEquals(1, it.nextIndex());
        assertEquals(20, it.next());
        assertEquals(30, it.next());
        assertFalse(it.hasNext());
        assertEquals(30, it.previous());
        assertEquals(1, it.previousIndex());
        // set here and add on the random-access iterator below both throw, so neither view can be
        // written through its iterator.
        assertThrows(UnsupportedOperationException.class, () -> it.set(5));

        RandomAccessMappedList random = new RandomAccessMappedList(Arrays.asList("a", "b"), v -> v + "!");
        // The view equals a plain list of the mapped values.
        assertEquals(Arrays.asList("a!", "b!"), random);
        ListIterator back = random.listIterator(2);
        assertEquals("b!", back.previous());
        assertThrows(UnsupportedOperationException.class, () -> back.add("c"));
    }

    @Test
    public void serializersAreMadeNullableOnlyOnce() {
        KSerializer plain = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        KSerializer nullable = AsyncResults.wrapIfNeeded(plain);
        assertTrue(nullable.getDescriptor().isNullable());
        // Wrapping a serializer that is already nullable returns the same instance, so repeated
        // calls don't stack wrappers.
        assertSame(nullable, AsyncResults.wrapIfNeeded(nullable));
    }

    @Test
    public void threadFactoriesNameTheirThreads() {
        Runnable task = () -> { };
        Thread fixed = new WorkThreadFactory("worker", true).newThread(task);
        assertEquals("worker", fixed.getName());
        assertTrue(fixed.isDaemon());
        // The one-argument constructor counts threads from 1: WM.task-N with true and
        // androidx.work-N with false. With true, the threads are also daemons.
        WorkThreadFactory numbered = new WorkThreadFactory(true);
        Thread first = numbered.newThread(task);
        assertEquals("WM.task-1", first.getName());
        assertTrue(first.isDaemon());
        assertEquals("WM.task-2", numbered.newThread(task).getName());
        assertEquals("androidx.work-1", new WorkThreadFactory(false).newThread(task).getName());
        // A null task is rejected with NullPointerException instead of producing a thread.
        assertThrows(NullPointerException.class, () -> new WorkThreadFactory(false).newThread(null));
    }
}
