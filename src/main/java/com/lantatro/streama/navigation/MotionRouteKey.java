/*
 * Carries four strings (originScope, serverId, mediaId and imageRole) as one serializable value,
 * of which only serverId may be null. The nested $serializer declares all four keys as required.
 * deserialize reads them in any order and marks each one in a bit mask, and the mask-taking
 * constructor rejects the result unless all four bits are set. serialize always writes every
 * element in index order. equals compares all four fields, while hashCode treats only serverId as
 * nullable.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class MotionRouteKey {

    public final String originScope;
    public final String serverId;
    public final String mediaId;
    public final String imageRole;

    /**
     * Stores the values without checks, so the caller must pass non-null originScope, mediaId and
     * imageRole, because hashCode dereferences them.
     */
    public MotionRouteKey(String originScope, String serverId, String mediaId, String imageRole) {
        this.originScope = originScope;
        this.serverId = serverId;
        this.mediaId = mediaId;
        this.imageRole = imageRole;
    }

    /**
     * Used by the generated serializer; all four fields are required.
     */
    public MotionRouteKey(int seenMask, String originScope, String serverId, String mediaId, String imageRole) {
        // 15 is binary 1111, one bit per field. For example, seenMask 11 (1011) lacks bit 4,
        // meaning mediaId was never read, so throwMissingFields gets the mask, 15 and the
        // descriptor.
        if (15 != (seenMask & 0xf)) {
            MiscUtils.throwMissingFields(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns, and it stops the fields from being
            // assigned on the failing path.
            throw null;
        }
        this.originScope = originScope;
        this.serverId = serverId;
        this.mediaId = mediaId;
        this.imageRole = imageRole;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionRouteKey)) {
            return false;
        }
        MotionRouteKey that = (MotionRouteKey) other;
        return
            SharedHelpers.objectsEqual(originScope, that.originScope) &&
                SharedHelpers.objectsEqual(serverId, that.serverId) &&
                SharedHelpers.objectsEqual(mediaId, that.mediaId) &&
                SharedHelpers.objectsEqual(imageRole, that.imageRole);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; only serverId is checked for null and adds
        // 0 when it is null.
        int result = originScope.hashCode();
        result = result * 31 + (serverId == null ? 0 : serverId.hashCode());
        result = result * 31 + mediaId.hashCode();
        result = result * 31 + imageRole.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MotionRouteKey(originScope=" + originScope + ", serverId=" + serverId + ", mediaId=" + mediaId + ", imageRole=" + imageRole + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MotionRouteKey) value);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.MotionRouteKey", INSTANCE, 4);
            // The false flag makes every key required. The order of these calls fixes the indices
            // 0 to 3 that deserialize, serialize and childSerializers use.
            pluginDescriptor.addElement("originScope", false);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("mediaId", false);
            pluginDescriptor.addElement("imageRole", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only index 1 is wrapped with AppUtils.nullable, matching the nullable decode of
            // serverId; the other three are plain string serializers.
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer), stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final MotionRouteKey deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            boolean reading = true;
            int seenMask = 0;
            String originScope = null;
            // Held as Object because it comes from the nullable decode, while the other three come
            // straight from decodeStringElement.
            Object serverId = null;
            String mediaId = null;
            String imageRole = null;
            while (reading) {
                // Keys may come in any order. -1 ends the loop, any index above 3 throws
                // UnknownFieldException, and a repeated key is decoded again and replaces the
                // stored value.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                imageRole = compositeDecoder.decodeStringElement(desc, 3);
                                seenMask |= 8;
                            } else {
                                mediaId = compositeDecoder.decodeStringElement(desc, 2);
                                seenMask |= 4;
                            }
                        } else {
                            serverId = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, serverId);
                            seenMask |= 2;
                        }
                    } else {
                        originScope = compositeDecoder.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(desc);
            // serverId is cast back from Object here; the constructor then checks that all four
            // bits were set.
            return new MotionRouteKey(seenMask, originScope, (String) serverId, mediaId, imageRole);
        }

        public final void serialize(Encoder encoder, MotionRouteKey value) {
            SerialDescriptor desc = descriptor;
            // Writes all four elements in index order and skips none. serverId goes through the
            // nullable path, so a null serverId is written as null rather than left out.
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            compositeEncoder.encodeStringElement(desc, 0, value.originScope);
            compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.serverId);
            compositeEncoder.encodeStringElement(desc, 2, value.mediaId);
            compositeEncoder.encodeStringElement(desc, 3, value.imageRole);
            compositeEncoder.endStructure(desc);
        }
    }
}
