/*
 * Holds an action that opens the detail of one SourceRef, plus its kotlinx serializer. Its only
 * element, ref, is required: decoding sets a one-bit mask when ref is read, and the mask
 * constructor throws if it was not. Encoding always writes ref through SourceRef's generated
 * serializer, with no skip check. Equality and hashing rest on ref alone.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SourceActions;

@ExposedMarker
public final class SourceAction$OpenDetail implements SourceActions {
    public static final Companion Companion = new Companion();
    public final SourceRef ref;

    /**
     * Direct constructor for callers; it does no mask check and stores ref as given.
     */
    public SourceAction$OpenDetail(SourceRef ref) {
        this.ref = ref;
    }

    /**
     * Called by deserialize. i = 0 means ref never appeared, so the check fails and throws; i = 1
     * passes.
     */
    public SourceAction$OpenDetail(int i, SourceRef ref) {
        // bit 1 of i marks that the required ref was read
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only ends the path so the final
            // field needs no assignment.
            throw null;
        }
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAction$OpenDetail)) {
            return false;
        }
        SourceAction$OpenDetail detail = (SourceAction$OpenDetail) other;
        if (!SharedHelpers.areEqual(ref, detail.ref)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only ref.
        return ref.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenDetail(ref=" + ref + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single required element, ref, at index 0; "detail" is the serial name for this
            // subclass.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("detail", INSTANCE, 1);
            pluginDescriptor.addElement("ref", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAction$OpenDetail) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SourceRef.$serializer.INSTANCE};
        }

        @Override
        public final SourceAction$OpenDetail deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            SourceRef ref = null;
            // Stops when decodeElementIndex returns -1; any index other than 0 raises
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        ref = (SourceRef) input.decodeSerializableElement(descriptor, 0, SourceRef.$serializer.INSTANCE, ref);
                        // Plain assignment is enough because there is only one bit to record.
                        seen = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SourceAction$OpenDetail(seen, ref);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceAction$OpenDetail detail) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // ref has no default, so this path writes it every time and does no skip check.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, SourceRef.$serializer.INSTANCE, detail.ref);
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
