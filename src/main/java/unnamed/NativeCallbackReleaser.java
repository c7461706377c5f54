/*
 * A Runnable that releases one JNA native callback. run frees the callback at the pointer's peer.
 * The finally block then removes the peer from the registry, zeroes it and clears the pointer,
 * even if freeing fails, so later runs do nothing.
 */
package unnamed;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

public final class NativeCallbackReleaser implements Runnable {
    public Pointer pointer;

    @Override
    public final synchronized void run() {
        Pointer pointer = this.pointer;
        if (pointer != null) {
            try {
                Native.freeNativeCallback(pointer.peer);
            } finally {
                NativeCallbackRegistry.callbacks.remove(Long.valueOf(this.pointer.peer));
                this.pointer.peer = 0L;
                this.pointer = null;
            }
        }
    }
}
