/*
 * Holds one selectable option of a parameter as an immutable title and value pair, both required.
 * Its $serializer reads the two string elements in any order. Each element sets its own bit of a
 * mask, 1 for title and 2 for value. The mask constructor accepts the result only when both bits
 * are present. Serialization always writes both elements, since neither has a default.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;

@ExposedMarker
public final class SourceParameterOption {
    /**
     * Exposes serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String title;
    public final String value;

    public SourceParameterOption(String title, String value) {
        super();
        // getClass() throws NullPointerException on null, so both strings must be non-null.
        title.getClass();
        value.getClass();
        this.title = title;
        this.value = value;
    }

    // Used by the generated serializer; each bit of mask marks a property present in the input.
    public SourceParameterOption(String title, int mask, String value) {
        super();
        // Both bits are mandatory. For example, input with only a title gives mask 1, and 1 & 3 =
        // 1 is not 3, so construction fails.
        if ((mask & 3) == 3) {
            this.title = title;
            this.value = value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SourceParameterOption.$serializer.INSTANCE.getDescriptor());
            // Ends the branch after the call above has thrown.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceParameterOption)) {
            return false;
        } else {
            SourceParameterOption that = (SourceParameterOption) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String value = this.value;
        StringBuilder builder = new StringBuilder();
        builder.append("SourceParameterOption(title=");
        builder.append(title);
        builder.append(", value=");
        builder.append(value);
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
            // Two elements in index order: title is 0 and value is 1, matching bits 1 and 2 of the
            // mask.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceParameterOption", serializer, 2);
            builder.addElement("title", false);
            builder.addElement("value", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; other value types fail the cast.
            serialize(encoder, (SourceParameterOption) value);
        }

        @Override
        public final SourceParameterOption deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int index = 0;
            String title = null;
            String value = null;
            boolean go = true;
            while (go) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 reads title, 1 reads value, and any other index throws
                // UnknownFieldException.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }

                        value = input.decodeStringElement(descriptor, 1);
                        index |= 2;
                    } else {
                        title = input.decodeStringElement(descriptor, 0);
                        index |= 1;
                    }
                } else {
                    go = false;
                }
            }

            input.endStructure(descriptor);
            // The mask sits between title and value here, unlike the mask-first order of the other
            // classes in this package.
            return new SourceParameterOption(title, index, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Both elements are written every time; there is no default to skip.
         */
        public final void serialize(Encoder encoder, SourceParameterOption value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.title);
            output.encodeStringElement(descriptor, 1, value.value);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SourceParameterOption.$serializer.INSTANCE;
        }
    }
}
