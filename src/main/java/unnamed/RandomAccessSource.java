/*
 * An abstract source for positioned reads and writes whose open handles are counted under one
 * lock. openAt and openHandle increment openCount, and close marks the source closed. The
 * subclass's doClose runs only if no handles are open at that moment. Subclasses supply the size,
 * positioned reads and writes, and sync.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RandomAccessSource implements Closeable {
    public boolean closed;
    public int openCount;
    public final boolean readWrite;
    public final ReentrantLock lock = new ReentrantLock();

    public RandomAccessSource(boolean z) {
        this.readWrite = z;
    }

    public abstract long computeSize() throws IOException;

    public abstract void doClose();

    public abstract int readAt(long position, byte[] array, int offset, int length);

    public abstract void sync();

    public abstract void writeAt(long position, byte[] array, int offset, int length);

    public final PositionedHandle openAt(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // The closed check and the increment share one lock, so a concurrent close cannot run
            // between them.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            lock.unlock();
        }
        return new PositionedHandle(this, position);
    }

    public static FileHandle openHandle(RandomAccessSource source) {
        if (!source.readWrite) {
            // A read-only source refuses a writable handle through the throwing helper before any
            // count changes.
            MultiFunctionAdapter.throwIllegalState("file handle is read-only");
            return null;
        }
        ReentrantLock lock = source.lock;
        lock.lock();
        try {
            if (source.closed) {
                throw new IllegalStateException("closed");
            }
            source.openCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandle(source);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A second close does nothing. Closing while handles are still open sets closed but
            // skips doClose.
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // doClose runs after the lock has been released.
        doClose();
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        // computeSize runs after the lock is released, so the closed check and the size read are
        // not one atomic step.
        return computeSize();
    }
}
