/*
 * Holds one selectable option as a required value and title pair, with kotlinx.serialization
 * support through the nested $serializer singleton. Decoding records which of the two elements
 * appear as mask bits, and the constructor throws a missing field error unless both did. Neither
 * property has a default, so encoding always writes both in descriptor order.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringConcat;

@ExposedMarker
public final class SourceFilterValue {
    public static final Companion Companion = new Companion();
    public final String value;
    public final String title;

    // mask holds one bit per property present in the decoded input; both are required
    public SourceFilterValue(String value, int mask, String title) {
        // Input holding only title gives mask 2, and 2 & 3 = 2 is not 3, so a missing field error
        // is thrown for value.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws.
            throw null;
        }
        this.value = value;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceFilterValue)) return false;
        SourceFilterValue that = (SourceFilterValue) other;
        if (!SharedHelpers.objectsEqual(value, that.value)) return false;
        return SharedHelpers.objectsEqual(title, that.title);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null once constructed, so no null checks are needed; value is
        // weighted by 31 and title added.
        return title.hashCode() + value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.formatFields("SourceFilterValue(value=", this.value, ", title=", this.title, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements in this order fix index 0 to value and 1 to title, which the decode
            // branches, mask bits and encode calls depend on; false marks both as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceFilterValue", INSTANCE, 2);
            desc.addElement("value", false);
            desc.addElement("title", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SourceFilterValue) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same order as the descriptor indices.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SourceFilterValue deserialize(Decoder decoder) {
            // getClass throws NullPointerException at once on a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int bitMask = 0;
            String value = null;
            String title = null;
            boolean running = true;
            while (running) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; the two elements may arrive in
                // either order.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    value = decoder1.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    title = decoder1.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // Arguments follow this constructor's order, with the mask second rather than first as
            // in the other classes here.
            return new SourceFilterValue(value, bitMask, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceFilterValue instance) {
            Encoder encoder1 = encoder;
            SourceFilterValue self = instance;
            encoder1.getClass();
            self.getClass();
            SerialDescriptor descriptor = this.descriptor;
            // With no defaults there is no shouldEncodeElementDefault check, and both elements are
            // always written.
            CompositeEncoder encoder2 = encoder1.beginStructure(descriptor);
            encoder2.encodeStringElement(descriptor, 0, self.value);
            encoder2.encodeStringElement(descriptor, 1, self.title);
            encoder2.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer, which SourceFilter also uses for each item of its values
         * list.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
