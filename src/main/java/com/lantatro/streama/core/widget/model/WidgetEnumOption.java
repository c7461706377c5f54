/*
 * Pairs a display title with a value string, each defaulting to "" when absent, and converts the
 * pair to and from kotlinx.serialization formats. The nested $serializer decodes the two elements
 * by index, records which ones arrived as bits in a mask, and passes that mask to the mask
 * constructor. On output, each string is skipped when it equals "" unless the encoder asks for
 * defaults, which matches the decode default. The two-argument constructor stores both strings as
 * given.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WidgetEnumOption {
    public static final Companion Companion = new Companion();

    public final String title;

    public final String value;

    public WidgetEnumOption(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Bit n of seenFields marks field n as present; absent fields take their defaults.
     */
    public WidgetEnumOption(String title, int seenFields, String value) {
        if ((seenFields & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 2) == 0) {
            this.value = "";
            return;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetEnumOption)) {
            return false;
        }
        WidgetEnumOption otherOption = (WidgetEnumOption) other;
        if (!Intrinsics.areEqual(title, otherOption.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, otherOption.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both strings without a null check, so both must be non-null. For example,
        // title "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105.
        int result = title.hashCode() * 31;
        return value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat("WidgetEnumOption(title=", title, ", value=", value, ")");
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.core.widget.model.WidgetEnumOption", INSTANCE, 2);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("value", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetEnumOption) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The chained assignment puts the same string serializer in both slots, one per
            // element in descriptor order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final WidgetEnumOption deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String title = null;
            String value = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        value = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new WidgetEnumOption(title, seenFields, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetEnumOption option) {
            String value = option.value;
            String title = option.title;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // An empty string is omitted, and decoding restores the same "" through the mask
            // constructor.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 0, title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value, "")) {
                output.encodeStringElement(descriptor, 1, value);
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
