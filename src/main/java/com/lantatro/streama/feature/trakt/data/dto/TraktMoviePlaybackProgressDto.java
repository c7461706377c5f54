/*
 * Holds one movie playback progress entry and converts it with kotlinx.serialization. The nested
 * $serializer fixes element indices progress 0, paused_at 1, id 2 and movie 3. Decoding builds a
 * seen bitmask that the constructor uses to choose between passed values and defaults. progress is
 * a primitive double defaulting to 0.0, while the other three default to null. movie is nested and
 * goes through TraktMovieDto's serializer in both directions.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class TraktMoviePlaybackProgressDto {
    public static final TraktMoviePlaybackProgressDto.Companion Companion = new TraktMoviePlaybackProgressDto.Companion();
    /**
     * Primitive, so once an instance exists an absent progress cannot be told apart from a real
     * 0.0.
     */
    public final double progress;
    /**
     * Kept as the raw string from the input; nothing here parses it.
     */
    public final String pausedAt;
    public final Long id;
    public final TraktMovieDto movie;

    // Each bit of seen tells whether the matching property was present in the input.
    public TraktMoviePlaybackProgressDto(final int seen, final double progress, final String pausedAt, final Long id, final TraktMovieDto movie) {
        // Bits are 1 progress, 2 pausedAt, 4 id and 8 movie. seen = 9 keeps progress and movie,
        // and sets pausedAt and id to null whatever was passed.
        if ((seen & 1) == 0) {
            this.progress = 0.0;
        } else {
            this.progress = progress;
        }

        if ((seen & 2) == 0) {
            this.pausedAt = null;
        } else {
            this.pausedAt = pausedAt;
        }

        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 8) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TraktMoviePlaybackProgressDto)) {
            return false;
        } else {
            TraktMoviePlaybackProgressDto otherDto = (TraktMoviePlaybackProgressDto)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals in step with Double.hashCode.
            if (Double.compare(this.progress, otherDto.progress) != 0) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.pausedAt, otherDto.pausedAt)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.id, otherDto.id)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.movie, otherDto.movie);
            }
        }
    }

    @Override
    public final int hashCode() {
        int progressHash = Double.hashCode(this.progress);
        String pausedAtValue = this.pausedAt;
        int movieHash = 0;
        int pausedAtHash = pausedAtValue == null ? 0 : pausedAtValue.hashCode();
        Long idValue = this.id;
        int idHash = idValue == null ? 0 : idValue.hashCode();

        TraktMovieDto movieValue = this.movie;
        if (movieValue != null) {
            movieHash = movieValue.hashCode();
        }

        // Same multiplier-31 mix as in TraktMovieDto. With progress 0.0 and the rest null the
        // result is 0, because Double.hashCode(0.0) is 0.
        return (((progressHash * 31 + pausedAtHash) * 31 + idHash) * 31) + movieHash;
    }

    @Override
    public final String toString() {
        return "TraktMoviePlaybackProgressDto(progress=" + this.progress + ", pausedAt=" + this.pausedAt + ", id=" + this.id + ", movie=" + this.movie + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktMoviePlaybackProgressDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktMoviePlaybackProgressDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, TraktMoviePlaybackProgressDto self) {
            encoder.getClass();
            self.getClass();
            TraktMovieDto movie = self.movie;
            Long id = self.id;
            String pausedAt = self.pausedAt;
            double progress = self.progress;
            SerialDescriptor serialDescriptor = this.descriptor;

            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            encodeProgress: {
                if (!output.C(serialDescriptor)) {
                    // A progress of exactly 0.0 is skipped when output.C returns false. -0.0
                    // compares unequal to 0.0 under Double.compare, so it is written.
                    if (Double.compare(progress, 0.0D) == 0) {
                        break encodeProgress;
                    }
                }

                // progress goes through the dedicated double element call rather than the
                // serializer-based call used for the three nullable fields.
                output.encodeDoubleElement(serialDescriptor, 0, progress);
            }

            encodePausedAt: {
                if (!output.C(serialDescriptor)) {
                    if (pausedAt == null) {
                        break encodePausedAt;
                    }
                }

                output.q(serialDescriptor, 1, StringSerializer.INSTANCE, pausedAt);
            }

            encodeId: {
                if (!output.C(serialDescriptor)) {
                    if (id == null) {
                        break encodeId;
                    }
                }

                output.q(serialDescriptor, 2, LongSerializer.INSTANCE, id);
            }

            encodeMovie: {
                if (!output.C(serialDescriptor)) {
                    if (movie == null) {
                        break encodeMovie;
                    }
                }

                // movie is written through TraktMovieDto's serializer, so its own per-property
                // skipping applies inside the nested structure.
                output.q(serialDescriptor, 3, TraktMovieDto.$serializer.INSTANCE, movie);
            }

            output.a(serialDescriptor);
        }

        @Override
        public final TraktMoviePlaybackProgressDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // Fetches the first index before looping; each later index is fetched only while
            // reading is true.
            int index = input.w(descriptor);
            int seen = 0;
            boolean reading = true;
            // This initial value never reaches the result unless index 0 is read, since a clear
            // bit 1 makes the constructor use 0.0 anyway.
            double progress = 0.0;
            String pausedAt = null;
            Long id = null;
            TraktMovieDto movie = null;

            while (reading) {
                // -1 ends the loop, 0..3 each read one property, and anything else throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                } else {
                                    movie = (TraktMovieDto) input.A(descriptor, 3, TraktMovieDto.$serializer.INSTANCE, movie);
                                    seen |= 8;
                                }
                            } else {
                                id = (Long) input.A(descriptor, 2, LongSerializer.INSTANCE, id);
                                seen |= 4;
                            }
                        } else {
                            pausedAt = (String) input.A(descriptor, 1, StringSerializer.INSTANCE, pausedAt);
                            seen |= 2;
                        }
                    } else {
                        // Unlike the nullable cases, no previous value is passed in, so a repeated
                        // index 0 simply overwrites progress.
                        progress = input.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }

                if (reading) {
                    index = input.w(descriptor);
                }
            }

            // Not reached when UnknownFieldException leaves the loop.
            input.a(descriptor);
            return new TraktMoviePlaybackProgressDto(seen, progress, pausedAt, id, movie);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer pausedAtSerializer = AppUtils.nullable(StringSerializer.INSTANCE);
            KSerializer idSerializer = AppUtils.nullable(LongSerializer.INSTANCE);
            KSerializer movieSerializer = AppUtils.nullable(TraktMovieDto.$serializer.INSTANCE);
            // DoubleSerializer is not wrapped in AppUtils.nullable, in line with the primitive
            // progress field. The entries follow indices 0 to 3.
            return new KSerializer[]{DoubleSerializer.INSTANCE, pausedAtSerializer, idSerializer, movieSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE must exist before the descriptor, which receives it; 4 is the element
            // count.
            TraktMoviePlaybackProgressDto.$serializer serializer = new TraktMoviePlaybackProgressDto.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto", serializer, 4);
            // Element order fixes indices 0 to 3 used by the decode chain and the encode blocks,
            // and paused_at is the serial key for pausedAt.
            pluginDescriptor.addElement("progress", true);
            pluginDescriptor.addElement("paused_at", true);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("movie", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return TraktMoviePlaybackProgressDto.$serializer.INSTANCE;
        }
    }
}
