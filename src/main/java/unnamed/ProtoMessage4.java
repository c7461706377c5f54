/*
 * Lite protobuf message holding a double, two ints and a bit field; a static initializer creates
 * and registers its single default instance, which dynamicMethod hands out.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoLiteBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private double score_;
    private int count_;
    private int status_;

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase other) {
        // The request code is shifted down by one. Code 1 reports initialized as byte 1, 3 returns
        // schema info, 4 a new message, 5 a builder and 6 the default instance. For example, 4
        // gives index 3 and a new ProtoMessage4, while 2 or any unknown code throws
        // NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage4Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            Object[] objects = {"", "", "", CountVerifier.INSTANCE, "", StatusVerifier.INSTANCE};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefault(ProtoMessage4.class, defaultInstance);
    }
}
