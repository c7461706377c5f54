/*
 * Models a record with a required animeId and optional animeTitle and type strings, and supplies
 * its kotlinx.serialization serializer. deserialize reads elements in any key order, sets bit 1, 2
 * or 4 of a mask for each, and passes the mask to the only constructor, which throws when animeId
 * is missing and fills absent strings with "". serialize writes animeId unconditionally and each
 * optional string only when defaults are encoded or it is non-empty, so both directions agree on
 * the empty-string default.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class DanmuAnime {
    public static final Companion Companion = new Companion();

    public final String animeId;

    public final String animeTitle;

    public final String type;

    // Used by the serializer; seen1 marks which fields were present in the input.
    public DanmuAnime(String animeId, String animeTitle, String type, int seen1) {
        // This is the only constructor, so code building one by hand must pass a mask with bit 1
        // set; 7 keeps all three arguments, while a mask of 1 discards animeTitle and type and
        // stores "" for both.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException always throws; it ends the path so
            // the final fields need no assignment there.
            throw null;
        }
        else {
            this.animeId = animeId;
        }

        if ((seen1 & 2) == 0) {
            // Bit 2 clear, e.g. input {"animeId":"a"} giving mask 1, stores "" instead of the null
            // the deserializer started with.
            this.animeTitle = "";
        }
        else {
            this.animeTitle = animeTitle;
        }

        if ((seen1 & 4) == 0) {
            // Same rule for type under bit 4: absent means "".
            this.type = "";
        }
        else {
            this.type = type;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DanmuAnime)) {
            return false;
        } else {
            DanmuAnime anime = (DanmuAnime)other;
            if (!SharedHelpers.objectsEqual(this.animeId, anime.animeId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.animeTitle, anime.animeTitle)) {
                return false;
            } else {
                if (!SharedHelpers.objectsEqual(this.type, anime.type)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Covers all three fields that equals compares, with animeId and animeTitle combined
        // through HashUtils.combine before type's hash is added.
        int hash = HashUtils.combine(this.animeId.hashCode() * 31, 31, this.animeTitle);
        return this.type.hashCode() + hash;
    }

    @Override
    public String toString() {
        return BuilderUtils.appendAndBuild(BuilderUtils.startBuilder("DanmuAnime(animeId=", this.animeId, ", animeTitle=", this.animeTitle, ", type="), this.type, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.DanmuAnime", INSTANCE, 3);
            // Elements 0 to 2 in this order; only animeId is required (false), which lines up with
            // the bit 1 check in the constructor.
            plugin.addElement("animeId", false);
            plugin.addElement("animeTitle", true);
            plugin.addElement("type", true);
            descriptor = (SerialDescriptor)plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DanmuAnime) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string, string};
        }

        @Override
        public final DanmuAnime deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String animeId = null;
            String animeTitle = null;
            String type = null;
            // One bit per element index: 1 for animeId, 2 for animeTitle, 4 for type, so reading
            // all three yields 7.
            int seen = 0;

            while (reading) {
                // An index of -1 ends the loop; if the same index came back twice, the later
                // string would replace the earlier one while its bit stays set.
                int index = input.decodeElementIndex(desc);
                String value;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indices outside 0..2 throw UnknownFieldException rather than
                                // being skipped.
                                throw new UnknownFieldException(index);
                            }

                            value = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            type = value;
                        } else {
                            value = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            animeTitle = value;
                        }
                    } else {
                        value = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        animeId = value;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // Presence checks and defaults happen in the constructor, not here.
            return new DanmuAnime(animeId, animeTitle, type, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DanmuAnime value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            output.encodeStringElement(desc, 0, value.animeId);
            // Empty strings are omitted unless defaults are requested, mirroring the "" fallback
            // applied when decoding.
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.animeTitle, "")) {
                output.encodeStringElement(desc, 1, value.animeTitle);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.type, "")) {
                output.encodeStringElement(desc, 2, value.type);
            }
            output.endStructure(desc);
        }
    }
}
