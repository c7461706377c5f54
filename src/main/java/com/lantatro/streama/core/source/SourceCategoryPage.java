/*
 * Holds one page of a source category listing and converts it to and from kotlinx.serialization
 * formats. The page carries ids, a layout style, paging state, the chosen sort and lists of
 * filters, sort options, sections and media items. The nested $serializer decodes elements by
 * index into locals and records which ones arrived in a bitmask. It hands both to the bitmask
 * constructor, which rejects input lacking id or title and fills every other absent field with a
 * default. Encoding always writes id and title, and writes each other element only when it differs
 * from that same default or the C call on the encoder returns true.
 */
package com.lantatro.streama.core.source;

import java.util.ArrayList;
import java.util.List;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

/**
 * Every field is final, so instances are immutable; pageId travels under the serial name "id",
 * which toString also uses as its label. Adding a field means updating the descriptor, both
 * constructors, deserialize, serialize, equals, hashCode and toString together, keeping element
 * index, bitmask bit and serializers slot aligned.
 */
@Serializable
public final class SourceCategoryPage {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position; only slots 7 to 10, the four list elements, hold
     * Lazy holders, and the rest stay null because those elements use fixed serializers directly,
     * so a new list element needs its own filled slot here.
     */
    public static final Lazy[] serializers;
    /**
     * Decoded and encoded with the SourceFilter list serializer from slot 7, defaulting to the
     * shared EmptyList when absent from input.
     */
    public final List filters;
    public final boolean hasMore;
    /**
     * Nullable; null when absent from input, and a null value is not written unless the C call on
     * the encoder returns true.
     */
    public final String itemAspectRatio;
    public final List<SourceMediaItem> items;
    /**
     * Defaults to 1 when decoded without a page element, while the five-argument constructor
     * stores whatever the caller passes.
     */
    public final int page;
    /**
     * Required in serialized form under the element name "id"; decoding without it throws a
     * missing-field exception.
     */
    public final String pageId;
    public final List sections;
    public final String selectedSortValue;
    public final List sortOptions;
    /**
     * Defaults to "media.posterGrid"; serialize compares against this same literal to decide
     * omission, so the two must change together.
     */
    public final String styleToken;
    public final String title;

    /**
     * Builds a page in code with the default style token, no aspect ratio, no sort value and empty
     * filter, sort option and section lists; only pageId, title, page, hasMore and items come from
     * the caller.
     */
    public SourceCategoryPage(String pageId, String title, int page, boolean hasMore, ArrayList items) {
        // Calling getClass on a null argument throws NullPointerException, so a null pageId or
        // title fails before any field is assigned.
        pageId.getClass();
        title.getClass();
        EmptyList emptyList = EmptyList.INSTANCE;
        this.pageId = pageId;
        this.title = title;
        this.styleToken = "media.posterGrid";
        this.itemAspectRatio = null;
        this.page = page;
        this.hasMore = hasMore;
        this.selectedSortValue = null;
        this.filters = emptyList;
        this.sortOptions = emptyList;
        this.sections = emptyList;
        // The caller's list reference is stored directly, so later changes made to that ArrayList
        // are visible through this page.
        this.items = items;
    }

    /**
     * Used by deserialize: bit values of i say which elements were read (1 id, 2 title, 4
     * styleToken, 8 itemAspectRatio, 16 page, 32 hasMore, 64 selectedSortValue, 128 filters, 256
     * sortOptions, 512 sections, 1024 items), and each clear optional bit swaps the argument for
     * its default.
     */
    public SourceCategoryPage(int i, String str, String str2, String str3, String str4, int i2, boolean z, String str5, List list, List list2, List list3, List list4) {
        // Both required bits must be set: for i = 5 (id and styleToken only), i & 3 is 1, so the
        // missing-field exception reports title as absent; for i = 3, every optional field takes
        // its default.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this branch after the helper call so the final fields below are only assigned
            // on the path where both required elements were present.
            throw null;
        }
        this.pageId = str;
        this.title = str2;
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 4) == 0) {
            this.styleToken = "media.posterGrid";
        } else {
            this.styleToken = str3;
        }
        if ((i & 8) == 0) {
            this.itemAspectRatio = null;
        } else {
            this.itemAspectRatio = str4;
        }
        // page falls back to 1, not 0, matching the value serialize treats as the default to omit.
        if ((i & 16) == 0) {
            this.page = 1;
        } else {
            this.page = i2;
        }
        if ((i & 32) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = z;
        }
        if ((i & 64) == 0) {
            this.selectedSortValue = null;
        } else {
            this.selectedSortValue = str5;
        }
        if ((i & 128) == 0) {
            this.filters = emptyList;
        } else {
            this.filters = list;
        }
        if ((i & 256) == 0) {
            this.sortOptions = emptyList;
        } else {
            this.sortOptions = list2;
        }
        if ((i & 512) == 0) {
            this.sections = emptyList;
        } else {
            this.sections = list3;
        }
        // items defaults to the shared EmptyList, the same instance serialize compares against
        // when deciding whether to omit the element.
        if ((i & 1024) == 0) {
            this.items = emptyList;
        } else {
            this.items = list4;
        }
    }

    /**
     * Compares all eleven fields, page and hasMore as primitives and the rest through
     * SharedHelpers.objectsEqual, so two pages are equal only when every field matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCategoryPage)) {
            return false;
        }
        SourceCategoryPage sourceCategoryPage = (SourceCategoryPage) obj;
        if (!SharedHelpers.objectsEqual(this.pageId, sourceCategoryPage.pageId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, sourceCategoryPage.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.styleToken, sourceCategoryPage.styleToken)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.itemAspectRatio, sourceCategoryPage.itemAspectRatio)) {
            return false;
        }
        if (this.page != sourceCategoryPage.page) {
            return false;
        }
        if (this.hasMore != sourceCategoryPage.hasMore) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.selectedSortValue, sourceCategoryPage.selectedSortValue)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filters, sourceCategoryPage.filters)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sortOptions, sourceCategoryPage.sortOptions)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sections, sourceCategoryPage.sections)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.items, sourceCategoryPage.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running fold with multiplier 31 over the same fields, in the same
        // order, as equals, so equal pages produce equal hashes.
        int iHashCodeString = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.pageId.hashCode() * 31, 31, this.title), 31, this.styleToken);
        String str = this.itemAspectRatio;
        // A null itemAspectRatio contributes 0 before the next multiply by 31.
        int iHashCode = (iHashCodeString + (str == null ? 0 : str.hashCode())) * 31;
        int iHashCodeBoolean = MiscUtils.hashCombineBoolean(StringFormat.hashCombineInt(this.page, iHashCode, 31), 31, this.hasMore);
        String str2 = this.selectedSortValue;
        // items is added last without a further multiply, closing the fold; any field added to
        // equals must also enter this chain.
        return this.items.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList((iHashCodeBoolean + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.filters), 31, this.sortOptions), 31, this.sections);
    }

    @Override
    public final String toString() {
        // Labels pageId as "id", matching its serial name rather than its field name.
        StringBuilder sb = BuilderUtils.builderOf("SourceCategoryPage(id=", this.pageId, ", title=", this.title, ", styleToken=");
        BuilderUtils.appendStrings(sb, this.styleToken, ", itemAspectRatio=", this.itemAspectRatio, ", page=");
        sb.append(this.page);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", selectedSortValue=");
        StringFormat.appendValueAndList(sb, this.selectedSortValue, ", filters=", this.filters, ", sortOptions=");
        StringFormat.appendLists(sb, this.sortOptions, ", sections=", this.sections, ", items=");
        return CommonUtils.appendAndBuild(sb, this.items, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes each element's index, which must match the switch cases in
            // deserialize, the bit values in the bitmask constructor, the index arguments in
            // serialize and the slots of the serializers array; 11 is the element count.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceCategoryPage", INSTANCE, 11);
            // The second argument marks optionality: only id and title pass false, so they are the
            // two required elements that mask 3 checks.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("styleToken", true);
            pluginDescriptor.addElement("itemAspectRatio", true);
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("hasMore", true);
            pluginDescriptor.addElement("selectedSortValue", true);
            pluginDescriptor.addElement("filters", true);
            pluginDescriptor.addElement("sortOptions", true);
            pluginDescriptor.addElement("sections", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceCategoryPage) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializerArr = SourceCategoryPage.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializerArr[7].getValue(), (KSerializer) lazySerializerArr[8].getValue(), (KSerializer) lazySerializerArr[9].getValue(), (KSerializer) lazySerializerArr[10].getValue()};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SourceCategoryPage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = SourceCategoryPage.serializers;
            int i = 1;
            List list4 = null;
            List list5 = null;
            List list6 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            List list7 = null;
            String str7 = null;
            boolean z = false;
            int i2 = 0;
            int i3 = 0;
            // The loop ends when decodeElementIndex returns -1; a repeated element overwrites the
            // earlier value, and for nullable and list elements the earlier value is passed back
            // as the previous value.
            while (i != 0) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        str5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str6);
                        i2 |= 8;
                        break;
                    case 4:
                        i3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        str7 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                        i2 |= 64;
                        break;
                    case 7:
                        list7 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializerArr[7].getValue(), list7);
                        i2 |= 128;
                        break;
                    case 8:
                        list4 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), list4);
                        i2 |= 256;
                        break;
                    case 9:
                        list5 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializerArr[9].getValue(), list5);
                        i2 |= 512;
                        break;
                    case 10:
                        list6 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializerArr[10].getValue(), list6);
                        i2 |= 1024;
                        break;
                    // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // endStructure runs after the loop and before the constructor can reject missing
            // required fields.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor order, not the local names: str3 id, str4 title,
            // str5 styleToken, str6 itemAspectRatio, i3 page, z hasMore, str7 selectedSortValue,
            // list7 filters, list4 sortOptions, list5 sections, list6 items.
            return new SourceCategoryPage(i2, str3, str4, str5, str6, i3, z, str7, list7, list4, list5, list6);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes id and title unconditionally, then each optional element only when the C call on
         * the encoder returns true or the value differs from the default the bitmask constructor
         * would restore, so omitted elements come back as those defaults when decoded.
         */
        public final void serialize(Encoder encoder, SourceCategoryPage sourceCategoryPage) {
            encoder.getClass();
            sourceCategoryPage.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializerArr = SourceCategoryPage.serializers;
            String str = sourceCategoryPage.styleToken;
            String str2 = sourceCategoryPage.itemAspectRatio;
            int i = sourceCategoryPage.page;
            boolean z = sourceCategoryPage.hasMore;
            String str3 = sourceCategoryPage.selectedSortValue;
            List list = sourceCategoryPage.filters;
            List list2 = sourceCategoryPage.sortOptions;
            List list3 = sourceCategoryPage.sections;
            List list4 = sourceCategoryPage.items;
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, sourceCategoryPage.pageId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, sourceCategoryPage.title);
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(str, "media.posterGrid")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, str);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || str2 != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
            }
            // For example page 3 is written as element 4 while page 1 is skipped, since 1 is the
            // decoded default.
            if (compositeEncoderBeginStructure.C(serialDescriptor) || i != 1) {
                compositeEncoderBeginStructure.k(4, i, serialDescriptor);
            }
            // hasMore is written only when true, as false is its default.
            if (compositeEncoderBeginStructure.C(serialDescriptor) || z) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 5, z);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || str3 != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
            }
            // Each list is compared with the shared EmptyList instance through objectsEqual; the
            // serializer used comes from the slot whose index equals the element index.
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(list, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializerArr[7].getValue(), list);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(list2, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), list2);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(list3, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializerArr[9].getValue(), list3);
            }
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(list4, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializerArr[10].getValue(), list4);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same generated serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Each list serializer is created through ListFactory.createScrollAnimation with
        // LazyThreadSafetyMode.PUBLICATION; under that mode concurrent first reads may each run
        // the factory, but only one result is published.
        kotlin.jvm.functions.Function0 serializerFactory = () -> new ArrayListSerializer(SourceFilter.$serializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 0 to 6 are null because those elements use fixed serializers; slots 7 filters, 8
        // sortOptions, 9 sections and 10 items must match the descriptor's element indices.
        serializers = new Lazy[]{null, null, null, null, null, null, null, ListFactory.createScrollAnimation(lazyThreadSafetyMode, serializerFactory), ListFactory.createScrollAnimation(lazyThreadSafetyMode, () -> new ArrayListSerializer(SourceSortOption.$serializer.INSTANCE)), ListFactory.createScrollAnimation(lazyThreadSafetyMode, () -> new ArrayListSerializer(SourceSection.$serializer.INSTANCE)), ListFactory.createScrollAnimation(lazyThreadSafetyMode, () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE))};
    }
}
