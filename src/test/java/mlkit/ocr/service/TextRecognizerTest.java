/*
 * Drives TextRecognizerStub through Binder transactions as its client would: code 1 starts it, 3
 * sends a frame and reads the result back, and 2 closes it, while 4 and unknown codes are refused.
 * Every frame is drawn from PAGE, whose character codes become luminance values. These are turned
 * a quarter anticlockwise per quarter turn and packed as a bitmap, a three-plane Image, or raw
 * bytes in a direct or heap buffer. recognise parcels the frame with its format, sides and turn,
 * and assertPage checks every reply against the same upright page.
 */
package mlkit.ocr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u8_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import remote.RemoteObjects;

/** Plays the text recognizer's client over Binder, with frames whose luminance values are character codes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "mlkit.ocr.service")
public class TextRecognizerTest {
    /**
     * Five rows of at most eight characters give a 5 by 8 frame, which is 40 luminance bytes. The
     * two empty rows part "Go!" from the rows above, so it comes back as a second block at row 4.
     */
    private static final String[] PAGE = {"Hi there", "ok", "", "", "Go!"};
    /**
     * Indexed by quarter turns, each row holds the first block's corners as x, y pairs in the
     * frame as sent, starting at the upright top-left and going clockwise. One turn maps (x, y) on
     * the 8-wide page to (y, 8 - x), so (0,0), (8,0), (8,2), (0,2) become (0,8), (0,0), (2,0),
     * (2,8).
     */
    private static final int[][] BLOCK_CORNERS = {{}, {0, 8, 0, 0, 2, 0, 2, 8}, {8, 5, 0, 5, 0, 3, 8, 3}, {5, 0, 5, 8, 3, 8, 3, 0}};

    /**
     * JUnit makes a new test object per test, so each test starts with an unstarted instance. "en"
     * is the language that assertPage expects each block to report.
     */
    private final TextRecognizerStub stub = new TextRecognizerStub(RuntimeEnvironment.getApplication(), "ocr", null, "en", false);

    @Test
    public void recognisesEachFrameKindTurnedUpright() throws Exception {
        // Code 1 must come first; without it, code 3 fails with "Process is started without
        // initiation."
        call(1, null, null);
        assertPage(recognise(bitmap(1, Bitmap.Config.ARGB_8888), -1, 1), 1);
        assertPage(recognise(bitmap(2, Bitmap.Config.RGB_565), -1, 2), 2);
        assertPage(recognise(yuv(3), 35, 3), 3);
        // The buffer is sent unflipped, with its position left at 60 after put, so a pass shows
        // the bytes are read from index 0.
        ByteBuffer direct = ByteBuffer.allocateDirect(60);
        direct.put(nv21(1));
        assertPage(recognise(direct, 17, 1), 1);
        assertPage(recognise(ByteBuffer.wrap(nv21(2)), 17, 2), 2);
        assertPage(recognise(ByteBuffer.wrap(nv21(3)), 842094169, 3), 3);
    }

    @Test
    public void lowLatencyLeavesSymbolsOut() throws Exception {
        TextRecognizerStub fast = new TextRecognizerStub(RuntimeEnvironment.getApplication(), "ocr", "models", null, true);
        call(fast, 1, null, null);
        // With the last constructor flag true, the first word of the first line still reads "Hi"
        // but comes back with an empty n and no entries in o.
        d9_2 text = recognise(fast, ByteBuffer.wrap(nv21(0)), 17, 0);
        b9_2 word = (b9_2) ((c9_2) ((a9) text.k.get(0)).o.get(0)).o.get(0);
        assertEquals("Hi", word.k);
        assertEquals("", word.n);
        assertEquals(0, word.o.size());
    }

    @Test
    public void refusesCallsItCannotServe() throws Exception {
        u8_2 nv21 = new u8_2(17, 8, 5, 0);
        assertError("Process is started without initiation.", 3, ByteBuffer.wrap(nv21(0)), nv21);
        call(1, null, null);
        // Format 16 is refused, and the detail is appended straight after the first sentence
        // without a space.
        assertError("Failed to process input image.Unsupported image format: 16", 3, ByteBuffer.wrap(nv21(0)), new u8_2(16, 8, 5, 0));
        // Thirty zero bytes hold no characters, so the call fails.
        assertError("VisionKit pipeline returns empty result.", 3, ByteBuffer.wrap(new byte[30]), nv21);
        assertError("#recognizeBitmap should not be triggered from text thick client.", 4, bitmap(0, Bitmap.Config.ARGB_8888), nv21);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.mlkit.vision.text.aidls.ITextRecognizer");
        // An unknown code makes transact return false instead of throwing.
        assertFalse(stub.transact(9, data, Parcel.obtain(), 0));
        TextRecognizerStub unlabelled = new TextRecognizerStub(RuntimeEnvironment.getApplication(), null, null, "en", false);
        assertEquals("Null configLabel", assertThrows(NullPointerException.class, () -> call(unlabelled, 1, null, null)).getMessage());
        assertNull(unlabelled.pipeline);
    }

    @Test
    public void closesAndStartsAgain() throws Exception {
        call(1, null, null);
        // Kept so that its c can be checked after the close drops the stub's pipeline.
        recognition.OcrPipeline first = stub.pipeline.visionPipeline;
        call(2, null, null);
        assertNull(stub.pipeline);
        assertEquals(0, first.c);
        assertError("Process is started without initiation.", 3, ByteBuffer.wrap(nv21(0)), new u8_2(17, 8, 5, 0));
        call(1, null, null);
        // A new start sets both flags, and the first recognition after it clears firstRun.
        assertTrue(stub.pipeline.started && stub.pipeline.firstRun);
        assertPage(recognise(ByteBuffer.wrap(nv21(0)), 17, 0), 0);
        assertFalse(stub.pipeline.firstRun);
    }

    /**
     * Checks a reply in upright coordinates whatever the turn, one unit per character cell. Empty
     * rows are dropped from the joined text, the first block spans rows 0 to 2, and "Go!" sits
     * alone at row 4.
     */
    private static void assertPage(d9_2 text, int quarters) {
        assertEquals("Hi there\nok\nGo!", text.l);
        assertEquals(2, text.k.size());
        a9 block = (a9) text.k.get(0);
        assertEquals("Hi there\nok", block.k);
        assertEquals(new Rect(0, 0, 8, 2), block.l);
        assertEquals("en", block.n);
        if (quarters > 0) {
            int[] corners = BLOCK_CORNERS[quarters];
            for (int i = 0; i < 4; i++) {
                assertEquals(new Point(corners[2 * i], corners[2 * i + 1]), block.m.get(i));
            }
        }
        c9_2 line = (c9_2) block.o.get(0);
        assertEquals(2, block.o.size());
        assertEquals("Hi there", line.k);
        assertEquals(new Rect(0, 0, 8, 1), line.l);
        // q is -90 per quarter turn, so three turns expect -270.
        assertEquals(-90f * quarters, line.q, 0);
        b9_2 word = (b9_2) line.o.get(1);
        assertEquals("there", word.k);
        assertEquals(new Rect(3, 0, 8, 1), word.l);
        // The second character of "Hi" fills cell 1 of row 0, hence Rect(1, 0, 2, 1).
        f9_2 symbol = (f9_2) ((b9_2) line.o.get(0)).o.get(1);
        assertEquals("i", symbol.k);
        assertEquals(new Rect(1, 0, 2, 1), symbol.l);
        a9 alone = (a9) text.k.get(1);
        assertEquals("Go!", alone.k);
        assertEquals(new Rect(0, 4, 3, 5), alone.l);
        assertEquals(2.5f / 3, ((c9_2) alone.o.get(0)).p, 1e-6);
    }

    private d9_2 recognise(Object frame, int format, int quarters) throws RemoteException {
        return recognise(stub, frame, format, quarters);
    }

    private static d9_2 recognise(TextRecognizerStub stub, Object frame, int format, int quarters) throws RemoteException {
        // Odd turns swap the sides because the turned frame is 5 wide and 8 tall. The reply leads
        // with 1 before the parcelled result.
        Parcel reply = call(stub, 3, frame, new u8_2(format, quarters % 2 == 0 ? 8 : 5, quarters % 2 == 0 ? 5 : 8, quarters));
        assertEquals(1, reply.readInt());
        return d9_2.CREATOR.createFromParcel(reply);
    }

    private void assertError(String message, int code, Object frame, u8_2 meta) {
        assertEquals(message, assertThrows(RemoteException.class, () -> call(code, frame, meta)).getMessage());
    }

    private Parcel call(int code, Object frame, u8_2 meta) throws RemoteException {
        return call(stub, code, frame, meta);
    }

    /**
     * Start and close send only the interface token. When meta is given, the frame goes as a
     * wrapped binder, and the 1 before meta marks it as present. readException rethrows what the
     * service reported, so a refusal surfaces from this call.
     */
    private static Parcel call(TextRecognizerStub stub, int code, Object frame, u8_2 meta) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.mlkit.vision.text.aidls.ITextRecognizer");
        if (meta != null) {
            data.writeStrongBinder(RemoteObjects.wrap(frame).asBinder());
            data.writeInt(1);
            meta.writeToParcel(data, 0);
        }
        assertTrue(stub.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    /** The page's luminance, turned a quarter anticlockwise per quarter turn: [row][column]. */
    private static int[][] luminance(int quarters) {
        // Eight columns fit the longest row, and cells past a row's end stay 0.
        int[][] frame = new int[PAGE.length][8];
        for (int y = 0; y < PAGE.length; y++) {
            for (int x = 0; x < PAGE[y].length(); x++) {
                frame[y][x] = PAGE[y].charAt(x);
            }
        }
        // Each turn writes pixel (x, y) to row width - 1 - x, column y. 'H' at (0, 0) of the
        // 8-wide page lands at row 7, column 0, the bottom-left, which makes the turn
        // anticlockwise.
        for (int turn = 0; turn < quarters; turn++) {
            int[][] turned = new int[frame[0].length][frame.length];
            for (int y = 0; y < frame.length; y++) {
                for (int x = 0; x < frame[0].length; x++) {
                    turned[frame[0].length - 1 - x][y] = frame[y][x];
                }
            }
            frame = turned;
        }
        return frame;
    }

    private static byte[] nv21(int quarters) {
        // The first 40 of the 60 bytes take the luminance row by row at the current width, so
        // turned 5-wide frames fill them too. The last 20 bytes stay zero.
        byte[] bytes = new byte[60];
        int[][] frame = luminance(quarters);
        for (int y = 0; y < frame.length; y++) {
            for (int x = 0; x < frame[0].length; x++) {
                bytes[y * frame[0].length + x] = (byte) frame[y][x];
            }
        }
        return bytes;
    }

    private static Bitmap bitmap(int quarters, Bitmap.Config config) {
        int[][] frame = luminance(quarters);
        Bitmap bitmap = Bitmap.createBitmap(frame[0].length, frame.length, config);
        for (int y = 0; y < frame.length; y++) {
            for (int x = 0; x < frame[0].length; x++) {
                bitmap.setPixel(x, y, Color.rgb(frame[y][x], frame[y][x], frame[y][x]));
            }
        }
        return bitmap;
    }

    private static Image yuv(int quarters) {
        int[][] frame = luminance(quarters);
        // Each row is padded by 3 zero bytes, so the first plane's row stride differs from the
        // width.
        int stride = frame[0].length + 3;
        ByteBuffer y = ByteBuffer.allocate(stride * frame.length);
        for (int row = 0; row < frame.length; row++) {
            for (int x = 0; x < frame[0].length; x++) {
                y.put(row * stride + x, (byte) frame[row][x]);
            }
        }
        List<Image.Plane> planes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ByteBuffer buffer = i == 0 ? y : ByteBuffer.allocate(frame.length * frame[0].length / 2);
            int rowStride = i == 0 ? stride : frame[0].length;
            int pixelStride = i == 0 ? 1 : 2;
            planes.add(new Image.Plane() {
                public int getRowStride() { return rowStride; }
                public int getPixelStride() { return pixelStride; }
                public ByteBuffer getBuffer() { return buffer; }
            });
        }
        return new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return frame[0].length; }
            public int getHeight() { return frame.length; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Image.Plane[] getPlanes() { return planes.toArray(new Image.Plane[0]); }
            public void close() { }
        };
    }
}
