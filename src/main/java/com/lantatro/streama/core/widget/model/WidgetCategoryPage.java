/*
 * Holds one page of a category listing: an id, a title, a layout style, a page number, a
 * more-pages flag, an optional item aspect ratio, lists of items, filters and sort options, and
 * the chosen sort value. It also reads and writes that page through kotlinx.serialization. The
 * nested $serializer decodes elements by index into locals and records each one it sees as a bit
 * in a mask. It then passes the mask to the mask constructor, which substitutes defaults for every
 * bit left clear. Encoding skips a field that equals that same default unless the encoder asks for
 * defaults. The lazy $childSerializers array supplies the three list serializers to
 * childSerializers, deserialize and serialize alike.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
import unnamed.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.StringBuilderHelpers;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import kotlinx.serialization.UnknownFieldException;

/**
 * Full content of a category page. Includes filter facets and sort options.
 */
@Serializable
public final class WidgetCategoryPage {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position 0 to 9, matching the descriptor order. Only slots 6, 7 and 8
     * (items, filters, sortOptions) hold Lazy values and the rest are null, so calling getValue on
     * any other slot throws NullPointerException.
     */
    public static final Lazy[] $childSerializers;

    public final String id;

    public final String title;

    public final String style;

    public final int page;

    public final boolean hasMore;

    public final String itemAspectRatio;

    public final List items;

    public final List filters;

    public final List sortOptions;

    public final String selectedSortValue;

    static {
        // PUBLICATION mode takes no lock: several threads may each run the factory, but only the
        // first result is kept and returned afterwards.
        kotlin.jvm.functions.Function0 itemsFactory = () -> new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The list serializers are created on first use rather than at class load, which keeps
        // ForwardVideoItem, WidgetFilter and WidgetSortOption serializers from being touched until
        // a list is actually encoded or decoded.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(mode, itemsFactory),
                LazyKt.lazy(mode, () -> new ArrayListSerializer(WidgetFilter.$serializer.INSTANCE)), LazyKt.lazy(mode, () -> new ArrayListSerializer(WidgetSortOption.$serializer.INSTANCE)), null};
    }

    /**
     * Bit n of seenFields marks field n as present; absent fields take their defaults.
     */
    public WidgetCategoryPage(int seenFields, String id, String title, String style, int page, boolean hasMore,
            String itemAspectRatio, List items, List filters, List sortOptions, String selectedSortValue) {
        // Each bit is tested separately, so any mix of present and absent fields works. For
        // example, seenFields 0x48 (0x40 | 0x08) keeps only page and items from the arguments. id
        // and title become "", style becomes "media.posterGrid", hasMore becomes false, both
        // nullable strings become null and filters and sortOptions become empty.
        if ((seenFields & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seenFields & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            // These default values must stay identical to the ones serialize compares against, or
            // omitted fields would decode to something other than what was written.
            this.style = "media.posterGrid";
        } else {
            this.style = style;
        }
        if ((seenFields & 8) == 0) {
            // Pages count from 1 here, not 0.
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seenFields & 0x10) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seenFields & 0x20) == 0) {
            this.itemAspectRatio = null;
        } else {
            this.itemAspectRatio = itemAspectRatio;
        }
        // One shared empty-list instance serves all three absent lists, and serialize compares
        // against the same instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenFields & 0x40) == 0) {
            this.items = emptyList;
        } else {
            this.items = items;
        }
        if ((seenFields & 0x80) == 0) {
            this.filters = emptyList;
        } else {
            this.filters = filters;
        }
        if ((seenFields & 0x100) == 0) {
            this.sortOptions = emptyList;
        } else {
            this.sortOptions = sortOptions;
        }
        if ((seenFields & 0x200) == 0) {
            // The early return keeps the final field assigned exactly once on each path.
            this.selectedSortValue = null;
            return;
        }
        this.selectedSortValue = selectedSortValue;
    }

    /**
     * Compares all ten fields in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual is null-aware, so the two nullable strings compare equal when both are
     * null, and lists compare by their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetCategoryPage)) {
            return false;
        }
        WidgetCategoryPage otherPage = (WidgetCategoryPage) other;
        if (!Intrinsics.areEqual(id, otherPage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherPage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(style, otherPage.style)) {
            return false;
        }
        if (page != otherPage.page) {
            return false;
        }
        if (hasMore != otherPage.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(itemAspectRatio, otherPage.itemAspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, otherPage.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(filters, otherPage.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortOptions, otherPage.sortOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedSortValue, otherPage.selectedSortValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in declaration order, using 31 as the multiplier between
        // steps. id is dereferenced directly and must be non-null, while the nullable
        // itemAspectRatio and selectedSortValue add 0 when null.
        int result = HashHelpers.hashString(HashHelpers.hashString(id.hashCode() * 31, 31, title), 31, style);
        result = HashHelpers.hashBoolean(DataClassHelpers.hashInt(page, result, 31), 31, hasMore);
        String aspectRatio = this.itemAspectRatio;
        result = HashHelpers.hashObject(HashHelpers.hashObject(HashHelpers.hashObject(
                (result + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31, 31, items), 31, filters), 31,
                sortOptions);
        String sortValue = this.selectedSortValue;
        return result + (sortValue != null ? sortValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside "WidgetCategoryPage(...)".
        // StringBuilder.append prints a null string as "null", so absent optional values still
        // show.
        StringBuilder builder = StringBuilderHelpers.builderOf("WidgetCategoryPage(id=", id, ", title=", title,
                ", style=");
        builder.append(style);
        builder.append(", page=");
        builder.append(page);
        builder.append(", hasMore=");
        builder.append(hasMore);
        builder.append(", itemAspectRatio=");
        builder.append(itemAspectRatio);
        builder.append(", items=");
        DataClassHelpers.appendPair(builder, items, ", filters=", filters, ", sortOptions=");
        return builder.append(sortOptions).append(", selectedSortValue=").append(selectedSortValue).append(")")
                .toString();
    }

    /**
     * Stateless singleton; one INSTANCE and one static descriptor serve every encode and decode.
     */
    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 10.
            // Passing true to addElement marks each element optional, so input may omit any field
            // and the mask constructor then fills in its default.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.core.widget.model.WidgetCategoryPage", INSTANCE, 10);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("style", true);
            generatedDescriptor.addElement("page", true);
            generatedDescriptor.addElement("hasMore", true);
            generatedDescriptor.addElement("itemAspectRatio", true);
            generatedDescriptor.addElement("items", true);
            generatedDescriptor.addElement("filters", true);
            generatedDescriptor.addElement("sortOptions", true);
            generatedDescriptor.addElement("selectedSortValue", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Bridges the untyped interface method to the typed overload; any value that is not a
         * WidgetCategoryPage fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetCategoryPage) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WidgetCategoryPage.$childSerializers;
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = (KSerializer) lazySerializers[6].getValue();
            serializers[7] = (KSerializer) lazySerializers[7].getValue();
            serializers[8] = (KSerializer) lazySerializers[8].getValue();
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        /**
         * Reads elements in whatever order the input supplies until decodeElementIndex reports -1.
         * An index outside 0 to 9 throws UnknownFieldException. A repeated element overwrites the
         * earlier one, and for lists and nullable strings the earlier value is passed in as the
         * previous value.
         */
        @Override
        public final WidgetCategoryPage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = WidgetCategoryPage.$childSerializers;
            String selectedSortValue = null;
            List sortOptions = null;
            boolean reading = true;
            List filters = null;
            // Accumulates one bit per element seen (bit n for index n); the constructor uses it to
            // tell "absent" from a decoded value that happens to look like a default.
            int seenFields = 0;
            String id = null;
            String title = null;
            String style = null;
            // These starting values matter only when the matching bit stays clear, and in that
            // case the constructor ignores them.
            int page = 0;
            boolean hasMore = false;
            String itemAspectRatio = null;
            List items = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        style = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        page = input.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        hasMore = input.decodeBooleanElement(descriptor, 4);
                        seenFields |= 0x10;
                        break;
                    case 5:
                        itemAspectRatio = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, itemAspectRatio);
                        seenFields |= 0x20;
                        break;
                    case 6:
                        items = (List) input.decodeSerializableElement(descriptor, 6,
                                (KSerializer) lazySerializers[6].getValue(), items);
                        seenFields |= 0x40;
                        break;
                    case 7:
                        filters = (List) input.decodeSerializableElement(descriptor, 7,
                                (KSerializer) lazySerializers[7].getValue(), filters);
                        seenFields |= 0x80;
                        break;
                    case 8:
                        sortOptions = (List) input.decodeSerializableElement(descriptor, 8,
                                (KSerializer) lazySerializers[8].getValue(), sortOptions);
                        seenFields |= 0x100;
                        break;
                    case 9:
                        selectedSortValue = (String) input.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, selectedSortValue);
                        seenFields |= 0x200;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure must be closed before the object is built so the decoder can check and
            // consume the end of the element.
            input.endStructure(descriptor);
            return new WidgetCategoryPage(seenFields, id, title, style, page, hasMore, itemAspectRatio, items,
                    filters, sortOptions, selectedSortValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes only fields that differ from their defaults, unless the format asks for defaults.
         */
        public final void serialize(Encoder encoder, WidgetCategoryPage value) {
            String selectedSortValue = value.selectedSortValue;
            List sortOptions = value.sortOptions;
            List filters = value.filters;
            List items = value.items;
            String itemAspectRatio = value.itemAspectRatio;
            boolean hasMore = value.hasMore;
            int page = value.page;
            String style = value.style;
            String title = value.title;
            String id = value.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = WidgetCategoryPage.$childSerializers;
            // Each element repeats the same test: write it if defaults are requested or it differs
            // from the constructor default. For example, a page with id "a", page 2 and every
            // other field at its default writes only id and page when defaults are not requested.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(id, "")) {
                output.encodeStringElement(descriptor, 0, id);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(style, "media.posterGrid")) {
                output.encodeStringElement(descriptor, 2, style);
            }
            // Compares against 1, the constructor default for page, so the first page is omitted
            // from output.
            if (output.shouldEncodeElementDefault(descriptor) || page != 1) {
                output.encodeIntElement(3, page, descriptor);
            }
            // hasMore defaults to false, so only true is written unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || hasMore) {
                output.encodeBooleanElement(descriptor, 4, hasMore);
            }
            if (output.shouldEncodeElementDefault(descriptor) || itemAspectRatio != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, itemAspectRatio);
            }
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Lists are compared against the shared empty-list default with areEqual, so only a
            // list considered equal to it is left out.
            if (encodeDefaults || !Intrinsics.areEqual(items, emptyList)) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), items);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(filters, emptyList)) {
                output.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), filters);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(sortOptions, emptyList)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(),
                        sortOptions);
            }
            if (output.shouldEncodeElementDefault(descriptor) || selectedSortValue != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, selectedSortValue);
            }
            // Closes the structure opened above, after all ten elements have had their chance to
            // be written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, which callers use to encode or decode this
         * type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
