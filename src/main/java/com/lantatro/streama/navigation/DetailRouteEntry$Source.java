/*
 * Immutable DetailRouteEntry variant with required sourceId and itemId and six optional strings:
 * season, episode and version ids, a JSON payload, and a fallback title and poster URL. The nested
 * $serializer writes the two required fields first and each optional one only when its guard
 * passes. On decode it reads fields in any order, setting one bit per field in seenMask. The mask
 * constructor rejects input that lacks either required field and sets every unseen optional field
 * to null, so an omitted field and an explicit null decode to equal objects. equals and hashCode
 * compare all eight fields.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.Checks;
import unnamed.CompositeEncoder;
import unnamed.DetailRouteEntry;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class DetailRouteEntry$Source implements DetailRouteEntry {
    public static final Companion Companion = new Companion();
    /**
     * Required and dereferenced by hashCode, so it is expected to be non-null; it is tracked by
     * bit 1 of seenMask.
     */
    public final String sourceId;
    /**
     * Also required and dereferenced by hashCode; it is tracked by bit 2.
     */
    public final String itemId;
    /**
     * Optional from here down; each field is null when absent and takes the next bit, from 4 for
     * seasonId up to 0x80 for fallbackPosterUrl.
     */
    public final String seasonId;
    public final String episodeId;
    public final String versionId;
    public final String opaquePayloadJson;
    public final String fallbackTitle;
    public final String fallbackPosterUrl;

    /**
     * Stores the arguments unchanged with no checks; callers must pass non-null sourceId and
     * itemId, because hashCode dereferences them.
     */
    public DetailRouteEntry$Source(String sourceId, String itemId, String seasonId, String episodeId, String versionId, String opaquePayloadJson, String fallbackTitle, String fallbackPosterUrl) {
        this.sourceId = sourceId;
        this.itemId = itemId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.versionId = versionId;
        this.opaquePayloadJson = opaquePayloadJson;
        this.fallbackTitle = fallbackTitle;
        this.fallbackPosterUrl = fallbackPosterUrl;
    }

    // Used by the serializer; fields whose bit is missing in seenMask fall back to null.
    public DetailRouteEntry$Source(int seenMask, String sourceId, String itemId, String seasonId, String episodeId, String versionId, String opaquePayloadJson, String fallbackTitle, String fallbackPosterUrl) {
        // Only the low two bits are required, so a mask of 0x83 passes (0x83 & 3 = 3), while 0x82,
        // which lacks sourceId, throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the helper throws; it only satisfies Java's rule that final
            // fields are assigned on every path.
            throw null;
        }
        this.sourceId = sourceId;
        this.itemId = itemId;
        // A clear bit means the field was absent from the input, so null is stored whatever the
        // argument holds; with seenMask 0x83, fallbackPosterUrl is the only optional field that
        // keeps its value.
        if ((seenMask & 4) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = seasonId;
        }
        if ((seenMask & 8) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeId;
        }
        if ((seenMask & 0x10) == 0) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }
        if ((seenMask & 0x20) == 0) {
            this.opaquePayloadJson = null;
        } else {
            this.opaquePayloadJson = opaquePayloadJson;
        }
        if ((seenMask & 0x40) == 0) {
            this.fallbackTitle = null;
        } else {
            this.fallbackTitle = fallbackTitle;
        }
        if ((seenMask & 0x80) == 0) {
            this.fallbackPosterUrl = null;
        } else {
            this.fallbackPosterUrl = fallbackPosterUrl;
        }
    }

    @Override
    public final String toString() {
        // Prints all eight fields in declaration order, with nulls shown as "null" and
        // opaquePayloadJson printed in full.
        return "Source(sourceId=" + this.sourceId + ", itemId=" + this.itemId + ", seasonId=" + this.seasonId + ", episodeId=" + this.episodeId + ", versionId=" + this.versionId + ", opaquePayloadJson=" + this.opaquePayloadJson + ", fallbackTitle=" + this.fallbackTitle + ", fallbackPosterUrl=" + this.fallbackPosterUrl + ")";
    }

    @Override
    public final int hashCode() {
        // sourceId and itemId are hashed directly, and each nullable field adds 0 when null,
        // inside the usual multiply-by-31 chain.
        int result = this.sourceId.hashCode();
        result = result * 31 + this.itemId.hashCode();
        result = result * 31 + (this.seasonId == null ? 0 : this.seasonId.hashCode());
        result = result * 31 + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * 31 + (this.versionId == null ? 0 : this.versionId.hashCode());
        result = result * 31 + (this.opaquePayloadJson == null ? 0 : this.opaquePayloadJson.hashCode());
        result = result * 31 + (this.fallbackTitle == null ? 0 : this.fallbackTitle.hashCode());
        result = result * 31 + (this.fallbackPosterUrl == null ? 0 : this.fallbackPosterUrl.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailRouteEntry$Source)) {
            return false;
        }
        DetailRouteEntry$Source source = (DetailRouteEntry$Source) object;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!Checks.areEqual(this.sourceId, source.sourceId)) {
            return false;
        }
        if (!Checks.areEqual(this.itemId, source.itemId)) {
            return false;
        }
        if (!Checks.areEqual(this.seasonId, source.seasonId)) {
            return false;
        }
        if (!Checks.areEqual(this.episodeId, source.episodeId)) {
            return false;
        }
        if (!Checks.areEqual(this.versionId, source.versionId)) {
            return false;
        }
        if (!Checks.areEqual(this.opaquePayloadJson, source.opaquePayloadJson)) {
            return false;
        }
        if (!Checks.areEqual(this.fallbackTitle, source.fallbackTitle)) {
            return false;
        }
        return Checks.areEqual(this.fallbackPosterUrl, source.fallbackPosterUrl);
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name plus eight elements; the boolean marks seasonId through
            // fallbackPosterUrl as optional, so decoders accept input without them, which matches
            // the mask constructor's fallback to null.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.DetailRouteEntry.Source", INSTANCE, 8);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("itemId", false);
            pluginDescriptor.addElement("seasonId", true);
            pluginDescriptor.addElement("episodeId", true);
            pluginDescriptor.addElement("versionId", true);
            pluginDescriptor.addElement("opaquePayloadJson", true);
            pluginDescriptor.addElement("fallbackTitle", true);
            pluginDescriptor.addElement("fallbackPosterUrl", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DetailRouteEntry$Source) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Position i must match element index i in the descriptor; only the first two
            // serializers are not wrapped to accept null.
            return new KSerializer[]{stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DetailRouteEntry$Source deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit n of seenMask is set when element n is read; the locals start as null so that
            // every unseen field still has a defined value.
            int seenMask = 0;
            String sourceId = null;
            String itemId = null;
            String seasonId = null;
            String episodeId = null;
            String versionId = null;
            String opaquePayloadJson = null;
            String fallbackTitle = null;
            String fallbackPosterUrl = null;
            while (reading) {
                // -1 ends the loop; any index other than -1 and 0 to 7 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Required strings are read with decodeStringElement, which yields a
                        // non-null String, unlike the nullable reads used for the optional cases.
                        sourceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        itemId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        // The bit is set even when the decoded value is an explicit null, and the
                        // constructor then stores that value as given.
                        seasonId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seasonId);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        episodeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, episodeId);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        versionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, versionId);
                        seenMask |= 0x10;
                        break;
                    }
                    case 5: {
                        opaquePayloadJson = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, opaquePayloadJson);
                        seenMask |= 0x20;
                        break;
                    }
                    case 6: {
                        fallbackTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, fallbackTitle);
                        seenMask |= 0x40;
                        break;
                    }
                    case 7: {
                        fallbackPosterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fallbackPosterUrl);
                        seenMask |= 0x80;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals for fields never seen are still null here; the constructor rechecks the mask,
            // enforcing the required fields and leaving unseen ones null.
            return new DetailRouteEntry$Source(seenMask, sourceId, itemId, seasonId, episodeId, versionId, opaquePayloadJson, fallbackTitle, fallbackPosterUrl);
        }

        public final void serialize(Encoder encoder, DetailRouteEntry$Source source) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // The optional fields are copied to locals first, so each guard and its matching write
            // use the same value.
            String sourceId = source.sourceId;
            String fallbackPosterUrl = source.fallbackPosterUrl;
            String fallbackTitle = source.fallbackTitle;
            String opaquePayloadJson = source.opaquePayloadJson;
            String versionId = source.versionId;
            String episodeId = source.episodeId;
            String seasonId = source.seasonId;
            // The required fields are always written, at indexes 0 and 1, before any optional
            // field.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, sourceId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, source.itemId);
            // Optional fields are written when set, or when the encoder asks for defaults.
            if (compositeEncoder.C(serialDescriptor) || seasonId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seasonId);
            }
            if (compositeEncoder.C(serialDescriptor) || episodeId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, episodeId);
            }
            if (compositeEncoder.C(serialDescriptor) || versionId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, versionId);
            }
            if (compositeEncoder.C(serialDescriptor) || opaquePayloadJson != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, opaquePayloadJson);
            }
            if (compositeEncoder.C(serialDescriptor) || fallbackTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, fallbackTitle);
            }
            // The remaining fields follow the same pattern; each index and bit pair, such as index
            // 7 with bit 0x80, must stay in step with the descriptor and with deserialize.
            if (compositeEncoder.C(serialDescriptor) || fallbackPosterUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fallbackPosterUrl);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer object, the same one DetailRouteEntry's sealed
            // serializer lists for Source.
            return $serializer.INSTANCE;
        }
    }
}
