/*
 * Holds one scrobble body, a watch-progress percentage plus the item it refers to, and converts it
 * to and from kotlinx.serialization formats through the nested $serializer. Both constructors
 * enforce the same two rules: progress is finite and within 0..100, and the item is either a movie
 * or a show with an episode. Decoding and direct construction therefore reject the same bad
 * values. Decoding records which elements appeared in a bit mask and hands it to the mask
 * constructor, which turns missing optional elements into null.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ThrowHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import kotlinx.serialization.UnknownFieldException;

/**
 * One SIMKL scrobble event: a progress percentage and either one movie or one show episode.
 */
@ExposedMarker
public final class SimklScrobbleRequest {
    public static final Companion Companion = new Companion();
    /**
     * Percentage of playback, held within 0.0 to 100.0 inclusive by both constructors; -0.0 also
     * passes the range check.
     */
    public final double progress;
    /**
     * Non-null only when show and episode are both null.
     */
    public final SimklMovie movie;
    /**
     * Non-null exactly when episode is non-null and movie is null.
     */
    public final SimklShow show;
    public final SimklEpisode episode;

    /**
     * Decoding constructor. In i, bit 1 means progress was present, 2 movie, 4 show and 8 episode.
     * A clear optional bit stores null even if an argument was passed. Example: i = 13 (1+4+8)
     * keeps progress, show and episode and nulls the movie.
     */
    public SimklScrobbleRequest(int i, double d, SimklMovie simklMovie, SimklShow simklShow, SimklEpisode simklEpisode) {
        if (1 != (i & 1)) {
            // Mask 1 marks progress as the only required element, so a body without it fails with
            // the library's missing-field exception.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.progress = d;
        if ((i & 2) == 0) {
            this.movie = null;
        } else {
            this.movie = simklMovie;
        }
        if ((i & 4) == 0) {
            this.show = null;
        } else {
            this.show = simklShow;
        }
        if ((i & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = simklEpisode;
        }
        // Math.abs(d) <= Double.MAX_VALUE is false for NaN and both infinities, so those throw,
        // along with anything below 0 or above 100. For example, 100.0 passes and 100.5 throws.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || !(0.0d <= d) || !(d <= 100.0d)) {
            ThrowHelpers.throwIllegalArgument("SIMKL scrobble progress must be finite and between 0 and 100.");
            throw null;
        }
        // Valid: a movie alone, or a show together with its episode.
        SimklMovie simklMovie2 = this.movie;
        // The outer test lets only a lone movie skip the throw, and the inner test lets only show
        // plus episode without a movie skip it. Movie with show, a show without an episode, or
        // nothing at all all reach the throw.
        if (simklMovie2 == null || this.show != null || this.episode != null) {
            if (simklMovie2 != null || this.show == null || this.episode == null) {
                ThrowHelpers.throwIllegalArgument("A SIMKL scrobble must identify either one movie or one show episode.");
                throw null;
            }
        }
    }

    /**
     * Constructor for callers. Here a set bit in i replaces that argument with null, the opposite
     * sense to the decoding constructor. Example: a movie, null, null with i = 12 (4+8) gives a
     * movie-only request, while i = 14 would also drop the movie and then fail validation.
     */
    public SimklScrobbleRequest(double d, SimklMovie simklMovie, SimklShow simklShow, SimklEpisode simklEpisode, int i) {
        simklMovie = (i & 2) != 0 ? null : simklMovie;
        simklShow = (i & 4) != 0 ? null : simklShow;
        simklEpisode = (i & 8) != 0 ? null : simklEpisode;
        this.progress = d;
        this.movie = simklMovie;
        this.show = simklShow;
        this.episode = simklEpisode;
        // The checks run after the mask is applied, so the values actually stored are the ones
        // validated.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || !(0.0d <= d) || !(d <= 100.0d)) {
            ThrowHelpers.throwIllegalArgument("SIMKL scrobble progress must be finite and between 0 and 100.");
            throw null;
        }
        if (simklMovie == null || simklShow != null || simklEpisode != null) {
            if (simklMovie != null || simklShow == null || simklEpisode == null) {
                ThrowHelpers.throwIllegalArgument("A SIMKL scrobble must identify either one movie or one show episode.");
                throw null;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimklScrobbleRequest)) {
            return false;
        }
        SimklScrobbleRequest simklScrobbleRequest = (SimklScrobbleRequest) other;
        // Double.compare treats 0.0 and -0.0 as different, so requests differing only in that sign
        // are unequal and also hash differently.
        if (Double.compare(this.progress, simklScrobbleRequest.progress) != 0) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.movie, simklScrobbleRequest.movie)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.show, simklScrobbleRequest.show)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.episode, simklScrobbleRequest.episode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold in field order progress, movie, show, episode, where a null field
        // adds 0.
        int i = Double.hashCode(this.progress) * 31;
        SimklMovie simklMovie = this.movie;
        int hashCode = (i + (simklMovie == null ? 0 : simklMovie.hashCode())) * 31;
        SimklShow simklShow = this.show;
        int hashCode2 = (hashCode + (simklShow == null ? 0 : simklShow.hashCode())) * 31;
        SimklEpisode simklEpisode = this.episode;
        return hashCode2 + (simklEpisode != null ? simklEpisode.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimklScrobbleRequest(progress=");
        sb.append(this.progress);
        sb.append(", movie=");
        sb.append(this.movie);
        sb.append(", show=");
        sb.append(this.show);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(')');
        return sb.toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indexes 0..3 follow the addElement order below and must match the indexes
            // and mask bits used in childSerializers, deserialize and serialize. The false flag
            // marks progress as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.simkl.data.api.SimklScrobbleRequest", INSTANCE, 4);
            pluginDescriptor.addElement("progress", false);
            pluginDescriptor.addElement("movie", true);
            pluginDescriptor.addElement("show", true);
            pluginDescriptor.addElement("episode", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SimklScrobbleRequest) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nested objects get nullable wrappers because any of them may be absent or null.
            KSerializer movieSerializer = BuiltinSerializersKt.getNullable(SimklMovie.$serializer.INSTANCE);
            KSerializer showSerializer = BuiltinSerializersKt.getNullable(SimklShow.$serializer.INSTANCE);
            KSerializer episodeSerializer = BuiltinSerializersKt.getNullable(SimklEpisode.$serializer.INSTANCE);
            return new KSerializer[]{DoubleSerializer.INSTANCE, movieSerializer, showSerializer, episodeSerializer};
        }

        @Override
        public final SimklScrobbleRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // One bit per decoded element, using the layout the mask constructor reads.
            int seenMask = 0;
            // Zero and the nulls are placeholders, since the constructor rejects a missing
            // progress before using them.
            double progress = 0.0d;
            SimklMovie movie = null;
            SimklShow show = null;
            SimklEpisode episode = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is the library's end-of-structure signal. Any index beyond 3 falls through to
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    progress = composite.decodeDoubleElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    movie = (SimklMovie) composite.decodeNullableSerializableElement(serialDescriptor, 1, SimklMovie.$serializer.INSTANCE, movie);
                    seenMask |= 2;
                } else if (index == 2) {
                    show = (SimklShow) composite.decodeNullableSerializableElement(serialDescriptor, 2, SimklShow.$serializer.INSTANCE, show);
                    seenMask |= 4;
                } else if (index == 3) {
                    episode = (SimklEpisode) composite.decodeNullableSerializableElement(serialDescriptor, 3, SimklEpisode.$serializer.INSTANCE, episode);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Constructor validation runs here, so an input naming both a movie and a show fails
            // with IllegalArgumentException once the whole structure has been read.
            return new SimklScrobbleRequest(seenMask, progress, movie, show, episode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklScrobbleRequest request) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            double progress = request.progress;
            SimklEpisode episode = request.episode;
            SimklShow show = request.show;
            SimklMovie movie = request.movie;
            // Progress is written every time because decoding requires it.
            composite.encodeDoubleElement(serialDescriptor, 0, progress);
            // Optional elements are written when present or when defaults must be encoded.
            if (composite.C(serialDescriptor) || movie != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, SimklMovie.$serializer.INSTANCE, movie);
            }
            if (composite.C(serialDescriptor) || show != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, SimklShow.$serializer.INSTANCE, show);
            }
            if (composite.C(serialDescriptor) || episode != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, SimklEpisode.$serializer.INSTANCE, episode);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
