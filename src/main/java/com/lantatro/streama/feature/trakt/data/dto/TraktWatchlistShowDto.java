/*
 * Holds one watchlist entry decoded from input with the keys listed_at, type, rank and show, where
 * each key is optional and each value may be null. The nested $serializer builds a four-element
 * descriptor whose positions 0 to 3 tie together childSerializers, deserialize and serialize.
 * deserialize records which keys it met in a bit mask, and the mask-taking constructor uses that
 * mask to keep or null out each field. serialize leaves null fields out unless
 * shouldEncodeElementDefault asks for them. Companion.serializer hands out the one shared
 * $serializer instance.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CompositeEncoder;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class TraktWatchlistShowDto {

    /**
     * Filled from the serial key listed_at, the only key that differs from its Java name; the text
     * is kept exactly as given and is never parsed here.
     */
    public final String listedAt;
    public final String type;
    /**
     * Boxed so that an absent or null rank stays null; in hashCode a null rank and a rank of 0
     * both add 0, though equals still tells them apart.
     */
    public final Integer rank;
    public final TraktShowDto show;

    /**
     * Used by the generated serializer: a field whose bit is not set in seenMask
     * was absent from the input and stays null.
     */
    public TraktWatchlistShowDto(int seenMask, String listedAt, String type, Integer rank, TraktShowDto show) {
        // Each bit matches a descriptor index: 1 for index 0, 2 for 1, 4 for 2, 8 for 3. For
        // example, seenMask 5 (binary 0101) keeps listedAt and rank and leaves type and show null.
        if ((seenMask & 1) == 0) {
            this.listedAt = null;
        } else {
            this.listedAt = listedAt;
        }
        if ((seenMask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask & 4) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seenMask & 8) == 0) {
            this.show = null;
            return;
        }
        this.show = show;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktWatchlistShowDto)) {
            return false;
        }
        TraktWatchlistShowDto that = (TraktWatchlistShowDto) other;
        // Compares the four fields in declaration order through SharedHelpers.objectsEqual, and
        // the first mismatch ends the check.
        return
            SharedHelpers.objectsEqual(listedAt, that.listedAt) &&
                SharedHelpers.objectsEqual(type, that.type) &&
                SharedHelpers.objectsEqual(rank, that.rank) &&
                SharedHelpers.objectsEqual(show, that.show);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, counting null as 0, so an entry whose four
        // fields are all null hashes to 0.
        int result = listedAt == null ? 0 : listedAt.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (rank == null ? 0 : rank.hashCode());
        result = result * 31 + (show == null ? 0 : show.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TraktWatchlistShowDto(listedAt=" + listedAt + ", type=" + type + ", rank=" + rank + ", show=" + show + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktWatchlistShowDto) value);
        }

        private $serializer() {
        }

        static {
            // The order of these calls fixes indices 0 to 3, which deserialize, serialize and
            // childSerializers all rely on, so reordering them shifts every field. The true flag
            // marks each key optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktWatchlistShowDto", INSTANCE, 4);
            pluginDescriptor.addElement("listed_at", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("rank", true);
            pluginDescriptor.addElement("show", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor index, each wrapped with AppUtils.nullable, matching
            // the nullable decode that deserialize uses for every field.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(TraktShowDto.$serializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TraktWatchlistShowDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            boolean reading = true;
            // Bit n is set once index n has been decoded; the constructor reads the mask to decide
            // which values to keep.
            int seenMask = 0;
            // Held as Object because decodeNullableSerializableElement returns Object; the current
            // value is passed back in if the same key appears again, and each value is cast to its
            // type when the entry is built.
            Object listedAt = null;
            Object type = null;
            Object rank = null;
            Object show = null;
            while (reading) {
                // Keys may arrive in any order. -1 ends the structure, and any index above 3 throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                show = compositeDecoder.decodeNullableSerializableElement(desc, 3, TraktShowDto.$serializer.INSTANCE, show);
                                seenMask |= 8;
                            } else {
                                rank = compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, rank);
                                seenMask |= 4;
                            }
                        } else {
                            type = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                            seenMask |= 2;
                        }
                    } else {
                        listedAt = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, listedAt);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure runs after the loop so the decoder closes the structure before the
            // entry is returned.
            compositeDecoder.endStructure(desc);
            return new TraktWatchlistShowDto(seenMask, (String) listedAt, (String) type, (Integer) rank, (TraktShowDto) show);
        }

        public final void serialize(Encoder encoder, TraktWatchlistShowDto value) {
            TraktShowDto show = value.show;
            Integer rank = value.rank;
            String type = value.type;
            String listedAt = value.listedAt;
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(desc));
            // A field is written when shouldEncodeElementDefault returns true or its value is
            // non-null; otherwise its key is left out, and deserialize then leaves its bit clear
            // so it reads back as null. For example, with rank null and the check false, only
            // listed_at, type and show are written.
            if (compositeEncoder.shouldEncodeElementDefault(desc) || listedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, listedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc) || type != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc) || rank != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, rank);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc) || show != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, TraktShowDto.$serializer.INSTANCE, show);
            }
            compositeEncoder.endStructure(desc);
        }
    }
}
