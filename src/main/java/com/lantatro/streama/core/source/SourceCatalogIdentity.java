/*
 * Holds four strings identifying a catalog (adapterId, sourceId, mediaType, catalogId) as an
 * immutable value with field-by-field equality, and carries a kotlinx.serialization serializer for
 * it. Unlike the policy classes, every element is required. serialize always writes all four by
 * index 0 to 3, and deserialize tracks which indices it saw and passes that bitmask to a
 * constructor that throws when any of the four is absent.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class SourceCatalogIdentity {
    public static final Companion Companion = new Companion();
    public final String adapterId;
    public final String sourceId;
    public final String mediaType;
    public final String catalogId;

    /**
     * Each getClass() call throws NullPointerException for a null argument, before any field is
     * assigned.
     */
    public SourceCatalogIdentity(String adapterId, String sourceId, String mediaType, String catalogId) {
        adapterId.getClass();
        sourceId.getClass();
        mediaType.getClass();
        catalogId.getClass();
        this.adapterId = adapterId;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.catalogId = catalogId;
    }

    // Used by the serializer; all four elements are required.
    public SourceCatalogIdentity(int seenFields, String adapterId, String sourceId, String mediaType, String catalogId) {
        // 0xf covers bits 0 to 3, one per element; example: input without catalogId gives
        // seenFields 7, 7 != 15, and throwMissingFieldException(7, 15, descriptor) reports the
        // element whose bit is clear.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws MissingFieldException, so this line is never
            // reached; it only ends the branch for Java.
            throw null;
        }
        this.adapterId = adapterId;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.catalogId = catalogId;
    }

    @Override
    public final String toString() {
        return "SourceCatalogIdentity(adapterId=" + this.adapterId + ", sourceId=" + this.sourceId + ", mediaType=" + this.mediaType + ", catalogId=" + this.catalogId + ")";
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each string directly, so all four must be non-null; the hashes are
        // combined with the multiply-by-31 chain in field order.
        int hashCode = this.adapterId.hashCode();
        int hashCode2 = this.sourceId.hashCode();
        return (((((hashCode * 31) + hashCode2) * 31) + this.mediaType.hashCode()) * 31) + this.catalogId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceCatalogIdentity)) {
            return false;
        }
        SourceCatalogIdentity sourceCatalogIdentity = (SourceCatalogIdentity) other;
        return SharedHelpers.objectsEqual(this.adapterId, sourceCatalogIdentity.adapterId) && SharedHelpers.objectsEqual(this.sourceId, sourceCatalogIdentity.sourceId) && SharedHelpers.objectsEqual(this.mediaType, sourceCatalogIdentity.mediaType) && SharedHelpers.objectsEqual(this.catalogId, sourceCatalogIdentity.catalogId);
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return MiscUtils.EMPTY_KSERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        static {
            // false marks each element required, and the order fixes indices 0 to 3 and seenFields
            // bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceCatalogIdentity", INSTANCE, 4);
            pluginDescriptor.addElement("adapterId", false);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("mediaType", false);
            pluginDescriptor.addElement("catalogId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SourceCatalogIdentity deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException via getClass().
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDesc));
            boolean decoding = true;
            int seenFields = 0;
            // Null placeholders reach the constructor only with their bits set; if any bit is
            // missing the constructor throws instead of storing null.
            String adapterId = null;
            String sourceId = null;
            String mediaType = null;
            String catalogId = null;
            // Each index selects one string and one bit; -1 ends the loop, and a repeated index
            // overwrites the earlier string.
            while (decoding) {
                int index = composite.w(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    adapterId = composite.u(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    sourceId = composite.u(serialDesc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    mediaType = composite.u(serialDesc, 2);
                    seenFields |= 4;
                } else if (index != 3) {
                    // Indices outside -1 to 3 throw UnknownFieldException, and no
                    // identity is built.
                    throw new UnknownFieldException(index);
                } else {
                    catalogId = composite.u(serialDesc, 3);
                    seenFields |= 8;
                }
            }
            // The structure is closed before the constructor checks for missing elements, so a
            // missing-field error comes only after the whole input structure has been read.
            composite.a(serialDesc);
            return new SourceCatalogIdentity(seenFields, adapterId, sourceId, mediaType, catalogId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceCatalogIdentity) value);
        }

        public final void serialize(Encoder encoder, SourceCatalogIdentity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // All four elements are written unconditionally, since none has a default to skip.
            output.p(serialDesc, 0, value.adapterId);
            output.p(serialDesc, 1, value.sourceId);
            output.p(serialDesc, 2, value.mediaType);
            output.p(serialDesc, 3, value.catalogId);
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
