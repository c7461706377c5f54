/*
 * Holds a segment type, a payload offset and a payload length in final fields. equals, hashCode
 * and toString are all built from these three fields, so two segments with the same type, offset
 * and length count as equal keys in hash-based collections.
 */
package unnamed;

/**
 * .sup 字幕文件中的一个数据分段（Segment）。
 * 只记录分段类型以及 payload 在文件中的位置和长度，不保存 payload 数据本身。
 */
public final class SupSegment {
    /** 分段的 segment_type */
    public final int type;
    /** payload 数据在 .sup 文件中的起始位置（字节偏移） */
    public final long payloadOffset;
    /** payload 的长度（字节数） */
    public final int payloadLength;

    public SupSegment(int type, long payloadOffset, int payloadLength) {
        this.type = type;
        this.payloadOffset = payloadOffset;
        this.payloadLength = payloadLength;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupSegment)) {
            return false;
        }
        SupSegment other = (SupSegment) o;
        if (type != other.type) {
            return false;
        }
        if (payloadOffset != other.payloadOffset) {
            return false;
        }
        return payloadLength == other.payloadLength;
    }

    @Override
    public final int hashCode() {
        // Combines the type hash times 31 with payloadOffset through HashUtils.mixLong, then adds
        // the length hash; since only the compared fields feed it, equal segments hash equally.
        int result = HashUtils.mixLong(Integer.hashCode(type) * 31, 31, payloadOffset);
        return Integer.hashCode(payloadLength) + result;
    }

    @Override
    public final String toString() {
        return "SupSegment(type=" + type + ", payloadOffset=" + payloadOffset + ", payloadLength=" + payloadLength + ")";
    }
}
