/*
 * Runnable that releases the native pointer held in pointer, with kind choosing the release call:
 * kind 0 frees memory and drops it from NativeMemory.trackedPointers, and other kinds close a
 * handle. The whole run is synchronized on this object, so a later run sees a zeroed pointer and
 * skips the release call.
 */
package unnamed;

import com.sun.jna.Native;

public final class NativeReleaser implements Runnable {
    public long pointer;
    public final int kind;

    public NativeReleaser(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        synchronized (this) {
            switch (i) {
                case 0:
                    // 释放本地内存并从登记表中移除
                    try {
                        long j = this.pointer;
                        if (j != 0L) {
                            Native.free(j);
                        }
                    } finally {
                        // The removal must read pointer before it is zeroed, and the finally block
                        // runs even if free throws, so tracking removal and reset happen either
                        // way.
                        NativeMemory.trackedPointers.remove(Long.valueOf(this.pointer));
                        this.pointer = 0L;
                    }
                    return;
                default: {
                    // 关闭本地句柄
                    long j2 = this.pointer;
                    if (j2 != 0L) {
                        try {
                            Native.close(j2);
                        } finally {
                            this.pointer = 0L;
                        }
                    }
                    break;
                }
            }
        }
    }
}
