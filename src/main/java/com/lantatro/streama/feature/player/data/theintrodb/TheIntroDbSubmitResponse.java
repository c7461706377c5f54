/*
 * Models the JSON reply to a submission as one optional string, message, and carries a
 * kotlinx.serialization serializer for it. Decoding walks the element indices, records in a bit
 * mask whether message arrived, and hands both to the mask-taking constructor, which stores an
 * empty string when it did not. Encoding writes message only when C(descriptor) is true or the
 * text is not empty, so an empty message and a missing one decode to the same object.
 */
package com.lantatro.streama.feature.player.data.theintrodb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TheIntroDbSubmitResponse {
    /**
     * Holds an empty string when the input had no message key; the mask-taking constructor is the
     * only place it is set.
     */
    public final String message;

    public static final Companion Companion = new Companion();

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Shared singleton returned by Companion.serializer(); the private constructor keeps it
         * the single instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor element, in element order; index 0 is message.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TheIntroDbSubmitResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean decoding = true;
            // A plain assignment rather than an OR is enough here because bit 0 is the only bit
            // this class uses.
            int seenMask = 0;
            String message = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.w(descriptor);
                // An index of -1 ends the loop; any index other than 0 is rejected with
                // UnknownFieldException instead of being skipped.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    message = beginStructure.u(descriptor, 0);
                    seenMask = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.a(descriptor);
            // Example: input {} leaves seenMask at 0, so the object gets message "" rather than
            // the null still held in the local.
            return new TheIntroDbSubmitResponse(seenMask, message);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TheIntroDbSubmitResponse) value);
        }

        public final void serialize(Encoder encoder, TheIntroDbSubmitResponse theIntroDbSubmitResponse) {
            String message = theIntroDbSubmitResponse.message;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Example: message "" with C(descriptor) false skips element 0 entirely; decoding that
            // output takes the seenMask 0 path and restores the same empty string, so the round
            // trip keeps the value.
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(message, "")) {
                beginStructure.p(descriptor, 0, message);
            }
            beginStructure.a(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitResponse", INSTANCE, 1);
            // The true flag marks message optional, which lets deserialize finish without ever
            // seeing index 0.
            pluginDescriptor.addElement("message", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on message alone, the same single field hashCode uses.
        return (obj instanceof TheIntroDbSubmitResponse) && Intrinsics.areEqual(this.message, ((TheIntroDbSubmitResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.concat("TheIntroDbSubmitResponse(message=", this.message, ")");
    }

    // bit 0 of seenMask is set when "message" was present in the input
    public TheIntroDbSubmitResponse(int seenMask, String message) {
        if ((seenMask & 1) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }
}
