package unnamed;

public final class DefaultCharBuffer {

    public static final Bucket defaultDelimiter;

    static {
        Bucket bucket = new Bucket( '\u0000', 27);
        bucket.cachedValue = PlatformCheck.isAvailable() ? bucket.createValue() : null;
        defaultDelimiter = bucket;
    }
}
