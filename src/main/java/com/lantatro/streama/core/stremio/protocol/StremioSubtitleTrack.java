/*
 * Describes a single subtitle track with a required url and optional id, lang and label, and
 * converts it through kotlinx.serialization. $serializer.deserialize reads keys in any order into
 * locals and builds a presence mask with one bit per field (id 1, url 2, lang 4, label 8). It
 * passes that mask to the constructor, which rejects a missing url and turns absent optional
 * fields into null. serialize writes url every time and each optional field only when it is
 * non-null or the encoder asks for defaults. StremioSubtitleResponse uses this serializer for each
 * element of its list.
 */
package com.lantatro.streama.core.stremio.protocol;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/** Single subtitle track entry in a Stremio subtitle response. */
@ExposedMarker
public final class StremioSubtitleTrack {

    public static final Companion Companion = new Companion();
    /**
     * Null when the key was absent, and also when it was present with an explicit null.
     */
    public final String id;
    /**
     * Required: the constructor throws when bit 2 of the mask is clear, so a decoded track always
     * had a url key.
     */
    public final String url;
    public final String lang;
    public final String label;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask bits follow descriptor order. For a track with only url and lang keys the mask is 2 | 4
     * = 6; 6 & 2 equals 2, so the check passes and id and label become null.
     */
    public StremioSubtitleTrack(int i, String id, String url, String lang, String label) {
        if (2 != (i & 2)) {
            // Reports the missing url through this class's descriptor; for example mask 5 (id and
            // lang only) gives 5 & 2 = 0 and reaches this call.
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // No second bit test is needed here because the guard above already required bit 2.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioSubtitleTrack)) {
            return false;
        }
        StremioSubtitleTrack stremioSubtitleTrack = (StremioSubtitleTrack) obj;
        if (!SharedHelpers.objectsEqual(this.id, stremioSubtitleTrack.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.url, stremioSubtitleTrack.url)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.lang, stremioSubtitleTrack.lang)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.label, stremioSubtitleTrack.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Starts from id's hash (0 when null) times 31, folds in url through
        // MiscUtils.hashCombineString, then adds lang and label in turn with each null counting as
        // 0, so tracks equal field by field get the same result.
        int hashCodeStart = MiscUtils.hashCombineString((id == null ? 0 : id.hashCode()) * 31, 31, this.url);
        String lang = this.lang;
        int hashCode = (hashCodeStart + (lang == null ? 0 : lang.hashCode())) * 31;
        String label = this.label;
        return hashCode + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndFinish(BuilderUtils.startBuilder("StremioSubtitleTrack(id=", this.id, ", url=", this.url, ", lang="), this.lang, ", label=", this.label, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioSubtitleTrack", serializer, 4);
            // Only url is flagged non-optional (false), matching the one bit the constructor
            // insists on.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("lang", true);
            pluginDescriptor.addElement("label", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order and nullability mirror the descriptor: url uses the plain string serializer,
            // and the other three are wrapped by AppUtils.nullable.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final StremioSubtitleTrack deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int i = 0;
            String id = null;
            String url = null;
            String lang = null;
            String label = null;
            while (reading) {
                // -1 ends the loop; indices 0 to 3 fill the matching local and set its bit, and
                // any other index throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            label = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, label);
                            i |= 8;
                        } else {
                            lang = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lang);
                            i |= 4;
                        }
                    } else {
                        // url is read as a plain string through decodeStringElement, unlike the
                        // other three, which take the nullable path.
                        url = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Locals still null for unseen keys do no harm, since the constructor decides defaults
            // from the mask alone.
            return new StremioSubtitleTrack(i, id, url, lang, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioSubtitleTrack stremioSubtitleTrack) {
            encoder.getClass();
            // Calling getClass() on both arguments makes a null encoder or track fail with
            // NullPointerException.
            stremioSubtitleTrack.getClass();
            String id = stremioSubtitleTrack.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Null is the default for id, so a null id is skipped unless the encoder asks for
            // defaults; lang and label below follow the same rule.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            String url = stremioSubtitleTrack.url;
            String label = stremioSubtitleTrack.label;
            String lang = stremioSubtitleTrack.lang;
            // url is written in every case because decoding has no default to fall back to when it
            // is missing.
            beginStructure.encodeStringElement(serialDescriptor, 1, url);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || lang != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lang);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || label != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, label);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a
            // StremioSubtitleTrack throws ClassCastException.
            serialize(encoder, (StremioSubtitleTrack) obj);
        }
    }
}
