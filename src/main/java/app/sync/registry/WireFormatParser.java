/*
 * Decodes protobuf wire format from a byte array at explicit offsets. Each reader returns the
 * position just past what it consumed, so callers chain one call's return value into the next.
 * Decoded values pass through the context argument: 32-bit varints go in a, 64-bit varints in b,
 * parsed objects in c, and d counts nested messages and groups in flight, capped below 100. The
 * fixed-width readers return the value itself and leave advancing the position to the caller.
 */
package app.sync.registry;

public abstract class WireFormatParser {
    /**
     * A byte with its top bit clear is non-negative in Java and is a whole varint, e.g. 0x05
     * stores 5 and returns position + 1; otherwise readVarint32Slow continues with that first byte
     * already consumed.
     */
    public static int readVarint32(byte[] data, int position, androidx.health.platform.client.proto.d_2 context) {
        int currentByteInt = position + 1;
        byte currentByte = data[position];
        if (currentByte >= 0) {
            context.a = currentByte;
            return currentByteInt;
        }
        return readVarint32Slow(currentByte, data, currentByteInt, context);
    }

    /**
     * firstByte is the leading byte already read, and position points at the second byte. Each
     * further byte adds 7 bits at shifts of 7, 14, 21 and 28 until one has its top bit clear; the
     * whole varint must lie inside data.
     */
    public static int readVarint32Slow(int firstByte, byte[] data, int position, androidx.health.platform.client.proto.d_2 context) {
        int result = firstByte & 127;
        int currentPosition = position + 1;
        byte currentByteVal = data[position];
        if (currentByteVal >= 0) {
            // A terminating byte has bit 7 clear, so it needs no mask, e.g. 0xAC 0x02 gives (2 <<
            // 7) | 44 = 300.
            context.a = (currentByteVal << 7) | result;
            return currentPosition;
        }
        result |= (currentByteVal & 127) << 7;
        currentPosition = position + 2;
        currentByteVal = data[currentPosition - 1];
        if (currentByteVal >= 0) {
            context.a = (currentByteVal << 14) | result;
            return currentPosition;
        }
        result |= (currentByteVal & 127) << 14;
        currentPosition = position + 3;
        currentByteVal = data[currentPosition - 1];
        if (currentByteVal >= 0) {
            context.a = (currentByteVal << 21) | result;
            return currentPosition;
        }
        result |= (currentByteVal & 127) << 21;
        currentPosition = position + 4;
        currentByteVal = data[currentPosition - 1];
        if (currentByteVal >= 0) {
            context.a = (currentByteVal << 28) | result;
            return currentPosition;
        }
        // Shifted by 28, only the low 4 bits of the fifth byte fit in an int.
        result |= (currentByteVal & 127) << 28;
        // Skip the remaining bytes of an over-long varint
        position += 4;
        do {
            currentPosition = position + 1;
            int nextByte = data[position];
            if (nextByte >= 0) {
                // The skipped bytes add nothing, so a negative int32 written as a ten-byte varint
                // still decodes to its low 32 bits.
                context.a = result;
                return currentPosition;
            }
            position = currentPosition;
        } while (true);
    }

    public static int readVarint64(byte[] data, int position, androidx.health.platform.client.proto.d_2 context) {
        int currentPosition = position + 1;
        long currentByteInt = data[position];
        if (currentByteInt >= 0) {
            context.b = currentByteInt;
            return currentPosition;
        }
        // e.g. 0x96 0x01: 0x96 & 127 = 22, then 1 << 7 = 128 is or-ed in, giving 150 and a return
        // position two past the start.
        long result = currentByteInt & 127;
        int shift = 7;
        position = currentPosition + 1;
        byte currentByteVal = data[currentPosition];
        result |= (long) (currentByteVal & 127) << shift;
        while (currentByteVal < 0) {
            shift += 7;
            currentPosition = position + 1;
            byte nextByteVal = data[position];
            result |= (long) (nextByteVal & 127) << shift;
            position = currentPosition;
            currentByteVal = nextByteVal;
        }
        context.b = result;
        return position;
    }

    /**
     * Little-endian, with the first byte least significant, e.g. 78 56 34 12 gives 0x12345678; &
     * 255 stops sign extension, and the caller advances by 4.
     */
    public static int readFixed32(byte[] data, int position) {
        int currentPosition = position;
        int byteVal = data[currentPosition] & 255;
        position = currentPosition + 1;
        int result = byteVal;
        currentPosition = position + 1;
        result |= (data[position] & 255) << 8;
        position = currentPosition + 1;
        result |= (data[currentPosition] & 255) << 16;
        currentPosition = position;
        result |= (data[currentPosition] & 255) << 24;
        return result;
    }

    /**
     * Same little-endian order over eight bytes; & 255L widens each byte to long first, so shifts
     * up to 56 keep their bits, and the caller advances by 8.
     */
    public static long readFixed64(byte[] data, int position) {
        long result = (data[position] & 255L)
                | ((data[position + 1] & 255L) << 8)
                | ((data[position + 2] & 255L) << 16)
                | ((data[position + 3] & 255L) << 24)
                | ((data[position + 4] & 255L) << 32)
                | ((data[position + 5] & 255L) << 40)
                | ((data[position + 6] & 255L) << 48);
        return ((data[position + 7] & 255L) << 56) | result;
    }

    public static int readNestedMessage(Object message, androidx.health.platform.client.proto.g3_2 schema, byte[] data, int pos, int limit,
                                        androidx.health.platform.client.proto.d_2 context) throws androidx.health.platform.client.proto.c1_2 {
        int position = pos;
        // The first prefix byte is read inline; a negative value starts a multi-byte varint that
        // readVarint32Slow finishes.
        int length = data[pos];
        int nextPos = position + 1;
        if (length < 0) {
            nextPos = readVarint32Slow(length, data, nextPos, context);
            length = context.a;
        }
        int oldLimit = nextPos;
        // The span must fit before limit, e.g. with limit 20 and nextPos 10 at most 10 bytes are
        // allowed, so a length of 11 throws.
        if (length < 0 || length > limit - oldLimit) {
            throw androidx.health.platform.client.proto.c1_2.d();
        }
        int newLimit = oldLimit + length;
        // Depth rises before schema.a and is restored after it, so a 100th level in flight throws.
        if (++context.d >= 100) {
            throw new androidx.health.platform.client.proto.c1_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        schema.a(message, data, oldLimit, newLimit, context);
        context.d--;
        context.c = message;
        // Returns the end of the length-prefixed span whatever schema.a consumed, and leaves the
        // message in c.
        return newLimit;
    }

    /**
     * Reads a varint size and the bytes after it into c, checking the size against data.length,
     * e.g. 03 61 62 63 at 0 gives h_2.e(data, 1, 3) and returns 4.
     */
    public static int readBytes(byte[] data, int pos, androidx.health.platform.client.proto.d_2 context) throws androidx.health.platform.client.proto.c1_2 {
        int position = pos;
        position = readVarint32(data, position, context);
        int byteStringSize = context.a;
        if (byteStringSize < 0) {
            throw androidx.health.platform.client.proto.c1_2.b();
        }
        if (byteStringSize > data.length - position) {
            throw androidx.health.platform.client.proto.c1_2.d();
        }
        // A zero size stores the static h_2.m and leaves position just past the prefix.
        if (byteStringSize == 0) {
            context.c = androidx.health.platform.client.proto.h_2.m;
        } else {
            context.c = androidx.health.platform.client.proto.h_2.e(data, position, byteStringSize);
            position += byteStringSize;
        }
        return position;
    }

    /**
     * The first element's length prefix is at pos. Each later element is taken only if the varint
     * before it equals fieldNumber, so that argument must match the whole tag value as read.
     */
    public static int readMessageList(androidx.health.platform.client.proto.g3_2 schema, int fieldNumber, byte[] data, int pos, int limit,
                                      androidx.health.platform.client.proto.z0_2 messageDest, androidx.health.platform.client.proto.d_2 context) throws androidx.health.platform.client.proto.c1_2 {
        int position = pos;
        androidx.health.platform.client.proto.x0_2 nextField = schema.newInstance();
        position = readNestedMessage(nextField, schema, data, position, limit, context);
        // Each element passes through makeImmutable before it is added, and c ends up holding the
        // last one.
        schema.makeImmutable(nextField);
        context.c = nextField;
        messageDest.add(nextField);
        while (position < limit) {
            int startPos = readVarint32(data, position, context);
            // On a different tag, position is not moved to startPos, so the caller rereads that
            // tag.
            if (fieldNumber != context.a) {
                break;
            }
            androidx.health.platform.client.proto.x0_2 nextField2 = schema.newInstance();
            position = readNestedMessage(nextField2, schema, data, startPos, limit, context);
            schema.makeImmutable(nextField2);
            context.c = nextField2;
            messageDest.add(nextField2);
        }
        return position;
    }

    /**
     * The first value is a varint at position; further values are appended while the varint before
     * each equals tag, and the method stops at limit or at another tag.
     */
    public static int readPackedInt32s(
            int tag,
            byte[] data,
            int position,
            int limit,
            androidx.health.platform.client.proto.z0_2 output,
            androidx.health.platform.client.proto.d_2 registers) {
        androidx.health.platform.client.proto.y0_2 castOutput = (androidx.health.platform.client.proto.y0_2) output;
        int index = readVarint32(data, position, registers);
        int length = registers.a;
        // e.g. with tag 8, bytes 05 08 07 10 append 5 and 7 and return index 3, pointing at the
        // 0x10 tag.
        castOutput.addInt(length);
        while (index < limit) {
            int startAt = readVarint32(data, index, registers);
            if (tag != registers.a) {
                break;
            }
            index = readVarint32(data, startAt, registers);
            length = registers.a;
            castOutput.addInt(length);
        }
        return index;
    }

    /**
     * Stores one field whose tag is already read into unknownFields, keyed by that tag, and
     * returns the position after its value; tag >>> 3 is the field number and tag & 7 the wire
     * type.
     */
    public static int parseUnknownField(
            int tag,
            byte[] data,
            int position,
            int limit,
            androidx.health.platform.client.proto.n3_2 unknownFields,
            androidx.health.platform.client.proto.d_2 registers)
            throws androidx.health.platform.client.proto.c1_2 {
        if (tag >>> 3 == 0) {
            throw new androidx.health.platform.client.proto.c1_2("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            position = readVarint64(data, position, registers);
            long varint = registers.b;
            unknownFields.d(tag, Long.valueOf(varint));
        } else if (wireType == 1) {
            long fixed64 = readFixed64(data, position);
            unknownFields.d(tag, Long.valueOf(fixed64));
            position += 8;
        } else if (wireType == 2) {
            position = readVarint32(data, position, registers);
            int unknownBytesSize = registers.a;
            if (unknownBytesSize < 0) {
                throw androidx.health.platform.client.proto.c1_2.b();
            }
            // Empty values store h_2.m instead of calling h_2.e; varints and fixed64 are boxed as
            // Long, fixed32 as Integer.
            if (unknownBytesSize > data.length - position) {
                throw androidx.health.platform.client.proto.c1_2.d();
            }
            Object value;
            if (unknownBytesSize == 0) {
                value = androidx.health.platform.client.proto.h_2.m;
            } else {
                value = androidx.health.platform.client.proto.h_2.e(data, position, unknownBytesSize);
            }
            unknownFields.d(tag, value);
            position += unknownBytesSize;
        } else if (wireType == 3) {
            // Group: collect fields until the matching end tag
            androidx.health.platform.client.proto.n3_2 subFieldSet = androidx.health.platform.client.proto.n3_2.c();
            // Clears the wire-type bits and sets type 4, e.g. start tag 19 (field 2, type 3) gives
            // end tag 20.
            int endTag = (tag & (-8)) | 4;
            if (++registers.d >= 100) {
                throw new androidx.health.platform.client.proto.c1_2(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            int retTag = 0;
            while (position < limit) {
                int newPosition = readVarint32(data, position, registers);
                retTag = registers.a;
                if (retTag == endTag) {
                    position = newPosition;
                    break;
                }
                // Nested fields recurse into subFieldSet with the same context, so depth
                // accumulates across groups.
                position = parseUnknownField(retTag, data, newPosition, limit, subFieldSet, registers);
            }
            registers.d--;
            // Depth is restored first. Running past limit or never meeting endTag then throws, and
            // because retTag starts at 0 an empty span also fails.
            if (position > limit || retTag != endTag) {
                throw androidx.health.platform.client.proto.c1_2.c();
            }
            unknownFields.d(tag, subFieldSet);
        } else if (wireType == 5) {
            int fixed32 = readFixed32(data, position);
            unknownFields.d(tag, Integer.valueOf(fixed32));
            position += 4;
        } else {
            throw new androidx.health.platform.client.proto.c1_2("Protocol message contained an invalid tag (zero).");
        }
        return position;
    }

    /**
     * Advances past one field without storing it, using the same wire-type dispatch as
     * parseUnknownField; it leaves the depth counter d untouched.
     */
    public static int skipField(int tag, byte[] data, int position, int limit, androidx.health.platform.client.proto.d_2 registers)
            throws androidx.health.platform.client.proto.c1_2 {
        if (tag >>> 3 == 0) {
            throw new androidx.health.platform.client.proto.c1_2("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new androidx.health.platform.client.proto.c1_2("Protocol message contained an invalid tag (zero).");
                        }
                        position += 4;
                    } else {
                        int endTag = (tag & (-8)) | 4;
                        int retTag = 0;
                        while (position < limit) {
                            int newPosition = readVarint32(data, position, registers);
                            retTag = registers.a;
                            if (retTag != endTag) {
                                position = skipField(retTag, data, newPosition, limit, registers);
                            } else {
                                position = newPosition;
                                break;
                            }
                        }
                        if (position > limit || retTag != endTag) {
                            throw androidx.health.platform.client.proto.c1_2.c();
                        }
                    }
                } else {
                    position = readVarint32(data, position, registers);
                    // e.g. a length byte 03 at position 0 returns 4.
                    position += registers.a;
                }
            } else {
                position += 8;
            }
        } else {
            position = readVarint64(data, position, registers);
        }
        return position;
    }

    /**
     * Calls q1_2.w inside a depth increment, then leaves targetMessage in c and returns w's
     * position; the cast throws ClassCastException when schema is not a q1_2.
     */
    public static int parseMessageField(Object targetMessage, androidx.health.platform.client.proto.g3_2 schema, byte[] data, int position, int limit,
                                        int tag, androidx.health.platform.client.proto.d_2 registers) throws androidx.health.platform.client.proto.c1_2 {
        androidx.health.platform.client.proto.q1_2 castSchema = (androidx.health.platform.client.proto.q1_2) schema;
        if (++registers.d >= 100) {
            throw new androidx.health.platform.client.proto.c1_2(
                    "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int result = castSchema.w(targetMessage, data, position, limit, tag, registers);
        registers.d--;
        registers.c = targetMessage;
        return result;
    }
}
