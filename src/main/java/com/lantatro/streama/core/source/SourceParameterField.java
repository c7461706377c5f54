/*
 * Describes one input parameter of a source as an immutable value: name, title and type are
 * mandatory, while required, description, defaultValue, options and nested fields fall back to
 * false, "", JsonNull and an empty list. The nested $serializer reads and writes it as an
 * eight-element structure. Its deserialize method collects each decoded element and sets one bit
 * of a presence mask per element. The mask constructor then checks the three mandatory bits and
 * fills defaults for the rest. Its serialize method always writes the first three elements and
 * skips optional ones equal to their defaults unless the encoder asks for defaults. Both
 * directions share the static serializers array, whose slots 2, 6 and 7 hold the element
 * serializers for type, options and fields, so options recurse into SourceParameterOption and
 * fields into this class itself.
 */
package com.lantatro.streama.core.source;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CollectionUtils2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickAction;
import unnamed.SourceParameterType;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;

@ExposedMarker
public final class SourceParameterField {
    /**
     * Single entry point through which callers obtain $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the type, options and fields properties.
    public static final LazySerializer[] serializers = {null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, (ClickAction) () -> SourceParameterType.Companion.serializer()), null, null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceParameterOption.$serializer.INSTANCE)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceParameterField.$serializer.INSTANCE))};
    public final JsonElement defaultValue;
    public final String description;
    /**
     * Nested parameter fields; serializers[7] decodes them with this class's own serializer, so
     * fields can contain fields to any depth.
     */
    public final List fields;
    public final boolean required;
    public final String title;
    public final SourceParameterType type;
    /**
     * Choices for the parameter, decoded as SourceParameterOption items by serializers[6].
     */
    public final List options;
    public final String name;

    /**
     * Builds a field with no nested fields, because fields is always set to the empty list here;
     * nested fields can only be set through the mask constructor that deserialize uses.
     */
    public SourceParameterField(String name, String title, SourceParameterType type, boolean required, String description, JsonElement defaultValue, ArrayList options) {
        super();
        // Calling getClass() on a null reference throws NullPointerException, so null name, title,
        // description or defaultValue is rejected before any field is assigned; type and options
        // get no such check.
        name.getClass();
        title.getClass();
        description.getClass();
        defaultValue.getClass();
        this.name = name;
        this.title = title;
        this.type = type;
        this.required = required;
        this.description = description;
        this.defaultValue = defaultValue;
        this.options = options;
        this.fields = EmptyList.INSTANCE;
    }

    // Used by the generated serializer; each bit of mask marks a property present in the input.
    public SourceParameterField(int mask, String name, String title, SourceParameterType type, boolean required, String description, JsonElement defaultValue, List options, List fields) {
        super();
        // Bits 1, 2 and 4 stand for name, title and type and must all be set. For example, mask 11
        // (name, title, required) gives 11 & 7 = 3, which is not 7, so construction fails.
        if ((mask & 7) == 7) {
            this.name = name;
            this.title = title;
            this.type = type;
            // Each optional bit decides whether the passed argument or the default is used. With
            // mask 7, for instance, required becomes false, description "", defaultValue JsonNull,
            // and options and fields empty, whatever was passed for them.
            if ((mask & 8) == 0) {
                this.required = false;
            } else {
                this.required = required;
            }
            if ((mask & 16) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }
            if ((mask & 32) == 0) {
                this.defaultValue = JsonNull.INSTANCE;
            } else {
                this.defaultValue = defaultValue;
            }
            if ((mask & 64) == 0) {
                this.options = EmptyList.INSTANCE;
            } else {
                this.options = options;
            }
            if ((mask & 128) == 0) {
                this.fields = EmptyList.INSTANCE;
            } else {
                this.fields = fields;
            }
        } else {
            // Reports the missing mandatory elements by comparing mask with 7 against the
            // descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, SourceParameterField.$serializer.INSTANCE.getDescriptor());
            // Only ends the branch so the final fields count as definitely assigned; the call
            // above throws before this is reached.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceParameterField)) {
            return false;
        } else {
            SourceParameterField that = (SourceParameterField) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.required != that.required) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultValue, that.defaultValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, that.options)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fields, that.fields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same eight properties that equals compares, in the same order, so equal
        // objects produce equal hashes; the fields hash is added last without a further multiply.
        int result = HashUtil.hashCombineString(this.name.hashCode() * 31, 31, this.title);
        result = HashUtil.hashCombineString(HashUtil.hashCombineBoolean((this.type.hashCode() + result) * 31, 31, this.required), 31, this.description);
        result = HashUtil.hashCombineList((this.defaultValue.hashCode() + result) * 31, 31, this.options);
        return this.fields.hashCode() + result;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String title = this.title;
        SourceParameterType type = this.type;
        boolean required = this.required;
        String description = this.description;
        JsonElement defaultValue = this.defaultValue;
        List options = this.options;
        List fields = this.fields;
        StringBuilder builder = new StringBuilder();
        builder.append("SourceParameterField(name=");
        builder.append(name);
        builder.append(", title=");
        builder.append(title);
        builder.append(", type=");
        builder.append(type);
        builder.append(", required=");
        builder.append(required);
        builder.append(", description=");
        builder.append(description);
        builder.append(", defaultValue=");
        builder.append(defaultValue);
        builder.append(", options=");
        builder.append(options);
        builder.append(", fields=");
        builder.append(fields);
        builder.append(")");
        return builder.toString();
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the element indexes 0 to 7. deserialize,
            // serialize, childSerializers and the mask bits all depend on that order, with index i
            // matching bit 1 << i.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceParameterField", serializer, 8);
            // The second argument marks an element optional; it is false exactly for name, title
            // and type, the three the mask constructor insists on.
            builder.addElement("name", false);
            builder.addElement("title", false);
            builder.addElement("type", false);
            builder.addElement("required", true);
            builder.addElement("description", true);
            builder.addElement("defaultValue", true);
            builder.addElement("options", true);
            builder.addElement("fields", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a SourceParameterField
            // fails the cast with ClassCastException.
            serialize(encoder, (SourceParameterField) value);
        }

        @Override
        public final SourceParameterField deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            // Every element read happens between beginStructure and the matching endStructure
            // below.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serial = SourceParameterField.serializers;
            // Accumulates the presence mask. For example, input holding name, title, type and
            // options gives 1 | 2 | 4 | 64 = 71.
            int index = 0;
            List options = null;
            String name = null;
            String title = null;
            SourceParameterType type = null;
            String description = null;
            JsonElement defaultValue = null;
            List fields = null;
            boolean required = false;
            boolean go = true;
            while (go) {
                // A result of -1 means the decoder has no more elements; any other value is an
                // element index from the descriptor.
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available to the serializer.
                        type = (SourceParameterType) input.decodeSerializableElement(descriptor, 2, (KSerializer) serial[2].getValue(), type);
                        index |= 4;
                        break;
                    case 3:
                        required = input.decodeBooleanElement(descriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        description = input.decodeStringElement(descriptor, 4);
                        index |= 16;
                        break;
                    case 5:
                        defaultValue = (JsonElement) input.decodeSerializableElement(descriptor, 5, JsonElementSerializer.INSTANCE, defaultValue);
                        index |= 32;
                        break;
                    case 6:
                        options = (List) input.decodeSerializableElement(descriptor, 6, (KSerializer) serial[6].getValue(), options);
                        index |= 64;
                        break;
                    case 7:
                        fields = (List) input.decodeSerializableElement(descriptor, 7, (KSerializer) serial[7].getValue(), fields);
                        index |= 128;
                        break;
                    // Any index outside 0..7 is rejected with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // Missing mandatory elements are not checked here; the mask constructor throws when
            // bits 1, 2 or 4 are absent.
            return new SourceParameterField(index, name, title, type, required, description, defaultValue, options, fields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serial = SourceParameterField.serializers;
            Object[] children = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = serial[2].getValue();
            children[3] = BooleanSerializer.INSTANCE;
            children[4] = stringSerializer;
            children[5] = JsonElementSerializer.INSTANCE;
            children[6] = serial[6].getValue();
            children[7] = serial[7].getValue();
            return (KSerializer[]) children;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes name, title and type unconditionally, then each optional element only when
         * needed, in index order.
         */
        public final void serialize(Encoder encoder, SourceParameterField value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serial = SourceParameterField.serializers;
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeSerializableElement(descriptor, 2, (KSerializer) serial[2].getValue(), value.type);
            // Optional properties are written only when they differ from their defaults, unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || value.required) {
                // Example: with required false and no forced defaults, element 3 is omitted. On
                // reading, bit 8 is then absent and the mask constructor restores false, so the
                // value survives the round trip.
                output.encodeBooleanElement(descriptor, 3, value.required);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeStringElement(descriptor, 4, value.description);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.defaultValue, JsonNull.INSTANCE)) {
                // defaultValue is skipped only when it equals JsonNull.INSTANCE, which is the
                // value the mask constructor uses when bit 32 is missing.
                output.encodeSerializableElement(descriptor, 5, JsonElementSerializer.INSTANCE, value.defaultValue);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.options, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) serial[6].getValue(), value.options);
            }
            // Nested fields are written through serializers[7], which calls this serialize method
            // again for each nested field.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.fields, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 7, (KSerializer) serial[7].getValue(), value.fields);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance, not a new one per call.
         */
        public final KSerializer serializer() {
            return SourceParameterField.$serializer.INSTANCE;
        }
    }
}
