/*
 * Static helpers for Android shared memory and class loading: they create a named SharedMemory
 * region, restrict it to read access, and build a DelegateLastClassLoader over a given path and
 * parent.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import dalvik.system.DelegateLastClassLoader;

public abstract class SharedMemoryUtils {
    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        return SharedMemory.create("BundleableByteArray", size);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String codeCacheDir, ClassLoader parentLoader) {
        return new DelegateLastClassLoader(codeCacheDir, parentLoader);
    }

    public static void warmUp() {
    }

    public static void setReadOnly(SharedMemory sharedMemory) {
        // setProtect can only remove protections, so after this call the region can no longer be
        // mapped writable.
        sharedMemory.setProtect(OsConstants.PROT_READ);
    }
}
