/*
 * Holds one file entry as three optional strings and converts it to and from a serial format
 * through the nested $serializer singleton, which Companion.serializer hands out. Decoding walks
 * the input's elements, collects each value and records in a bit mask which ones appeared. It then
 * passes the values and the mask to the constructor, which keeps only the flagged values. Encoding
 * writes each field back under the serial names f, s and url and drops null ones unless the
 * encoder asks for defaults, so an encoded item decodes to an equal one.
 */
package com.lantatro.streama.feature.subtitle.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class AssrtFileItem {
    public static final Companion Companion = new Companion();

    /**
     * Read from and written to the serial element named f; null when the input lacked that element
     * or held null for it.
     */
    public final String fileName;

    /**
     * Read from and written to the serial element named s.
     */
    public final String size;

    public final String url;

    // Each set bit of presenceMask marks a field that was present; the others stay null.
    public AssrtFileItem(String fileName, String size, String url, int presenceMask) {
        // Bits follow the serial index: 1 for fileName (index 0), 2 for size and 4 for url. For
        // example, a mask of 5 keeps fileName and url and sets size to null whatever value was
        // passed.
        if ((presenceMask & 1) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((presenceMask & 2) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((presenceMask & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssrtFileItem)) {
            return false;
        }
        AssrtFileItem assrtFileItem = (AssrtFileItem) other;
        // Compares the fields in serial index order and stops at the first mismatch. An item whose
        // field was absent equals one where it was explicitly null, since both store null.
        return SharedHelpers.objectsEqual(this.fileName, assrtFileItem.fileName) && SharedHelpers.objectsEqual(this.size, assrtFileItem.size) && SharedHelpers.objectsEqual(this.url, assrtFileItem.url);
    }

    @Override
    public final int hashCode() {
        String fileName = this.fileName;
        // Folds the fields with the multiply-by-31 pattern, a null counting as 0. For example, url
        // "a" alone gives 97, while fileName "a" alone gives 97 * 31 * 31 = 93217.
        int fileNamePart = (fileName == null ? 0 : fileName.hashCode()) * 31;
        String size = this.size;
        int sizePart = (fileNamePart + (size == null ? 0 : size.hashCode())) * 31;
        String url = this.url;
        return sizePart + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendAndBuild(BuilderUtils.builderOf("AssrtFileItem(fileName=", this.fileName, ", size=", this.size, ", url="), this.url, ")");
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public final static class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; the element order there fixes the indices 0..2
         * used by deserialize, serialize and childSerializers.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtFileItem", INSTANCE, 3);
            // The second argument marks the element optional, so input lacking it still decodes
            // and the field falls back to null.
            serialDesc.addElement("f", true);
            serialDesc.addElement("s", true);
            serialDesc.addElement("url", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another class fails the cast
            // with ClassCastException.
            serialize(encoder, (AssrtFileItem) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor index order.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final AssrtFileItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int presenceMask = 0;
            String fileName = null;
            String size = null;
            String url = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 means there are no more elements
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one. A repeated index decodes
                    // again and ORs in the same bit, so the mask does not change.
                    fileName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, fileName);
                    presenceMask |= 1;
                } else if (index == 1) {
                    size = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, size);
                    presenceMask |= 2;
                } else if (index == 2) {
                    url = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                    presenceMask |= 4;
                } else {
                    // An index outside 0..2 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new AssrtFileItem(fileName, size, url, presenceMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssrtFileItem item) {
            String url = item.url;
            String size = item.size;
            String fileName = item.fileName;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null is also what the constructor stores for a missing element, so a null field is
            // written only when shouldEncodeElementDefault returns true. Otherwise it is left out
            // and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor) || fileName != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, fileName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || size != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, size);
            }
            if (output.shouldEncodeElementDefault(descriptor) || url != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
