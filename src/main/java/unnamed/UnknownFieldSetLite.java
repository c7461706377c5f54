/*
 * Protocol buffer store for unknown fields, kept as parallel tags and values arrays filled up to
 * count. Each tag packs the field number and wire type as number << 3 | type, and the value's type
 * follows the wire type: Long for 0 and 1, ByteBlob for 2, a nested set for 3 and Integer for 5.
 * storeField appends to mutable sets, getSerializedSize sums and caches the encoded size, and
 * writeTo emits the entries in index order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty set that cannot be changed; storeField on it goes to throwUnsupported.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks the size as not yet computed; getSerializedSize returns any other value as it is.
     */
    public int memoizedSerializedSize = -1;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        // Mutable set with room for eight entries before the first reallocation.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final void ensureCapacity(int minCapacity) {
        int length = this.tags.length;
        if (minCapacity <= length) {
            return;
        }
        int i = this.count;
        // The new length is one and a half times count, raised to minCapacity and then to at least
        // 8. For example, count 8 with minCapacity 9 gives 12.
        int length2 = i / 2 + i;
        if (length2 < minCapacity) {
            length2 = minCapacity;
        }
        if (length2 < 8) {
            length2 = 8;
        }
        this.tags = Arrays.copyOf(this.tags, length2);
        this.values = Arrays.copyOf(this.values, length2);
    }

    public final int getSerializedSize() {
        int result;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int resultSize = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int tag = this.tags[i2];
            // Example: tag 10 is field 1 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[i2]).getClass();
                    // The fixed 64-bit size depends only on the field number, so the value is only
                    // checked for null.
                    result = ProtoWriter.computeFixed64Size(fieldNumber);
                    resultSize = result + resultSize;
                } else if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            // Any other wire type, such as 4, 6 or 7, ends here with the
                            // invalid-wire-type error.
                            ThrowingHelpers.throwIllegalStateCause(InvalidProtocolBuffer.invalidWireType());
                            return 0;
                        }
                        ((Integer) this.values[i2]).getClass();
                        result = ProtoWriter.computeFixed32Size(fieldNumber);
                        resultSize = result + resultSize;
                    } else {
                        // A group counts its tag twice, once for the start and once for the end,
                        // plus the nested set's own size.
                        resultSize = (ProtoWriter.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSetLite) this.values[i2]).getSerializedSize() + resultSize;
                    }
                } else {
                    ByteBlob byteBlob = (ByteBlob) this.values[i2];
                    result = ProtoWriter.computeBytesSize(fieldNumber, byteBlob);
                    resultSize = result + resultSize;
                }
            } else {
                long longValue = ((Long) this.values[i2]).longValue();
                // The varint size depends on the value as well as on the field number's tag.
                result = ProtoWriter.computeUInt64SizeNoTag(longValue) + ProtoWriter.computeTagSize(fieldNumber);
                resultSize = result + resultSize;
            }
        }
        this.memoizedSerializedSize = resultSize;
        return resultSize;
    }

    public final void storeField(int tag, Object value) {
        if (!this.isMutable) {
            MultiFunctionAdapter.throwUnsupported();
            return;
        }
        // Grows the arrays before writing, so index count is always in range.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i = this.count;
        iArr[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    public final void writeTo(Bucket writer) {
        if (this.count != 0) {
            writer.getClass();
            ProtoWriter protoWriter = (ProtoWriter) writer.output;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType == 1) {
                        protoWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
                    } else if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // An unknown wire type throws the invalid-wire-type error, which
                                // stops writing the remaining fields.
                                ErrorReporter.reportError(InvalidProtocolBuffer.invalidWireType());
                                return;
                            }
                            protoWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                        } else {
                            // The group is framed by a start tag with wire type 3 and an end tag
                            // with wire type 4, with the nested entries in between.
                            protoWriter.writeTag(fieldNumber, 3);
                            ((UnknownFieldSetLite) value).writeTo(writer);
                            protoWriter.writeTag(fieldNumber, 4);
                        }
                    } else {
                        ByteBlob byteBlob = (ByteBlob) value;
                        writer.writeBytes(fieldNumber, byteBlob);
                    }
                } else {
                    protoWriter.writeUInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) other;
        int i = this.count;
        // Only the first count tags and values are compared, so spare capacity beyond count never
        // affects equality.
        if (i == unknownFieldSetLite.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSetLite.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (iArr[i2] != iArr2[i2]) {
                    return false;
                }
            }
            Object[] objArr = this.values;
            Object[] objArr2 = unknownFieldSetLite.values;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                if (!objArr[i4].equals(objArr2[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in count, then the first count tags, then the hashes of the first count values,
        // each with multiplier 31, so spare capacity is ignored here too.
        int hash = (527 + this.count) * 31;
        int[] it = this.tags;
        int i = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + it[i2];
        }
        int accumulator$iv = (hash + i) * 31;
        Object[] it2 = this.values;
        int i3 = this.count;
        int acc = 17;
        for (int i4 = 0; i4 < i3; i4++) {
            acc = (acc * 31) + it2[i4].hashCode();
        }
        return accumulator$iv + acc;
    }
}
