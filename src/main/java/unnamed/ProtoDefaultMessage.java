/*
 * Protobuf-lite style message with four int fields and a presence bitfield; its shared default
 * instance is registered when the class loads.
 */
package unnamed;

public final class ProtoDefaultMessage extends LiteMessage {
   private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();
   private int bitField0_;
   private int firstValue_;
   private int secondValue_;
   private int thirdValue_;
   private int fourthValue_;

   static {
      registerDefault(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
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
            // The schema always refers to the shared default instance, not to the instance
            // receiving the call.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            return new ProtoDefaultMessage();
         case 4:
            return new DefaultMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
