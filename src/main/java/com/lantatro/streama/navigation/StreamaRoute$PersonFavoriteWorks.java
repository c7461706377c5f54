/*
 * Defines an immutable navigation key for a person's favourite works, together with its
 * kotlinx.serialization serializer. The key carries the person's id and name and a server id.
 * Serializing writes the three strings as elements 0 to 2 of a structure named
 * person_favorite_works. Deserializing collects elements in whatever order the decoder gives them,
 * sets one mask bit per element, and passes the mask last to a checking constructor. That
 * constructor rejects input missing any field. Equality, hashing and toString all use the same
 * three strings.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$PersonFavoriteWorks implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String personId;
    public final String personName;
    public final String serverId;

    public StreamaRoute$PersonFavoriteWorks(String personId, String personName, String serverId) {
        this.personId = personId;
        this.personName = personName;
        this.serverId = serverId;
    }

    // Used by the serializer; all three fields must have been read.
    public StreamaRoute$PersonFavoriteWorks(String personId, String personName, String serverId, int seenMask) {
        // Bits 0, 1 and 2 stand for personId, personName and serverId, so 7 means all three were
        // read. For example, input without personName gives mask 5, 5 & 7 = 5, and the exception
        // names the absent field through the descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.personId = personId;
        this.personName = personName;
        this.serverId = serverId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$PersonFavoriteWorks)) {
            return false;
        }
        // Compares the fields with null-safe equality in declaration order and returns at the
        // first mismatch.
        StreamaRoute$PersonFavoriteWorks works = (StreamaRoute$PersonFavoriteWorks) o;
        if (!Intrinsics.areEqual(personId, works.personId)) {
            return false;
        }
        if (!Intrinsics.areEqual(personName, works.personName)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, works.serverId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Applies multiplier 31 across the fields in declaration order, matching the fields equals
        // compares. personId and serverId are dereferenced directly, so they must not be null.
        int hash = MiscUtils.hashStep(personId.hashCode() * 31, 31, personName);
        return serverId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Appends each label and value in field order into one builder, then finishes with the
        // closing parenthesis.
        return BuilderUtils.appendAndBuild(CommonUtils.newBuilder("PersonFavoriteWorks(personId=", personId, ", personName=", personName, ", serverId="), serverId, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are declared in field order, giving indices 0 to 2 that every serializer
            // method below uses. All three are required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("person_favorite_works", INSTANCE, 3);
            desc.addElement("personId", false);
            desc.addElement("personName", false);
            desc.addElement("serverId", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$PersonFavoriteWorks) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Each slot holds the same string serializer, in element index order.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            return serializers;
        }

        @Override
        public final StreamaRoute$PersonFavoriteWorks deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            String personId = null;
            String personName = null;
            String serverId = null;
            // Reads until decodeElementIndex returns -1. Indices 0 to 2 store a value and set bit
            // 1 << index; anything else throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                serverId = input.decodeStringElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        personName = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    personId = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask goes last here to match this class's checking constructor. Its parameters
            // differ from the public constructor's only by that trailing int.
            return new StreamaRoute$PersonFavoriteWorks(personId, personName, serverId, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$PersonFavoriteWorks works) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in index order; decoding does not depend on this order.
            output.encodeStringElement(descriptor, 0, works.personId);
            output.encodeStringElement(descriptor, 1, works.personName);
            output.encodeStringElement(descriptor, 2, works.serverId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance; the companion holds no state of its own.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
