/*
 * A lite message holding a name, an item list, a float scale and a count, with presence flags in
 * bitField0_. The message runtime gets its schema, fresh instances, builders or the shared default
 * through dynamicMethod.
 */
package unnamed;

public final class ProtoFloatConfig extends LiteProtoMessage {
	private int bitField0_;
	private String name_;
	private ProtoList items_;
	private float scale_;
	private int count_;
	private static final ProtoFloatConfig DEFAULT_INSTANCE;

	public ProtoFloatConfig() {
		name_ = "";
		items_ = ProtoArrayList.EMPTY;
	}

	// Dispatches the message runtime's operations by index.
	@Override
	public final Object dynamicMethod(int method, LiteProtoMessage arg1) {
		// Because of the minus one, method 1 returns the byte 1, 3 the schema, 4 a new message, 5
		// a FloatConfigBuilder and 6 the default. Method 2 and all other values reach the throw.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] {"", "", "", "", ""};
				return new ProtoSchema(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ProtoFloatConfig();
			case 4:
				return new FloatConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}

	static {
		// The default instance is built once at class load and registered before any caller can
		// request it.
		ProtoFloatConfig defaultInstance = new ProtoFloatConfig();
		DEFAULT_INSTANCE = defaultInstance;
		LiteProtoMessage.registerDefault(ProtoFloatConfig.class, defaultInstance);
	}
}
