/*
 * A fixed-size byte chunk linked into a circular doubly linked list. pos marks the next byte to
 * read and limit marks the next byte to write. unlink removes a segment from its ring, and
 * pushSegment inserts one after this one. sharedCopy lets two segments read one array, and writeTo
 * moves bytes into another segment, compacting that segment first when this makes room.
 */
package unnamed;

public final class BufferSegment {
    public BufferSegment next;
    public BufferSegment prev;
    public final byte[] data;
    /**
     * Only an owner segment may receive bytes in writeTo.
     */
    public final boolean owner;
    /**
     * Set once another segment reads the same array; a shared sink is never compacted.
     */
    public boolean shared;
    public int pos;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns the following segment, or null when this was alone in its ring; throws if this is
     * not linked.
     */
    public BufferSegment unlink() {
        BufferSegment bufferSegment = this.next;
        if (bufferSegment == this) {
            bufferSegment = null;
        }
        BufferSegment bufferSegment2 = this.prev;
        if (bufferSegment2 == null) {
            throw new NullPointerException("u");
        }
        bufferSegment2.next = this.next;
        BufferSegment bufferSegment3 = this.next;
        if (bufferSegment3 == null) {
            throw new NullPointerException("u");
        }
        bufferSegment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment;
    }

    /**
     * This must already be linked; the new segment ends up directly after it.
     */
    public void pushSegment(BufferSegment bufferSegment) {
        if (bufferSegment == null) {
            throw new NullPointerException("new_");
        }
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        BufferSegment bufferSegment2 = this.next;
        if (bufferSegment2 == null) {
            throw new NullPointerException("u");
        }
        bufferSegment2.prev = bufferSegment;
        this.next = bufferSegment;
    }

    /**
     * The copy has the same array and bounds but no write right.
     */
    public BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public void writeTo(BufferSegment bufferSegment, int i) {
        if (bufferSegment == null) {
            throw new NullPointerException("sink");
        }
        if (!bufferSegment.owner) {
            MultiFunctionAdapter.throwIllegalState("only owner can write");
            return;
        }
        int i2 = bufferSegment.limit;
        int i3 = i2 + i;
        // Example: sink pos 6000, limit 8000, i 1000 gives 9000 past the end, but 9000 - 6000 =
        // 3000 fits, so unread bytes shift to 0..2000 and new ones land at 2000..3000.
        if (i3 > 8192) {
            if (bufferSegment.shared) {
                throw new IllegalArgumentException();
            }
            int i4 = bufferSegment.pos;
            if (i3 - i4 > 8192) {
                throw new IllegalArgumentException();
            } else {
                // move the unread bytes of the sink to its start
                byte[] bArr = bufferSegment.data;
                ArrayCopies.copyIntoDefault(bArr, bArr, 0, i4, i2, 2);
                bufferSegment.limit -= bufferSegment.pos;
                bufferSegment.pos = 0;
            }
        }
        int pos = this.pos;
        // Copies i bytes from this pos to the sink's limit; both then advance by i.
        ArrayCopies.copyInto(this.data, bufferSegment.limit, pos, bufferSegment.data, pos + i);
        bufferSegment.limit += i;
        this.pos += i;
    }
}
