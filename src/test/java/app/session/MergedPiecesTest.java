/*
 * Drives several suspend blocks and factories of the session package to completion under
 * Robolectric, and checks their results or side effects. The run helper passes either the given
 * receiver or the coroutine scope as the block's first argument. That one call shape serves
 * preference edits, Android lookups, connection building and copy loops. DataProvider answers the
 * content-URI lookup. The upload helper wires SuspendTask to a stub HttpURLConnection whose output
 * stream captures the body. The preference, downloader, copy, upload and serializer tests build
 * their own objects, so they share no fixtures.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.transfer.ProgressState;
import app.transfer.TaskSource;
import app.transfer.TaskStatus;
import app.transfer.TransferTask;
import app.transfer.UploadWorker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r0.MutablePreferences;
import r0.PreferencesKey;

@RunWith(RobolectricTestRunner.class)
public class MergedPiecesTest {
    /**
     * Minimal provider registered under the "files" authority. Only query has behaviour; the other
     * operations return null or zero, so the lookup sees either one row or none.
     */
    public static class DataProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns come from the caller's projection, so whatever single column
            // the lookup asks for is the one filled by the row below.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only a URI whose last segment is "1" gets a row. Any other id yields an empty
            // cursor, which the test expects to come back as a null path.
            if (uri.getLastPathSegment().equals("1")) {
                cursor.addRow(new Object[] {"/sdcard/Download/file.bin"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs a block as the plug-ins do: a suspend lambda with a receiver. */
    private static Object run(Function2<Object, Object, Object> block, Object receiver) {
        try {
            // runBlocking on the IO dispatcher blocks the test thread until the block returns. A
            // null receiver makes the scope itself the receiver, which the cancellation test uses
            // to cancel its own context. InterruptedException is rethrown as AssertionError so the
            // tests need no throws clause.
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> block.invoke(receiver == null ? scope : receiver, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void preferencesAreRemovedClearedSetAndVersionChecked() {
        // Copied into a HashMap because Map.of is immutable and the jobs edit this map in place
        // through MutablePreferences.
        Map<PreferencesKey, Object> map = new HashMap<>(Map.of(new PreferencesKey("a"), 1L, new PreferencesKey("b"), 2L, new PreferencesKey("c"), true));
        MutablePreferences prefs = new MutablePreferences(map, false);
        // Removes keys "a" and "x". "a" is deleted, and the absent "x" is ignored without error,
        // which leaves only "b" and "c".
        run(new SessionJob(List.of("a", "x"), null, 4), prefs);
        assertEquals(Map.of(new PreferencesKey("b"), 2L, new PreferencesKey("c"), true), map);
        // The stream job stores 42 under "id", and ResultDelivery stores false under "flag"; both
        // writes land in the same map.
        run(new SessionStreamJob(new PreferencesKey("id"), 42L, null), prefs);
        run(new ResultDelivery(new PreferencesKey("flag"), false, null), prefs);
        assertEquals(42L, map.get(new PreferencesKey("id")));
        assertEquals(false, map.get(new PreferencesKey("flag")));
        // With a null key list, the same job clears every entry.
        run(new SessionJob(null, null, 4), prefs);
        assertTrue(map.isEmpty());
        // The same clear on preferences built with true as the second argument throws
        // IllegalStateException instead.
        assertThrows(IllegalStateException.class, () -> run(new SessionJob(null, null, 4), new MutablePreferences(map, true)));
        // Selector 9 compares a State against the receiver. It is true only for a Data carrying
        // the same number (5 and 5); a different number or a State receiver gives false.
        assertEquals(true, run(new SessionJob(new o0.State(5), null, 9), new o0.Data(5)));
        assertEquals(false, run(new SessionJob(new o0.State(5), null, 9), new o0.Data(6)));
        assertEquals(false, run(new SessionJob(new o0.State(5), null, 9), new o0.State(3)));
    }

    @Test
    public void downloaderWorkUrisConnectionsAndRoomBlock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        s3.WorkManager work = s3.WorkManager.getInstance(context);
        // Seeds the manager's work map under "taskId=t1", which the selector-5 job reads back for
        // task "t1".
        work.work.put("taskId=t1", List.of("work-1"));
        assertEquals(List.of("work-1"), run(new SessionJob(work, "t1", null, 5), null));
        // Wrapping the job in another SessionJob gives the same list.
        assertEquals(List.of("work-1"), run(new SessionJob(new SessionJob(work, "t1", null, 5), null), null));
        k5.DownloaderState plugin = new k5.DownloaderState();
        // Until plugin.context is assigned, selector 6 throws
        // UninitializedPropertyAccessException, so the context must be set first.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> run(new SessionJob(plugin, "t1", null, 6), null));
        plugin.context = context;
        // After this call returns "SUCCESS", the selector-5 lookup for "t1" gives an empty list.
        // The order of these assertions therefore matters.
        assertEquals("SUCCESS", run(new SessionJob(plugin, "t1", null, 6), null));
        assertEquals(List.of(), run(new SessionJob(work, "t1", null, 5), null));

        Robolectric.setupContentProvider(DataProvider.class, "files");
        assertEquals("/sdcard/Download/file.bin", run(new SessionJob(context, Uri.parse("content://files/1"), null, 7), null));
        // Id 2 gets an empty cursor, so the lookup returns null.
        assertEquals(null, run(new SessionJob(context, Uri.parse("content://files/2"), null, 7), null));

        URL url = new URL("http://localhost:9/file");
        // Selector 8 builds a connection for the URL: with a null proxy it is direct, and with an
        // HTTP proxy usingProxy reports true.
        HttpURLConnection direct = (HttpURLConnection) run(new SessionJob(url, null, null, 8), null);
        assertEquals(url, direct.getURL());
        assertFalse(direct.usingProxy());
        // createUnresolved skips any name lookup for the proxy host.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 3128));
        assertTrue(((HttpURLConnection) run(new SessionJob(url, proxy, null, 8), null)).usingProxy());
    }

    @Test
    public void copyLoopReportsProgressAndStopsWhenCancelled() {
        // 20000 bytes through an 8192-byte buffer take three reads (8192, 8192, 3616), so progress
        // can be reported before the copy ends.
        byte[] data = new byte[20000];
        TransferTask task = new TransferTask("t1");
        ProgressState progress = new ProgressState(0);
        CompletableDeferred<Object> outcome = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copy-loop arguments: source stream, an 8192-byte buffer, the deferred that receives the
        // final status, an IntRef, the sink, the progress holder, the task and a total of 20000
        // bytes.
        run((scope, cont) -> new app.session.SuspendTask(2, new ByteArrayInputStream(data), new byte[8192], outcome,
                new Ref.IntRef(), out, progress, task, 20000).invoke((kotlin.coroutines.Continuation<Object>) cont), null);
        assertEquals(20000, out.size());
        assertEquals(TaskStatus.complete, outcome.getCompleted());
        // The recorded fraction must lie strictly between 0.3 and 1. For example, 8192/20000 ≈
        // 0.41 or 16384/20000 ≈ 0.82 would pass, while 1.0 would fail.
        assertTrue(progress.lastFraction > 0.3 && progress.lastFraction < 1);

        CompletableDeferred<Object> cancelled = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        assertThrows(java.util.concurrent.CancellationException.class, () -> run((scope, cont) -> {
            // Cancels the block's own job before the loop starts. The loop then completes its
            // deferred with failed, checked below, and a CancellationException escapes
            // runBlocking.
            JobKt.cancel(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext(), null);
            return new app.session.SuspendTask(2, new ByteArrayInputStream(data), new byte[8192], cancelled,
                    new Ref.IntRef(), new ByteArrayOutputStream(), new ProgressState(0), task, 20000).invoke((kotlin.coroutines.Continuation<Object>) cont);
        }, null));
        assertEquals(TaskStatus.failed, cancelled.getCompleted());
    }

    @Test
    public void uploadBodyWithAndWithoutRange() {
        TransferTask task = new TransferTask("t2");
        // The TaskSource lambda always hands back the same task "t2".
        UploadWorker worker = new UploadWorker((TaskSource) () -> task);
        // Without a range header, all six bytes of "abcdef" (file length 6) reach the body.
        assertEquals(List.of(TaskStatus.complete, "abcdef"), upload(null, 0, 6L, 6, worker));
        // With "bytes=2-4" and offset 2, only indices 2 to 4, "cde", are written.
        assertEquals(List.of(TaskStatus.complete, "cde"), upload("bytes=2-4", 2, null, 3, worker));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void descriptorFactoryBuildsRoundTrippingSerializers() {
        // The encoder and decoder share this FIFO queue, so each deserialize reads back exactly
        // the primitives the preceding serialize wrote. A value left over would shift every later
        // check.
        java.util.Deque<Object> written = new java.util.ArrayDeque<>();
        kotlinx.serialization.encoding.AbstractEncoder encoder = new kotlinx.serialization.encoding.AbstractEncoder() {
            @Override
            public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
                return kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public void encodeValue(Object value) {
                written.add(value);
            }
        };
        kotlinx.serialization.encoding.AbstractDecoder decoder = new kotlinx.serialization.encoding.AbstractDecoder() {
            int index;

            @Override
            public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
                return encoder.getSerializersModule();
            }

            @Override
            public int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
                // Hands out element indices 0, 1, 2 in order, then -1, which ends the structure in
                // kotlinx.serialization.
                return index < descriptor.getElementsCount() ? index++ : -1;
            }

            @Override
            public Object decodeValue() {
                return written.poll();
            }
        };
        // Kinds 17, 24 and 27 are each paired with an r0_2 value array (10, 16 and 18). Every
        // value must survive a round trip through the queue.
        for (int kind : new int[] {17, 24, 27}) {
            kotlinx.serialization.KSerializer<Object> serializer = (kotlinx.serialization.KSerializer<Object>) new DescriptorFactory(kind).invoke();
            Object[] values = (Object[]) new androidx.room.r0_2(kind == 17 ? 10 : kind == 24 ? 16 : 18).invoke();
            for (Object value : values) {
                serializer.serialize(encoder, value);
                assertEquals(value, serializer.deserialize(decoder));
            }
        }
        // Kind 24's serializer carries the serial name "TaskStatus".
        assertEquals("TaskStatus", ((kotlinx.serialization.KSerializer<?>) new DescriptorFactory(24).invoke()).getDescriptor().getSerialName());
        kotlinx.serialization.KSerializer<Object> task = (kotlinx.serialization.KSerializer<Object>) new DescriptorFactory(18).invoke();
        task.serialize(encoder, new k5.Task("t9"));
        assertEquals("t9", ((k5.Task) task.deserialize(decoder)).getTaskId());
        assertEquals("kotlin.collections.ArrayList",
                ((kotlinx.serialization.KSerializer<?>) new DescriptorFactory(13).invoke()).getDescriptor().getSerialName());
        // Kind 99 returns a descriptor rather than a serializer: the object-kind descriptor named
        // kotlin.Unit.
        kotlinx.serialization.descriptors.SerialDescriptor unit = (kotlinx.serialization.descriptors.SerialDescriptor) new DescriptorFactory(99).invoke();
        assertEquals("kotlin.Unit", unit.getSerialName());
        assertEquals(kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, unit.getKind());
        // Kind 9 returns an Integer whose exact value isn't fixed; only the lower bound of 65536
        // is checked.
        int random = (Integer) new DescriptorFactory(9).invoke();
        assertTrue(random >= 65536);
        // An unknown kind such as 28 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DescriptorFactory(28).invoke());
    }

    /**
     * Streams "abcdef" through upload selector 3 into a stub connection whose output stream is the
     * captured body, and returns the final status with the body text. The stub's connect and
     * disconnect do nothing.
     */
    private static List<Object> upload(String range, long start, Long fileLength, long length, UploadWorker worker) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        HttpURLConnection connection = new HttpURLConnection(null) {
            @Override
            public OutputStream getOutputStream() {
                return body;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
        // The LongRef carries the starting offset (0 or 2 in the tests) into the task.
        Ref.LongRef offset = new Ref.LongRef();
        offset.element = start;
        Object status = run((scope, cont) -> new app.session.SuspendTask(3, range, null, new ByteArrayInputStream("abcdef".getBytes()),
                fileLength, offset, connection, worker, length).invoke((kotlin.coroutines.Continuation<Object>) cont), null);
        return List.of(status, body.toString());
    }
}
