package unnamed;

public final class TransferStats2 {
    public long totalBytes;
    public long pendingBytes;
    public long sentBytes;
    public long receivedBytes;
    public int errorCount;

    public static long scaleAndAdd(long oldValue, long newValue) {
        if (newValue == 0) {
            return oldValue;
        }
        // A quarter of the old value plus three quarters of the new one.
        return oldValue / 4 + (newValue / 4) * 3;
    }
}
