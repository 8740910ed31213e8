/*
 * Feeds hand-built protobuf wire bytes to WireFormatParser's readers and to e2_2.parse. It checks
 * varint and fixed-width decoding, packed repeated values, field skipping, keeping of unknown
 * fields and groups, and the error messages for malformed input. The bytes helper lets each test
 * write unsigned byte literals as ints.
 */
package app.sync.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.health.platform.client.proto.c1_2;
import androidx.health.platform.client.proto.d_2;
import androidx.health.platform.client.proto.e2_2;
import androidx.health.platform.client.proto.h_2;
import androidx.health.platform.client.proto.n3_2;
import androidx.health.platform.client.proto.y0_2;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import metrics.Metric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import origins.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class WireFormatParserTest {
    /**
     * Narrows each int to a byte so values such as 0xFF need no casts; only the low eight bits
     * survive.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void decodesVarintsAndFixedValues() {
        d_2 registers = new d_2();
        // 0xAC has the continuation bit set and low bits 0x2C = 44. 0x02 adds 2 << 7 = 256, giving
        // 300 after two bytes, so the next position is 2.
        assertEquals(2, WireFormatParser.readVarint32(bytes(0xAC, 0x02), 0, registers));
        assertEquals(300, registers.a);
        // The ten-byte encoding of -1 is nine 0xFF bytes and 0x01. The 32-bit reader still
        // consumes all ten bytes.
        byte[] minusOne = bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
        assertEquals(10, WireFormatParser.readVarint32(minusOne, 0, registers));
        assertEquals(-1, registers.a);
        assertEquals(10, WireFormatParser.readVarint64(minusOne, 0, registers));
        assertEquals(-1L, registers.b);
        // Fixed-width values are little-endian, so the first byte, 0x78, is the lowest.
        assertEquals(0x12345678, WireFormatParser.readFixed32(bytes(0x78, 0x56, 0x34, 0x12), 0));
        assertEquals(0x8000000000000001L, WireFormatParser.readFixed64(bytes(1, 0, 0, 0, 0, 0, 0, 0x80), 0));
    }

    @Test
    public void readsNestedAndRepeatedMessagesAndKeepsUnknownFieldsAndGroups() throws Exception {
        Set<AppInfo> origins = new LinkedHashSet<>(Arrays.asList(new AppInfo("a.b"), new AppInfo("c.d")));
        e2_2 request = ProtoMapper.toProtoSession(new requests.SessionRequest(Set.of(new Metric("steps", "count")),
                new w1.TimeRangeFilter(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(5000), null), Duration.ofSeconds(2), origins));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(request.toByteArray());
        // These fields follow a valid request: varint 150 (0x96 0x01), fixed64 1, the two-byte
        // string "hi", a group holding varint 5, and fixed32 7. They must come back in
        // unknownFields in this order.
        data.write(bytes(0x50, 0x96, 0x01, 0x59, 1, 0, 0, 0, 0, 0, 0, 0, 0x62, 2, 'h', 'i',
                0x6B, 0x08, 0x05, 0x6C, 0x75, 7, 0, 0, 0));
        e2_2 parsed = e2_2.parse(data.toByteArray());
        assertEquals(1000, parsed.span().startMillis());
        assertEquals(5000, parsed.span().endMillis());
        assertEquals("c.d", parsed.origins().get(1).packageName());
        assertEquals(List.of("steps"), parsed.metrics());
        // The two-second slice comes back as 2000 milliseconds.
        assertEquals(2000, parsed.sliceMillis());
        n3_2 unknown = parsed.unknownFields();
        assertEquals(List.of(0x50, 0x59, 0x62, 0x6B, 0x75), unknown.tags);
        assertEquals(150L, unknown.values.get(0));
        assertEquals(1L, unknown.values.get(1));
        assertEquals("hi", ((h_2) unknown.values.get(2)).toStringUtf8());
        assertEquals(5L, ((n3_2) unknown.values.get(3)).values.get(0));
        assertEquals(7, unknown.values.get(4));
    }

    @Test
    public void readsRepeatedIntsAndSkipsFieldsUpToTheNextTag() throws Exception {
        d_2 registers = new d_2();
        y0_2 ints = new y0_2();
        // Tag 0x08 appears twice, with values 1 and 300, before 0x10 starts another field. Reading
        // starts after the first tag at offset 1 and returns 5, where the different tag sits.
        byte[] data = bytes(0x08, 0x01, 0x08, 0xAC, 0x02, 0x10, 0x03);
        assertEquals(5, WireFormatParser.readPackedInt32s(0x08, data, 1, data.length, ints, registers));
        assertEquals(List.of(1, 300), ints);
        byte[] group = bytes(0x0B, 0x08, 0x01, 0x12, 0x01, 'x', 0x0C, 0x18);
        // 0x0B opens a group. Skipping passes its nested fields and the matching 0x0C, returning
        // 7, the offset just after it.
        assertEquals(7, WireFormatParser.skipField(0x0B, group, 1, group.length, registers));
    }

    @Test
    public void rejectsTruncatedNegativeSizedAndTooDeeplyNestedInput() {
        // 0x12 declares five bytes, but only one follows.
        assertParseFails(bytes(0x12, 0x05, 0x0A), "ended unexpectedly");
        // 0x96 sets the continuation bit, but no byte follows.
        assertParseFails(bytes(0x20, 0x96), "ended unexpectedly");
        // The length varint decodes to -1 as an int.
        assertParseFails(bytes(0x1A, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F), "negative size");
        // 0x2B opens a group, but the input ends without its end tag.
        assertParseFails(bytes(0x2B, 0x08, 0x01), "end-group tag");
        // 101 nested group openings are enough to trip the depth check.
        byte[] deep = new byte[101];
        Arrays.fill(deep, (byte) 0x2B);
        assertParseFails(deep, "too many levels");
    }

    /**
     * Passes only when parsing throws c1_2 with a message containing the reason. A successful
     * parse fails and lists the bytes.
     */
    private static void assertParseFails(byte[] data, String reason) {
        try {
            e2_2.parse(data);
            fail("parsed " + Arrays.toString(data));
        } catch (c1_2 e) {
            assertTrue(e.getMessage(), e.getMessage().contains(reason));
        }
    }
}
