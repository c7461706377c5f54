/*
 * Message type with one default instance registered at class load; dynamicMethod answers numbered
 * operation requests about that instance.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedBase {
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField;
    private long longValue;
    private boolean booleanValue;

    static {
        GeneratedBase.register(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedBase arg) {
        // Operation 1 returns byte 1, 3 a MessageInfo built from the default instance, 4 a new
        // instance, 5 a ContinuationWrapper around the default, and 6 the default itself; 2 and
        // any other code reach throw null, which raises NullPointerException.
        int index = operation - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fields = {"", "", ""};
            ProtoMessage7 defaultInstance = ProtoMessage7.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        if (index == 3) {
            return new ProtoMessage7();
        }
        if (index != 4) {
            if (index != 5) {
                throw null;
            }
            return ProtoMessage7.DEFAULT_INSTANCE;
        }
        return new ContinuationWrapper(ProtoMessage7.DEFAULT_INSTANCE);
    }
}
