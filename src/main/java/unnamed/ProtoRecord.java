/*
 * A lite message with a kind selector, a value object and a long timestamp. A single default
 * instance is registered at class load, and dynamicMethod supplies the runtime with the schema,
 * new instances, a RecordBuilder or that default.
 */
package unnamed;

public final class ProtoRecord extends LiteProtoMessage {
  private int bitField0_;
  private int kind_ = 0;
  private Object value_;
  private long timestamp_;
  private static final ProtoRecord DEFAULT_INSTANCE;

  public ProtoRecord() {
  }

  // Dispatches the message runtime's operations by index.
  @Override
  public final Object dynamicMethod(int method, LiteProtoMessage arg1) {
    // method - 1 maps method 1 to case 0 and method 6 to case 5. Method 2 becomes case 1, which
    // has no branch and reaches the throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", ""};
        return new ProtoSchema(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoRecord();
      case 4:
        return new RecordBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  static {
    ProtoRecord instance = new ProtoRecord();
    DEFAULT_INSTANCE = instance;
    LiteProtoMessage.registerDefault(ProtoRecord.class, instance);
  }
}
