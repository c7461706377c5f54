/*
 * Immutable DetailRouteEntry variant built from a sourceId, a detailLink, a title and a mediaType,
 * plus a nullable year and posterUrl, with kotlinx.serialization support. The nested $serializer
 * writes all six fields in index order, including a null year or posterUrl. It reads them in any
 * order and marks each one in seenMask. The mask constructor accepts the decoded values only when
 * all six bits are set, so even the nullable fields must appear in the input. Companion returns
 * the single serializer instance, and equals, hashCode and toString cover every field.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.Checks;
import unnamed.DetailRouteEntry;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class DetailRouteEntry$Widget implements DetailRouteEntry {
    public static final Companion Companion = new Companion();
    /**
     * The four strings from sourceId to mediaType are hashed without a null test, so they are
     * expected to be non-null.
     */
    public final String sourceId;
    public final String detailLink;
    public final String title;
    public final String mediaType;
    /**
     * year is a boxed Integer and may be null; hashCode counts a null year as 0.
     */
    public final Integer year;
    public final String posterUrl;

    /**
     * Stores the arguments unchanged, with no checks.
     */
    public DetailRouteEntry$Widget(String sourceId, String detailLink, String title, String mediaType, Integer year, String posterUrl) {
        this.sourceId = sourceId;
        this.detailLink = detailLink;
        this.title = title;
        this.mediaType = mediaType;
        this.year = year;
        this.posterUrl = posterUrl;
    }

    // Used by the serializer; every field must be present in seenMask.
    public DetailRouteEntry$Widget(int seenMask, String sourceId, String detailLink, String title, String mediaType, Integer year, String posterUrl) {
        // 0x3f covers bits 0 through 5; decoding without posterUrl gives 0x1f, and 0x1f & 0x3f =
        // 31, not 63, so this throws.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the helper throws; it only satisfies Java's rule on assigning
            // final fields.
            throw null;
        }
        this.sourceId = sourceId;
        this.detailLink = detailLink;
        this.title = title;
        this.mediaType = mediaType;
        this.year = year;
        this.posterUrl = posterUrl;
    }

    @Override
    public final String toString() {
        // A null year or posterUrl prints as "null".
        return "Widget(sourceId=" + this.sourceId + ", detailLink=" + this.detailLink + ", title=" + this.title + ", mediaType=" + this.mediaType + ", year=" + (Object) this.year + ", posterUrl=" + this.posterUrl + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.sourceId.hashCode();
        result = result * 31 + this.detailLink.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.mediaType.hashCode();
        // A null year or posterUrl adds 0; with both null, the last two steps just multiply the
        // running value by 31 twice.
        result = result * 31 + (this.year == null ? 0 : ((Object) this.year).hashCode());
        result = result * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailRouteEntry$Widget)) {
            return false;
        }
        DetailRouteEntry$Widget widget = (DetailRouteEntry$Widget) object;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!Checks.areEqual(this.sourceId, widget.sourceId)) {
            return false;
        }
        if (!Checks.areEqual(this.detailLink, widget.detailLink)) {
            return false;
        }
        if (!Checks.areEqual(this.title, widget.title)) {
            return false;
        }
        if (!Checks.areEqual(this.mediaType, widget.mediaType)) {
            return false;
        }
        if (!Checks.areEqual(this.year, widget.year)) {
            return false;
        }
        return Checks.areEqual(this.posterUrl, widget.posterUrl);
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All six elements are registered with optional set to false, so decoders require
            // every key, which matches the 0x3f check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.DetailRouteEntry.Widget", INSTANCE, 6);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("detailLink", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("mediaType", false);
            pluginDescriptor.addElement("year", false);
            pluginDescriptor.addElement("posterUrl", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DetailRouteEntry$Widget) value);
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
            // The order matches the descriptor: four plain string serializers, then a nullable int
            // for year and a nullable string for posterUrl.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DetailRouteEntry$Widget deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit n of seenMask records element n; the locals start as null, so the constructor
            // sees null for anything not read, though the mask check rejects such input.
            int seenMask = 0;
            String sourceId = null;
            String detailLink = null;
            String title = null;
            String mediaType = null;
            Integer year = null;
            String posterUrl = null;
            while (reading) {
                // -1 ends the loop; any index other than -1 and 0 to 5 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        sourceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        detailLink = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        // title and mediaType, like sourceId and detailLink, are read with
                        // decodeStringElement, so none of them can be null.
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        mediaType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        // year is read through the int serializer with null allowed, and the value
                        // read so far is passed in.
                        year = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, year);
                        seenMask |= 0x10;
                        break;
                    }
                    case 5: {
                        posterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, posterUrl);
                        seenMask |= 0x20;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor decides whether the decoded values form a valid object, and
            // throws if any field was missing.
            return new DetailRouteEntry$Widget(seenMask, sourceId, detailLink, title, mediaType, year, posterUrl);
        }

        public final void serialize(Encoder encoder, DetailRouteEntry$Widget widget) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Fields are written in index order 0 to 5; the decoder does not rely on that order,
            // because it dispatches on each returned index.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, widget.sourceId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, widget.detailLink);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, widget.title);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, widget.mediaType);
            // year and posterUrl are written even when null, which keeps them present for the
            // decoder's mask check.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, widget.year);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, widget.posterUrl);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer, the same one DetailRouteEntry's sealed serializer
            // lists for Widget.
            return $serializer.INSTANCE;
        }
    }
}
