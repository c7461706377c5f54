/*
 * Carries a batch of SourceResourceGroup entries together with a flag saying whether the batch is
 * complete, along with its kotlinx.serialization codec. Both elements are required and have no
 * defaults. The serializer therefore always writes groups and then complete. The decoder records
 * which of the two arrived in the seen bitmask, and the deserialization constructor throws unless
 * both bits are set. equals and hashCode cover both fields.
 */
package com.lantatro.streama.core.source;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SharedHelpers;

@SerializableMarker
public final class SourceResourceVersionsUpdate {

    public static final Companion Companion = new Companion();
    /**
     * Slot 0 produces the list serializer for SourceResourceGroup from the lambda, and it is read
     * with getValue(). Slot 1 stays null because complete uses BooleanSerializer directly.
     */
    public static final LazySerializer[] $childSerializers = {ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(SourceResourceGroup.$serializer.INSTANCE)), null};
    public final List groups;
    public final boolean complete;

    /**
     * Neither argument is checked for null, and groups is stored as the reference passed.
     */
    public SourceResourceVersionsUpdate(List groups, boolean complete) {
        this.groups = groups;
        this.complete = complete;
    }

    // Deserialization constructor; both elements are required.
    public SourceResourceVersionsUpdate(int seen, List groups, boolean complete) {
        // Bits 0 (groups) and 1 (complete) are both required. For example, input with only groups
        // gives seen = 1, and 1 & 3 = 1, so the missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groups = groups;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResourceVersionsUpdate)) {
            return false;
        }
        SourceResourceVersionsUpdate sourceResourceVersionsUpdate = (SourceResourceVersionsUpdate) obj;
        if (!SharedHelpers.objectsEqual(this.groups, sourceResourceVersionsUpdate.groups)) {
            return false;
        }
        return this.complete == sourceResourceVersionsUpdate.complete;
    }

    @Override
    public final int hashCode() {
        // The result is groups' hash times 31, plus the boolean hash of complete.
        return Boolean.hashCode(this.complete) + (this.groups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SourceResourceVersionsUpdate(groups=" + this.groups + ", complete=" + this.complete + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceResourceVersionsUpdate", INSTANCE, 2);
            // Both elements are registered as required (false), so serialize has no default checks
            // and writes each one every time.
            pluginDescriptor.addElement("groups", false);
            pluginDescriptor.addElement("complete", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceResourceVersionsUpdate) value);
        }

        public final void serialize(Encoder encoder, SourceResourceVersionsUpdate value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // groups is written first at index 0 and complete at index 1, matching the descriptor
            // order.
            structure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) SourceResourceVersionsUpdate.$childSerializers[0].getValue(), value.groups);
            structure.encodeBooleanElement(serialDescriptor, 1, value.complete);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final SourceResourceVersionsUpdate deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] childSerializers = SourceResourceVersionsUpdate.$childSerializers;
            int seen = 0;
            boolean complete = false;
            boolean reading = true;
            List list = null;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the loop, 0 reads groups, 1 reads complete, and any other
                // index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        complete = structure.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // groups element is decoded with the earlier list as its starting point.
                        list = (List) structure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            structure.endStructure(serialDescriptor);
            // If either element was absent, the constructor throws instead of returning an update
            // with a null list or a false that was never read.
            return new SourceResourceVersionsUpdate(seen, list, complete);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order (list serializer, then boolean) must match the descriptor's element
            // order.
            return new KSerializer[]{(KSerializer) SourceResourceVersionsUpdate.$childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
