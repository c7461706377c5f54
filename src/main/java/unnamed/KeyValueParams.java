/*
 * Lite protobuf-style message with three fields: an int version (field 1), a byte-sequence key
 * value (field 2) and a nested KeyParams (field 3). A single default instance is registered when
 * the class loads, and it serves as the template for parsing, builders and the lazily created
 * parser. Generated-style operations are all routed through dynamicMethod.
 */
package unnamed;

public final class KeyValueParams extends LiteMessage {
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 3;
   /**
    * The field is volatile so that the double-checked creation in dynamicMethod publishes a fully
    * built parser.
    */
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final KeyValueParams DEFAULT_INSTANCE = new KeyValueParams();
   private KeyParams params_;
   private int version_;
   /**
    * This starts as the empty sequence, so getKeyValue never returns null on a new message.
    */
   private ByteSequence keyValue_ = ByteSequence.EMPTY;

   static {
      // Registration happens once, at class initialization, before any parse or builder call can
      // use the default.
      LiteMessage.registerDefaultInstance(KeyValueParams.class, DEFAULT_INSTANCE);
   }

   public final ByteSequence getKeyValue() {
      return this.keyValue_;
   }

   public final KeyParams getParams() {
      KeyParams params = this.params_;
      // When params has never been set, the shared default KeyParams is returned instead of null.
      return params == null ? KeyParams.getDefaultInstance() : params;
   }

   public final int getVersion() {
      return this.version_;
   }

   public static void setKeyValue(KeyValueParams message, LiteralByteSequence value) {
      // getClass() here only forces a NullPointerException when message is null. The value itself
      // is not checked.
      message.getClass();
      message.keyValue_ = value;
   }

   public static void clearVersion(KeyValueParams message) {
      message.version_ = 0;
   }

   public static void setParams(KeyValueParams message, KeyParams value) {
      message.getClass();
      // Here both the message and the value are checked for null before assignment.
      value.getClass();
      message.params_ = value;
   }

   public static KeyValueParams fromByteString(ByteSequence data, ExtensionLookup registry) throws InvalidMessageException {
      return (KeyValueParams) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static KeyValueParamsBuilder newBuilder() {
      return (KeyValueParamsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The selector is adjusted by CommonUtils.decrement before cases 0 to 6 are chosen. Any
      // other value goes to throwUnsupported.
      switch (CommonUtils.decrement(method)) {
         case 0: {
            // This case always returns byte 1.
            return (byte) 1;
         }
         case 1: {
            return null;
         }
         case 2: {
            // The field names are listed in field-number order: version, key value, params.
            Object[] fields = new Object[]{"version_", "keyValue_", "params_"};
            return new MessageInfoParser(DEFAULT_INSTANCE, "", fields);
         }
         case 3: {
            return new KeyValueParams();
         }
         case 4: {
            return new KeyValueParamsBuilder(DEFAULT_INSTANCE);
         }
         case 5: {
            return DEFAULT_INSTANCE;
         }
         case 6: {
            // The parser is created at most once. The re-read inside the lock stops two threads
            // from both creating one.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (KeyValueParams.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultMessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default: {
            MultiFunctionAdapter.throwUnsupported();
            return null;
         }
      }
   }
}
