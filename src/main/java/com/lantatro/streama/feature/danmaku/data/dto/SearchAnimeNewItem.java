/*
 * Holds one anime search result and converts it to and from a serialized structure through the
 * nested $serializer, which Companion.serializer() returns. Deserialization reads elements in
 * whatever order the decoder yields them and sets one bit per element in an int mask. It then
 * passes the mask to the twelve-argument constructor, which fills each absent optional property
 * with its default ("" for text, 0 for numbers, false for the flag) and rejects input lacking
 * animeId or animeTitle. Serialization always writes those two required properties and writes each
 * optional one under the condition in its branch, such as differing from its default. equals,
 * hashCode and toString each cover all eleven properties.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashUtils;

@ExposedMarker
public final /* data */ class SearchAnimeNewItem {
    /**
     * Each property's bit in the seen mask follows declaration order: animeId is 1, bangumiId 2,
     * animeTitle 4, type 8, typeDescription 0x10, imageUrl 0x20, startDate 0x40, year 0x80,
     * episodeCount 0x100, rating 0x200 and isFavorited 0x400.
     */
    public final long animeId;
    public final java.lang.String bangumiId;
    public final java.lang.String animeTitle;
    public final java.lang.String type;
    public final java.lang.String typeDescription;
    public final java.lang.String imageUrl;
    public final java.lang.String startDate;
    public final int year;
    public final int episodeCount;
    public final double rating;
    public final boolean isFavorited;
    public static final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem.Companion Companion = new Companion();

    // Bits of seen1 mark the properties that were present; animeId and animeTitle are required.
    public SearchAnimeNewItem(int seen1, long animeId, java.lang.String bangumiId, java.lang.String animeTitle, java.lang.String type, java.lang.String typeDescription, java.lang.String imageUrl, java.lang.String startDate, int year, int episodeCount, double rating, boolean isFavorited) {
        // The mask 5 covers bits 1 and 4, which are animeId and animeTitle; for seen1 = 6
        // (bangumiId and animeTitle present), 6 & 5 = 4, which is not 5, so the missing animeId
        // makes this branch throw.
        if (5 != (seen1 & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
            // The throw ends the branch, so the final fields below are not assigned on this path.
            throw null;
        }
        this.animeId = animeId;
        // Each optional property falls back to its default when its bit is clear, so a String
        // local that the deserializer left at null never reaches the object.
        if ((seen1 & 2) == 0) {
            this.bangumiId = "";
        } else {
            this.bangumiId = bangumiId;
        }
        // animeTitle needs no bit test because the required-field check above already passed.
        this.animeTitle = animeTitle;
        if ((seen1 & 8) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen1 & 0x10) == 0) {
            this.typeDescription = "";
        } else {
            this.typeDescription = typeDescription;
        }
        if ((seen1 & 0x20) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen1 & 0x40) == 0) {
            this.startDate = "";
        } else {
            this.startDate = startDate;
        }
        if ((seen1 & 0x80) == 0) {
            this.year = 0;
        } else {
            this.year = year;
        }
        if ((seen1 & 0x100) == 0) {
            this.episodeCount = 0;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((seen1 & 0x200) == 0) {
            this.rating = 0.0;
        } else {
            this.rating = rating;
        }
        if ((seen1 & 0x400) == 0) {
            // The early return keeps the final isFavorited from being assigned twice.
            this.isFavorited = false;
            return;
        }
        this.isFavorited = isFavorited;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchAnimeNewItem)) {
            return false;
        }
        SearchAnimeNewItem item = (SearchAnimeNewItem) other;
        // Properties are compared in declaration order, and the first difference returns false.
        if (animeId != item.animeId) {
            return false;
        }
        if (!SharedHelpers.areEqual(bangumiId, item.bangumiId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(animeTitle, item.animeTitle)) {
            return false;
        }
        if (!SharedHelpers.areEqual(type, item.type)) {
            return false;
        }
        if (!SharedHelpers.areEqual(typeDescription, item.typeDescription)) {
            return false;
        }
        if (!SharedHelpers.areEqual(imageUrl, item.imageUrl)) {
            return false;
        }
        if (!SharedHelpers.areEqual(startDate, item.startDate)) {
            return false;
        }
        if (year != item.year) {
            return false;
        }
        if (episodeCount != item.episodeCount) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        if (Double.compare(rating, item.rating) != 0) {
            return false;
        }
        return isFavorited == item.isFavorited;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(animeId) * 31 and folds in the seven String
        // properties in declaration order through helpers that are each passed the multiplier 31.
        int hash = MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(Long.hashCode(animeId) * 31, 31, bangumiId), 31, animeTitle), 31, type), 31, typeDescription), 31,
                imageUrl), 31, startDate);
        int withYear = HashUtils.hashInt(year, hash, 31);
        // episodeCount is folded in after year, then rating; isFavorited's hash is added last
        // without a further multiplication.
        int withRating = MiscUtils.hashDouble(HashUtils.hashInt(episodeCount, withYear, 31), rating, 31);
        return Boolean.hashCode(isFavorited) + withRating;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // The output lists all eleven properties in declaration order, wrapped as
        // SearchAnimeNewItem(...).
        StringBuilder builder = new StringBuilder("SearchAnimeNewItem(animeId=");
        builder.append(animeId);
        builder.append(", bangumiId=");
        builder.append(bangumiId);
        BuilderUtils.appendFields(builder, ", animeTitle=", animeTitle, ", type=", type);
        BuilderUtils.appendFields(builder, ", typeDescription=", typeDescription, ", imageUrl=", imageUrl);
        return builder.append(", startDate=").append(startDate).append(", year=").append(year).append(", episodeCount=").append(episodeCount)
                .append(", rating=").append(rating).append(", isFavorited=").append(isFavorited).append(")").toString();
    }

    /**
     * One shared instance does both directions; its static descriptor fixes the element names and
     * the index each one uses in encoding and decoding.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem.$serializer INSTANCE = new $serializer();
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            // The descriptor has eleven elements, and the boolean passed to addElement marks
            // optional ones; only animeId and animeTitle pass false, matching the mask 5 that the
            // constructor checks.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem", INSTANCE, 11);
            desc.addElement("animeId", false);
            desc.addElement("bangumiId", true);
            desc.addElement("animeTitle", false);
            desc.addElement("type", true);
            desc.addElement("typeDescription", true);
            desc.addElement("imageUrl", true);
            desc.addElement("startDate", true);
            desc.addElement("year", true);
            desc.addElement("episodeCount", true);
            desc.addElement("rating", true);
            desc.addElement("isFavorited", true);
            descriptor = desc;
        }

        private $serializer() {}

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchAnimeNewItem) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // Slot i holds the serializer for descriptor element i: long for animeId, String for
            // slots 1 to 6, int for year and episodeCount, double for rating and boolean for
            // isFavorited.
            KSerializer[] serializers = new KSerializer[11];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = string;
            serializers[4] = string;
            serializers[5] = string;
            serializers[6] = string;
            serializers[8] = serializers[7] = IntSerializer.INSTANCE;
            serializers[9] = DoubleSerializer.INSTANCE;
            serializers[10] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @java.lang.Override
        public final com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            int year = 0;
            int episodeCount = 0;
            boolean isFavorited = false;
            long animeId = 0L;
            String bangumiId = null;
            String animeTitle = null;
            String type = null;
            String typeDescription = null;
            String imageUrl = null;
            String startDate = null;
            double rating = 0.0;
            int reading = 1;
            // The loop runs until decodeElementIndex returns -1, the library's signal that the
            // structure has no more elements.
            while (reading != 0) {
                // Elements may arrive in any order; a repeated index overwrites the earlier value,
                // and its bit is simply set again.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        animeId = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        bangumiId = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        animeTitle = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        type = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        typeDescription = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        imageUrl = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        startDate = composite.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        year = composite.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        episodeCount = composite.decodeIntElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        rating = composite.decodeDoubleElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        isFavorited = composite.decodeBooleanElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    default:
                        // Any index outside 0 to 10 throws UnknownFieldException instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the constructor, so an input missing a required property is
            // consumed fully and only then rejected.
            composite.endStructure(descriptor);
            return new SearchAnimeNewItem(seen, animeId, bangumiId, animeTitle, type, typeDescription, imageUrl, startDate, year, episodeCount, rating, isFavorited);
        }

        @java.lang.Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Elements are written in index order; animeId at index 0 and animeTitle at index 2 are
         * written unconditionally because the descriptor marks them as required.
         */
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeNewItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            long animeId = value.animeId;
            boolean isFavorited = value.isFavorited;
            double rating = value.rating;
            int episodeCount = value.episodeCount;
            int year = value.year;
            String startDate = value.startDate;
            String imageUrl = value.imageUrl;
            String typeDescription = value.typeDescription;
            String type = value.type;
            String bangumiId = value.bangumiId;
            composite.encodeLongElement(descriptor, 0, animeId);
            // Properties still at their default are written only when the format asks for defaults.
            if (composite.C(descriptor) || !SharedHelpers.areEqual(bangumiId, "")) {
                composite.encodeStringElement(descriptor, 1, bangumiId);
            }
            composite.encodeStringElement(descriptor, 2, value.animeTitle);
            if (composite.C(descriptor) || !SharedHelpers.areEqual(type, "")) {
                composite.encodeStringElement(descriptor, 3, type);
            }
            if (composite.C(descriptor) || !SharedHelpers.areEqual(typeDescription, "")) {
                composite.encodeStringElement(descriptor, 4, typeDescription);
            }
            if (composite.C(descriptor) || !SharedHelpers.areEqual(imageUrl, "")) {
                composite.encodeStringElement(descriptor, 5, imageUrl);
            }
            if (composite.C(descriptor) || !SharedHelpers.areEqual(startDate, "")) {
                composite.encodeStringElement(descriptor, 6, startDate);
            }
            if (composite.C(descriptor) || year != 0) {
                composite.k(7, year, descriptor);
            }
            if (composite.C(descriptor) || episodeCount != 0) {
                composite.k(8, episodeCount, descriptor);
            }
            // Double.compare treats -0.0 as different from 0.0, so a rating of -0.0 is written
            // even when the default would be skipped.
            if (composite.C(descriptor) || Double.compare(rating, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 9, rating);
            }
            // False is the default, so under the isFavorited test alone only true is written.
            if (composite.C(descriptor) || isFavorited) {
                composite.encodeBooleanElement(descriptor, 10, isFavorited);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Companion exposes serializer(), which returns the single $serializer instance for callers
     * that need this type's serializer.
     */
    public static final class Companion {

        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
