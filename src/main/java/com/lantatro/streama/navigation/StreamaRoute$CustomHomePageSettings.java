/*
 * Represents the navigation route to the settings of a custom home page, identified by one
 * required string, pageId, and serializes it under the name "custom_home_page_settings". The
 * nested $serializer reads elements by index into a local and records each one in an int mask. It
 * then hands both to the two-argument constructor, which accepts the result only if pageId was
 * present. Encoding always writes pageId, so a route it produced always decodes again.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$CustomHomePageSettings implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and the only data of the route. equals, hashCode and toString all use it.
     */
    public final String pageId;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the key the sealed route serializer uses to find this subtype
            // when decoding. The 1 is the element count and must match the addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("custom_home_page_settings", serializer, 1);
            // Passing false makes pageId required: if the input lacks it, decoding fails in the
            // constructor instead of producing a route without a page.
            pluginDescriptor.addElement("pageId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final StreamaRoute$CustomHomePageSettings deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Mask of elements seen so far. Bit 0 is set after pageId is read, and the constructor
            // checks that bit.
            int i = 0;
            String pageId = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop when the input has no more elements. An index other than 0 is
                // unknown to this descriptor and raises UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    pageId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new StreamaRoute$CustomHomePageSettings(i, pageId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreamaRoute$CustomHomePageSettings) value);
        }

        public final void serialize(Encoder encoder, StreamaRoute$CustomHomePageSettings value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // pageId is written even though the encoder might skip defaults elsewhere, because a
            // required element has no default to fall back on.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.pageId);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public StreamaRoute$CustomHomePageSettings(String pageId) {
        this.pageId = pageId;
    }

    public StreamaRoute$CustomHomePageSettings(int i, String pageId) {
        // Bit 0 of the mask tells whether the required pageId was decoded.
        if (1 == (i & 1)) {
            this.pageId = pageId;
            return;
        }
        // If bit 0 is clear (mask 0, input without pageId), this throws a missing-field exception
        // that names pageId from the descriptor. The helper always throws, so the following throw
        // is never reached; it exists so the compiler sees that the final field is never left
        // unassigned.
        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamaRoute$CustomHomePageSettings)) {
            return false;
        }
        if (!SharedHelpers.areEqual(this.pageId, ((StreamaRoute$CustomHomePageSettings) obj).pageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pageId.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomHomePageSettings(pageId=" + this.pageId + ")";
    }
}
