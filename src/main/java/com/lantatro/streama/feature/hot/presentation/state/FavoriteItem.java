/*
 * Holds one favorited media entry as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes 17 elements in a fixed index
 * order. deserialize reads keys in whatever order they arrive, records each one seen as a bit in a
 * mask, and hands the values and the mask to the mask-taking constructor. That constructor rejects
 * missing required keys and fills in defaults for optional ones. serialize writes elements in
 * index order and leaves out optional elements that still hold their defaults, unless the format
 * asks for defaults; the static fieldSerializers array supplies the list and map serializers used
 * in both directions.
 */
package com.lantatro.streama.feature.hot.presentation.state;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class FavoriteItem {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 6 (genres, a list of strings) and slot 10
     * (providerIds, a string-to-string map) hold serializers; every other slot is null, because
     * the other positions use singleton serializers directly. Calling getValue on any other slot
     * would throw NullPointerException.
     */
    public static final LazySerializer[] fieldSerializers;
    public final String itemId;
    public final String serverId;
    public final String serverName;
    public final String title;
    public final boolean isSeries;
    /**
     * Nullable, but its key is still required on decode: a present key with an explicit null is
     * accepted, while an absent key fails the mask check.
     */
    public final Integer year;
    /**
     * Required and non-nullable in the format; childSerializers does not wrap its serializer in a
     * nullable one. providerIds below follows the same rule.
     */
    public final List genres;
    public final String overview;
    public final String posterUrl;
    public final Double communityRating;
    public final Map providerIds;
    /**
     * After decoding this is never null: a missing key yields "media".
     */
    public final String itemKind;
    /**
     * This field and the four after it are optional and default to null. serialize omits them when
     * they are null and defaults are not requested.
     */
    public final String sourceType;
    public final String serverIconUrl;
    public final String mediaType;
    public final String detailLocator;
    public final String localMediaKey;

    static {
        // With PUBLICATION, concurrent first accesses may each run an initializer, but only one
        // result becomes the shared value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // The 17 slots line up with the 17 descriptor elements, so inserting a field means
        // inserting a slot at the same index.
        fieldSerializers = new LazySerializer[]{null, null, null, null, null, null, ListFactory.lazy(lazyThreadSafetyMode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, ListFactory.lazy(lazyThreadSafetyMode, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null, null, null, null, null};
    }

    /**
     * Stores every argument as given, with no checks; the list and map references are kept rather
     * than copied here.
     */
    public FavoriteItem(String itemId, String serverId, String serverName, String title, boolean isSeries, Integer year, List genres, String overview, String posterUrl, Double communityRating, Map providerIds, String itemKind, String sourceType, String serverIconUrl, String mediaType, String detailLocator, String localMediaKey) {
        this.itemId = itemId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.title = title;
        this.isSeries = isSeries;
        this.year = year;
        this.genres = genres;
        this.overview = overview;
        this.posterUrl = posterUrl;
        this.communityRating = communityRating;
        this.providerIds = providerIds;
        this.itemKind = itemKind;
        this.sourceType = sourceType;
        this.serverIconUrl = serverIconUrl;
        this.mediaType = mediaType;
        this.detailLocator = detailLocator;
        this.localMediaKey = localMediaKey;
    }

    // Bit 0x800 of the mask selects the default item kind.
    public FavoriteItem(String itemId, String serverId, String serverName, String title, boolean isSeries, Integer year, List genres, String overview, String posterUrl, Double communityRating, Map providerIds, String itemKind, String serverIconUrl, int defaultsMask) {
        // Delegates to the full constructor with sourceType, mediaType, detailLocator and
        // localMediaKey forced to null. No other bit of defaultsMask is read. Example: a mask of
        // 0x800 with itemKind "show" still stores "media".
        this(itemId, serverId, serverName, title, isSeries, year, genres, overview, posterUrl, communityRating, providerIds, (defaultsMask & 0x800) != 0 ? "media" : itemKind, null, serverIconUrl, null, null, null);
    }

    /**
     * Used by deserialize: bit i of seenFields is set when element i was present in the input.
     */
    public FavoriteItem(int seenFields, String itemId, String serverId, String serverName, String title, boolean isSeries, Integer year, List genres, String overview, String posterUrl, Double communityRating, Map providerIds, String itemKind, String sourceType, String serverIconUrl, String mediaType, String detailLocator, String localMediaKey) {
        // All fields without a default value must have been read.
        if ((seenFields & 2031 /*0x7ef*/) != 2031 /*0x7ef*/) {
            // Passes the seen and required masks with the descriptor, so the thrown exception can
            // name the absent elements.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2031 /*0x7ef*/, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.title = title;
        // If the key was absent, false is stored whatever the parameter holds, which is the same
        // value serialize leaves out.
        if ((seenFields & 16 /*0x10*/) == 0) {
            this.isSeries = false;
        } else {
            this.isSeries = isSeries;
        }
        this.year = year;
        this.genres = genres;
        this.overview = overview;
        this.posterUrl = posterUrl;
        this.communityRating = communityRating;
        this.providerIds = providerIds;
        // "media" is also the value serialize skips writing, so an encode-then-decode round trip
        // restores it.
        this.itemKind = ((seenFields & 2048 /*0x800*/) == 0) ? "media" : itemKind;
        // Bits 12 to 16 follow one pattern: an absent key gives null, and a present key gives the
        // decoded value, which may itself be an explicit null.
        if ((seenFields & 4096 /*0x1000*/) == 0) {
            this.sourceType = null;
        } else {
            this.sourceType = sourceType;
        }
        if ((seenFields & 8192 /*0x2000*/) == 0) {
            this.serverIconUrl = null;
        } else {
            this.serverIconUrl = serverIconUrl;
        }
        if ((seenFields & 16384 /*0x4000*/) == 0) {
            this.mediaType = null;
        } else {
            this.mediaType = mediaType;
        }
        if ((32768 & seenFields) == 0) {
            this.detailLocator = null;
        } else {
            this.detailLocator = detailLocator;
        }
        if ((seenFields & 65536 /*0x10000*/) == 0) {
            this.localMediaKey = null;
        } else {
            this.localMediaKey = localMediaKey;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares all 17 fields in declaration order and returns false at the first difference.
        // Adding or removing a field must be done here and in hashCode together, so that equal
        // objects keep equal hashes.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem favoriteItem = (FavoriteItem) obj;
        if (!SharedHelpers.objectsEqual(this.itemId, favoriteItem.itemId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverId, favoriteItem.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverName, favoriteItem.serverName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, favoriteItem.title)) {
            return false;
        }
        // isSeries is a primitive, so plain inequality is enough.
        if (this.isSeries != favoriteItem.isSeries) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.year, favoriteItem.year)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genres, favoriteItem.genres)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.overview, favoriteItem.overview)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.posterUrl, favoriteItem.posterUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.communityRating, favoriteItem.communityRating)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.providerIds, favoriteItem.providerIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.itemKind, favoriteItem.itemKind)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceType, favoriteItem.sourceType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverIconUrl, favoriteItem.serverIconUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaType, favoriteItem.mediaType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.detailLocator, favoriteItem.detailLocator)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.localMediaKey, favoriteItem.localMediaKey)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds the hash from itemId.hashCode(), so itemId must be non-null here. It then folds in
        // serverId, serverName, title and isSeries through helpers that take the running value and
        // the multiplier 31.
        int hash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.itemId.hashCode() * 31 /*0x1f*/, 31 /*0x1f*/, this.serverId), 31 /*0x1f*/, this.serverName), 31 /*0x1f*/, this.title), 31 /*0x1f*/, this.isSeries);
        Integer year = this.year;
        // Each nullable field adds its hash, or 0 when null, to the running value and then
        // multiplies by 31. Example: a running value of 10 and a year of 2020 give (10 + 2020) *
        // 31 = 62930.
        int yearHash = (hash + (year == null ? 0 : year.hashCode())) * 31 /*0x1f*/;
        List genres = this.genres;
        int genresHash = MiscUtils.hashCombineList(yearHash, 31 /*0x1f*/, genres);
        String overview = this.overview;
        int overviewHash = (genresHash + (overview == null ? 0 : overview.hashCode())) * 31 /*0x1f*/;
        String posterUrl = this.posterUrl;
        int posterHash = (overviewHash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31 /*0x1f*/;
        Double rating = this.communityRating;
        int ratingHash = (posterHash + (rating == null ? 0 : rating.hashCode())) * 31 /*0x1f*/;
        Map providerIds = this.providerIds;
        // The map helper takes the map first and the running value second, the reverse of the list
        // helper's order. itemKind is then folded in as a string.
        int kindHash = MiscUtils.hashCombineString(MiscUtils.hashCombineMap(providerIds, ratingHash, 31 /*0x1f*/), 31 /*0x1f*/, this.itemKind);
        String sourceType = this.sourceType;
        int sourceHash = (kindHash + (sourceType == null ? 0 : sourceType.hashCode())) * 31 /*0x1f*/;
        String serverIconUrl = this.serverIconUrl;
        int iconHash = (sourceHash + (serverIconUrl == null ? 0 : serverIconUrl.hashCode())) * 31 /*0x1f*/;
        String mediaType = this.mediaType;
        int mediaTypeHash = (iconHash + (mediaType == null ? 0 : mediaType.hashCode())) * 31 /*0x1f*/;
        String detailLocator = this.detailLocator;
        int locatorHash = (mediaTypeHash + (detailLocator == null ? 0 : detailLocator.hashCode())) * 31 /*0x1f*/;
        String localMediaKey = this.localMediaKey;
        // The last field is added without a final multiplication by 31.
        return locatorHash + (localMediaKey != null ? localMediaKey.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces "FavoriteItem(itemId=…, serverId=…, …)" with every field in declaration order.
        // The plain append calls below print null fields as "null".
        StringBuilder builder = BuilderUtils.newBuilder("FavoriteItem(itemId=", this.itemId, ", serverId=", this.serverId, ", serverName=");
        BuilderUtils.appendAll(builder, this.serverName, ", title=", this.title, ", isSeries=");
        builder.append(this.isSeries);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", overview=");
        builder.append(this.overview);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", communityRating=");
        builder.append(this.communityRating);
        builder.append(", providerIds=");
        builder.append(this.providerIds);
        builder.append(", itemKind=");
        builder.append(this.itemKind);
        builder.append(", sourceType=");
        BuilderUtils.appendAll(builder, this.sourceType, ", serverIconUrl=", this.serverIconUrl, ", mediaType=");
        BuilderUtils.appendAll(builder, this.mediaType, ", detailLocator=", this.detailLocator, ", localMediaKey=");
        return CommonUtils.appendTwo(builder, this.localMediaKey, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the element count is 17.
            // Element order defines the indices used by childSerializers, deserialize, serialize,
            // the bit masks and fieldSerializers. Renaming or reordering elements changes the
            // encoded form and must be mirrored in all of them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.hot.presentation.state.FavoriteItem", INSTANCE, 17);
            pluginDescriptor.addElement("itemId", false);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("serverName", false);
            pluginDescriptor.addElement("title", false);
            // The second argument marks the element optional. The optional elements are isSeries,
            // itemKind and the last five, which are exactly those outside the 0x7ef required mask.
            pluginDescriptor.addElement("isSeries", true);
            pluginDescriptor.addElement("year", false);
            pluginDescriptor.addElement("genres", false);
            pluginDescriptor.addElement("overview", false);
            pluginDescriptor.addElement("posterUrl", false);
            pluginDescriptor.addElement("communityRating", false);
            pluginDescriptor.addElement("providerIds", false);
            pluginDescriptor.addElement("itemKind", true);
            pluginDescriptor.addElement("sourceType", true);
            pluginDescriptor.addElement("serverIconUrl", true);
            pluginDescriptor.addElement("mediaType", true);
            pluginDescriptor.addElement("detailLocator", true);
            pluginDescriptor.addElement("localMediaKey", true);
            descriptor = pluginDescriptor;
        }


        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] serializers = FavoriteItem.fieldSerializers;
            // Position i must match element i of the descriptor. Nullable fields get
            // nullable-wrapped serializers, while the four leading strings, isSeries and itemKind
            // use plain ones. The list and map serializers come from the lazy slots.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppUtils.nullable(IntSerializer.INSTANCE), (KSerializer) serializers[6].getValue(), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(DoubleSerializer.INSTANCE), (KSerializer) serializers[10].getValue(), StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public FavoriteItem deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException, so a null argument
            // fails before any input is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = FavoriteItem.fieldSerializers;
            String itemId = null;
            String serverId = null;
            String serverName = null;
            String title = null;
            // The locals start at zero values. For an optional element that never appears, the
            // constructor ignores the local and stores the element's default; a required element
            // that never appears trips the mask check instead.
            boolean isSeries = false;
            Integer year = null;
            List genres = null;
            String overview = null;
            String posterUrl = null;
            Double communityRating = null;
            Map providerIds = null;
            String itemKind = null;
            String sourceType = null;
            String serverIconUrl = null;
            String mediaType = null;
            String detailLocator = null;
            String localMediaKey = null;
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices come in the order the input supplies them. -1 means the structure is
                // exhausted.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        itemId = composite.decodeStringElement(serialDescriptor, 0);
                        // Each case sets bit (1 << index). A repeated key overwrites the value and
                        // sets the same bit again.
                        seenFields |= 1;
                        break;
                    case 1:
                        serverId = composite.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        serverName = composite.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        title = composite.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        isSeries = composite.decodeBooleanElement(serialDescriptor, 4);
                        seenFields |= 16 /*0x10*/;
                        break;
                    case 5:
                        // The value decoded so far is passed as the previous value for this
                        // element.
                        year = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, year);
                        seenFields |= 32 /*0x20*/;
                        break;
                    case 6:
                        genres = (List) composite.decodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), genres);
                        seenFields |= 64 /*0x40*/;
                        break;
                    case 7:
                        overview = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, overview);
                        seenFields |= 128 /*0x80*/;
                        break;
                    case 8:
                        posterUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, posterUrl);
                        seenFields |= 256 /*0x100*/;
                        break;
                    case 9:
                        communityRating = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, communityRating);
                        seenFields |= 512 /*0x200*/;
                        break;
                    case 10:
                        providerIds = (Map) composite.decodeSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), providerIds);
                        seenFields |= 1024 /*0x400*/;
                        break;
                    case 11:
                        itemKind = composite.decodeStringElement(serialDescriptor, 11);
                        seenFields |= 2048 /*0x800*/;
                        break;
                    case 12:
                        sourceType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, sourceType);
                        seenFields |= 4096 /*0x1000*/;
                        break;
                    case 13:
                        serverIconUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, serverIconUrl);
                        seenFields |= 8192 /*0x2000*/;
                        break;
                    case 14:
                        mediaType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, mediaType);
                        seenFields |= 16384 /*0x4000*/;
                        break;
                    case 15:
                        detailLocator = (String) composite.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, detailLocator);
                        seenFields |= 32768;
                        break;
                    case 16:
                        localMediaKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, localMediaKey);
                        seenFields |= 65536;
                        break;
                    default:
                        // Any index outside 0 to 16 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after all input for this object has been consumed.
            composite.endStructure(serialDescriptor);
            return new FavoriteItem(seenFields, itemId, serverId, serverName, title, isSeries, year, genres, overview, posterUrl, communityRating, providerIds, itemKind, sourceType, serverIconUrl, mediaType, detailLocator, localMediaKey);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (FavoriteItem) value);
        }

        public void serialize(Encoder encoder, FavoriteItem value) {
            // These getClass calls make a null encoder or a null value fail immediately with
            // NullPointerException.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = FavoriteItem.fieldSerializers;
            // The four leading strings are required and are always written, in index order.
            composite.encodeStringElement(serialDescriptor, 0, value.itemId);
            composite.encodeStringElement(serialDescriptor, 1, value.serverId);
            composite.encodeStringElement(serialDescriptor, 2, value.serverName);
            composite.encodeStringElement(serialDescriptor, 3, value.title);
            // An optional element is written only when the format asks for defaults or the value
            // differs from its default: isSeries when true, itemKind when not "media", and the
            // last five when non-null. Example: with defaults off, an item with isSeries false and
            // itemKind "media" is written without elements 4 and 11.
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.isSeries) {
                composite.encodeBooleanElement(serialDescriptor, 4, value.isSeries);
            }
            // year is required, so it is written even when null, and decoding then sees the key
            // with an explicit null.
            composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.year);
            composite.encodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), value.genres);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.overview);
            composite.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, value.posterUrl);
            composite.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, value.communityRating);
            // providerIds goes through the map serializer from slot 10, the same instance
            // deserialize reads it with.
            composite.encodeSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), value.providerIds);
            if (composite.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(value.itemKind, "media")) {
                composite.encodeStringElement(serialDescriptor, 11, value.itemKind);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.sourceType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, value.sourceType);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.serverIconUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, value.serverIconUrl);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.mediaType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, value.mediaType);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.detailLocator != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, value.detailLocator);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.localMediaKey != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, value.localMediaKey);
            }
            // Closes the structure only after every element has been considered, including the
            // optional ones skipped above.
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Returns the shared $serializer instance to callers that need a KSerializer for this type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
