/*
 * Declares a lite protobuf-style message whose fields are read and written through a schema. Its
 * single default instance is registered in a static block so the runtime can look it up by class.
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class CacheSettingsProto extends LiteMessage {
    private static final CacheSettingsProto DEFAULT_INSTANCE = new CacheSettingsProto();
    // Fields are accessed through the message schema, not directly.
    private int presenceBits;
    private int firstCode;
    private int secondCode;
    private int thirdCode;
    private boolean firstFlag;
    private boolean secondFlag;
    private ProtoList firstEntries = ObjectArrayList.EMPTY_LIST;
    /**
     * Starts out as the same empty list object as firstEntries.
     */
    private ProtoList secondEntries = firstEntries;
    private ProtoIntList codes = ProtoIntArrayList.EMPTY_LIST;

    static {
        LiteMessage.registerDefault(CacheSettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // Requests are numbered from 1, so step 0 is request 1. Step 0 returns 1, step 2 the
        // schema, step 3 a fresh message, step 4 a builder seeded with the default, and step 5 the
        // default itself. Any other step throws a NullPointerException.
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE, "", CodeVerifier.INSTANCE, "", RepeatedEntry.class, "", RepeatedEntry.class, "", StateVerifier.INSTANCE, "", ValueVerifier.INSTANCE, "", ""});
        }
        if (step != 3) {
            if (step != 4) {
                if (step != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new CacheSettingsProtoBuilder(DEFAULT_INSTANCE);
        }
        return new CacheSettingsProto();
    }
}
