/*
 * Describes one subtitle profile as a format string and a method string, and converts it to and
 * from a structured format. The nested $serializer reads element indices into locals, sets a bit
 * per element and calls the seen0 constructor. That constructor throws a missing-field exception
 * unless both Format and Method arrived. Encoding writes both elements every time, since neither
 * has a default. Code that builds a profile directly uses the two-string constructor, which
 * performs no mask check.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class JellyfinSubtitleProfileDto {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0, key Format; required.
     */
    public final String format;
    /**
     * Element index 1, key Method; required.
     */
    public final String method;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinSubtitleProfileDto) value);
        }

        @Override
        public final JellyfinSubtitleProfileDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit 0 is Format and bit 1 is Method. seen reaches 3 only when both arrive.
            int seen = 0;
            String format = null;
            String method = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        format = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        method = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 throws UnknownFieldException, and no object is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The arguments follow the constructor's order: format, then the mask, then method.
            return new JellyfinSubtitleProfileDto(format, seen, method);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinSubtitleProfileDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are required and have no default, so they are written with no check,
            // in index order.
            output.encodeStringElement(serialDesc, 0, value.format);
            output.encodeStringElement(serialDesc, 1, value.method);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinSubtitleProfileDto", INSTANCE, 2);
            // false marks both elements required, which gives the required mask 3 checked in the
            // constructor.
            pluginDescriptor.addElement("Format", false);
            pluginDescriptor.addElement("Method", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(format) + hash(method), from the same fields that equals compares.
        int result = this.format.hashCode();
        result = result * 31 + this.method.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String formatText = this.format;
        return "JellyfinSubtitleProfileDto(format=" + formatText + ", method=" + this.method + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JellyfinSubtitleProfileDto) {
                if (SharedHelpers.areEqual(this.format, ((JellyfinSubtitleProfileDto) other).format) && SharedHelpers.areEqual(this.method, ((JellyfinSubtitleProfileDto) other).method)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Sets both fields with no mask check, for building a profile in code.
     */
    public JellyfinSubtitleProfileDto(String format, String method) {
        this.format = format;
        this.method = method;
    }

    // Bits 0 and 1 of seen0 mark Format and Method as decoded; both are required.
    public JellyfinSubtitleProfileDto(String format, int seen0, String method) {
        // Both bits must be set. With seen0 = 1 (only Format), 1 & 3 = 1, which is not 3, so
        // throwMissingFieldException receives mask 1 and required mask 3.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // This throw ends the branch, so the final fields need not be assigned on this path.
            throw null;
        } else {
            this.format = format;
            this.method = method;
        }
    }
}
