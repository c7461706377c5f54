/*
 * Protobuf-lite style message with an int field, a String field and a presence bitfield; its
 * shared default instance is registered when the class loads.
 */
package unnamed;

public final class ProtoStringMessage extends LiteMessage {
   private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
   private int bitField0_;
   private int integer_;
   private String str_ = "";

   static {
      registerDefault(ProtoStringMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int operation, LiteMessage other) {
      // Operation codes are one-based; 1 is unused here and falls through to the throw.
      switch (operation - 1) {
         // Operation 1 returns byte 1, 3 schema info, 4 a new message, 5 a builder over the
         // default and 6 the default itself; 2 and any other code throw NullPointerException.
         case 0:
            return (byte)1;
         case 2:
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new ProtoStringMessage();
         case 4:
            return new StringMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
