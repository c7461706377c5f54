/*
 * Holds one media entry from a source, with a required id and title plus fifteen optional fields,
 * and converts it to and from a kotlinx.serialization structure. Decoding runs through the nested
 * $serializer, which reads elements in any order, sets one bit per element seen in an int, and
 * hands that mask to the mask-taking constructor, which fills each absent field with its default.
 * Encoding walks the same seventeen element indexes and leaves out an optional field whose value
 * equals that default, so the defaults in the constructor and in serialize must stay identical.
 * The static serializers array holds the element serializers that are built lazily.
 */
package com.lantatro.streama.core.source;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import unnamed.IntSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.LazySerializer;
import unnamed.LazySerializerFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SourceActions;
import unnamed.SourceKind;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class SourceMediaItem {
    /**
     * Exposes serializer(), which returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the enum, collection and action properties, indexed by element
    public static final LazySerializer[] serializers;
    /**
     * Required: if it is absent during decoding, the constructor raises a missing-field error,
     * while the convenience constructor stores whatever it is given.
     */
    public final String id;
    public final String title;
    public final String subtitle;
    public final String overview;
    /**
     * Defaults to SourceKind.UNKNOWN when not decoded, and is compared by reference in equals and
     * serialize.
     */
    public final SourceKind mediaType;
    /**
     * year, rating and rank are nullable and stay null when absent, so null is both their default
     * and their omitted form.
     */
    public final Integer year;
    public final Double rating;
    public final Integer rank;
    public final String remarks;
    /**
     * badges, previewItems and resourceGroups default to EmptyList.INSTANCE, and providerIds
     * defaults to EmptyMap.INSTANCE.
     */
    public final List badges;
    public final SourceImage poster;
    public final SourceImage backdrop;
    public final Map providerIds;
    /**
     * Each element is itself a SourceMediaItem, decoded recursively through this class's own
     * $serializer.
     */
    public final List previewItems;
    public final SourceActions action;
    public final List resourceGroups;
    /**
     * Decoded with JsonObjectSerializer; it defaults to a JsonObject over an empty map.
     */
    public final JsonObject extensions;

    static {
        // Provider for slot 4, the media kind serializer.
        Function0 provider = () -> SourceKind.Companion.serializer();
        // PUBLICATION mode lets several threads run a provider at the same time and keeps the
        // first result for every reader, so providers should be free of side effects.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Seventeen slots, one per descriptor element in order. Only slots 4, 9, 12, 13, 14 and 15
        // are filled, and the rest are null because the codec names a fixed serializer for those
        // elements directly. Slot 13 builds a list serializer over this class's own $serializer,
        // and each provider runs only on the first getValue call.
        serializers = new LazySerializer[]{null, null, null, null, LazySerializerFactory.lazy(mode, provider), null, null, null, null,
                LazySerializerFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null,
                LazySerializerFactory.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), LazySerializerFactory.lazy(mode, () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE)),
                LazySerializerFactory.lazy(mode, () -> SourceActions.Companion.serializer()), LazySerializerFactory.lazy(mode, () -> new ArrayListSerializer(SourceResourceGroup.$serializer.INSTANCE)), null};
    }

    /**
     * Stateless codec singleton. The descriptor built in its static block fixes each element's
     * index, and that index is also the element's bit position in the decoding mask (bit = 1 <<
     * index).
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Seventeen elements under the fully qualified class name; this count must equal the
            // number of addElement calls and the sizes of the arrays used below.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceMediaItem", INSTANCE, 17);
            // The boolean marks whether the element is optional. It is false for id and title, so
            // input without them fails the constructor's mask check, and every later element is
            // optional.
            pluginClassDesc.addElement("id", false);
            pluginClassDesc.addElement("title", false);
            pluginClassDesc.addElement("subtitle", true);
            pluginClassDesc.addElement("overview", true);
            pluginClassDesc.addElement("mediaType", true);
            pluginClassDesc.addElement("year", true);
            pluginClassDesc.addElement("rating", true);
            pluginClassDesc.addElement("rank", true);
            pluginClassDesc.addElement("remarks", true);
            pluginClassDesc.addElement("badges", true);
            pluginClassDesc.addElement("poster", true);
            pluginClassDesc.addElement("backdrop", true);
            pluginClassDesc.addElement("providerIds", true);
            pluginClassDesc.addElement("previewItems", true);
            pluginClassDesc.addElement("action", true);
            pluginClassDesc.addElement("resourceGroups", true);
            pluginClassDesc.addElement("extensions", true);
            descriptor = pluginClassDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (SourceMediaItem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = SourceMediaItem.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor indexes. year, rating, rank, poster, backdrop and
            // action are wrapped in AppUtils.nullable, matching the nullable calls in deserialize
            // and serialize; the string and collection elements are not wrapped.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[4].getValue(), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), stringSerializer, (KSerializer) serializers[9].getValue(), AppUtils.nullable(SourceImage.$serializer.INSTANCE), AppUtils.nullable(SourceImage.$serializer.INSTANCE), (KSerializer) serializers[12].getValue(), (KSerializer) serializers[13].getValue(), AppUtils.nullable((KSerializer) serializers[14].getValue()), (KSerializer) serializers[15].getValue(), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final SourceMediaItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Every element read goes through compositeDecoder, and this call is paired with the
            // endStructure call after the loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = SourceMediaItem.serializers;
            // There is one local per element, and each starts as null. They are passed to the
            // constructor by position, so powMaxIterations carries subtitle, descriptionAuto
            // carries overview, serialIntake carries mediaType, serialLinearTail carries year,
            // dPowFactor carries rating, powSequentialIndex carries rank, targetPanelId carries
            // poster and sourceImage carries backdrop.
            Double dPowFactor = null;
            String title = null;
            boolean decoding = true;
            List badges = null;
            // Bit i is set when element i is read; for example, input holding only id, title and
            // year gives 1 | 2 | 32 = 35.
            int seen = 0;
            Integer powSequentialIndex = null;
            SourceImage sourceImage = null;
            SourceImage targetPanelId = null;
            Map map = null;
            List previewItems = null;
            List resourceGroups = null;
            SourceActions sourceActions = null;
            JsonObject extensions = null;
            String id = null;
            String powMaxIterations = null;
            SourceKind serialIntake = null;
            Integer serialLinearTail = null;
            String descriptionAuto = null;
            String remarks = null;
            while (decoding) {
                // Returns the index of the next element found in the input, or -1 once the
                // structure is exhausted.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        powMaxIterations = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        descriptionAuto = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value, so if an element is
                        // repeated its serializer receives the earlier result.
                        serialIntake = (SourceKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), serialIntake);
                        seen |= 16;
                        break;
                    case 5:
                        // Nullable decode: an explicit null still sets the bit but leaves the
                        // value null, and the constructor keeps that null.
                        serialLinearTail = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, serialLinearTail);
                        seen |= 32;
                        break;
                    case 6:
                        dPowFactor = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, dPowFactor);
                        seen |= 64;
                        break;
                    case 7:
                        powSequentialIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, powSequentialIndex);
                        seen |= 128;
                        break;
                    case 8:
                        remarks = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        badges = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (KSerializer) serializers[9].getValue(), badges);
                        seen |= 512;
                        break;
                    case 10:
                        targetPanelId = (SourceImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, SourceImage.$serializer.INSTANCE, targetPanelId);
                        seen |= 1024;
                        break;
                    case 11:
                        sourceImage = (SourceImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, SourceImage.$serializer.INSTANCE, sourceImage);
                        seen |= 2048;
                        break;
                    case 12:
                        map = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (KSerializer) serializers[12].getValue(), map);
                        seen |= 4096;
                        break;
                    case 13:
                        previewItems = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (KSerializer) serializers[13].getValue(), previewItems);
                        seen |= 8192;
                        break;
                    case 14:
                        sourceActions = (SourceActions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) serializers[14].getValue(), sourceActions);
                        seen |= 16384;
                        break;
                    case 15:
                        resourceGroups = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 15, (KSerializer) serializers[15].getValue(), resourceGroups);
                        seen |= 32768;
                        break;
                    case 16:
                        extensions = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 16, JsonObjectSerializer.INSTANCE, extensions);
                        seen |= 65536;
                        break;
                    default:
                        // Any other index, including one past 16, ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing id or title is only
            // detected afterwards, inside the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            // With seen = 35 from the example above, id, title and year come from the input and
            // the other fourteen fields take their defaults.
            return new SourceMediaItem(seen, id, title, powMaxIterations, descriptionAuto, serialIntake, serialLinearTail, dPowFactor, powSequentialIndex, remarks, badges, targetPanelId, sourceImage, map, previewItems, sourceActions, resourceGroups, extensions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Static descriptor shared by every element call and by the missing-field error.
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceMediaItem value) {
            SerialDescriptor serialDescriptor = descriptor;
            // CompositeEncoder.of adapts the encoder returned by beginStructure; every element
            // write and the final endStructure go through it.
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = SourceMediaItem.serializers;
            // id and title are written unconditionally, so a decoder reading this output always
            // finds both required elements.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.title);
            // Optional elements are written when they differ from their default or defaults are encoded
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.subtitle, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, value.subtitle);
            }
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.overview, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, value.overview);
            }
            // The enum is compared by reference. UNKNOWN is the constructor's default, so omitting
            // it still decodes back to the same value.
            if (compositeEncoder.C(serialDescriptor) || value.mediaType != SourceKind.UNKNOWN) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), value.mediaType);
            }
            // A null year is left out. If it is written anyway, encodeNullableSerializableElement
            // emits an explicit null, which decodes back to the same null.
            if (compositeEncoder.C(serialDescriptor) || value.year != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.year);
            }
            if (compositeEncoder.C(serialDescriptor) || value.rating != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.rating);
            }
            if (compositeEncoder.C(serialDescriptor) || value.rank != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.rank);
            }
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.remarks, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 8, value.remarks);
            }
            // The default test uses equals against the same empty list the constructor assigns,
            // which keeps omission and reconstruction in step.
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.badges, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (KSerializer) serializers[9].getValue(), value.badges);
            }
            if (compositeEncoder.C(serialDescriptor) || value.poster != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, SourceImage.$serializer.INSTANCE, value.poster);
            }
            if (compositeEncoder.C(serialDescriptor) || value.backdrop != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, SourceImage.$serializer.INSTANCE, value.backdrop);
            }
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.providerIds, EmptyMap.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 12, (KSerializer) serializers[12].getValue(), value.providerIds);
            }
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.previewItems, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 13, (KSerializer) serializers[13].getValue(), value.previewItems);
            }
            if (compositeEncoder.C(serialDescriptor) || value.action != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) serializers[14].getValue(), value.action);
            }
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.resourceGroups, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 15, (KSerializer) serializers[15].getValue(), value.resourceGroups);
            }
            // A new empty JsonObject is built for this comparison on every call. JsonObject
            // equality compares contents, so an extensions object with no entries is left out.
            if (compositeEncoder.C(serialDescriptor) || !Intrinsics.areEqual(value.extensions, new JsonObject(EmptyMap.INSTANCE))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 16, JsonObjectSerializer.INSTANCE, value.extensions);
            }
            // Closes the structure after the decisions for all seventeen elements, mirroring
            // beginStructure above.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Called by deserialize. seen says which arguments were really decoded; any argument whose bit
     * is 0 is ignored in favour of the default, so nulls passed in those slots have no effect.
     */
    public SourceMediaItem(int seen, String id, String title, String subtitle, String overview, SourceKind mediaType, Integer year, Double rating, Integer rank, String remarks, List badges, SourceImage poster, SourceImage backdrop, Map providerIds, List previewItems, SourceActions action, List resourceGroups, JsonObject extensions) {
        // id and title are required
        if (3 != (seen & 3)) {
            // Passing seen and the required mask 3 lets the error name the missing elements; for
            // example, seen = 1 (title absent) gives 1 & 3 = 1, so this branch runs.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only shows the compiler
            // that the branch ends here, where the final fields are still unassigned.
            throw null;
        }
        this.id = id;
        this.title = title;
        // Each optional field follows the same pattern with bit 1 << index, and these defaults
        // must match the comparisons in serialize.
        if ((seen & 4) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 8) == 0) {
            this.overview = "";
        } else {
            this.overview = overview;
        }
        if ((seen & 16) == 0) {
            this.mediaType = SourceKind.UNKNOWN;
        } else {
            this.mediaType = mediaType;
        }
        if ((seen & 32) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 128) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seen & 256) == 0) {
            this.remarks = "";
        } else {
            this.remarks = remarks;
        }
        if ((seen & 512) == 0) {
            this.badges = EmptyList.INSTANCE;
        } else {
            this.badges = badges;
        }
        if ((seen & 1024) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seen & 2048) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
        if ((seen & 4096) == 0) {
            this.providerIds = EmptyMap.INSTANCE;
        } else {
            this.providerIds = providerIds;
        }
        if ((seen & 8192) == 0) {
            this.previewItems = EmptyList.INSTANCE;
        } else {
            this.previewItems = previewItems;
        }
        if ((seen & 16384) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((32768 & seen) == 0) {
            this.resourceGroups = EmptyList.INSTANCE;
        } else {
            this.resourceGroups = resourceGroups;
        }
        if ((seen & 65536) == 0) {
            // Builds a fresh empty JsonObject for each instance rather than sharing one.
            this.extensions = new JsonObject(EmptyMap.INSTANCE);
        } else {
            this.extensions = extensions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks for the same reference first, before the seventeen field comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceMediaItem)) {
            return false;
        }
        SourceMediaItem that = (SourceMediaItem) obj;
        // Compares every field with null-safe equality in declaration order, except mediaType,
        // which is compared by reference as an enum.
        if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.subtitle, that.subtitle) || !Intrinsics.areEqual(this.overview, that.overview) || this.mediaType != that.mediaType || !Intrinsics.areEqual(this.year, that.year) || !Intrinsics.areEqual((Object) this.rating, that.rating) || !Intrinsics.areEqual(this.rank, that.rank) || !Intrinsics.areEqual(this.remarks, that.remarks) || !Intrinsics.areEqual(this.badges, that.badges) || !Intrinsics.areEqual(this.poster, that.poster) || !Intrinsics.areEqual(this.backdrop, that.backdrop) || !Intrinsics.areEqual(this.providerIds, that.providerIds) || !Intrinsics.areEqual(this.previewItems, that.previewItems) || !Intrinsics.areEqual(this.action, that.action) || !Intrinsics.areEqual(this.resourceGroups, that.resourceGroups) || !Intrinsics.areEqual(this.extensions, that.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so values that are equal under
        // equals get equal hashes. id and mediaType are dereferenced directly and so must be
        // non-null, while each nullable field adds 0 when it is null.
        int overviewHash = HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.overview);
        int mediaTypeHash = (this.mediaType.hashCode() + overviewHash) * 31;
        Integer year = this.year;
        int yearHash = (mediaTypeHash + (year == null ? 0 : year.hashCode())) * 31;
        Double rating = this.rating;
        int ratingHash = (yearHash + (rating == null ? 0 : rating.hashCode())) * 31;
        Integer rank = this.rank;
        int badgesHash = HashUtil.hashCombineList(HashUtil.hashCombineString((ratingHash + (rank == null ? 0 : rank.hashCode())) * 31, 31, this.remarks), 31, this.badges);
        SourceImage poster = this.poster;
        int posterHash = (badgesHash + (poster == null ? 0 : poster.hashCode())) * 31;
        SourceImage backdrop = this.backdrop;
        int backdropHash = (posterHash + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        int previewItemsHash = HashUtil.hashCombineList(HashUtil.hashCombineMap(this.providerIds, backdropHash, 31), 31, this.previewItems);
        SourceActions action = this.action;
        // extensions is added last, with no further multiply, after action and resourceGroups have
        // been folded in.
        return this.extensions.hashCode() + HashUtil.hashCombineList((previewItemsHash + (action != null ? action.hashCode() : 0)) * 31, 31, this.resourceGroups);
    }

    @Override
    public final String toString() {
        // Produces text like SourceMediaItem(id=a, title=b, subtitle=, ...) listing every field in
        // declaration order, where a null field prints as null.
        StringBuilder sb = BuilderUtils.buildPrefix("SourceMediaItem(id=", this.id, ", title=", this.title, ", subtitle=");
        BuilderUtils.appendPair(sb, this.subtitle, ", overview=", this.overview, ", mediaType=");
        sb.append(this.mediaType);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", remarks=");
        StringFormat.appendPair(sb, this.remarks, ", badges=", this.badges, ", poster=");
        sb.append(this.poster);
        sb.append(", backdrop=");
        sb.append(this.backdrop);
        sb.append(", providerIds=");
        sb.append(this.providerIds);
        sb.append(", previewItems=");
        sb.append(this.previewItems);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", resourceGroups=");
        sb.append(this.resourceGroups);
        sb.append(", extensions=");
        sb.append(this.extensions);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Direct construction path. It takes ten values and sets subtitle, rank, remarks, badges,
     * previewItems, resourceGroups and extensions to the same defaults the deserializing
     * constructor uses. Arguments are stored without checks, and id and mediaType must be non-null
     * for hashCode to work.
     */
    public SourceMediaItem(String id, String title, String overview, SourceKind mediaType, Integer year, Double rating, SourceImage poster, SourceImage backdrop, Map providerIds, SourceAction$OpenDetail action) {
        this.id = id;
        this.title = title;
        this.subtitle = "";
        this.overview = overview;
        this.mediaType = mediaType;
        this.year = year;
        this.rating = rating;
        this.rank = null;
        this.remarks = "";
        this.badges = EmptyList.INSTANCE;
        this.poster = poster;
        this.backdrop = backdrop;
        // The map reference is kept exactly as it was passed in.
        this.providerIds = providerIds;
        this.previewItems = EmptyList.INSTANCE;
        this.action = action;
        this.resourceGroups = EmptyList.INSTANCE;
        this.extensions = new JsonObject(EmptyMap.INSTANCE);
    }

    public static final class Companion {
        /**
         * Returns the singleton $serializer for callers that need this type's serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
