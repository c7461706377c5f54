/*
 * Pairs a parameter name with a list value, with field-by-field equality, a two-field hash, a text
 * form and a kotlinx.serialization serializer. Deserialization records in a mask which of the two
 * elements appeared, then calls the three-argument constructor. That constructor puts "" for a
 * missing paramName and an empty list for a missing value. Serialization compares each field with
 * that same default before writing it, while the two-argument constructor stores its arguments
 * unchanged.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class WidgetBelongTo {
    public final String paramName;
    /**
     * Untyped List handled by the ArrayList-of-String serializer in slot 1 of serializers; it
     * becomes an empty list when absent from the input.
     */
    public final List value;

    /**
     * Slot 0 is null because paramName uses the StringSerializer singleton directly; slot 1 builds
     * its list serializer lazily and publishes one value.
     */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE))};

    public static final Companion Companion = new Companion();

    /**
     * Stores both arguments as given; unlike the mask constructor at the end of the class, it
     * applies no defaults.
     */
    public WidgetBelongTo(String paramName, List value) {
        this.paramName = paramName;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetBelongTo)) {
            return false;
        }
        WidgetBelongTo widgetBelongTo = (WidgetBelongTo) obj;
        if (!kj3.n(this.paramName, widgetBelongTo.paramName)) {
            return false;
        }
        if (!kj3.n(this.value, widgetBelongTo.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: paramName "a" gives 97 * 31 = 3007, plus value.hashCode(). Both fields are
        // dereferenced here, so both must be non-null.
        return this.value.hashCode() + (this.paramName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetBelongTo(paramName=" + this.paramName + ", value=" + this.value + ")";
    }

    /**
     * Singleton serializer whose element indices 0 (paramName) and 1 (value) correspond to mask
     * bits 1 and 2 in deserialize.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two elements, both added as optional, in the order that fixes their indices at 0 and
            // 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetBelongTo", instance, 2);
            generatedDescriptor.addElement("paramName", true);
            generatedDescriptor.addElement("value", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer value;
            Lazy[] serializers = WidgetBelongTo.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // paramName uses plain String, and value uses the lazy list serializer from slot 1.
            value = (KSerializer) serializers[1].getValue();
            return new KSerializer[]{stringSerializer, value};
        }

        @Override
        public final WidgetBelongTo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            Lazy[] serializers = WidgetBelongTo.serializers;
            String paramName = null;
            int mask = 0;
            boolean running = true;
            List value = null;

            while (running) {
                // An index of -1 ends the loop, 0 reads paramName and 1 reads value with the
                // current list passed along, so the two elements may come in either order.
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    running = false;
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        // An index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    value = (List) compositeDecoder.D(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value);
                    mask |= 2;
                } else {
                    paramName = compositeDecoder.u(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            compositeDecoder.a(serialDescriptor);
            // The argument order (String, int, List) selects the defaulting constructor below, not
            // the two-argument one.
            return new WidgetBelongTo(paramName, mask, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetBelongTo) value);
        }

        public final void serialize(Encoder encoder, WidgetBelongTo widgetBelongTo) {
            // getClass() rejects a null encoder or a null value with NullPointerException before
            // writing begins.
            encoder.getClass();
            widgetBelongTo.getClass();
            List value = widgetBelongTo.value;
            String paramName = widgetBelongTo.paramName;

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] serializers = WidgetBelongTo.serializers;
            // paramName is compared with "", its default, and value below is compared with an
            // empty list.
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(paramName, "")) {
                compositeEncoder.p(serialDescriptor, 0, paramName);
            }
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(value, CollectionsKt.emptyList())) {
                compositeEncoder.g(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value);
            }
            // Ends the structure after both guarded writes.
            compositeEncoder.a(serialDescriptor);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of mask tell which fields were present; missing ones take their defaults
    public WidgetBelongTo(String paramName, int mask, List value) {
        List resolvedValue;

        // Example: mask 2 means only value arrived, so paramName becomes "" and value keeps the
        // decoded list; mask 0 gives "" and an empty list.
        if ((mask & 1) == 0) {
            paramName = "";
        }
        this.paramName = paramName;
        if ((mask & 2) == 0) {
            resolvedValue = CollectionsKt.emptyList();
        } else {
            resolvedValue = value;
        }
        this.value = resolvedValue;
    }
}
