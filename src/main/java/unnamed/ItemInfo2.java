/*
 * A generated-style message with two string fields, title and subtitle, which start as empty
 * strings. The static block builds one default instance and registers it for its class. newBuilder
 * and dynamicMethod both build on that shared default.
 */
package unnamed;

public final class ItemInfo2 extends ProtoMessage {
    private static final ItemInfo2 DEFAULT_INSTANCE;
    private int bitField0;
    private String title;
    private String subtitle;

    static {
        ItemInfo2 defaultInstance = new ItemInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(ItemInfo2.class, defaultInstance);
    }

    public ItemInfo2() {
        this.title = "";
        this.subtitle = "";
    }

    public static ItemInfo2Builder newBuilder() {
        return (ItemInfo2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        ItemInfo2 obj;
        // Codes are shifted down by one: 1 returns byte 1, 3 returns schema info, 4 a new
        // instance, 5 a builder and 6 the shared default. Code 2 and any value outside 1 to 6 fall
        // through to the throw.
        switch(methodToInvoke - 1) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                obj = ItemInfo2.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(obj, "", objArr);
            }
            case 3: {
                return new ItemInfo2();
            }
            case 4: {
                return new ItemInfo2Builder(ItemInfo2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ItemInfo2.DEFAULT_INSTANCE;
            }
        }

        throw null;
    }

    public final void setTitle(String value) {
        // getClass forces a NullPointerException on a null value before the presence bit or the
        // field change, so a failed call leaves the message untouched.
        value.getClass();
        // Bit 1 of bitField0 marks title as set.
        this.bitField0 |= 1;
        this.title = value;
    }
}
