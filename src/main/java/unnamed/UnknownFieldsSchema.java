/*
 * Handles the unknown fields of lite protocol messages for a Schema. Equality and hashing look
 * only at the unknown-field sets. Serialized size counts each unknown field as a message-set item
 * and caches the total in the set. newInstance derives a fresh message from the default instance,
 * and mergeFrom merges unknown fields through SchemaUtil.
 */
package unnamed;

public final class UnknownFieldsSchema implements Schema {
   public final CommonHelper helper;
   public final ExtensionHelper checker;
   /**
    * The template that newInstance builds new messages from.
    */
   public final MessageTemplate defaultInstance;

   public UnknownFieldsSchema(CommonHelper helper, ExtensionHelper checker, MessageTemplate defaultInstance) {
      this.helper = helper;
      // Fails with NullPointerException at construction if checker is null.
      checker.getClass();
      this.checker = checker;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public final boolean equalsUnknownFields(LiteMessage first, LiteMessage second) {
      helper.getClass();
      // Messages are compared only by their unknown-field sets.
      if (!first.unknownFields.equals(second.unknownFields)) {
         return false;
      }
      return true;
   }

   @Override
   public final void mergeFromStream(Object message, InputReader reader, ExtensionLookup registry) {
      helper.getClass();
      CommonHelper.checkMutable(message);
      this.checker.getClass();
      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public final int hashUnknownFields(LiteMessage message) {
      helper.getClass();
      return message.unknownFields.hashCode();
   }

   @Override
   public final void writeTo(Object message, OutputWriter writer) {
      this.checker.getClass();
      ExtensionCasts.checkExtendable(message);
      throw null;
   }

   @Override
   public final int getSerializedSize(LiteMessage message) {
      helper.getClass();
      UnknownFieldSetLite unknownFields = message.unknownFields;
      // -1 means not yet computed; any other value is returned without walking the fields.
      int memoized = unknownFields.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      }

      int size = 0;
      for (int index = 0; index < unknownFields.count; index++) {
         // Shifting right by 3 drops the wire-type bits and leaves the field number. For example,
         // tag 82 gives 10.
         int fieldNumber = unknownFields.tags[index] >>> 3;
         ByteData bytes = (ByteData) unknownFields.objects[index];
         // Each item is a group on field 1, so its start and end tags count twice, plus type id on
         // field 2 and payload bytes on field 3. With one-byte tags, field 10 and 5 payload bytes,
         // this gives 2+1+1 + (1+1+5) = 11.
         int groupTagsSize = CodedSizes.computeTagSize(1) * 2;
         int typeIdTagSize = CodedSizes.computeTagSize(2);
         int entrySize = CodedSizes.computeUInt32SizeNoTag(fieldNumber) + typeIdTagSize + groupTagsSize;
         size += CodedSizes.computeBytesSize(3, bytes) + entrySize;
      }

      // The cached size is reused by later calls while the set stays unchanged.
      unknownFields.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public final void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseRegisters registers) {
      LiteMessage liteMessage = (LiteMessage) message;
      // The shared default set is replaced by the message's own new set before anything could
      // change it.
      if (liteMessage.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
         liteMessage.unknownFields = UnknownFieldSetLite.newInstance();
      }

      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public final boolean isInitialized(Object message) {
      this.checker.getClass();
      ExtensionCasts.checkExtendable(message);
      throw null;
   }

   @Override
   public final void makeImmutable(Object message) {
      helper.getClass();
      ((LiteMessage) message).unknownFields.isMutable = false;
      this.checker.getClass();
      ExtensionCasts.checkExtendable(message);
      throw null;
   }

   @Override
   public final void mergeFrom(Object message, Object other) {
      // Merging from another message is left entirely to SchemaUtil.mergeUnknownFields.
      SchemaUtil.mergeUnknownFields(helper, message, other);
   }

   @Override
   public final Object newInstance() {
      MessageTemplate template = this.defaultInstance;
      // A LiteMessage template makes a mutable copy of itself; any other template builds a partial
      // message through a new builder.
      if (template instanceof LiteMessage) {
         return ((LiteMessage) template).newMutableInstance();
      }
      return template.newBuilderForType().buildPartial();
   }
}
