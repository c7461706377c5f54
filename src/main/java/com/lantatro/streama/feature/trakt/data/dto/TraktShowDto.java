/*
 * Describes one show record, with titles, year, overview text, rating, images and ids, and
 * converts it to and from a structured format through kotlinx.serialization.
 * $serializer.deserialize reads up to seven optional elements by index, sets one mask bit per
 * element seen, and passes the values and the mask to the mask constructor, which stores null for
 * each element whose bit is clear. serialize writes only the non-null elements unless the encoder
 * asks for defaults, so every field is nullable and null is the only default. Nested images and
 * ids use the serializers of TraktImagesDto and TraktIdsDto, and TraktPlaybackProgressDto embeds
 * this type through $serializer.INSTANCE.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktShowDto {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String originalTitle;
    /**
     * Boxed so that an absent year can be null; it is decoded through IntSerializer wrapped as
     * nullable.
     */
    public final Integer year;
    public final String overview;
    public final Double rating;
    public final TraktImagesDto images;
    public final TraktIdsDto ids;

    // Bit n of seenMask is set when element n was present in the decoded input.
    public TraktShowDto(int seenMask, String title, String originalTitle, Integer year, String overview, Double rating,
            TraktImagesDto images, TraktIdsDto ids) {
        // Example: input holding only title and ids gives seenMask 1 | 0x40 = 0x41, so those two
        // keep their values and the other five become null.
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }
        if ((seenMask & 4) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenMask & 8) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((seenMask & 0x10) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seenMask & 0x20) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        if ((seenMask & 0x40) == 0) {
            this.ids = null;
            return;
        }
        this.ids = ids;
    }

    /**
     * The only accessor; the other fields are read directly as public finals.
     */
    public final TraktIdsDto getIds() {
        return ids;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktShowDto)) {
            return false;
        }
        TraktShowDto other = (TraktShowDto) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalTitle, other.originalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(overview, other.overview)) {
            return false;
        }
        // The cast selects the Object overload, so ratings compare by Double.equals: two NaN
        // ratings are equal, and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) rating, other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, other.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(ids, other.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Used only for a null ids. The six earlier fields each fold as result = (result + h) * 31
        // with null counting as 0, and the same seven fields are compared in equals.
        int nullHash = 0;
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String originalTitle = this.originalTitle;
        result = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        Integer year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        Double rating = this.rating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        TraktImagesDto images = this.images;
        result = (result + (images == null ? 0 : images.hashCode())) * 31;
        TraktIdsDto ids = this.ids;
        return result + (ids != null ? ids.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.newBuilder("TraktShowDto(title=", title, ", originalTitle=", originalTitle,
                ", year=");
        StringConcat.appendParts(year, ", overview=", overview, ", rating=", builder);
        return builder.append(rating).append(", images=").append(images).append(", ids=").append(ids).append(")")
                .toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven optional elements whose order fixes indices 0 to 6, shared by deserialize,
            // serialize, childSerializers and the mask bits; original_title is the only wire name
            // that differs from its field name.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.trakt.data.dto.TraktShowDto", INSTANCE, 7);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("original_title", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("images", true);
            pluginDescriptor.addElement("ids", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktShowDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance backs the three string elements, and each entry is
            // nullable and sits at its element's index.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TraktImagesDto.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TraktIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktShowDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int decoding = 1;
            // Bit values: 1 title, 2 originalTitle, 4 year, 8 overview, 0x10 rating, 0x20 images,
            // 0x40 ids.
            int seenMask = 0;
            String title = null;
            String originalTitle = null;
            Integer year = null;
            String overview = null;
            Double rating = null;
            TraktImagesDto images = null;
            TraktIdsDto ids = null;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the structure. Any index from 0 to 6 may come in any order. A repeated
                // key overwrites the earlier value, which is passed in as the previous value. An
                // index outside 0 to 6 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, title);
                        seenMask |= 1;
                        continue;
                    case 1:
                        originalTitle = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, originalTitle);
                        seenMask |= 2;
                        continue;
                    case 2:
                        year = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE,
                                year);
                        seenMask |= 4;
                        continue;
                    case 3:
                        overview = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, overview);
                        seenMask |= 8;
                        continue;
                    case 4:
                        rating = (Double) input.decodeNullableSerializableElement(descriptor, 4,
                                DoubleSerializer.INSTANCE, rating);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        images = (TraktImagesDto) input.decodeNullableSerializableElement(descriptor, 5,
                                TraktImagesDto.$serializer.INSTANCE, images);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        ids = (TraktIdsDto) input.decodeNullableSerializableElement(descriptor, 6,
                                TraktIdsDto.$serializer.INSTANCE, ids);
                        seenMask |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure on the decoder before the object is built from the collected
            // values.
            input.endStructure(descriptor);
            // An element decoded as an explicit null still sets its bit, but null is also the
            // fallback, so a present null and an absent key give equal objects.
            return new TraktShowDto(seenMask, title, originalTitle, year, overview, rating, images, ids);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The locals are read in reverse field order, but the elements are written in index order
         * 0 to 6.
         */
        public final void serialize(Encoder encoder, TraktShowDto value) {
            TraktIdsDto ids = value.ids;
            TraktImagesDto images = value.images;
            Double rating = value.rating;
            String overview = value.overview;
            Integer year = value.year;
            String originalTitle = value.originalTitle;
            String title = value.title;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Example: with default encoding off, a show that has only title and year set writes
            // two elements and skips the other five nulls. Decoding that output rebuilds an equal
            // object through the mask constructor.
            if (output.shouldEncodeElementDefault(descriptor) || title != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || originalTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, originalTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor) || year != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, year);
            }
            if (output.shouldEncodeElementDefault(descriptor) || overview != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, overview);
            }
            if (output.shouldEncodeElementDefault(descriptor) || rating != null) {
                output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, rating);
            }
            if (output.shouldEncodeElementDefault(descriptor) || images != null) {
                output.encodeNullableSerializableElement(descriptor, 5, TraktImagesDto.$serializer.INSTANCE, images);
            }
            if (output.shouldEncodeElementDefault(descriptor) || ids != null) {
                output.encodeNullableSerializableElement(descriptor, 6, TraktIdsDto.$serializer.INSTANCE, ids);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, which is also the one TraktPlaybackProgressDto
         * uses for its show element.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
