/*
 * Holds three integer counts and converts them with kotlinx.serialization. Every count defaults to
 * 0: the no-argument constructor sets all three, and the bitmask constructor uses 0 for any count
 * whose bit is clear. The nested $serializer maps friends, followers and following to indices 0, 1
 * and 2. On output it leaves out zero counts when output.C returns false, and on input it rebuilds
 * the instance from the counts read plus a seen mask.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class TraktNetworkStatsDto {
    public static final TraktNetworkStatsDto.Companion Companion = new TraktNetworkStatsDto.Companion();
    public final int friends;
    public final int followers;
    public final int following;

    /**
     * Gives the same result as the bitmask constructor with seen = 0.
     */
    public TraktNetworkStatsDto() {
        this.friends = 0;
        this.followers = 0;
        this.following = 0;
    }

    // Each bit of seen tells whether the matching property was present in the input.
    public TraktNetworkStatsDto(final int seen, final int friends, final int followers, final int following) {
        // Bits are 1 friends, 2 followers and 4 following. seen = 6 keeps followers and following
        // and forces friends to 0, even if a nonzero value was passed.
        if ((seen & 1) == 0) {
            this.friends = 0;
        } else {
            this.friends = friends;
        }

        if ((seen & 2) == 0) {
            this.followers = 0;
        } else {
            this.followers = followers;
        }

        if ((seen & 4) == 0) {
            this.following = 0;
        } else {
            this.following = following;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TraktNetworkStatsDto)) {
            return false;
        } else {
            TraktNetworkStatsDto otherDto = (TraktNetworkStatsDto)other;
            // Plain int comparison of the three counts in declaration order, stopping at the first
            // mismatch.
            if (this.friends != otherDto.friends) {
                return false;
            } else if (this.followers != otherDto.followers) {
                return false;
            } else {
                return this.following == otherDto.following;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so friends 1, followers 2 and following 3
        // give (1 × 31 + 2) × 31 + 3 = 1026.
        int result = Integer.hashCode(this.friends);
        result = result * 31 + Integer.hashCode(this.followers);
        return result * 31 + Integer.hashCode(this.following);
    }

    @Override
    public final String toString() {
        return "TraktNetworkStatsDto(friends=" + this.friends + ", followers=" + this.followers + ", following=" + this.following + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktNetworkStatsDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktNetworkStatsDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Counts are copied to locals, then written inside one structure in index order 0, 1, 2.
         */
        public final void serialize(Encoder encoder, TraktNetworkStatsDto self) {
            encoder.getClass();
            self.getClass();
            int following = self.following;
            int followers = self.followers;
            int friends = self.friends;
            SerialDescriptor serialDescriptor = this.descriptor;

            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            encodeFriends: {
                if (!output.C(serialDescriptor)) {
                    // A zero count is left out when output.C returns false. Decoding also yields 0
                    // for a missing count, so a skipped zero reads back unchanged.
                    if (friends == 0) {
                        break encodeFriends;
                    }
                }

                output.k(0, friends, serialDescriptor);
            }

            encodeFollowers: {
                if (!output.C(serialDescriptor)) {
                    if (followers == 0) {
                        break encodeFollowers;
                    }
                }

                output.k(1, followers, serialDescriptor);
            }

            encodeFollowing: {
                if (!output.C(serialDescriptor)) {
                    if (following == 0) {
                        break encodeFollowing;
                    }
                }

                output.k(2, following, serialDescriptor);
            }

            // Closes the structure after all three blocks, whether or not any count was written.
            output.a(serialDescriptor);
        }

        @Override
        public final TraktNetworkStatsDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // The first index is read before the loop; after that input.w is called again only
            // while reading is true.
            int index = input.w(descriptor);
            int seen = 0;
            boolean reading = true;
            int friends = 0;
            int followers = 0;
            int following = 0;

            // -1 ends the loop, 0..2 each read one count, and other indices throw
            // UnknownFieldException. Counts are kept as read, including negative values.
            while (reading) {
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            } else {
                                // A repeated index 2 overwrites the earlier count, and bit 4,
                                // already set, stays set.
                                following = input.n(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            followers = input.n(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        friends = input.n(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }

                if (reading) {
                    index = input.w(descriptor);
                }
            }

            // Not reached when UnknownFieldException is thrown.
            input.a(descriptor);
            // For input carrying only followers, seen is 2, so friends and following come out 0.
            return new TraktNetworkStatsDto(seen, friends, followers, following);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer per index, none wrapped as nullable, in the descriptor's order 0
            // to 2.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is set first because the descriptor is built around it. 3 is the element
            // count, and each addElement below takes the next index, so their order must match the
            // decode branches.
            TraktNetworkStatsDto.$serializer serializer = new TraktNetworkStatsDto.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktNetworkStatsDto", serializer, 3);
            pluginDescriptor.addElement("friends", true);
            pluginDescriptor.addElement("followers", true);
            pluginDescriptor.addElement("following", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return TraktNetworkStatsDto.$serializer.INSTANCE;
        }
    }
}
