/*
 * Models a named filter with an id, a title, an optional selected value and a list of
 * SourceFilterValue options, serialized with kotlinx.serialization through the nested $serializer
 * singleton. Decoding records each element it meets as a bit in a mask and passes the mask to the
 * constructor, which rejects input lacking id or title and fills defaults for the rest. Encoding
 * skips the optional elements that hold those same defaults unless the encoder asks for defaults,
 * so the skipped values come back unchanged on decoding.
 */
package com.lantatro.streama.core.source;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashUtil;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SourceFilter {
    public static final Companion Companion = new Companion();
    // Per-property serializers; only the values list needs a lazily created one
    public static final LazySerializer[] serializers;
    public final String id;
    public final String title;
    public final String selectedValue;
    public final List values;

    static {
        kotlin.jvm.functions.Function0 provider = () -> new kotlinx.serialization.internal.ArrayListSerializer(SourceFilterValue.$serializer.INSTANCE);
        // Slots line up with element indices 0 to 3; the strings use StringSerializer directly, so
        // slots 0 to 2 stay null and only slot 3 is ever read. Under PUBLICATION mode, concurrent
        // first reads may each run the provider, but one result is kept.
        serializers = new LazySerializer[]{null, null, null, ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    // mask holds one bit per property present in the decoded input; id and title are required
    public SourceFilter(int mask, String id, String title, String selectedValue, List values) {
        // Bits 1 (id) and 2 (title) must both be set: with only id and values present the mask is
        // 1|8 = 9, and 9 & 3 = 1, so a missing field error is thrown.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it ends the
            // branch so the final fields need no assignment on this path.
            throw null;
        }
        this.id = id;
        this.title = title;
        // An absent selectedValue becomes null, the same value serialize treats as the default and
        // leaves out.
        if ((mask & 4) == 0) {
            this.selectedValue = null;
        } else {
            this.selectedValue = selectedValue;
        }
        // An absent values list becomes EmptyList.INSTANCE, the value serialize compares against;
        // the early return keeps the final field assigned only once.
        if ((mask & 8) == 0) {
            this.values = EmptyList.INSTANCE;
            return;
        }
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceFilter)) return false;
        SourceFilter that = (SourceFilter) other;
        if (!SharedHelpers.objectsEqual(id, that.id)) return false;
        if (!SharedHelpers.objectsEqual(title, that.title)) return false;
        if (!SharedHelpers.objectsEqual(selectedValue, that.selectedValue)) return false;
        return SharedHelpers.objectsEqual(values, that.values);
    }

    @Override
    public final int hashCode() {
        // id and title are required, so they are hashed without null checks, while a null
        // selectedValue counts as 0.
        int result = id.hashCode();
        result = HashUtil.hashCombineString(result * 31, 31, title);
        String selected = selectedValue;
        result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        return result + values.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.beginConcat("SourceFilter(id=", id, ", title=", title, ", selectedValue=").append(selectedValue).append(", values=").append(values).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order elements are added in fixes indices 0 to 3, which the decode branches,
            // mask bits 1, 2, 4, 8 and the encode calls all use. INSTANCE is already assigned when
            // this block runs, so the descriptor gets a non-null serializer.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceFilter", INSTANCE, 4);
            desc.addElement("id", false);
            desc.addElement("title", false);
            // true marks selectedValue and values as optional, in line with the constructor
            // defaults.
            desc.addElement("selectedValue", true);
            desc.addElement("values", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SourceFilter) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = SourceFilter.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[3].getValue()};
        }

        @Override
        public final SourceFilter deserialize(Decoder decoder) {
            // getClass throws NullPointerException at once on a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = SourceFilter.serializers;
            int bitMask = 0;
            String id = null;
            String title = null;
            String selectedValue = null;
            List values = null;
            boolean running = true;
            while (running) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; indices arrive in whatever
                // order the input holds them.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    id = decoder1.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    title = decoder1.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    selectedValue = (String) decoder1.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, selectedValue);
                    bitMask |= 4;
                } else if (index == 3) {
                    values = (List) decoder1.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), values);
                    bitMask |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // Absent properties are still null here; the constructor replaces them per the mask,
            // or throws.
            return new SourceFilter(bitMask, id, title, selectedValue, values);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceFilter instance) {
            Encoder encoder1 = encoder;
            SourceFilter self = instance;
            encoder1.getClass();
            self.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder encoder2 = CompositeEncoder.of(encoder1.beginStructure(descriptor));
            LazySerializer[] serializers = SourceFilter.serializers;
            encoder2.encodeStringElement(descriptor, 0, self.id);
            encoder2.encodeStringElement(descriptor, 1, self.title);
            // A null selectedValue is omitted unless defaults are requested, and decoding restores
            // it as null.
            if (encoder2.shouldEncodeElementDefault(descriptor) || self.selectedValue != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.selectedValue);
            }
            // A values list equal to EmptyList.INSTANCE under objectsEqual is omitted unless
            // defaults are requested.
            if (encoder2.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.values, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), self.values);
            }
            encoder2.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the one $serializer instance that a format uses to encode or decode
         * SourceFilter.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
