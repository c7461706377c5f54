/*
 * Describes one filter axis: an id, a title, the list of string values it offers, and an optional
 * currently selected value. It also converts the filter to and from kotlinx.serialization formats.
 * The nested $serializer decodes elements by index into locals and sets one bit per element seen.
 * The mask constructor takes those values and fills absent ones with "", an empty list or null.
 * Encoding writes an element only when it differs from that default or the encoder asks for
 * defaults. The lazy $childSerializers slot 2 provides the list serializer to childSerializers,
 * deserialize and serialize.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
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
 * Faceted filter axis.
 */
@Serializable
public final class WidgetFilter {
    public static final Companion Companion = new Companion();

    /**
     * Only slot 2 (values) holds a Lazy and the other three are null, so the array must be read
     * only at index 2.
     */
    public static final Lazy[] $childSerializers;

    public final String id;

    public final String title;

    public final List values;

    public final String selectedValue;

    static {
        // The list serializer is built on first use; PUBLICATION mode lets concurrent first
        // callers race without locking and keeps the first result.
        kotlin.jvm.functions.Function0 valuesFactory = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, valuesFactory), null};
    }

    /**
     * Bit n of seenFields marks field n as present; absent fields take their defaults.
     */
    public WidgetFilter(int seenFields, String id, String title, String selectedValue, List values) {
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
            // Absent values become the shared empty-list instance, the same one serialize compares
            // against to decide omission.
            this.values = EmptyList.INSTANCE;
        } else {
            this.values = values;
        }
        if ((seenFields & 8) == 0) {
            this.selectedValue = null;
            return;
        }
        this.selectedValue = selectedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetFilter)) {
            return false;
        }
        WidgetFilter otherFilter = (WidgetFilter) other;
        if (!Intrinsics.areEqual(id, otherFilter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherFilter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(values, otherFilter.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedValue, otherFilter.selectedValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and values with multiplier 31 through the hash helpers; id must be
        // non-null, while a null selectedValue adds 0.
        int result = HashHelpers.hashObject(HashHelpers.hashString(id.hashCode() * 31, 31, title), 31, values);
        String selected = this.selectedValue;
        return result + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order; a null selectedValue appears as "null".
        return StringBuilderHelpers.builderOf("WidgetFilter(id=", id, ", title=", title, ", values=").append(values)
                .append(", selectedValue=").append(selectedValue).append(")").toString();
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares four optional elements under the fully qualified class name, so any of them
            // may be missing from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.core.widget.model.WidgetFilter", INSTANCE, 4);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("values", true);
            generatedDescriptor.addElement("selectedValue", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetFilter) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WidgetFilter.$childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = (KSerializer) lazySerializers[2].getValue();
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final WidgetFilter deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = WidgetFilter.$childSerializers;
            boolean reading = true;
            int seenFields = 0;
            String id = null;
            String title = null;
            String selectedValue = null;
            List values = null;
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
                        values = (List) input.decodeSerializableElement(descriptor, 2,
                                (KSerializer) lazySerializers[2].getValue(), values);
                        seenFields |= 4;
                        break;
                    case 3:
                        selectedValue = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, selectedValue);
                        seenFields |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The decoder structure is closed before the filter is built, so the end of the
            // element is consumed first.
            input.endStructure(descriptor);
            return new WidgetFilter(seenFields, id, title, selectedValue, values);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetFilter filter) {
            String selectedValue = filter.selectedValue;
            List values = filter.values;
            String title = filter.title;
            String id = filter.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = WidgetFilter.$childSerializers;
            // Writes each element only if defaults are requested or it differs from the
            // constructor default. For example, a filter with only id "genre" set writes just the
            // id.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(id, "")) {
                output.encodeStringElement(descriptor, 0, id);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(values, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), values);
            }
            // A null selectedValue counts as the default and is skipped unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor) || selectedValue != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, selectedValue);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
