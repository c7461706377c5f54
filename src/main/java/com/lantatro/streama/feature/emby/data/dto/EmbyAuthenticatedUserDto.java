/*
 * Represents a user record in which name and id are required. Eleven further fields may be absent:
 * strings, Booleans, and nested configuration and policy records. The nested serializer decodes
 * elements by index into locals while building a 13-bit presence mask. It then passes everything
 * to the mask-taking constructor, which throws if name or id is missing and nulls any optional
 * field whose bit is clear. Serialization mirrors this: it always writes name and id and guards
 * every optional element. Configuration and policy are delegated to the serializers of
 * EmbyUserConfigurationDto and EmbyUserPolicyDto.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class EmbyAuthenticatedUserDto {
   /**
    * Required element 0, presence bit 1.
    */
   public final String name;
   public final String serverId;
   public final String prefix;
   /**
    * Date values are stored as the strings received; nothing here parses or validates them.
    */
   public final String dateCreated;
   /**
    * Required element 4, presence bit 16.
    */
   public final String id;
   /**
    * Boxed Boolean rather than boolean, so an absent key stays null and is distinct from false.
    */
   public final Boolean hasPassword;
   public final Boolean hasConfiguredPassword;
   public final String lastLoginDate;
   public final String lastActivityDate;
   /**
    * Nested records decoded by their own serializers; null when the key is absent or explicitly
    * null.
    */
   public final EmbyUserConfigurationDto configuration;
   public final EmbyUserPolicyDto policy;
   public final String primaryImageTag;
   public final Boolean hasConfiguredEasyPassword;
   public static final EmbyAuthenticatedUserDto.Companion Companion = new EmbyAuthenticatedUserDto.Companion();

   // Used by the serializer; seen is a bit mask of the fields that were read.
   public EmbyAuthenticatedUserDto(int seen, String name, String serverId, String prefix, String dateCreated, String id, Boolean hasPassword, Boolean hasConfiguredPassword, String lastLoginDate, String lastActivityDate, EmbyUserConfigurationDto configuration, EmbyUserPolicyDto policy, String primaryImageTag, Boolean hasConfiguredEasyPassword) {
      // 0x11 is 17, bits 1 and 16, the masks of Name (index 0) and Id (index 4). A payload with
      // only Name and Prefix gives seen 1 | 4 = 5, and 5 & 17 is 1, so the exception reports seen
      // 5 against the expected 17.
      if (17 != (seen & 0x11)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 17, EmbyAuthenticatedUserDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.name = name;
      // Each optional element at index i uses bit 1 << i, from ServerId at index 1 with bit 2 up
      // to HasConfiguredEasyPassword at index 12 with bit 0x1000, or 4096; a clear bit stores null
      // regardless of the argument.
      if ((seen & 2) == 0) {
         this.serverId = null;
      } else {
         this.serverId = serverId;
      }
      if ((seen & 4) == 0) {
         this.prefix = null;
      } else {
         this.prefix = prefix;
      }
      if ((seen & 8) == 0) {
         this.dateCreated = null;
      } else {
         this.dateCreated = dateCreated;
      }
      // No check needed here, because the mask test above already guarantees that bit 16 was set.
      this.id = id;
      if ((seen & 0x20) == 0) {
         this.hasPassword = null;
      } else {
         this.hasPassword = hasPassword;
      }
      if ((seen & 0x40) == 0) {
         this.hasConfiguredPassword = null;
      } else {
         this.hasConfiguredPassword = hasConfiguredPassword;
      }
      if ((seen & 0x80) == 0) {
         this.lastLoginDate = null;
      } else {
         this.lastLoginDate = lastLoginDate;
      }
      if ((seen & 0x100) == 0) {
         this.lastActivityDate = null;
      } else {
         this.lastActivityDate = lastActivityDate;
      }
      if ((seen & 0x200) == 0) {
         this.configuration = null;
      } else {
         this.configuration = configuration;
      }
      if ((seen & 0x400) == 0) {
         this.policy = null;
      } else {
         this.policy = policy;
      }
      if ((seen & 0x800) == 0) {
         this.primaryImageTag = null;
      } else {
         this.primaryImageTag = primaryImageTag;
      }
      // The last optional element returns early after defaulting, so the trailing assignment runs
      // only when bit 0x1000 is set.
      if ((seen & 0x1000) == 0) {
         this.hasConfiguredEasyPassword = null;
         return;
      }
      this.hasConfiguredEasyPassword = hasConfiguredEasyPassword;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmbyAuthenticatedUserDto)) {
         return false;
      }
      EmbyAuthenticatedUserDto that = (EmbyAuthenticatedUserDto)other;
      // All 13 fields are compared in declaration order with null-safe areEqual, and the first
      // difference returns false.
      if (!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.serverId, that.serverId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.prefix, that.prefix)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dateCreated, that.dateCreated)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hasPassword, that.hasPassword)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hasConfiguredPassword, that.hasConfiguredPassword)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastLoginDate, that.lastLoginDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastActivityDate, that.lastActivityDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.configuration, that.configuration)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.policy, that.policy)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.primaryImageTag, that.primaryImageTag)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hasConfiguredEasyPassword, that.hasConfiguredEasyPassword)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in declaration order as (result + hash) * 31, with null optional
      // fields adding 0; for name "a" (hash 97) the start is 3007, and a null serverId makes the
      // next value (3007 + 0) * 31 = 93217. Name and id are hashed without null checks.
      int result = this.name.hashCode() * 31;
      result = (result + (this.serverId == null ? 0 : this.serverId.hashCode())) * 31;
      result = (result + (this.prefix == null ? 0 : this.prefix.hashCode())) * 31;
      // dateCreated is added and multiplied first, then id is folded in through HashUtil.hashWith.
      result = HashUtil.hashWith((result + (this.dateCreated == null ? 0 : this.dateCreated.hashCode())) * 31, 31, this.id);
      result = (result + (this.hasPassword == null ? 0 : this.hasPassword.hashCode())) * 31;
      result = (result + (this.hasConfiguredPassword == null ? 0 : this.hasConfiguredPassword.hashCode())) * 31;
      result = (result + (this.lastLoginDate == null ? 0 : this.lastLoginDate.hashCode())) * 31;
      result = (result + (this.lastActivityDate == null ? 0 : this.lastActivityDate.hashCode())) * 31;
      result = (result + (this.configuration == null ? 0 : this.configuration.hashCode())) * 31;
      result = (result + (this.policy == null ? 0 : this.policy.hashCode())) * 31;
      result = (result + (this.primaryImageTag == null ? 0 : this.primaryImageTag.hashCode())) * 31;
      return result + (this.hasConfiguredEasyPassword != null ? this.hasConfiguredEasyPassword.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = BuilderUtils.newBuilder("EmbyAuthenticatedUserDto(name=", this.name, ", serverId=", this.serverId, ", prefix=");
      BuilderUtils.appendAll(builder, this.prefix, ", dateCreated=", this.dateCreated, ", id=");
      // StringBuilder.append(Object) writes "null" for absent optional fields, so every key
      // appears in the output even when unset.
      return builder.append(this.id).append(", hasPassword=").append(this.hasPassword).append(", hasConfiguredPassword=").append(this.hasConfiguredPassword)
            .append(", lastLoginDate=").append(this.lastLoginDate).append(", lastActivityDate=").append(this.lastActivityDate).append(", configuration=")
            .append(this.configuration).append(", policy=").append(this.policy).append(", primaryImageTag=").append(this.primaryImageTag)
            .append(", hasConfiguredEasyPassword=").append(this.hasConfiguredEasyPassword).append(")").toString();
   }

   /**
    * Stateless singleton whose only state is the static descriptor shared by all its methods.
    */
   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final EmbyAuthenticatedUserDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         EmbyAuthenticatedUserDto.$serializer serializer = new EmbyAuthenticatedUserDto.$serializer();
         INSTANCE = serializer;
         // 13 must equal the number of addElement calls; the order here fixes each element's
         // index, its slot in childSerializers and its bit in the presence mask.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticatedUserDto", (GeneratedSerializer)serializer, 13);
         // Name and Id are the only elements flagged false, meaning required; every other key may
         // be left out of the payload.
         serialDescriptor.addElement("Name", false);
         serialDescriptor.addElement("ServerId", true);
         serialDescriptor.addElement("Prefix", true);
         serialDescriptor.addElement("DateCreated", true);
         serialDescriptor.addElement("Id", false);
         serialDescriptor.addElement("HasPassword", true);
         serialDescriptor.addElement("HasConfiguredPassword", true);
         serialDescriptor.addElement("LastLoginDate", true);
         serialDescriptor.addElement("LastActivityDate", true);
         serialDescriptor.addElement("Configuration", true);
         serialDescriptor.addElement("Policy", true);
         serialDescriptor.addElement("PrimaryImageTag", true);
         serialDescriptor.addElement("HasConfiguredEasyPassword", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entries follow element index order: plain string serializers at 0 and 4 for Name and
         // Id, nullable serializers everywhere else. Reordering this array without reordering the
         // descriptor would pair elements with the wrong serializer.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer serverIdSerializer = AppUtils.nullable(stringSerializer);
         KSerializer prefixSerializer = AppUtils.nullable(stringSerializer);
         KSerializer dateCreatedSerializer = AppUtils.nullable(stringSerializer);
         // One BooleanSerializer instance serves the three optional Boolean elements at indexes 5,
         // 6 and 12.
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         KSerializer hasPasswordSerializer = AppUtils.nullable(booleanSerializer);
         KSerializer hasConfiguredPasswordSerializer = AppUtils.nullable(booleanSerializer);
         KSerializer lastLoginDateSerializer = AppUtils.nullable(stringSerializer);
         KSerializer lastActivityDateSerializer = AppUtils.nullable(stringSerializer);
         KSerializer configurationSerializer = AppUtils.nullable(EmbyUserConfigurationDto.$serializer.INSTANCE);
         KSerializer policySerializer = AppUtils.nullable(EmbyUserPolicyDto.$serializer.INSTANCE);
         return new KSerializer[]{(KSerializer)stringSerializer, serverIdSerializer, prefixSerializer, dateCreatedSerializer, (KSerializer)stringSerializer, hasPasswordSerializer, hasConfiguredPasswordSerializer, lastLoginDateSerializer, lastActivityDateSerializer, configurationSerializer, policySerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(booleanSerializer)};
      }

      @Override
      public final EmbyAuthenticatedUserDto deserialize(Decoder decoder) {
         // Opens the object with the shared descriptor; the loop below may receive elements in any
         // order.
         CompositeDecoder input = decoder.beginStructure((SerialDescriptor)descriptor);
         int reading = 1;
         int seen = 0;
         String name = null;
         String serverId = null;
         String prefix = null;
         String dateCreated = null;
         String id = null;
         Boolean hasPassword = null;
         Boolean hasConfiguredPassword = null;
         String lastLoginDate = null;
         String lastActivityDate = null;
         EmbyUserConfigurationDto configuration = null;
         EmbyUserPolicyDto policy = null;
         String primaryImageTag = null;
         Boolean hasConfiguredEasyPassword = null;

         // Each pass asks the decoder for the next element index, and -1 ends the loop.
         while(reading != 0) {
            int index = input.decodeElementIndex((SerialDescriptor)descriptor);
            switch(index) {
            case -1:
               reading = 0;
               break;
            case 0:
               // Required strings use decodeStringElement, which has no null path; optional ones
               // use decodeNullableSerializableElement, so an explicit null is accepted and still
               // sets the bit.
               name = input.decodeStringElement((SerialDescriptor)descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The current local is passed as the previous value; a repeated key replaces it and
               // ORs in a bit that is already set.
               serverId = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, serverId);
               seen |= 2;
               break;
            case 2:
               prefix = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 2, StringSerializer.INSTANCE, prefix);
               seen |= 4;
               break;
            case 3:
               dateCreated = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 3, StringSerializer.INSTANCE, dateCreated);
               seen |= 8;
               break;
            case 4:
               id = input.decodeStringElement((SerialDescriptor)descriptor, 4);
               // Bit 16 marks Id as present, one of the two bits the constructor requires.
               seen |= 16;
               break;
            case 5:
               hasPassword = (Boolean)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 5, BooleanSerializer.INSTANCE, hasPassword);
               seen |= 32;
               break;
            case 6:
               hasConfiguredPassword = (Boolean)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 6, BooleanSerializer.INSTANCE, hasConfiguredPassword);
               seen |= 64;
               break;
            case 7:
               lastLoginDate = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 7, StringSerializer.INSTANCE, lastLoginDate);
               seen |= 128;
               break;
            case 8:
               lastActivityDate = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 8, StringSerializer.INSTANCE, lastActivityDate);
               seen |= 256;
               break;
            case 9:
               // The nested configuration is decoded by its own serializer, and any failure inside
               // it propagates out of this method.
               configuration = (EmbyUserConfigurationDto)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 9, EmbyUserConfigurationDto.$serializer.INSTANCE, configuration);
               seen |= 512;
               break;
            case 10:
               policy = (EmbyUserPolicyDto)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 10, EmbyUserPolicyDto.$serializer.INSTANCE, policy);
               seen |= 1024;
               break;
            case 11:
               primaryImageTag = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 11, StringSerializer.INSTANCE, primaryImageTag);
               seen |= 2048;
               break;
            case 12:
               hasConfiguredEasyPassword = (Boolean)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 12, BooleanSerializer.INSTANCE, hasConfiguredEasyPassword);
               seen |= 4096;
               break;
            // Indexes above 12 are not in the descriptor and abort decoding.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so a missing-field exception surfaces only
         // after the whole object has been consumed.
         input.endStructure((SerialDescriptor)descriptor);
         // Argument order mirrors the constructor signature with the mask first; swapping two
         // same-typed arguments here would compile and silently mislabel fields.
         return new EmbyAuthenticatedUserDto(seen, name, serverId, prefix, dateCreated, id, hasPassword, hasConfiguredPassword, lastLoginDate, lastActivityDate, configuration, policy, primaryImageTag, hasConfiguredEasyPassword);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails at the cast.
         serialize(encoder, (EmbyAuthenticatedUserDto)value);
      }

      public final void serialize(Encoder encoder, EmbyAuthenticatedUserDto value) {
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure((SerialDescriptor)descriptor));
         // Output follows element index order, so the required Id is written at position 4 between
         // the optional elements, not next to Name.
         output.encodeStringElement((SerialDescriptor)descriptor, 0, value.name);
         // Optional fields are written when defaults are encoded or when they hold a value.
         if (output.C((SerialDescriptor)descriptor) || value.serverId != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, value.serverId);
         }
         if (output.C((SerialDescriptor)descriptor) || value.prefix != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 2, StringSerializer.INSTANCE, value.prefix);
         }
         if (output.C((SerialDescriptor)descriptor) || value.dateCreated != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 3, StringSerializer.INSTANCE, value.dateCreated);
         }
         output.encodeStringElement((SerialDescriptor)descriptor, 4, value.id);
         if (output.C((SerialDescriptor)descriptor) || value.hasPassword != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 5, BooleanSerializer.INSTANCE, value.hasPassword);
         }
         if (output.C((SerialDescriptor)descriptor) || value.hasConfiguredPassword != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 6, BooleanSerializer.INSTANCE, value.hasConfiguredPassword);
         }
         if (output.C((SerialDescriptor)descriptor) || value.lastLoginDate != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 7, StringSerializer.INSTANCE, value.lastLoginDate);
         }
         if (output.C((SerialDescriptor)descriptor) || value.lastActivityDate != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 8, StringSerializer.INSTANCE, value.lastActivityDate);
         }
         // Nested records are written with the same serializers that childSerializers lists for
         // indexes 9 and 10.
         if (output.C((SerialDescriptor)descriptor) || value.configuration != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 9, EmbyUserConfigurationDto.$serializer.INSTANCE, value.configuration);
         }
         if (output.C((SerialDescriptor)descriptor) || value.policy != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 10, EmbyUserPolicyDto.$serializer.INSTANCE, value.policy);
         }
         if (output.C((SerialDescriptor)descriptor) || value.primaryImageTag != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 11, StringSerializer.INSTANCE, value.primaryImageTag);
         }
         if (output.C((SerialDescriptor)descriptor) || value.hasConfiguredEasyPassword != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 12, BooleanSerializer.INSTANCE, value.hasConfiguredEasyPassword);
         }
         // Pairs with beginStructure above and uses the same descriptor.
         output.endStructure((SerialDescriptor)descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The record has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single static INSTANCE, created together with its descriptor when
         // $serializer is first initialized.
         return (KSerializer)EmbyAuthenticatedUserDto.$serializer.INSTANCE;
      }
   }
}
