/*
 * Walks a RingBuffer from a snapshot of its head and size, wrapping indexes at capacity. With
 * capacity 4, head 3 and size 2, it yields slots 3 and then 0. State 2 is set once the snapshot
 * count reaches zero.
 */
package unnamed;

public final class RingBufferIterator extends StatefulIterator {
    public final RingBuffer owner;
    public int head;
    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.owner = ringBuffer;
        this.remaining = ringBuffer.size;
        this.head = ringBuffer.head;
    }

    @Override
    public void computeNext() {
        if (this.remaining == 0) {
            this.state = 2;
            return;
        }
        this.nextValue = this.owner.elements[this.head];
        this.state = 1;
        this.head = (this.head + 1) % this.owner.capacity;
        this.remaining--;
    }
}
