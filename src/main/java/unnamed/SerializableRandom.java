/*
 * Serializable random generator that forwards its int, long and byte requests to the shared
 * RandomBase.defaultSource.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextInt(int i) {
        return RandomBase.defaultSource.nextInt(i);
    }

    @Override
    public final void fillBytes(byte[] bArr) {
        // fillBytes writes directly into bArr through the source's getImpl, after null checks on
        // both the array and the source.
        bArr.getClass();
        PlatformRandom source = RandomBase.defaultSource;
        source.getClass();
        source.getImpl().nextBytes(bArr);
    }

    @Override
    public final byte[] nextBytes(int i, byte[] bArr) {
        bArr.getClass();
        // The length request is passed on with bArr, and the same array is returned to the caller.
        RandomBase.defaultSource.nextBytes(i, bArr);
        return bArr;
    }

    @Override
    public final int nextInt() {
        return RandomBase.defaultSource.nextInt();
    }

    @Override
    public final int nextInt(int i, int i2) {
        return RandomBase.defaultSource.nextInt(i, i2);
    }

    @Override
    public final long nextLong() {
        return RandomBase.defaultSource.nextLong();
    }

    @Override
    public final long boundedLong(long j) {
        throw null;
    }

    @Override
    public final long nextLong(long j) {
        return RandomBase.defaultSource.nextLong(j);
    }
}
