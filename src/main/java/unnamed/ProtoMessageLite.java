/*
 * A lite message type with one default instance, registered with the message runtime when the
 * class loads. The runtime asks dynamicMethod for things by step number. This class answers with
 * an initialized marker, its message info, a fresh instance, a builder or the shared default. The
 * constructor starts the string field empty and the list field as the shared empty list.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    private NestedProto nestedMessage;
    private boolean flagThree;
    private long timestampMillis;
    private long durationMillis;
    private String stringValue;
    private ProtoList listValue;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageLite() {
        this.stringValue = "";
        this.listValue = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int step, LiteMessage callBack) {
        // Steps are one-based, so step 1 maps to index 0 and returns 1, and step 3 maps to index
        // 2.
        int index = step - 1;
        switch(index) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", FieldVerifier.INSTANCE, "", "", ""};
                ProtoMessageLite defaultInstance = ProtoMessageLite.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ProtoMessageLite();
            }
            case 4: {
                return new MessageBuilder(ProtoMessageLite.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageLite.DEFAULT_INSTANCE;
            }
            default:
                break;
        }
        // Any other step, for example step 2, throws NullPointerException through throw null.
        throw null;
    }
}
