/*
 * Models one Emby session record and converts it to and from any kotlinx.serialization format
 * through the nested $serializer. All 19 elements are optional: deserialize walks whatever element
 * indices the decoder reports, records each one in a bit mask (bit i for element i), and hands
 * that mask to the constructor, which swaps in null or EmptyList.INSTANCE for every unset bit.
 * serialize does the reverse and skips an element whose value still equals that same default,
 * unless output.C(descriptor) is true. Element order is shared by the descriptor, the serializers
 * array, the mask bits and the switch cases, so any reordering must change all of them together.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.LazyHelpers;
import unnamed.LazySerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PluginDescriptor;
import unnamed.IndexedSerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type whose 19 public final fields are set only by the mask constructor; equals,
 * hashCode and toString all cover every field in declaration order.
 */
@ExposedMarker
public final class EmbySessionInfoDto {
   /**
    * Static entry point that callers use to reach the singleton serializer without naming the
    * nested $serializer class.
    */
   public static final Companion Companion = new Companion();
   // Lazily created serializers of the list-typed elements, indexed by element position.
   public static final LazySerializer[] serializers = new LazySerializer[]{null, LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSerializer(30)), null, null, LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSerializer(31)), null, null, null, null, null, null, null, null, null, null, null, null, LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSerializer(32)), null};
   /**
    * Element 0 ("PlayState"), mask bit 1; null when the key is absent or holds an explicit null.
    */
   public final EmbyPlayStateDto playState;
   /**
    * Element 1, bit 2; raw List whose element serializer comes from serializers[1]. Defaults to
    * EmptyList.INSTANCE, not null, when absent.
    */
   public final List additionalUsers;
   public final String remoteEndPoint;
   public final String protocol;
   /**
    * Element 4, bit 16; decoded through serializers[4] and defaulted to EmptyList.INSTANCE like
    * the other list fields.
    */
   public final List playableMediaTypes;
   /**
    * Elements 5 and 6 are boxed Integers, so a missing playlist position stays null instead of
    * collapsing to 0.
    */
   public final Integer playlistIndex;
   public final Integer playlistLength;
   /**
    * Elements 7 to 13 and 15 to 16 are nullable strings kept exactly as received, with no parsing;
    * lastActivityDate, for example, stays text.
    */
   public final String id;
   public final String serverId;
   public final String userId;
   public final String userName;
   public final String client;
   public final String lastActivityDate;
   public final String deviceName;
   /**
    * Element 14, bit 16384; boxed, so absence is null rather than 0.
    */
   public final Integer internalDeviceId;
   public final String deviceId;
   public final String applicationVersion;
   /**
    * Element 17, bit 131072 (1 << 17); third list field, defaulted to EmptyList.INSTANCE.
    */
   public final List supportedCommands;
   /**
    * Element 18, bit 262144 (1 << 18); a Boolean object, so an absent value stays null and does
    * not read as false.
    */
   public final Boolean supportsRemoteControl;

   // Each bit of seen marks an element that was present in the decoded input; absent ones get their defaults.
   public EmbySessionInfoDto(int seen, EmbyPlayStateDto playState, List additionalUsers, String remoteEndPoint, String protocol, List playableMediaTypes, Integer playlistIndex, Integer playlistLength, String id, String serverId, String userId, String userName, String client, String lastActivityDate, String deviceName, Integer internalDeviceId, String deviceId, String applicationVersion, List supportedCommands, Boolean supportsRemoteControl) {
      // When a bit is set the argument is stored as is, even if it is null. Example: seen = 5
      // (binary 101) keeps the passed playState and remoteEndPoint, and every other field gets its
      // default.
      if ((seen & 1) == 0) {
         this.playState = null;
      } else {
         this.playState = playState;
      }

      // List fields fall back to EmptyList.INSTANCE, the same value serialize tests against, so a
      // list omitted on output comes back equal after decoding.
      if ((seen & 2) == 0) {
         this.additionalUsers = EmptyList.INSTANCE;
      } else {
         this.additionalUsers = additionalUsers;
      }

      if ((seen & 4) == 0) {
         this.remoteEndPoint = null;
      } else {
         this.remoteEndPoint = remoteEndPoint;
      }

      if ((seen & 8) == 0) {
         this.protocol = null;
      } else {
         this.protocol = protocol;
      }

      if ((seen & 16) == 0) {
         this.playableMediaTypes = EmptyList.INSTANCE;
      } else {
         this.playableMediaTypes = playableMediaTypes;
      }

      if ((seen & 32) == 0) {
         this.playlistIndex = null;
      } else {
         this.playlistIndex = playlistIndex;
      }

      if ((seen & 64) == 0) {
         this.playlistLength = null;
      } else {
         this.playlistLength = playlistLength;
      }

      if ((seen & 128) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 256) == 0) {
         this.serverId = null;
      } else {
         this.serverId = serverId;
      }

      if ((seen & 512) == 0) {
         this.userId = null;
      } else {
         this.userId = userId;
      }

      if ((seen & 1024) == 0) {
         this.userName = null;
      } else {
         this.userName = userName;
      }

      if ((seen & 2048) == 0) {
         this.client = null;
      } else {
         this.client = client;
      }

      if ((seen & 4096) == 0) {
         this.lastActivityDate = null;
      } else {
         this.lastActivityDate = lastActivityDate;
      }

      if ((seen & 8192) == 0) {
         this.deviceName = null;
      } else {
         this.deviceName = deviceName;
      }

      if ((seen & 16384) == 0) {
         this.internalDeviceId = null;
      } else {
         this.internalDeviceId = internalDeviceId;
      }

      // Same test with the operands swapped: 32768 is 1 << 15, the bit for element 15.
      if ((32768 & seen) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }

      if ((65536 & seen) == 0) {
         this.applicationVersion = null;
      } else {
         this.applicationVersion = applicationVersion;
      }

      // Bit 17, the last list field, uses the empty-list default like bits 1 and 4.
      if ((131072 & seen) == 0) {
         this.supportedCommands = EmptyList.INSTANCE;
      } else {
         this.supportedCommands = supportedCommands;
      }

      // Bit 18 is the highest bit checked, so any set bits above it in seen are ignored.
      if ((262144 & seen) == 0) {
         this.supportsRemoteControl = null;
      } else {
         this.supportsRemoteControl = supportsRemoteControl;
      }

   }

   @Override
   public final String toString() {
      // Lists all 19 fields in declaration order; null fields print as "null" through string
      // concatenation.
      return "EmbySessionInfoDto(playState=" + this.playState + ", additionalUsers=" + this.additionalUsers + ", remoteEndPoint=" + this.remoteEndPoint + ", protocol=" + this.protocol + ", playableMediaTypes=" + this.playableMediaTypes + ", playlistIndex=" + this.playlistIndex + ", playlistLength=" + this.playlistLength + ", id=" + this.id + ", serverId=" + this.serverId + ", userId=" + this.userId + ", userName=" + this.userName + ", client=" + this.client + ", lastActivityDate=" + this.lastActivityDate + ", deviceName=" + this.deviceName + ", internalDeviceId=" + this.internalDeviceId + ", deviceId=" + this.deviceId + ", applicationVersion=" + this.applicationVersion + ", supportedCommands=" + this.supportedCommands + ", supportsRemoteControl=" + this.supportsRemoteControl + ")";
   }

   @Override
   public final int hashCode() {
      // Standard multiply-by-31 chain in which a null field adds 0; the three list fields are
      // folded in through HashUtils.combine rather than inline. The fields used here must stay the
      // same set that equals compares, or equal objects could hash differently.
      int result = (this.playState == null ? 0 : this.playState.hashCode()) * 31;
      result = HashUtils.combine(result, 31, this.additionalUsers);
      result = (result + (this.remoteEndPoint == null ? 0 : this.remoteEndPoint.hashCode())) * 31;
      result = HashUtils.combine((result + (this.protocol == null ? 0 : this.protocol.hashCode())) * 31, 31, this.playableMediaTypes);
      result = (result + (this.playlistIndex == null ? 0 : this.playlistIndex.hashCode())) * 31;
      result = (result + (this.playlistLength == null ? 0 : this.playlistLength.hashCode())) * 31;
      result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
      result = (result + (this.serverId == null ? 0 : this.serverId.hashCode())) * 31;
      result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
      result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
      result = (result + (this.client == null ? 0 : this.client.hashCode())) * 31;
      result = (result + (this.lastActivityDate == null ? 0 : this.lastActivityDate.hashCode())) * 31;
      result = (result + (this.deviceName == null ? 0 : this.deviceName.hashCode())) * 31;
      result = (result + (this.internalDeviceId == null ? 0 : this.internalDeviceId.hashCode())) * 31;
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      result = HashUtils.combine((result + (this.applicationVersion == null ? 0 : this.applicationVersion.hashCode())) * 31, 31, this.supportedCommands);
      // The last field is added without a final multiply, which closes the chain.
      return result + (this.supportsRemoteControl == null ? 0 : this.supportsRemoteControl.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits first; the instanceof test then rejects null and any other type
      // before the cast.
      if (this == other) {
         return true;
      } else if (!(other instanceof EmbySessionInfoDto)) {
         return false;
      } else {
         EmbySessionInfoDto dto = (EmbySessionInfoDto)other;
         // Fields are compared in declaration order with Intrinsics.areEqual, which counts two
         // nulls as equal and otherwise calls equals; the first mismatch returns false.
         if (!Intrinsics.areEqual(this.playState, dto.playState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.additionalUsers, dto.additionalUsers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remoteEndPoint, dto.remoteEndPoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.protocol, dto.protocol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playableMediaTypes, dto.playableMediaTypes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlistIndex, dto.playlistIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlistLength, dto.playlistLength)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverId, dto.serverId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, dto.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, dto.userName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.client, dto.client)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastActivityDate, dto.lastActivityDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceName, dto.deviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.internalDeviceId, dto.internalDeviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, dto.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.applicationVersion, dto.applicationVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supportedCommands, dto.supportedCommands)) {
            return false;
         } else {
            // Reached only when all earlier 18 fields match, so the result depends on this last
            // one alone.
            return Intrinsics.areEqual(this.supportsRemoteControl, dto.supportsRemoteControl);
         }
      }
   }

   /**
    * Stateless singleton serializer; every method works from the static descriptor and the outer
    * class's serializers array.
    */
   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name is the fully qualified class name, and 19 is the element count, which
         // must match the addElement calls below.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbySessionInfoDto", INSTANCE, 19);
         // The second argument true marks each element optional, so the decoder never reports a
         // missing field for this type; absent keys are resolved only by the constructor's
         // defaults. Element names are PascalCase keys, unlike the camelCase Java fields.
         pluginDescriptor.addElement("PlayState", true);
         pluginDescriptor.addElement("AdditionalUsers", true);
         pluginDescriptor.addElement("RemoteEndPoint", true);
         pluginDescriptor.addElement("Protocol", true);
         pluginDescriptor.addElement("PlayableMediaTypes", true);
         pluginDescriptor.addElement("PlaylistIndex", true);
         pluginDescriptor.addElement("PlaylistLength", true);
         pluginDescriptor.addElement("Id", true);
         pluginDescriptor.addElement("ServerId", true);
         pluginDescriptor.addElement("UserId", true);
         pluginDescriptor.addElement("UserName", true);
         pluginDescriptor.addElement("Client", true);
         pluginDescriptor.addElement("LastActivityDate", true);
         pluginDescriptor.addElement("DeviceName", true);
         pluginDescriptor.addElement("InternalDeviceId", true);
         pluginDescriptor.addElement("DeviceId", true);
         pluginDescriptor.addElement("ApplicationVersion", true);
         pluginDescriptor.addElement("SupportedCommands", true);
         pluginDescriptor.addElement("SupportsRemoteControl", true);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method: the cast throws ClassCastException for any
         // value that is not an EmbySessionInfoDto.
         serialize(encoder, (EmbySessionInfoDto) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Builds one serializer per element, indexed like the descriptor. Scalars are wrapped
         // with getNullable to allow null values, while the three lists use the lazily built
         // serializers exactly as stored.
         LazySerializer[] serializers = EmbySessionInfoDto.serializers;
         // The array is created as KSerializer[] at runtime, so the final cast succeeds even
         // though the variable is typed Object[].
         Object[] result = new KSerializer[19];
         result[0] = BuiltinSerializersKt.getNullable(EmbyPlayStateDto.$serializer.INSTANCE);
         result[1] = serializers[1].getValue();
         // One StringSerializer and one IntSerializer instance are reused across all slots of
         // those types.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[3] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[4] = serializers[4].getValue();
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         result[5] = BuiltinSerializersKt.getNullable(intSerializer);
         result[6] = BuiltinSerializersKt.getNullable(intSerializer);
         result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[9] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[11] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[12] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[13] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[14] = BuiltinSerializersKt.getNullable(intSerializer);
         result[15] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[16] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[17] = serializers[17].getValue();
         result[18] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
         return (KSerializer[]) result;
      }

      @Override
      public final EmbySessionInfoDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         // beginStructure must be paired with the endStructure after the loop; the decoder then
         // yields element indices in whatever order the input has them.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazySerializer[] serializers = EmbySessionInfoDto.serializers;
         // Starts at 0 and gains bit i for each element i read. Example: input holding only Id and
         // UserName ends with mask = 128 | 1024 = 1152.
         int mask = 0;
         boolean running = true;
         // Every local starts as null, so elements never read reach the constructor as null and
         // their clear mask bits make it use the defaults.
         EmbyPlayStateDto playState = null;
         List additionalUsers = null;
         String remoteEndPoint = null;
         String protocol = null;
         List playableMediaTypes = null;
         Integer playlistIndex = null;
         Integer playlistLength = null;
         String id = null;
         String serverId = null;
         String userId = null;
         String userName = null;
         String client = null;
         String lastActivityDate = null;
         String deviceName = null;
         Integer internalDeviceId = null;
         String deviceId = null;
         String applicationVersion = null;
         List supportedCommands = null;
         Boolean supportsRemoteControl = null;

         // Runs until decodeElementIndex returns -1. A key that appears twice is decoded again
         // with the earlier value passed in, and its bit is simply set again.
         while(running) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               playState = (EmbyPlayStateDto)input.decodeNullableSerializableElement(descriptor, 0, EmbyPlayStateDto.$serializer.INSTANCE, playState);
               mask |= 1;
               break;
            case 1:
               // The list elements use decodeSerializableElement with the stored list serializer,
               // not the nullable variant the scalar cases use.
               additionalUsers = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), additionalUsers);
               mask |= 2;
               break;
            case 2:
               remoteEndPoint = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, remoteEndPoint);
               mask |= 4;
               break;
            case 3:
               protocol = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, protocol);
               mask |= 8;
               break;
            case 4:
               playableMediaTypes = (List)input.decodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), playableMediaTypes);
               mask |= 16;
               break;
            case 5:
               playlistIndex = (Integer)input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, playlistIndex);
               mask |= 32;
               break;
            case 6:
               playlistLength = (Integer)input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, playlistLength);
               mask |= 64;
               break;
            case 7:
               id = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, id);
               mask |= 128;
               break;
            case 8:
               serverId = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, serverId);
               mask |= 256;
               break;
            case 9:
               userId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, userId);
               mask |= 512;
               break;
            case 10:
               userName = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, userName);
               mask |= 1024;
               break;
            case 11:
               client = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, client);
               mask |= 2048;
               break;
            case 12:
               lastActivityDate = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, lastActivityDate);
               mask |= 4096;
               break;
            case 13:
               deviceName = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, deviceName);
               mask |= 8192;
               break;
            case 14:
               internalDeviceId = (Integer)input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, internalDeviceId);
               mask |= 16384;
               break;
            case 15:
               deviceId = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, deviceId);
               mask |= 32768;
               break;
            case 16:
               applicationVersion = (String)input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, applicationVersion);
               mask |= 65536;
               break;
            case 17:
               supportedCommands = (List)input.decodeSerializableElement(descriptor, 17, (KSerializer)serializers[17].getValue(), supportedCommands);
               mask |= 131072;
               break;
            case 18:
               supportsRemoteControl = (Boolean)input.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, supportsRemoteControl);
               mask |= 262144;
               break;
            // An index outside 0 to 18 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Closes the structure only after all elements have been consumed, and before the object
         // is built.
         input.endStructure(descriptor);
         // The mask goes first, so the constructor can tell which arguments came from input.
         return new EmbySessionInfoDto(mask, playState, additionalUsers, remoteEndPoint, protocol, playableMediaTypes, playlistIndex, playlistLength, id, serverId, userId, userName, client, lastActivityDate, deviceName, internalDeviceId, deviceId, applicationVersion, supportedCommands, supportsRemoteControl);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, EmbySessionInfoDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         // The structure encoder from beginStructure is wrapped with CompositeEncoder.of, and
         // every element write below goes through that wrapper.
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         LazySerializer[] serializers = EmbySessionInfoDto.serializers;
         // C tells whether the format wants elements written even when they hold their default value.
         if (output.C(descriptor) || value.playState != null) {
            output.encodeNullableSerializableElement(descriptor, 0, EmbyPlayStateDto.$serializer.INSTANCE, value.playState);
         }

         // List fields are compared to EmptyList.INSTANCE with areEqual instead of tested for
         // null, matching the constructor's list default.
         if (output.C(descriptor) || !Intrinsics.areEqual(value.additionalUsers, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), value.additionalUsers);
         }

         if (output.C(descriptor) || value.remoteEndPoint != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.remoteEndPoint);
         }

         if (output.C(descriptor) || value.protocol != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.protocol);
         }

         if (output.C(descriptor) || !Intrinsics.areEqual(value.playableMediaTypes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), value.playableMediaTypes);
         }

         if (output.C(descriptor) || value.playlistIndex != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.playlistIndex);
         }

         if (output.C(descriptor) || value.playlistLength != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.playlistLength);
         }

         if (output.C(descriptor) || value.id != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.id);
         }

         if (output.C(descriptor) || value.serverId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.serverId);
         }

         if (output.C(descriptor) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.userId);
         }

         if (output.C(descriptor) || value.userName != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.userName);
         }

         if (output.C(descriptor) || value.client != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.client);
         }

         if (output.C(descriptor) || value.lastActivityDate != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.lastActivityDate);
         }

         if (output.C(descriptor) || value.deviceName != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.deviceName);
         }

         if (output.C(descriptor) || value.internalDeviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.internalDeviceId);
         }

         if (output.C(descriptor) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.deviceId);
         }

         if (output.C(descriptor) || value.applicationVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.applicationVersion);
         }

         if (output.C(descriptor) || !Intrinsics.areEqual(value.supportedCommands, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 17, (KSerializer)serializers[17].getValue(), value.supportedCommands);
         }

         if (output.C(descriptor) || value.supportsRemoteControl != null) {
            output.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, value.supportsRemoteControl);
         }

         // Ends the structure after all 19 conditional writes; this must stay after the last
         // element.
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so this returns the shared empty array.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the same $serializer singleton every time.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
