/*
 * Identifies playable content within a source by a required source id and item id, with optional
 * season, episode and version ids and an opaque JSON payload. Two constructors build it. The
 * bitmask one, used by $serializer.deserialize, fills absent optional fields with null and rejects
 * input that lacks either required id. The plain one takes every field and null-checks only the
 * two ids; withEpisodeId derives a copy for another episode through it. $serializer always writes
 * both ids and writes each optional field only when it is non-null or the encoder asks for
 * defaults, and equals and hashCode compare all six fields.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableClass;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class SourceRef {
    public static final Companion Companion = new Companion();
    public final String episodeId;
    public final String itemId;
    public final JsonObject opaquePayload;
    public final String seasonId;
    public final String sourceId;
    public final String versionId;

    // "seen" is the bitmask of the fields that were present in the decoded input.
    public SourceRef(int seen, String sourceId, String itemId, String seasonId, String episodeId, String versionId, JsonObject opaquePayload) {
        // Bits 0 and 1 (sourceId and itemId) are both required, so the masked value must be
        // exactly 3. For example, seen = 1 (sourceId only) masks to 1 and fails with a
        // missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SourceRef.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.itemId = itemId;
        // Each optional id and the payload default to null when its bit (4, 8, 16 or 32) is clear.
        if ((seen & 4) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = seasonId;
        }
        if ((seen & 8) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeId;
        }
        if ((seen & 16) == 0) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }
        if ((seen & 32) == 0) {
            this.opaquePayload = null;
        } else {
            this.opaquePayload = opaquePayload;
        }
    }

    public SourceRef(String sourceId, String itemId, String seasonId, String episodeId, String versionId, JsonObject opaquePayload) {
        // getClass() throws NullPointerException for a null sourceId or itemId; the other four
        // arguments may be null.
        sourceId.getClass();
        itemId.getClass();
        this.sourceId = sourceId;
        this.itemId = itemId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.versionId = versionId;
        this.opaquePayload = opaquePayload;
    }

    // Copies the reference with another episode id; the version id is kept only when bit 0x10 of the mask is set.
    public static SourceRef withEpisodeId(int mask, SourceRef ref, String episodeId) {
        // Mask 0x10 or 0x11 keeps the version id, while mask 0 or 0x08 yields null; all other mask
        // bits are ignored. Source id, item id, season id and payload are passed on as the same
        // references, so the JsonObject instance is shared with the original. The new episode id,
        // which may be null, replaces the old one.
        String versionId = (mask & 0x10) != 0 ? ref.versionId : null;
        return new SourceRef(ref.sourceId, ref.itemId, ref.seasonId, episodeId, versionId, ref.opaquePayload);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRef)) {
            return false;
        }
        SourceRef sourceRef = (SourceRef) other;
        if (!Intrinsics.areEqual(this.sourceId, sourceRef.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, sourceRef.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonId, sourceRef.seasonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, sourceRef.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionId, sourceRef.versionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.opaquePayload, sourceRef.opaquePayload);
    }

    @Override
    public final int hashCode() {
        // sourceId and itemId are dereferenced without a null check, and each nullable field after
        // them is folded with multiplier 31, with null counting as 0. With every optional field
        // null, the result is (s * 31 + i) * 31^4 in wrapping int arithmetic; for example, s = 1
        // and i = 2 gives 33 * 923521 = 30476193.
        int result = ((this.sourceId.hashCode() * 31) + this.itemId.hashCode()) * 31;
        String seasonId = this.seasonId;
        result = (result + (seasonId == null ? 0 : seasonId.hashCode())) * 31;
        String episodeId = this.episodeId;
        result = (result + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String versionId = this.versionId;
        result = (result + (versionId == null ? 0 : versionId.hashCode())) * 31;
        JsonObject payload = this.opaquePayload;
        int hashCode = result + (payload != null ? payload.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "SourceRef(sourceId=" + this.sourceId + ", itemId=" + this.itemId + ", seasonId=" + this.seasonId + ", episodeId=" + this.episodeId + ", versionId=" + this.versionId + ", opaquePayload=" + this.opaquePayload + ")";
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices used in deserialize, in serialize and in
            // the constructor's bits. sourceId and itemId are the two non-optional entries.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceRef", INSTANCE, 6);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("itemId", false);
            pluginDescriptor.addElement("seasonId", true);
            pluginDescriptor.addElement("episodeId", true);
            pluginDescriptor.addElement("versionId", true);
            pluginDescriptor.addElement("opaquePayload", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceRef) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both ids use the plain string serializer, matching decodeStringElement. The
            // remaining four are wrapped by AppUtils.nullable, in line with their nullable decode
            // calls.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public final SourceRef deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String sourceId = null;
            String itemId = null;
            String seasonId = null;
            String episodeId = null;
            String versionId = null;
            JsonObject opaquePayload = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Case i sets bit 1 << i. For example, index 4 (versionId) sets 16 and index 5
                // (opaquePayload) sets 32. An index of -1 ends the loop, and any index above 5
                // throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The required ids decode as plain strings. The optional ones go through
                        // decodeNullableSerializableElement, with the value so far passed as the
                        // previous value.
                        sourceId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        itemId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        seasonId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seasonId);
                        seen |= 4;
                        break;
                    case 3:
                        episodeId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, episodeId);
                        seen |= 8;
                        break;
                    case 4:
                        versionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, versionId);
                        seen |= 16;
                        break;
                    case 5:
                        opaquePayload = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, opaquePayload);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Elements may arrive in any order, since each lands in its own local and sets its own
            // bit in seen before the constructor checks the required pair.
            return new SourceRef(seen, sourceId, itemId, seasonId, episodeId, versionId, opaquePayload);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceRef sourceRef) {
            encoder.getClass();
            sourceRef.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Both required ids are written unconditionally.
            beginStructure.encodeStringElement(serialDescriptor, 0, sourceRef.sourceId);
            beginStructure.encodeStringElement(serialDescriptor, 1, sourceRef.itemId);
            // Null optional fields are left out unless the encoder asks for defaults, so a
            // reference holding only the two ids encodes as just those two.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourceRef.seasonId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sourceRef.seasonId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourceRef.episodeId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sourceRef.episodeId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourceRef.versionId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sourceRef.versionId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourceRef.opaquePayload != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, sourceRef.opaquePayload);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
