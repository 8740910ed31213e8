/*
 * Checks hex conversion, half-open time-range membership and typed Bundle lookup. It reads the
 * ErrorReporter log tag to confirm which message each bad hex input produces.
 */
package app.sync.registry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import common.InstantTimeRange;
import common.LocalTimeRange;
import common.TimeRange;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RegistryUtilitiesTest {
    @Test
    public void hexConvertsBothWaysAndReportsBadInput() {
        // Parsing accepts either letter case, while bytesToHex writes lowercase, so {0x0a, 0xff}
        // becomes "0aff".
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, HexCodec.hexToBytes("0aFF"));
        assertEquals("0aff", HexCodec.bytesToHex(new byte[] {0x0a, (byte) 0xff}));
        // Odd length ("abc") and a non-hex digit ("0g") both yield null rather than throwing. Each
        // logs one message, in the order asserted below.
        assertNull(HexCodec.hexToBytes("abc"));
        assertNull(HexCodec.hexToBytes("0g"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorReporter");
        assertEquals("Expected a string of even length", logs.get(0).msg);
        assertEquals("input is not hexadecimal", logs.get(1).msg);
    }

    @Test
    public void instantRangesAreHalfOpenAndLocalRangesUseTheOffset() {
        Instant start = Instant.parse("2026-01-01T10:00:00Z");
        InstantTimeRange range = new InstantTimeRange(start, start.plusSeconds(60));
        // The range includes its start and excludes its end, so start plus 60 seconds falls
        // outside.
        assertTrue(InstantRangeUtil.isInstantInRange(start, range, null));
        assertFalse(InstantRangeUtil.isInstantInRange(start.plusSeconds(60), range, null));
        LocalTimeRange local = new LocalTimeRange(LocalDateTime.parse("2026-01-01T12:00"), LocalDateTime.parse("2026-01-01T13:00"));
        // 12:00 to 13:00 read at offset +2 spans 10:00Z to 11:00Z, so the start is inside. Read at
        // UTC, the same wall times begin at 12:00Z, so it is outside.
        assertTrue(InstantRangeUtil.isInstantInRange(start, local, ZoneOffset.ofHours(2)));
        assertFalse(InstantRangeUtil.isInstantInRange(start, local, ZoneOffset.UTC));
    }

    @Test(expected = NoWhenBranchMatchedException.class)
    public void anotherKindOfRangeIsRejected() {
        // A TimeRange that is neither the instant nor the local kind matches no branch and throws
        // NoWhenBranchMatchedException.
        InstantRangeUtil.isInstantInRange(Instant.EPOCH, new TimeRange() { }, null);
    }

    @Test
    public void bundleLookupReturnsOnlyAValueOfTheAskedClass() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent("go");
        bundle.putParcelable("intent", intent);
        assertSame(intent, BundleValues.getParcelableCompat(bundle, "intent", Intent.class));
        // An Intent stored under the key but asked for as Uri gives null, as does a missing key.
        assertNull(BundleValues.getParcelableCompat(bundle, "intent", Uri.class));
        assertNull(BundleValues.getParcelableCompat(bundle, "missing", Intent.class));
    }
}
