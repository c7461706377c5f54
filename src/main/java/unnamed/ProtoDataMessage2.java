/*
 * Message type built on ProtoMessageBase. Its one shared default instance is created and
 * registered with the base when the class loads, and dispatch answers the base's requests by
 * numeric code.
 */
package unnamed;

public final class ProtoDataMessage2 extends ProtoMessageBase {
    private static final ProtoDataMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int firstValue;
    private int secondValue;
    private NestedValueType nestedValue;

    static {
        ProtoDataMessage2 defaultInstance = new ProtoDataMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoDataMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, ProtoMessageBase protoMessageBase) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 a ProtoRawInfo over the default
        // instance, 4 a new empty message, 5 a ProtoDefaultBuilder, and 6 the default instance.
        // Any other code throws NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MediaDetailMapper.marker13, "", ""});
            }
            if (ordinal == 3) {
                return new ProtoDataMessage2();
            }
            if (ordinal == 4) {
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return (byte) 1;
    }
}
