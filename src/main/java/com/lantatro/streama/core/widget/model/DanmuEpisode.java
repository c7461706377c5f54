/*
 * Models an episode record with a required episodeId and an optional episodeTitle that defaults to
 * "", together with its kotlinx.serialization serializer. deserialize collects both strings in any
 * key order, marking each with a bit in a mask. The constructor throws when episodeId's bit is
 * missing and fills in "" for an absent title. serialize always writes episodeId and writes the
 * title only when it is non-empty or defaults are encoded.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class DanmuEpisode {
    public static final Companion Companion = new Companion();

    public final String episodeId;

    public final String episodeTitle;

    // Used by the serializer; seen1 marks which fields were present in the input.
    public DanmuEpisode(String episodeId, int seen1, String episodeTitle) {
        // Parameter order here is id, mask, title. Bit 1 absent, e.g. input {"episodeTitle":"t"}
        // giving mask 2, raises the library's missing-field error using this serializer's
        // descriptor.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; it ends the path so the final
            // fields need no assignment there.
            throw null;
        }

        this.episodeId = episodeId;
        String value;
        if ((seen1 & 2) == 0) {
            // Mask 1, from input holding only episodeId, stores "" as the title.
            value = "";
        } else {
            value = episodeTitle;
        }

        this.episodeTitle = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DanmuEpisode)) {
            return false;
        } else {
            DanmuEpisode episode = (DanmuEpisode)other;
            if (!SharedHelpers.objectsEqual(this.episodeId, episode.episodeId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.episodeTitle, episode.episodeTitle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 * episodeId.hashCode() + episodeTitle.hashCode(), over the two fields equals
        // compares.
        return this.episodeTitle.hashCode() + this.episodeId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return StringFormat.concat("DanmuEpisode(episodeId=", this.episodeId, ", episodeTitle=", this.episodeTitle, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor receives
            // that same serializer object.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.DanmuEpisode", serializer, 2);
            // false marks episodeId required and true marks episodeTitle optional, matching the
            // constructor's bit 1 check and its "" fallback.
            plugin.addElement("episodeId", false);
            plugin.addElement("episodeTitle", true);
            descriptor = (SerialDescriptor)plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DanmuEpisode) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string};
        }

        @Override
        public final DanmuEpisode deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            // Bit 1 for episodeId, bit 2 for episodeTitle; both present gives 3.
            int seen = 0;
            String episodeId = null;
            String episodeTitle = null;

            while (reading) {
                // An index of -1 ends the loop; an index above 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                String value;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        value = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        episodeTitle = value;
                    } else {
                        value = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        episodeId = value;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // Arguments follow the constructor's id, mask, title order.
            return new DanmuEpisode(episodeId, seen, episodeTitle);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DanmuEpisode value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            output.encodeStringElement(desc, 0, value.episodeId);
            // An empty title is omitted unless defaults are requested; decoding restores it as "".
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.episodeTitle, "")) {
                output.encodeStringElement(desc, 1, value.episodeTitle);
            }
            output.endStructure(desc);
        }
    }
}
