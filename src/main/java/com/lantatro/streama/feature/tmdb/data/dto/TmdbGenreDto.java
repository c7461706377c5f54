/*
 * Holds a genre as a nullable id and name and converts it to and from keys id and name through the
 * nested $serializer. Decoding builds a two-bit mask of the keys it saw, and the constructor keeps
 * only the values whose bits are set. Encoding writes the two elements in index order and skips a
 * null one unless the output's check passes. TmdbMovieDto's genres list reuses this serializer for
 * its elements.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable pair whose fields are fixed by the constructor's mask.
 */
@ExposedMarker
public final class TmdbGenreDto {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, key id. It is null when bit 1 of the mask was clear.
     */
    public final Integer genreId;
    public final String genreName;

    // Each bit of seen0 marks a field present in the input; absent fields stay null.
    public TmdbGenreDto(
            int seen0, Integer genreId, String genreName
    ) {
        // For example, new TmdbGenreDto(1, 5, "x") keeps genreId 5 and leaves genreName null,
        // since bit 2 is clear.
        if ((seen0 & 1) == 0) {
            this.genreId = null;
        } else {
            this.genreId = genreId;
        }
        if ((seen0 & 2) == 0) {
            this.genreName = null;
        } else {
            this.genreName = genreName;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbGenreDto)) {
            return false;
        }
        TmdbGenreDto that = (TmdbGenreDto) other;
        // Both fields are compared in order, and the first mismatch returns false.
        if (!SharedHelpers.objectsEqual(this.genreId, that.genreId)) return false;
        if (!SharedHelpers.objectsEqual(this.genreName, that.genreName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, genreId 7 with genreName null gives 7 * 31 + 0 = 217.
        int result = this.genreId == null ? 0 : this.genreId.hashCode();
        result = result * 31 + (this.genreName == null ? 0 : this.genreName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the serial names. A genre with id 7 and no name prints as TmdbGenreDto(id=7,
        // name=null).
        StringBuilder jj_builder = new StringBuilder();
        jj_builder.append("TmdbGenreDto(");
        jj_builder.append("id=");
        jj_builder.append(this.genreId);
        jj_builder.append(", ");
        jj_builder.append("name=");
        jj_builder.append(this.genreName);
        jj_builder.append(")");
        return jj_builder.toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set above this block, so it is non-null here. The count 2 must match the
            // two addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbGenreDto", INSTANCE, 2);
            // Call order gives id index 0 and name index 1. The true argument makes each key
            // optional.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TmdbGenreDto) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer sMimeQuotedPrintablePushHandler = StringSerializer.INSTANCE;
            // Position i is the serializer for element i: an Int for id and a String for name.
            return new KSerializer[]{AppUtils.nullable(intSerializer), AppUtils.nullable(sMimeQuotedPrintablePushHandler)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TmdbGenreDto deserialize(Decoder decoder) {
            Integer genreId = null;
            String genreName = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            // Each bit is OR-ed in as its element is read. If only name arrives, seen ends as 2.
            int seen = 0;
            while (reading) {
                int index = beginStructure.w(serialDescriptor);
                // -1 ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException. A repeated key only sets its bit again.
                if (index != -1) {
                    if (index == 0) {
                        genreId = (Integer) beginStructure.A(serialDescriptor, 0, IntSerializer.INSTANCE, genreId);
                        seen |= 1;
                    } else if (index == 1) {
                        genreName = (String) beginStructure.A(serialDescriptor, 1, StringSerializer.INSTANCE, genreName);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // Reached only when the loop ends normally at -1.
            beginStructure.a(serialDescriptor);
            // With seen 2, genreId is dropped even though its local was passed in.
            return new TmdbGenreDto(seen, genreId, genreName);
        }

        // Null fields are written only when the format asks for default values.
        public final void serialize(Encoder encoder, TmdbGenreDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // value must be non-null, because both branches of the condition read its fields. A
            // null genreId is written only when the output's check passes.
            if (output.C(serialDesc) || value.genreId != null) {
                output.q(serialDesc, 0, IntSerializer.INSTANCE, value.genreId);
            }
            if (output.C(serialDesc) || value.genreName != null) {
                output.q(serialDesc, 1, StringSerializer.INSTANCE, value.genreName);
            }
            // Called after both elements have been handled, whether or not either one was written.
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
