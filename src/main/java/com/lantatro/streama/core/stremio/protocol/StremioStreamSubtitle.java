/*
 * Holds one subtitle track attached to a stream, with a required url and optional id, lang and
 * label, and serializes it with kotlinx.serialization. Deserialization collects the four elements,
 * in any order, into locals and a bit mask. The mask-taking constructor then rejects input that
 * lacks url and sets each absent optional field to null. Serialization always writes url and
 * normally writes the other three only when they are non-null.
 */
package com.lantatro.streama.core.stremio.protocol;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StremioStreamSubtitle {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * The only field that is non-nullable in the serialized form; the other three are null when
     * absent.
     */
    public final String url;
    public final String lang;
    public final String label;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StremioStreamSubtitle) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. url at position 1 is the plain
            // StringSerializer because it is required and non-null, while the other three are
            // wrapped by AppUtils.nullable.
            return new KSerializer[]{
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final StremioStreamSubtitle deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String url = null;
            String label = null;
            String lang = null;
            String id = null;
            // Bits 1, 2, 4 and 8 record id, url, lang and label. Example: {"url":"u","lang":"en"}
            // sets seen = 2 | 4 = 6.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // The nested checks act as a switch: -1 ends the loop, 0 to 3 pick a field, and
                // any other index throws UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                label = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, label);
                                seen |= 8;
                            } else {
                                lang = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lang);
                                seen |= 4;
                            }
                        } else {
                            // url is read with decodeStringElement, which yields a plain string
                            // with no null case, unlike the three optional fields.
                            url = beginStructure.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        }
                    } else {
                        id = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The constructor checks bit 2 before building the object and throws instead of
            // returning when url was missing.
            return new StremioStreamSubtitle(seen, id, url, lang, label);
        }

        public final void serialize(Encoder encoder, StremioStreamSubtitle subtitle) {
            encoder.getClass();
            // A null subtitle fails at getClass() before anything is written.
            subtitle.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            // Null optional values are skipped unless the encoder asks for defaults.
            if (beginStructure.C(descriptor2) || subtitle.id != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, subtitle.id);
            }
            // url is written every time because the descriptor marks it required; leaving it out
            // would make deserialize reject the output.
            beginStructure.encodeStringElement(descriptor2, 1, subtitle.url);
            if (beginStructure.C(descriptor2) || subtitle.lang != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, subtitle.lang);
            }
            if (beginStructure.C(descriptor2) || subtitle.label != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subtitle.label);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 4 is the element count and must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioStreamSubtitle", serializer, 4);
            pluginDescriptor.addElement("id", true);
            // false makes url required; the other three pass true and may be absent.
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("lang", true);
            pluginDescriptor.addElement("label", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Deserialization constructor: the url (bit 2 of {@code i}) is required, the other fields default to null.
     */
    public StremioStreamSubtitle(int i, String id, String url, String lang, String label) {
        // Required-field check, where 2 is the mask of required elements. Example: seen = 6 gives
        // 6 & 2 = 2 and passes, while seen = 4 gives 0, and throwMissingFieldException reports url
        // as missing.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // url needs no default branch because the check above guarantees its bit is set.
        this.url = url;
        if ((i & 4) == 0) {
            this.lang = null;
        } else {
            this.lang = lang;
        }
        if ((i & 8) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioStreamSubtitle)) {
            return false;
        }
        StremioStreamSubtitle stremioStreamSubtitle = (StremioStreamSubtitle) obj;
        return SharedHelpers.objectsEqual(this.id, stremioStreamSubtitle.id) && SharedHelpers.objectsEqual(this.url, stremioStreamSubtitle.url) && SharedHelpers.objectsEqual(this.lang, stremioStreamSubtitle.lang) && SharedHelpers.objectsEqual(this.label, stremioStreamSubtitle.label);
    }

    public final int hashCode() {
        String id = this.id;
        // id's hash times 31 is combined with url through MiscUtils.mixStringHash, then lang and
        // label are folded in with the same multiplier; null optional fields count as 0.
        int result = MiscUtils.mixStringHash((id == null ? 0 : id.hashCode()) * 31, 31, this.url);
        String lang = this.lang;
        result = (result + (lang == null ? 0 : lang.hashCode())) * 31;
        String label = this.label;
        return result + (label != null ? label.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = BuilderUtils.startBuilder("StremioStreamSubtitle(id=", this.id, ", url=", this.url, ", lang=");
        // Produces StremioStreamSubtitle(id=..., url=..., lang=..., label=...) with the fields in
        // declaration order.
        return BuilderUtils.finishLabeledString(sb, this.lang, ", label=", this.label, ")");
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE used to encode and decode subtitles, including
         * inside StremioStream's subtitles list.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
