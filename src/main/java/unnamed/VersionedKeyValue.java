/*
 * Lite message holding an int version (field 1) and a byte-data key value (field 3), built around
 * a shared default instance that is registered at class load. Parsing and builders both start from
 * that default, and dynamicMethod answers the message runtime's requests for the initialization
 * state, the field layout, new instances, builders, the default and the parser.
 */
package unnamed;

public final class VersionedKeyValue extends LiteMessage {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod with double-checked locking; because the field is volatile,
     * a thread that sees it non-null also sees the fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int version_;
    /**
     * Starts as ByteData.EMPTY, so getKeyValue returns null only if setKeyValue stored null.
     */
    private ByteData keyValue_ = ByteData.EMPTY;

    public static VersionedKeyValue parseFrom(ByteData data, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (VersionedKeyValue) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionLookup);
    }

    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, LiteralByteData keyValue) {
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = keyValue;
    }

    public static MessageBuilder3 newBuilder() {
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After mapping, code 0 reports byte 1, code 1 returns null, code 2 lists the fields
        // version_ and keyValue_, and codes 3 to 6 give a new instance, a builder, the default and
        // the parser; any other code goes to throwUnsupported.
        int i2 = CommonUtils.decrement(i);
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoParser(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                MultiFunctionAdapter.throwUnsupported();
                return null;
        }
    }

    public final ByteData getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        LiteMessage.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }
}
