/*
 * Converts between hex strings and byte arrays; malformed input is reported through ErrorReporter
 * and yields null instead of an exception.
 */
package app.sync.registry;

import common.ErrorReporter;

public abstract class HexCodec {
    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() % 2 != 0) {
            ErrorReporter.report("Expected a string of even length");
            return null;
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts either letter case and returns -1 for any non-hex character,
            // e.g. "7F" gives 7 and 15.
            int firstValue = Character.digit(hexString.charAt(i * 2), 16);
            int secondValue = Character.digit(hexString.charAt((i * 2) + 1), 16);
            if (firstValue == -1 || secondValue == -1) {
                ErrorReporter.report("input is not hexadecimal");
                return null;
            }
            // 7 * 16 + 15 = 127; values above 127 wrap in the byte cast, so "ff" is stored as -1.
            bytes[i] = (byte) ((firstValue * 16) + secondValue);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        char[] hexLookup = "0123456789abcdef".toCharArray();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF undoes sign extension, so -1 maps back to 255 and then to "ff";
            // output is always lower-case, two characters per byte.
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexLookup[v / 16];
            hexChars[(i * 2) + 1] = hexLookup[v % 16];
        }
        return new String(hexChars);
    }
}
