/*
 * Defines an immutable navigation key that holds a server id and a genre name, together with its
 * kotlinx.serialization serializer. Serializing writes the two strings as elements 0 and 1 of a
 * structure named library_genre. Deserializing reads elements in whatever order the decoder yields
 * them and records each one as a bit in a mask. It then passes the mask to a checking constructor,
 * which rejects input that lacks either field. Equality, hashing and the text form all rest on the
 * same two strings, so two keys built from equal values are interchangeable.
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
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$LibraryGenre implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String serverId;
    public final String genreName;

    public StreamaRoute$LibraryGenre(String serverId, String genreName) {
        this.serverId = serverId;
        this.genreName = genreName;
    }

    // Used by the serializer; both fields must have been read.
    public StreamaRoute$LibraryGenre(String serverId, int seenMask, String genreName) {
        // Bit 0 marks serverId and bit 1 marks genreName, so 3 means both were seen. For example,
        // input carrying only serverId gives mask 1, 1 & 3 = 1, and the exception names the field
        // whose bit is clear, looked up through the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverId = serverId;
        this.genreName = genreName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$LibraryGenre)) {
            return false;
        }
        StreamaRoute$LibraryGenre genre = (StreamaRoute$LibraryGenre) o;
        // Uses null-safe comparison and stops at the first field that differs.
        if (!Intrinsics.areEqual(serverId, genre.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(genreName, genre.genreName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes serverId hash * 31 + genreName hash, over the same fields equals compares. For
        // example, "a" (97) and "b" (98) give 97 * 31 + 98 = 3105. Both fields are dereferenced
        // here, so neither may be null.
        int hash = serverId.hashCode() * 31;
        return genreName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringFormat.concat5("LibraryGenre(serverId=", serverId, ", genreName=", genreName, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement fixes indices 0 and 1, which childSerializers, serialize and
            // deserialize all rely on. Both elements are non-optional, which is why the checking
            // constructor demands both mask bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("library_genre", INSTANCE, 2);
            desc.addElement("serverId", false);
            desc.addElement("genreName", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$LibraryGenre) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // One string serializer fills both slots, listed in element index order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final StreamaRoute$LibraryGenre deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            String serverId = null;
            String genreName = null;
            // Loops until decodeElementIndex returns -1, the end-of-structure signal. Index 0 or 1
            // stores a value and sets bit 1 << index; any other index throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            genreName = input.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    serverId = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Fields that never arrived are still null at this point. They are caught by the mask
            // check in the constructor, not by this loop.
            return new StreamaRoute$LibraryGenre(serverId, mask, genreName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$LibraryGenre genre) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in index order; the decoding loop accepts them in any order.
            output.encodeStringElement(descriptor, 0, genre.serverId);
            output.encodeStringElement(descriptor, 1, genre.genreName);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
