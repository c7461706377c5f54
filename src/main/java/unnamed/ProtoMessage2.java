/*
 * A ProtoLite message whose single default instance is registered at class load and then returned
 * or wrapped by buildDescriptor.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoLite {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0;
    private int bitField1;

    static {
        ProtoLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object buildDescriptor(int method, ProtoLite arg) {
        // method is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a wrapper around the default, and 6 the default itself.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] rawFields = {"", "", FieldVerifiers.DEFAULT};
                ProtoMessage2 messageDescriptor = DEFAULT_INSTANCE;
                return new MessageInfoData(messageDescriptor, "", rawFields);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises NullPointerException for method 2 and for every other unlisted
                // value.
                throw null;
        }
    }
}
