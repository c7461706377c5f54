/*
 * Holds a user's identity, display data and optional policy as an immutable value and converts it
 * through the nested $serializer. Id and Name are required: the constructor checks their flag bits
 * and fails with a missing-field exception if either was not seen. The other three properties
 * default to null. Decoding collects elements, and a bitmask of the indices seen, in any order.
 * Encoding always writes id and name and writes the rest only when they are non-null or defaults
 * are requested, delegating policy to EmbyUserPolicyDto's own serializer.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringSerializer;

@Serializable
public final class EmbyUserProfileDto {

	public static final Companion Companion = new Companion();
	/**
	 * Required; decoded with decodeStringElement and hashed without a null check.
	 */
	public final String id;
	public final String name;
	public final String primaryImageTag;

	public final String serverId;
	/**
	 * A nested policy object; it is null when the Policy element was absent.
	 */
	public final EmbyUserPolicyDto policy;

	/**
	 * flags & 3 isolates bits 0 and 1, and unless both are set, throwMissingFieldException reports
	 * the missing ones using the descriptor. For example, flags 1 (only Id seen) gives 1 != 3, and
	 * the missing mask 3 & ~1 = 2 names element 1, Name. Bits 4, 8 and 16 then choose between the
	 * argument and null for the optional three.
	 */
	public EmbyUserProfileDto(int flags, String id, String name, String primaryImageTag, String serverId, EmbyUserPolicyDto policy) {
		if (3 != (flags & 3)) {
			PluginExceptionsKt.throwMissingFieldException(flags, 3, EmbyUserProfileDto.$serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		if ((flags & 4) == 0) {
			this.primaryImageTag = null;
		} else {
			this.primaryImageTag = primaryImageTag;
		}
		if ((flags & 8) == 0) {
			this.serverId = null;
		} else {
			this.serverId = serverId;
		}
		if ((flags & 16) == 0) {
			this.policy = null;
		} else {
			this.policy = policy;
		}
	}

	@Override // java.lang.Object
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyUserProfileDto)) {
            return false;
        }
        EmbyUserProfileDto that = (EmbyUserProfileDto) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.primaryImageTag, that.primaryImageTag) && Intrinsics.areEqual(this.serverId, that.serverId) && Intrinsics.areEqual(this.policy, that.policy);
    }


	/**
	 * Starts from id.hashCode() * 31, folds in name through MiscUtils.hashCombineString, then adds
	 * the three optional properties with null counted as 0. It covers the same five fields that
	 * equals compares.
	 */
	@Override // java.lang.Object
	public final int hashCode() {
        int result = MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name);
        String primaryImageTag = this.primaryImageTag;
        result = (result + (primaryImageTag == null ? 0 : primaryImageTag.hashCode())) * 31;
        String serverId = this.serverId;
        result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        EmbyUserPolicyDto policy = this.policy;
        return result + (policy == null ? 0 : policy.hashCode());
    }

	@Override // java.lang.Object
	public final String toString() {
        String id = this.id;
        String name = this.name;
        String primaryImageTag = this.primaryImageTag;
        String serverId = this.serverId;
        EmbyUserPolicyDto policy = this.policy;
        // The BuilderUtils helpers take each value interleaved with the label that follows it, so
        // the output reads EmbyUserProfileDto(id=..., name=..., ...) in field order.
        StringBuilder sb = BuilderUtils.startLabeledString("EmbyUserProfileDto(id=", id, ", name=", name, ", primaryImageTag=");
        BuilderUtils.appendLabeledPair(sb, primaryImageTag, ", serverId=", serverId, ", policy=");
        sb.append(policy);
        sb.append(")");
        return sb.toString();
    }
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyUserProfileDto", serializer, 5);
            // false marks Id and Name as required, matching the mask 3 check in the constructor;
            // the other three elements are optional.
            pluginDescriptor.addElement("Id", false);
            pluginDescriptor.addElement("Name", false);
            pluginDescriptor.addElement("PrimaryImageTag", true);
            pluginDescriptor.addElement("ServerId", true);
            pluginDescriptor.addElement("Policy", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge from the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (EmbyUserProfileDto) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(EmbyUserPolicyDto.$serializer.INSTANCE)};
        }

        /**
         * Dispatches on the element index with an if-else chain. Index 4 is handled in the final
         * else, reached only after every other unknown index has thrown UnknownFieldException.
         */
        @Override
        public final EmbyUserProfileDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            String name = null;
            String primaryImageTag = null;
            String serverId = null;
            EmbyUserPolicyDto policy = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeStringElement reads a non-nullable string, unlike the nullable
                    // decoding used for indices 2 to 4.
                    id = input.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    primaryImageTag = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, primaryImageTag);
                    i |= 4;
                } else if (index == 3) {
                    serverId = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serverId);
                    i |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    policy = (EmbyUserPolicyDto) input.decodeNullableSerializableElement(descriptor, 4, EmbyUserPolicyDto.$serializer.INSTANCE, policy);
                    i |= 16;
                }
            }
            input.endStructure(descriptor);
            // If Id or Name never appeared, i lacks bit 1 or 2, and the constructor throws instead
            // of returning a partial object.
            return new EmbyUserProfileDto(i, id, name, primaryImageTag, serverId, policy);
        }

        /**
         * id and name are written unconditionally; the optional three follow only when non-null or
         * when shouldEncodeElementDefault returns true.
         */
        public final void serialize(Encoder encoder, EmbyUserProfileDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            if (output.shouldEncodeElementDefault(descriptor) || value.primaryImageTag != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.primaryImageTag);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.serverId != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.serverId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.policy != null) {
                output.encodeNullableSerializableElement(descriptor, 4, EmbyUserPolicyDto.$serializer.INSTANCE, value.policy);
            }
            output.endStructure(descriptor);
        }
    }

	/**
	 * serializer() lets callers obtain the serializer without naming the nested $serializer class.
	 */
	public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
