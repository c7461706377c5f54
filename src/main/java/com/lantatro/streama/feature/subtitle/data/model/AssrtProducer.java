/*
 * Holds four optional strings, uploader, verifier, producer and source, and converts them to and
 * from a serial format through the nested $serializer singleton handed out by
 * Companion.serializer. Decoding reads elements in whatever order the input gives, stores each
 * value and sets one bit per element index in a presence mask. It then calls the constructor,
 * which keeps only the flagged values and stores null for the rest. Encoding writes the four
 * fields under their own names in index order, skipping nulls unless the encoder asks for
 * defaults, so encoding and then decoding an instance yields an equal one.
 */
package com.lantatro.streama.feature.subtitle.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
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
public final class AssrtProducer {
    public static final Companion Companion = new Companion();

    /**
     * Serial index 2 and presence bit 4. Fields are declared in a different order from the serial
     * indices, which run uploader, verifier, producer, source.
     */
    public final String producer;

    public final String source;

    public final String uploader;

    public final String verifier;

    // Each set bit of presenceMask marks a field that was present; the others stay null.
    public AssrtProducer(int presenceMask, String uploader, String verifier, String producer, String source) {
        if ((presenceMask & 1) == 0) {
            this.uploader = null;
        } else {
            this.uploader = uploader;
        }
        if ((presenceMask & 2) == 0) {
            this.verifier = null;
        } else {
            this.verifier = verifier;
        }
        if ((presenceMask & 4) == 0) {
            this.producer = null;
        } else {
            this.producer = producer;
        }
        if ((presenceMask & 8) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssrtProducer)) {
            return false;
        }
        AssrtProducer assrtProducer = (AssrtProducer) other;
        // Compares in serial index order and stops at the first mismatch; an absent field and an
        // explicit null cannot be told apart.
        return SharedHelpers.objectsEqual(this.uploader, assrtProducer.uploader) && SharedHelpers.objectsEqual(this.verifier, assrtProducer.verifier) && SharedHelpers.objectsEqual(this.producer, assrtProducer.producer) && SharedHelpers.objectsEqual(this.source, assrtProducer.source);
    }

    @Override
    public final int hashCode() {
        String uploader = this.uploader;
        // Folds the four fields in serial index order with the multiply-by-31 pattern, a null
        // counting as 0. For example, source "a" alone hashes to 97, and uploader "a" alone to 97
        // * 31 * 31 * 31 = 2889727.
        int uploaderPart = (uploader == null ? 0 : uploader.hashCode()) * 31;
        String verifier = this.verifier;
        int verifierPart = (uploaderPart + (verifier == null ? 0 : verifier.hashCode())) * 31;
        String producer = this.producer;
        int producerPart = (verifierPart + (producer == null ? 0 : producer.hashCode())) * 31;
        String source = this.source;
        return producerPart + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in serial index order, uploader first.
        return BuilderUtils.appendFourAndGet(BuilderUtils.builderOf("AssrtProducer(uploader=", this.uploader, ", verifier=", this.verifier, ", producer="), this.producer, ", source=", this.source, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 4 must equal the number of addElement calls below. Their order
            // sets the indices 0..3 that every branch and array in this serializer relies on.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtProducer", INSTANCE, 4);
            serialDesc.addElement("uploader", true);
            serialDesc.addElement("verifier", true);
            serialDesc.addElement("producer", true);
            serialDesc.addElement("source", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssrtProducer) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four nullable string serializers, one per element in index order.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final AssrtProducer deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int presenceMask = 0;
            String uploader = null;
            String verifier = null;
            String producer = null;
            String source = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 means there are no more elements
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one and the bit is ORed in, so a
                    // repeated element decodes again without changing the mask.
                    uploader = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uploader);
                    presenceMask |= 1;
                } else if (index == 1) {
                    verifier = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, verifier);
                    presenceMask |= 2;
                } else if (index == 2) {
                    producer = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, producer);
                    presenceMask |= 4;
                } else if (index == 3) {
                    source = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source);
                    presenceMask |= 8;
                } else {
                    // Indices above 3 throw UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Argument order must match the constructor: the mask first, then the values in serial
            // index order.
            return new AssrtProducer(presenceMask, uploader, verifier, producer, source);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssrtProducer item) {
            String source = item.source;
            String producer = item.producer;
            String verifier = item.verifier;
            String uploader = item.uploader;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null is the constructor's value for a missing element, so a null field is written
            // only when shouldEncodeElementDefault returns true. Leaving it out still decodes back
            // to null.
            if (output.shouldEncodeElementDefault(descriptor) || uploader != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uploader);
            }
            if (output.shouldEncodeElementDefault(descriptor) || verifier != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, verifier);
            }
            if (output.shouldEncodeElementDefault(descriptor) || producer != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, producer);
            }
            if (output.shouldEncodeElementDefault(descriptor) || source != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source);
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
