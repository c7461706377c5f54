/*
 * Holds one hero entry of the home screen as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes twelve elements in a fixed
 * order. Its deserialize records each element it reads as one bit of an int mask, then passes the
 * values and the mask to the mask-taking constructor. That constructor rejects input lacking id,
 * title, supportingText or body, and fills the other absent fields with null or an empty list.
 * serialize walks the same order and leaves out optional elements still at their default unless
 * the encoder asks for defaults, while Companion.serializer hands out the single $serializer
 * instance.
 */
package com.lantatro.streama.feature.home.presentation.state;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import unnamed.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class HomeHeroItem {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 11 is filled, with a list-of-String serializer for genres built on first use in
     * PUBLICATION mode: concurrent threads may each build one, but all see a single stored value.
     * The slot index must stay equal to the genres element index in the descriptor, because
     * childSerializers, deserialize and serialize all read slot 11.
     */
    public static final LazySerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE))};
    public final String id;
    public final String serverId;
    public final String title;
    public final String supportingText;
    public final String body;
    public final String imageUrl;
    public final String badge;
    public final Double rating;
    public final Float progress;
    public final String logoUrl;
    public final Integer productionYear;
    public final List genres;

    /**
     * Bit n of i marks that descriptor element n was present in the input, so imageUrl at index 5
     * is bit value 32. The mask 29 is bits 0, 2, 3 and 4, the four required elements. For example
     * i = 13 lacks bit 4, 13 & 29 = 13, not 29, so body is reported missing and construction fails
     * by exception.
     */
    public HomeHeroItem(int i, String id, String serverId, String title, String supportingText, String body, String imageUrl, String badge, Double rating, Float progress, String logoUrl, Integer productionYear, List genres) {
        if (29 != (i & 29)) {
            PluginExceptionsKt.throwMissingFieldException(i, 29, $serializer.INSTANCE.getDescriptor());
            // If the helper above returns instead of throwing, this throws a NullPointerException,
            // so construction never continues past a missing required field.
            throw null;
        }
        this.id = id;
        // Absent optional fields take their default here rather than the passed argument; genres
        // below defaults to the shared empty list instead of null, the same value serialize treats
        // as its default.
        if ((i & 2) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        this.title = title;
        this.supportingText = supportingText;
        this.body = body;
        if ((i & 32) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((i & 64) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((i & 128) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((i & 256) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((i & 512) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((i & 1024) == 0) {
            this.productionYear = null;
        } else {
            this.productionYear = productionYear;
        }
        this.genres = (i & 2048) == 0 ? EmptyList.INSTANCE : genres;
    }

    /**
     * Constructor for direct use: the getClass calls throw NullPointerException when id, title,
     * supportingText, body or genres is null, while the remaining fields accept null.
     */
    public HomeHeroItem(String id, String serverId, String title, String supportingText, String body, String imageUrl, String badge, Double rating, Float progress, String logoUrl, Integer productionYear, List genres) {
        id.getClass();
        title.getClass();
        supportingText.getClass();
        body.getClass();
        genres.getClass();
        this.id = id;
        this.serverId = serverId;
        this.title = title;
        this.supportingText = supportingText;
        this.body = body;
        this.imageUrl = imageUrl;
        this.badge = badge;
        this.rating = rating;
        this.progress = progress;
        this.logoUrl = logoUrl;
        this.productionYear = productionYear;
        this.genres = genres;
    }

    /**
     * Convenience form whose mask i blanks chosen arguments: bits 2, 32, 128, 256 and 1024 turn
     * serverId, imageUrl, rating, progress and productionYear into null. For example i = 34 (2 +
     * 32) keeps every argument except serverId and imageUrl. Whatever i holds, badge is passed
     * through, logoUrl is null and genres is the empty list.
     */
    public HomeHeroItem(String id, String serverId, String title, String supportingText, String body, String imageUrl, String badge, Double rating, Float progress, Integer productionYear, int i) {
        this(id, (i & 2) != 0 ? null : serverId, title, supportingText, body, (i & 32) != 0 ? null : imageUrl, badge, (i & 128) != 0 ? null : rating, (i & 256) != 0 ? null : progress, null, (i & 1024) != 0 ? null : productionYear, EmptyList.INSTANCE);
    }

    /**
     * Compares all twelve fields in declaration order and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeroItem)) {
            return false;
        }
        HomeHeroItem homeHeroItem = (HomeHeroItem) obj;
        if (!SharedHelpers.objectsEqual(this.id, homeHeroItem.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverId, homeHeroItem.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, homeHeroItem.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.supportingText, homeHeroItem.supportingText)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.body, homeHeroItem.body)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.imageUrl, homeHeroItem.imageUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.badge, homeHeroItem.badge)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.rating, homeHeroItem.rating)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.progress, homeHeroItem.progress)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.logoUrl, homeHeroItem.logoUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.productionYear, homeHeroItem.productionYear)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genres, homeHeroItem.genres)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step and counting a
     * null optional field as 0; id and genres are dereferenced directly, so both must be non-null.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String serverId = this.serverId;
        int combined = MiscUtils.hashStep(MiscUtils.hashStep(MiscUtils.hashStep((hashCode + (serverId == null ? 0 : serverId.hashCode())) * 31, 31, this.title), 31, this.supportingText), 31, this.body);
        String imageUrl = this.imageUrl;
        int hashCode2 = (combined + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String badge = this.badge;
        int hashCode3 = (hashCode2 + (badge == null ? 0 : badge.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode4 = (hashCode3 + (rating == null ? 0 : rating.hashCode())) * 31;
        Float progress = this.progress;
        int hashCode5 = (hashCode4 + (progress == null ? 0 : progress.hashCode())) * 31;
        String logoUrl = this.logoUrl;
        int hashCode6 = (hashCode5 + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        Integer productionYear = this.productionYear;
        return this.genres.hashCode() + ((hashCode6 + (productionYear != null ? productionYear.hashCode() : 0)) * 31);
    }

    /**
     * Prints every field as name=value in declaration order; values appended to the builder print
     * as null when the field is null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.builderOf("HomeHeroItem(id=", this.id, ", serverId=", this.serverId, ", title=");
        builder.append(this.title);
        builder.append(", supportingText=");
        builder.append(this.supportingText);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", productionYear=");
        builder.append(this.productionYear);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless singleton: the descriptor built once in the static block fixes element names,
     * order and optionality, and every index used below refers to it.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 12 and the order of the addElement calls must match the indices in
            // deserialize, serialize and childSerializers and the bit positions of the constructor
            // mask. The boolean marks an element as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.presentation.state.HomeHeroItem", instance, 12);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("serverId", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("supportingText", false);
            pluginDescriptor.addElement("body", false);
            pluginDescriptor.addElement("imageUrl", true);
            pluginDescriptor.addElement("badge", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("progress", true);
            pluginDescriptor.addElement("logoUrl", true);
            pluginDescriptor.addElement("productionYear", true);
            pluginDescriptor.addElement("genres", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = HomeHeroItem.childSerializers;
            KSerializer kSerializer = (KSerializer) lazySerializers[11].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(FloatSerializer.instance), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), kSerializer};
        }

        @Override
        public final HomeHeroItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializers = HomeHeroItem.childSerializers;
            // i gains bit 1 << index for each element read and becomes the presence mask handed to
            // the constructor.
            int i = 0;
            List genres = null;
            Integer productionYear = null;
            String logoUrl = null;
            Float progress = null;
            String badge = null;
            Double rating = null;
            String imageUrl = null;
            String body = null;
            String supportingText = null;
            String title = null;
            String serverId = null;
            String id = null;
            boolean reading = true;
            while (reading) {
                // The decoder yields element indices in whatever order the input holds them, and
                // -1 ends the structure.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // A repeated element overwrites the earlier local and sets the same bit
                        // again.
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        serverId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, serverId);
                        i |= 2;
                        break;
                    case 2:
                        title = composite.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        supportingText = composite.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        body = composite.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        imageUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, imageUrl);
                        i |= 32;
                        break;
                    case 6:
                        badge = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, badge);
                        i |= 64;
                        break;
                    case 7:
                        rating = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, rating);
                        i |= 128;
                        break;
                    case 8:
                        progress = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.instance, progress);
                        i |= 256;
                        break;
                    case 9:
                        logoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, logoUrl);
                        i |= 512;
                        break;
                    case 10:
                        productionYear = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, productionYear);
                        i |= 1024;
                        break;
                    case 11:
                        genres = (List) composite.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), genres);
                        i |= 2048;
                        break;
                    default:
                        // An index outside 0 to 11 throws UnknownFieldException, and no item is built
                        // from this input.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required field is reported only
            // after the whole structure has been consumed.
            composite.endStructure(serialDescriptor);
            return new HomeHeroItem(i, id, serverId, title, supportingText, body, imageUrl, badge, rating, progress, logoUrl, productionYear, genres);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HomeHeroItem) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The four required strings are always written. Each optional element is written only when
         * it differs from its default or when shouldEncodeElementDefault asks for defaults. On
         * reading, skipped elements get the same defaults back from the mask constructor.
         */
        public final void serialize(Encoder encoder, HomeHeroItem homeHeroItem) {
            encoder.getClass();
            homeHeroItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = HomeHeroItem.childSerializers;
            composite.encodeStringElement(serialDescriptor, 0, homeHeroItem.id);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.serverId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, homeHeroItem.serverId);
            }
            composite.encodeStringElement(serialDescriptor, 2, homeHeroItem.title);
            composite.encodeStringElement(serialDescriptor, 3, homeHeroItem.supportingText);
            composite.encodeStringElement(serialDescriptor, 4, homeHeroItem.body);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.imageUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, homeHeroItem.imageUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.badge != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, homeHeroItem.badge);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.rating != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, homeHeroItem.rating);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.progress != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.instance, homeHeroItem.progress);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.logoUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, homeHeroItem.logoUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || homeHeroItem.productionYear != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, homeHeroItem.productionYear);
            }
            // The default for genres is the shared empty list, not null, matching what the mask
            // constructor supplies when bit 2048 is absent.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(homeHeroItem.genres, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), homeHeroItem.genres);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Entry point for callers needing a KSerializer; it returns the one $serializer instance on
     * every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
