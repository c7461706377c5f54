/*
 * Generated-style message type with one string field and a bit field; dispatch answers the
 * numbered operation requests made by its base class.
 */
package unnamed;

public final class ProtoMessage6 extends ProtoMessageBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0;
    private String value = "";

    static {
        // Exactly one default instance is created and registered with ProtoMessageBase when the
        // class loads.
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        ProtoMessageBase.registerDefault(ProtoMessage6.class, protoMessage6);
    }

    @Override
    public final Object dispatch(int operationId, ProtoMessageBase other) {
        // Operation ids are 1-based. Id 1 returns the byte 1, id 3 layout info built on the
        // default instance, id 4 a new empty message, id 5 a builder seeded with the default, and
        // id 6 the default instance itself.
        switch (operationId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMessage6Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
