/*
 * Positions a cursor on the segment chain of an okio Buffer, so callers can read or write segment
 * bytes directly in data between start and end. head must be attached before any call, or seek and
 * resizeBuffer2 fail through throwIllegalState. seek moves to a byte offset, resizeBuffer2 grows
 * or shrinks the buffer, and close detaches. segment, offset, data, start and end always change
 * together, and start = end = -1 with null data means no segment is selected.
 */
package unnamed;

import okio.Buffer;
import java.io.Closeable;
import java.util.Arrays;

public final class BufferCursor implements Closeable {
    public Buffer head;
    public BufferSegment segment;
    /**
     * Buffer position of data[start]; a value of -1 or the buffer size leaves the cursor without a
     * segment.
     */
    public long offset = -1;
    public byte[] data;
    public int start = -1;
    public int end = -1;
    /**
     * When true, seek copies a shared segment before exposing it, and resizeBuffer2 is permitted.
     */
    public boolean readWrite;

    public final int seek(long targetPos) {
        Buffer buffer = this.head;
        if (buffer == null) {
            MultiFunctionAdapter.throwIllegalState("not attached to a buffer");
            return 0;
        }
        long max = buffer.size;
        if (targetPos < -1 || targetPos > max) {
            StringBuilder message = MiscUtils.newBuilderWithLong(targetPos, "offset=", " > size=");
            message.append(buffer.size);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
        if (targetPos != -1 && targetPos != max) {
            BufferSegment backward = buffer.headSegment;
            BufferSegment forward = this.segment;
            long min = 0L;
            if (forward != null) {
                // Buffer position of the current segment's first byte. For example, offset 9000
                // with start 808 and pos 0 gives 8192.
                long segmentOffset = this.offset - (this.start - forward.pos);
                if (segmentOffset > targetPos) {
                    // The cursor's segment lies past the target, so it bounds the search from above.
                    BufferSegment current = forward;
                    forward = backward;
                    backward = current;
                    max = segmentOffset;
                } else {
                    min = segmentOffset;
                }
            } else {
                forward = backward;
            }
            // The scan starts from whichever bound is nearer. With segments of 8192, 8192 and 3616
            // bytes, no current segment and targetPos 17000, the end is 3000 away against 17000
            // from the start. The backward loop therefore steps once to the tail and stops at max
            // = 16384, giving start = pos + 616.
            if (max - targetPos > targetPos - min) {
                while (true) {
                    forward.getClass();
                    // nextMin is where the following segment begins; the scan stops once the
                    // target lies before it.
                    long nextMin = forward.limit - forward.pos + min;
                    if (targetPos < nextMin) {
                        break;
                    }
                    forward = forward.next;
                    min = nextMin;
                }
            } else {
                // Each step moves to the previous segment and subtracts its size, so max stays the
                // buffer position where backward begins.
                for (; max > targetPos; max -= backward.limit - backward.pos) {
                    backward.getClass();
                    backward = backward.prev;
                    backward.getClass();
                }
                forward = backward;
                min = max;
            }
            BufferSegment segment = forward;
            if (this.readWrite) {
                segment.getClass();
                // A shared segment is swapped for a private copy so writes through data cannot
                // reach other buffers holding the same bytes. The copy is inserted after the
                // original, the original is then unlinked, and headSegment is repointed if it was
                // that segment.
                if (segment.shared) {
                    BufferSegment copy = new BufferSegment(Arrays.copyOf(segment.data, segment.data.length), segment.pos, segment.limit, false, true);
                    if (buffer.headSegment == segment) {
                        buffer.headSegment = copy;
                    }
                    segment.pushSegment(copy);
                    BufferSegment previous = copy.prev;
                    previous.getClass();
                    previous.unlink();
                    segment = copy;
                }
            }
            this.segment = segment;
            this.offset = targetPos;
            segment.getClass();
            this.data = segment.data;
            int newStart = segment.pos + ((int) (targetPos - min));
            this.start = newStart;
            int newEnd = segment.limit;
            this.end = newEnd;
            // The return value is the number of bytes left in this segment from the target onward.
            return newEnd - newStart;
        }
        this.segment = null;
        this.offset = targetPos;
        this.data = null;
        this.start = -1;
        this.end = -1;
        return -1;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.head == null) {
            MultiFunctionAdapter.throwIllegalState("not attached to a buffer");
        } else {
            // Detaching puts every field back to the values a new cursor starts with.
            this.head = null;
            this.segment = null;
            this.offset = -1L;
            this.data = null;
            this.start = -1;
            this.end = -1;
        }
    }

    public final void resizeBuffer2(long newSize) {
        Buffer buffer2 = this.head;
        if (buffer2 == null) {
            MultiFunctionAdapter.throwIllegalState("not attached to a buffer");
            return;
        }
        if (!this.readWrite) {
            MultiFunctionAdapter.throwIllegalState("resizeBuffer() only permitted for read/write buffers");
            return;
        }
        long currentSize = buffer2.size;
        // Shrinking trims bytes from the tail segment, head.prev, working inward. Cutting 10000
        // bytes held in segments of 8192 and 1808 down to 5000 recycles the 1808-byte tail, then
        // lowers the remaining segment's limit by 3192. An equal size removes nothing but still
        // resets the cursor.
        if (newSize <= currentSize) {
            if (newSize < 0) {
                MultiFunctionAdapter.throwIllegalArgumentFor(BuilderUtils.formatLong(newSize, "newSize < 0: "));
                return;
            }
            long bytesToRemove = currentSize - newSize;
            while (true) {
                if (bytesToRemove <= 0) {
                    break;
                }
                BufferSegment segment = this.head.headSegment;
                segment.getClass();
                BufferSegment segment2 = segment.prev;
                segment2.getClass();
                int limit = segment2.limit;
                long segmentSize = limit - segment2.pos;
                if (segmentSize > bytesToRemove) {
                    segment2.limit = limit - ((int) bytesToRemove);
                    break;
                } else {
                    this.head.headSegment = segment2.unlink();
                    SegmentRecycler.recycle(segment2);
                    bytesToRemove -= segmentSize;
                }
            }
            this.segment = null;
            this.offset = newSize;
            this.data = null;
            this.start = -1;
            this.end = -1;
        } else if (newSize > currentSize) {
            long bytesToAdd = newSize - currentSize;
            boolean first = true;
            while (bytesToAdd > 0) {
                BufferSegment tail = this.head.writableSegment(1);
                // Each pass fills the tail only up to the 8192-byte segment limit. Growing by 1000
                // when writableSegment returns a tail at limit 8000 adds 192 bytes there and the
                // remaining 808 in the next segment it returns.
                int added = (int) Math.min(bytesToAdd, 8192 - tail.limit);
                int newLimit = tail.limit + added;
                tail.limit = newLimit;
                bytesToAdd -= added;
                // Only the first pass positions the cursor, on the first added byte at the old
                // size.
                if (first) {
                    this.segment = tail;
                    this.offset = currentSize;
                    this.data = tail.data;
                    this.start = newLimit - added;
                    this.end = newLimit;
                    first = false;
                }
            }
        }
        this.head.size = newSize;
    }
}
