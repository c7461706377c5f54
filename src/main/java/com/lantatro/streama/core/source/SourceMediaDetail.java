/*
 * Holds the details of one entry keyed by a SourceRef: titles, kind, year, rating, runtime,
 * overview text, genres, three images, provider ids, cast, seasons, resource groups,
 * recommendations and a free-form JSON object. It also gives value equality, hashing and a
 * readable text form. The nested serializer writes the 18 properties as indexed elements of one
 * structure and skips any that still holds its default. It reads them back by collecting each
 * decoded element plus a bitmask of the indexes seen, then the mask-taking constructor fills in
 * defaults and rejects input that lacks ref or title. Indexes 0 to 17 are shared by the
 * descriptor, the lazy serializer table, the decode switch and the encode calls, so all four must
 * change together.
 */
package com.lantatro.streama.core.source;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.SourceKind;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashUtil;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.CollectionUtils2;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.Formatter;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SourceMediaDetail {
    /**
     * Singleton whose only job is to hand out the serializer instance.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the enum, list and map properties, indexed by element position
    public static final LazySerializer[] $childSerial$kotlinx$serialization = new LazySerializer[]{null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> unnamed.SourceKind.Companion.serializer()), null, null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourcePerson.$serializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceSeason.$serializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceResourceGroup.$serializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE)), null};

    /**
     * Element 0 and required: decoding fails without it, and hashCode calls its hashCode directly,
     * so it is expected to be set.
     */
    public final SourceRef ref;
    /**
     * Element 1 and required, like ref; it has no default in the mask constructor.
     */
    public final String title;
    /**
     * Element 2, defaults to the empty string and is left out of the encoded output while it stays
     * empty.
     */
    public final String originalTitle;
    /**
     * Element 3, defaults to SourceKind.UNKNOWN when absent from input; equals compares it by
     * identity, which is enough for enum constants.
     */
    public final SourceKind mediaType;
    /**
     * Elements 4 to 6 are nullable, default to null and are written only when non-null unless the
     * encoder asks for defaults.
     */
    public final Integer year;
    public final Double rating;
    public final Integer runtimeMinutes;
    /**
     * Element 7, defaults to the empty string in the same way as originalTitle.
     */
    public final String overview;
    /**
     * Element 8, encoded as a list of strings through lazy slot 8; defaults to EmptyList.INSTANCE.
     */
    public final List<String> genres;
    /**
     * Elements 9 to 11 share the nullable SourceImage serializer and default to null.
     */
    public final SourceImage poster;
    public final SourceImage backdrop;
    public final SourceImage logo;
    /**
     * Element 12, a string-to-string map according to lazy slot 12; defaults to EmptyMap.INSTANCE.
     */
    public final Map providerIds;
    /**
     * Element 13, a list of SourcePerson values according to lazy slot 13; defaults to an empty
     * list.
     */
    public final List cast;
    /**
     * Element 14, serialized through lazy slot 14 as a list of SourceSeason.
     */
    public final List<SourceSeason> seasons;
    /**
     * Element 15, a list of SourceResourceGroup values per lazy slot 15.
     */
    public final List resourceGroups;
    /**
     * Element 16, a list of SourceMediaItem values per lazy slot 16.
     */
    public final List recommendations;
    /**
     * Element 17, arbitrary JSON kept as a JsonObject; defaults to an object with no entries.
     */
    public final JsonObject extensions;

    /**
     * Direct constructor for callers that have no original title, cast, resource groups,
     * recommendations or extensions; those five get the same defaults the deserializer would use,
     * while mediaType is taken as passed rather than defaulted to UNKNOWN.
     */
    public SourceMediaDetail(SourceRef ref, String title,
    SourceKind mediaType, Integer year, Double rating, Integer runtimeMinutes, String overview,
    List genres, SourceImage poster, SourceImage backdrop, SourceImage logo, LinkedHashMap providerIds,
    List seasons) {
        this.ref = ref;
        this.title = title;
        // Matches the serializer's default for element 2, so this field is dropped again on
        // encoding.
        this.originalTitle = "";
        this.mediaType = mediaType;
        this.year = year;
        this.rating = rating;
        this.runtimeMinutes = runtimeMinutes;
        this.overview = overview;
        this.genres = genres;
        this.poster = poster;
        this.backdrop = backdrop;
        this.logo = logo;
        this.providerIds = providerIds;
        // cast, resourceGroups and recommendations end up holding the same empty list instance,
        // because the next two lines copy the field rather than create new lists.
        this.cast = EmptyList.INSTANCE;
        this.seasons = seasons;
        this.resourceGroups = this.cast;
        this.recommendations = this.resourceGroups;
        // An empty JsonObject equals the value serialize compares against, so extensions built
        // here are omitted from output.
        this.extensions = new JsonObject(EmptyMap.INSTANCE);
    }

    /**
     * Constructor used only by deserialize: seen0 carries one bit per element index, with bit n
     * set when element n was decoded, and each unset optional bit selects that field's default.
     */
    public SourceMediaDetail(int seen0, SourceRef ref, String title,
                String originalTitle, SourceKind mediaType, Integer year, Double rating,
                Integer runtimeMinutes, String overview, List genres, SourceImage poster, SourceImage backdrop,
                SourceImage logo, Map providerIds, List cast, List seasons, List resourceGroups,
                List recommendations, JsonObject extensions) {
        // Bits 0 and 1 are ref and title. Example: input holding only ref and title gives seen0 =
        // 3, so 3 & 3 == 3 and every other field takes its default; input lacking title gives
        // seen0 = 1, 1 & 3 == 1, and the missing-field exception is raised using the descriptor's
        // element names.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
        } else {
            this.ref = ref;
            this.title = title;
            // Each later test checks bit 1 << index; here index 2 gives mask 4, while extensions
            // at index 17 uses 0x20000, or 131072.
            if ((seen0 & 4) == 0) {
                this.originalTitle = "";
            } else {
                this.originalTitle = originalTitle;
            }

            // A missing mediaType becomes UNKNOWN rather than null, so the identity test in equals
            // and the hashCode call always have a constant to work with.
            if ((seen0 & 8) == 0) {
                this.mediaType = SourceKind.UNKNOWN;
            } else {
                this.mediaType = mediaType;
            }

            if ((seen0 & 0x10) == 0) {
                this.year = null;
            } else {
                this.year = year;
            }

            if ((seen0 & 0x20) == 0) {
                this.rating = null;
            } else {
                this.rating = rating;
            }

            if ((seen0 & 0x40) == 0) {
                this.runtimeMinutes = null;
            } else {
                this.runtimeMinutes = runtimeMinutes;
            }

            if ((seen0 & 0x80) == 0) {
                this.overview = "";
            } else {
                this.overview = overview;
            }

            // Absent collections default to the shared empty instances, so the empty-list and
            // empty-map checks in serialize treat them as defaults again on the next round trip.
            if ((seen0 & 0x100) == 0) {
                this.genres = EmptyList.INSTANCE;
            } else {
                this.genres = genres;
            }

            if ((seen0 & 0x200) == 0) {
                this.poster = null;
            } else {
                this.poster = poster;
            }

            if ((seen0 & 0x400) == 0) {
                this.backdrop = null;
            } else {
                this.backdrop = backdrop;
            }

            if ((seen0 & 0x800) == 0) {
                this.logo = null;
            } else {
                this.logo = logo;
            }

            if ((seen0 & 0x1000) == 0) {
                this.providerIds = EmptyMap.INSTANCE;
            } else {
                this.providerIds = providerIds;
            }

            if ((seen0 & 0x2000) == 0) {
                this.cast = EmptyList.INSTANCE;
            } else {
                this.cast = cast;
            }

            if ((seen0 & 0x4000) == 0) {
                this.seasons = EmptyList.INSTANCE;
            } else {
                this.seasons = seasons;
            }

            if ((seen0 & 0x8000) == 0) {
                this.resourceGroups = EmptyList.INSTANCE;
            } else {
                this.resourceGroups = resourceGroups;
            }

            if ((seen0 & 0x10000) == 0) {
                this.recommendations = EmptyList.INSTANCE;
            } else {
                this.recommendations = recommendations;
            }

            // A fresh empty JsonObject is built each time; serialize compares against another
            // fresh one with objectsEqual, so the default check works by content, not by instance.
            if ((seen0 & 0x20000) == 0) {
                this.extensions = new JsonObject(EmptyMap.INSTANCE);
            } else {
                this.extensions = extensions;
            }

            return;
        }

        throw null;
    }

    /**
     * Two details are equal only when all 18 properties match, checked in element order so cheap
     * mismatches on ref or title return early.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceMediaDetail)) return false;
        if (!SharedHelpers.objectsEqual(this.ref, ((SourceMediaDetail) other).ref)) return false;
        if (!SharedHelpers.objectsEqual(this.title, ((SourceMediaDetail) other).title)) return false;
        if (!SharedHelpers.objectsEqual(this.originalTitle, ((SourceMediaDetail) other).originalTitle))
            return false;
        // Enum constants are singletons, so reference comparison stands in for equals here.
        if (this.mediaType != ((SourceMediaDetail) other).mediaType) return false;
        if (!SharedHelpers.objectsEqual(this.year, ((SourceMediaDetail) other).year)) return false;
        if (!SharedHelpers.objectsEqual(this.rating, ((SourceMediaDetail) other).rating)) return false;
        if (!SharedHelpers.objectsEqual(this.runtimeMinutes, ((SourceMediaDetail) other).runtimeMinutes))
            return false;
        if (!SharedHelpers.objectsEqual(this.overview, ((SourceMediaDetail) other).overview)) return false;
        if (!SharedHelpers.objectsEqual(this.genres, ((SourceMediaDetail) other).genres)) return false;
        if (!SharedHelpers.objectsEqual(this.poster, ((SourceMediaDetail) other).poster)) return false;
        if (!SharedHelpers.objectsEqual(this.backdrop, ((SourceMediaDetail) other).backdrop)) return false;
        if (!SharedHelpers.objectsEqual(this.logo, ((SourceMediaDetail) other).logo)) return false;
        if (!SharedHelpers.objectsEqual(this.providerIds, ((SourceMediaDetail) other).providerIds))
            return false;
        if (!SharedHelpers.objectsEqual(this.cast, ((SourceMediaDetail) other).cast)) return false;
        if (!SharedHelpers.objectsEqual(this.seasons, ((SourceMediaDetail) other).seasons)) return false;
        if (!SharedHelpers.objectsEqual(this.resourceGroups, ((SourceMediaDetail) other).resourceGroups))
            return false;
        if (!SharedHelpers.objectsEqual(this.recommendations, ((SourceMediaDetail) other).recommendations))
            return false;
        if (!SharedHelpers.objectsEqual(this.extensions, ((SourceMediaDetail) other).extensions))
            return false;
        return true;
    }

    @Override
    public final String toString() {
        // Produces SourceMediaDetail(ref=..., title=..., ...) with the properties in element
        // order; values go through StringBuilder.append, so nulls print as "null".
        final StringBuilder builder = new StringBuilder("SourceMediaDetail(ref=");
        builder.append(this.ref);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", originalTitle=");
        builder.append(this.originalTitle);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", runtimeMinutes=");
        final Integer runtimeMinutes = this.runtimeMinutes;
        // The builder goes to Formatter.appendRuntime with the runtime, the overview and the
        // labels that follow it; the next append begins with the genres value, so this call must
        // leave the text ending in ", genres=".
        Formatter.appendRuntime(runtimeMinutes, ", overview=", this.overview, ", genres=", builder);
        builder.append(this.genres).append(", poster=").append(this.poster)
                .append(", backdrop=")
                .append(this.backdrop)
                .append(", logo=")
                .append(this.logo)
                .append(", providerIds=").append(this.providerIds)
                .append(", cast=").append(this.cast)
                .append(", seasons=");
        // Formatter.appendPairs is handed the seasons, resource groups and their labels; the
        // return statement then continues with the recommendations value, so the builder must end
        // in ", recommendations=" after this call.
        Formatter.appendPairs(builder, this.seasons, ", resourceGroups=", this.resourceGroups, ", recommendations=");
        return builder
                .append(this.recommendations)
                .append(", extensions=")
                .append(this.extensions)
                .append(")")
                .toString();
    }

    /**
     * Folds the properties in element order into one running value with multiplier 31, using
     * helper calls for strings, lists and the map and inline arithmetic for the rest.
     */
    @Override
    public final int hashCode() {
        // Starts from ref's hash times 31 and mixes in title and originalTitle, so ref is the
        // highest-weighted property.
        int result = HashUtil.hashCombineString(HashUtil.hashCombineString(this.ref.hashCode() * 31, 31, this.title), 31, this.originalTitle);
        result = (this.mediaType.hashCode() + result) * 31;
        // Null nullable properties contribute 0 before the running value is multiplied by 31
        // again; for example, a null year turns a running value r into r * 31.
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        // runtimeMinutes, overview and genres are folded in one expression: the inline term for
        // runtimeMinutes is built first and becomes the seed for the overview and genres helpers.
        result = HashUtil.hashCombineList(HashUtil.hashCombineString((result + (this.runtimeMinutes == null ? 0 : this.runtimeMinutes.hashCode())) * 31, 31, this.overview), 31, this.genres);
        result = (result + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        result = (result + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        // The innermost call folds providerIds into the running value first, then cast, seasons,
        // resourceGroups and recommendations are each combined with factor 31 from the inside out.
        result = HashUtil.hashCombineList(HashUtil.hashCombineList(HashUtil.hashCombineList(HashUtil.hashCombineList(
                HashUtil.hashCombineMap(this.providerIds, result, 31),
                31, this.cast),
                31, this.seasons),
                31, this.resourceGroups),
                31, this.recommendations);
        // extensions is added last without a further multiply, closing the chain.
        return this.extensions.hashCode() + result;
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, so every caller gets the same descriptor and
         * lazy child serializers.
         */
        public final KSerializer serializer() {
            return SourceMediaDetail.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public final static class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block; it supplies the element names, which properties are
         * optional, and the name used in missing-field errors.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Private so that the static block's instance is the only one.
         */
        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; any value other than a SourceMediaDetail fails the
            // cast before encoding starts.
            serialize(encoder, (SourceMediaDetail) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SourceMediaDetail.$childSerial$kotlinx$serialization;
            // Elements 4, 5, 6 and 9 to 11 are wrapped as nullable, matching the nullable decode
            // calls for those indexes and the null defaults in the mask constructor.
            return new KSerializer[]{SourceRef.$serializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), (KSerializer) AppUtils.nullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)AppUtils.nullable(DoubleSerializer.INSTANCE),(KSerializer) AppUtils.nullable((KSerializer)IntSerializer.INSTANCE),(KSerializer)StringSerializer.INSTANCE,(KSerializer)lazySerializers[8].getValue(),(KSerializer)AppUtils.nullable((KSerializer)SourceImage.$serializer.INSTANCE),(KSerializer)AppUtils.nullable((KSerializer)SourceImage.$serializer.INSTANCE),(KSerializer)AppUtils.nullable((KSerializer)SourceImage.$serializer.INSTANCE),(KSerializer)lazySerializers[12].getValue(),(KSerializer)lazySerializers[13].getValue(),(KSerializer)lazySerializers[14].getValue(),(KSerializer)lazySerializers[15].getValue(),(KSerializer)lazySerializers[16].getValue(),(KSerializer) JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final SourceMediaDetail deserialize(Decoder decoder) {
            // Reads the structure one element at a time in whatever order the decoder reports,
            // keeping every value in a local until the end.
            SerialDescriptor descriptor = SourceMediaDetail.$serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = SourceMediaDetail.$childSerial$kotlinx$serialization;
            int index;
            // Bitmask of decoded indexes, passed to the mask constructor so it can tell an absent
            // element from one that decoded to null.
            int i = 0;
            SourceRef ref = null;
            String title = null;
            String originalTitle = null;
            SourceKind mediaType = null;
            Integer year = null;
            Double rating = null;
            Integer runtimeMinutes = null;
            String overview = null;
            List genres = null;
            SourceImage poster = null;
            SourceImage backdrop = null;
            SourceImage logo = null;
            Map providerIds = null;
            List cast = null;
            List seasons = null;
            List resourceGroups = null;
            List recommendations = null;
            JsonObject extensions = null;
            // A return of -1 from decodeElementIndex means no elements remain; any other value is
            // an element index handled by the switch.
            while ((index = compositeDecoder.decodeElementIndex(descriptor)) != -1) {
                switch (index) {
                    case 0:
                        // The previous value is passed in for every element so a decoder that
                        // reports an index twice can build on what it has already read.
                        ref = (SourceRef) compositeDecoder.decodeSerializableElement(descriptor, 0, SourceRef.$serializer.INSTANCE, ref);
                        i |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        originalTitle = compositeDecoder.decodeStringElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // Uses lazy slot 3, the SourceKind serializer, so it matches
                        // childSerializers and the encode side for this index.
                        mediaType = (SourceKind)compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), mediaType);
                        i |= 8;
                        break;
                    case 4:
                        year = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, year);
                        i |= 16;
                        break;
                    case 5:
                        rating = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, rating);
                        i |= 32;
                        break;
                    case 6:
                        runtimeMinutes = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, runtimeMinutes);
                        i |= 64;
                        break;
                    case 7:
                        overview = compositeDecoder.decodeStringElement(descriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        genres = (List)compositeDecoder.decodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), genres);
                        i |= 256;
                        break;
                    case 9:
                        poster = (SourceImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, SourceImage.$serializer.INSTANCE, poster);
                        i |= 512;
                        break;
                    case 10:
                        backdrop = (SourceImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, SourceImage.$serializer.INSTANCE, backdrop);
                        i |= 1024;
                        break;
                    case 11:
                        logo = (SourceImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, SourceImage.$serializer.INSTANCE, logo);
                        i |= 2048;
                        break;
                    case 12:
                        providerIds =  (Map) compositeDecoder.decodeSerializableElement(descriptor, 12, (KSerializer) lazySerializers[12].getValue(), providerIds);
                        i |= 4096;
                        break;
                    case 13:
                        cast = (List) compositeDecoder.decodeSerializableElement(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), cast);
                        i |= 8192;
                        break;
                    case 14:
                        seasons = (List)compositeDecoder.decodeSerializableElement(descriptor, 14, (KSerializer) lazySerializers[14].getValue(), seasons);
                        i |= 16384;
                        break;
                    case 15:
                        resourceGroups = (List)compositeDecoder.decodeSerializableElement(descriptor, 15, (KSerializer) lazySerializers[15].getValue(), resourceGroups);
                        i |= 32768;
                        break;
                    case 16:
                        recommendations = (List)compositeDecoder.decodeSerializableElement(descriptor, 16, (KSerializer) lazySerializers[16].getValue(), recommendations);
                        i |= 65536;
                        break;
                    case 17:
                        extensions = (JsonObject) compositeDecoder.decodeSerializableElement(descriptor, 17, JsonObjectSerializer.INSTANCE, extensions);
                        i |= 131072;
                        break;
                    default:
                        // An index outside 0 to 17 means the input disagrees with the descriptor,
                        // and decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so a decoder error on closing
            // happens before any instance exists.
            compositeDecoder.endStructure(descriptor);
            // Elements never seen stay null here; the mask makes the constructor replace them with
            // defaults or reject missing ref or title.
            return new SourceMediaDetail(i, ref, title, originalTitle, mediaType, year, rating, runtimeMinutes, overview, genres, poster, backdrop, logo, providerIds, cast, seasons, resourceGroups, recommendations, extensions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes ref and title unconditionally, then writes each optional element only when the
         * encoder asks for defaults or the value differs from its default, so decoding the output
         * restores the same values.
         */
        public final void serialize(Encoder encoder, SourceMediaDetail value) {
            SerialDescriptor  descriptor = SourceMediaDetail.$serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializers = SourceMediaDetail.$childSerial$kotlinx$serialization;
            compositeEncoder.encodeSerializableElement(descriptor, 0, SourceRef.$serializer.INSTANCE, value.ref);
            compositeEncoder.encodeStringElement(descriptor, 1, value.title);
            // Example: with an originalTitle of "" and an encoder that does not encode defaults,
            // index 2 is skipped and decoding sets "" back through the mask constructor.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.originalTitle, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, value.originalTitle);
            }

            // The defaults compared here must stay identical to those in the mask constructor;
            // otherwise an omitted element would come back with a different value.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.mediaType != SourceKind.UNKNOWN) {
                compositeEncoder.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), value.mediaType);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.year != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.year);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.rating != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, value.rating);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.runtimeMinutes != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.runtimeMinutes);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.overview, "")) {
                compositeEncoder.encodeStringElement(descriptor, 7, value.overview);
            }

            // Lists and the map are compared with the shared empty instances, the same instances
            // the mask constructor uses as defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.genres, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), value.genres);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.poster != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, SourceImage.$serializer.INSTANCE, value.poster);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.backdrop != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, SourceImage.$serializer.INSTANCE, value.backdrop);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.logo != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, SourceImage.$serializer.INSTANCE, value.logo);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.providerIds, EmptyMap.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 12, (KSerializer)lazySerializers[12].getValue(), value.providerIds);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.cast, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 13, (KSerializer)lazySerializers[13].getValue(), value.cast);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.seasons, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 14, (KSerializer)lazySerializers[14].getValue(), value.seasons);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.resourceGroups, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 15, (KSerializer)lazySerializers[15].getValue(), value.resourceGroups);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.recommendations, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 16, (KSerializer)lazySerializers[16].getValue(), value.recommendations);
            }

            // An extensions object with no entries is treated as the default and omitted.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(value.extensions, new JsonObject(EmptyMap.INSTANCE))) {
                compositeEncoder.encodeSerializableElement(descriptor, 17, JsonObjectSerializer.INSTANCE, value.extensions);
            }

            // Closes the structure after the last element; all writes go through the wrapped
            // encoder obtained from beginStructure.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SourceMediaDetail has no type parameters, so the shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


         static {
             // The instance is created first because the descriptor constructor takes it as its
             // serializer; INSTANCE is set before the descriptor field.
             $serializer instance = new $serializer();
             INSTANCE = instance;
             // Declares 18 elements under the class's fully qualified name; the order of the
             // addElement calls below fixes the indexes used everywhere else.
             PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceMediaDetail", instance, 18);
             // The second argument marks whether the element is optional: only ref and title are
             // required, which is the mask 3 checked by the constructor.
             pluginDescriptor.addElement("ref", false);
             pluginDescriptor.addElement("title", false);
             pluginDescriptor.addElement("originalTitle", true);
             pluginDescriptor.addElement("mediaType", true);
             pluginDescriptor.addElement("year", true);
             pluginDescriptor.addElement("rating", true);
             pluginDescriptor.addElement("runtimeMinutes", true);
             pluginDescriptor.addElement("overview", true);
             pluginDescriptor.addElement("genres", true);
             pluginDescriptor.addElement("poster", true);
             pluginDescriptor.addElement("backdrop", true);
             pluginDescriptor.addElement("logo", true);
             pluginDescriptor.addElement("providerIds", true);
             pluginDescriptor.addElement("cast", true);
             pluginDescriptor.addElement("seasons", true);
             pluginDescriptor.addElement("resourceGroups", true);
             pluginDescriptor.addElement("recommendations", true);
             pluginDescriptor.addElement("extensions", true);
             descriptor = pluginDescriptor;
         }
    }
}
