package unnamed;

/**
 * Holds two static Lazy0 wrappers, one around each factory singleton.
 */
public abstract class Factories {
    public static final Lazy0 leftFactory = new Lazy0(SampleFactory.INSTANCE);
    public static final Lazy0 rightFactory = new Lazy0(FallbackFactory.INSTANCE);
}
