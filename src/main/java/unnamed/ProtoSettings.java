/*
 * A lite message with a label and a summary string, each marked present by its own bit in
 * bitField0_. Callers get a SettingsBuilder from newBuilder, which goes through the default
 * instance. Each setter stores a non-null string and sets that field's bit.
 */
package unnamed;

public final class ProtoSettings extends LiteProtoMessage {
  private int bitField0_;
  private static final ProtoSettings DEFAULT_INSTANCE;
  private String label_;
  private String summary_;

  public ProtoSettings() {
    label_ = "";
    summary_ = "";
  }

  /**
   * The cast relies on the builder operation returning a SettingsBuilder, as case 4 of
   * dynamicMethod does.
   */
  public static SettingsBuilder newBuilder() {
    return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  // Dispatches the message runtime's operations by index.
  @Override
  public final Object dynamicMethod(int method, LiteProtoMessage arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return new ProtoSchema(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoSettings();
      case 4:
        return new SettingsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  public final void setLabel(String information) {
    // Calling getClass on a null argument throws NullPointerException before any field changes, so
    // a null label leaves the message untouched.
    information.getClass();
    this.bitField0_ |= 1;
    this.label_ = information;
  }

  public final void setSummary(String information) {
    information.getClass();
    // The summary uses bit 2 and the label bit 1, so setting both leaves bitField0_ at 3.
    this.bitField0_ |= 2;
    this.summary_ = information;
  }

  static {
    ProtoSettings defaultInstance = new ProtoSettings();
    DEFAULT_INSTANCE = defaultInstance;
    LiteProtoMessage.registerDefault(ProtoSettings.class, defaultInstance);
  }
}
