/*
 * Protobuf-lite style message with two string fields that start empty. A default instance is
 * created and registered when the class loads. dynamicMethod answers the runtime's requests by a
 * numeric index.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private String firstText = "";
    private String secondText = "";

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;

        ProtoMessageBase.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int methodToDispatch, ProtoMessageBase arg) {
        // The index is shifted down by one. Afterwards 0 returns byte 1, 2 the raw message info, 3
        // a fresh instance, 4 a wrapper around the default instance and 5 the default instance
        // itself. Any other value, including 1, throws NullPointerException.
        int i = methodToDispatch - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i == 3) {
            return new ProtoMessage3();
        }
        if (i == 4) {
            return new ProtoDefaultWrapper(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
