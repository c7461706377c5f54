/*
 * A message class with one shared default instance, which the static block registers with s79. i
 * dispatches on a method code: 1 returns the byte 1, 3 returns an m89 built from the default
 * instance and a field table, 4 a new instance, 5 an lw8 wrapping the default, and 6 the default
 * itself.
 */
package unnamed;

public final class ProtoMessage extends s79 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private x79 items;
    private int encodingType;
    private String name;
    private Object value;
    private int oneofCase;

    static {
        // The default instance must exist before s79.g registers it, so creation comes first in
        // the static block.
        DEFAULT_INSTANCE = new ProtoMessage();
        s79.g(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        // New messages start with encodingType 0, an empty name and items set to the shared l89.i
        // value.
        this.encodingType = 0;
        this.name = "";
        this.items = l89.i;
    }

    @Override  // s79
    public final Object i(int method, s79 messageSetArg) {
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new m89(ProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", f29.r, "", "", s49.class, a69.class, z59.class});
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new lw8(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Code 2 and any code not listed end here; throw null raises NullPointerException.
                throw null;
            }
        }
    }
}
