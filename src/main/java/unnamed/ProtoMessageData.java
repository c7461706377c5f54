/*
 * Message type registered with MessageBase under one shared default instance. dispatch answers
 * numbered requests with an initialized marker, message info built from the default instance, a
 * new instance, a builder or the default instance itself.
 */
package unnamed;

public final class ProtoMessageData extends MessageBase {
    private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
    // These fields are read reflectively through the message info.
    private int zzb;
    private int zzd;
    private int zze;
    private SettingsMessage zzf;

    static {
        // Runs once when the class loads and pairs the class with DEFAULT_INSTANCE.
        MessageBase.register(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, MessageBase arg) {
        // Request numbers are shifted down by one, so method 1 maps to case 0. Method 2 and any
        // value not listed reach default, and throw null raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field array passed with the default instance includes
                // FieldVerifiers.VERIFIER.
                Object[] objects = {"", "", FieldVerifiers.VERIFIER, "", ""};
                ProtoMessageData defaultInstance = ProtoMessageData.DEFAULT_INSTANCE;
                return new m89(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessageData();
            case 4:
                return new MessageBuilder(ProtoMessageData.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageData.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
