/*
 * Models the JSON body that carries a list of subtitle tracks and converts it to and from
 * kotlinx.serialization formats. Decoding goes through $serializer.deserialize, which records the
 * keys it saw in a bit mask and hands that mask to the constructor, so an absent subtitles key
 * becomes EmptyList.INSTANCE. Encoding reverses this by leaving the list out when it equals that
 * default. Both directions, and childSerializers, share the one lazily built list serializer in
 * serializers, whose elements are handled by StremioSubtitleTrack.$serializer.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Subtitle response from a Stremio addon. */
@ExposedMarker
public final class StremioSubtitleResponse {

    /**
     * Built on the first getValue() in PUBLICATION mode, so concurrent first calls may each run
     * the lambda but all callers end up with one stored value; index 0 matches the descriptor's
     * only element, subtitles.
     */
    public static final LazySerializer[] serializers = {ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StremioSubtitleTrack.$serializer.INSTANCE))};

    public static final Companion Companion = new Companion();

    /**
     * When bit 0 of the constructor's mask is clear this holds EmptyList.INSTANCE; otherwise it
     * holds the passed list as given.
     */
    public final List subtitles;

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton; nothing is created per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The int is a presence mask from deserialize, where bit 0 set means the subtitles key was
     * read. For input {} the mask is 0, so list is ignored and EmptyList.INSTANCE is stored.
     */
    public StremioSubtitleResponse(int i, List list) {
        if ((i & 1) == 0) {
            this.subtitles = EmptyList.INSTANCE;
        } else {
            this.subtitles = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioSubtitleResponse)) {
            return false;
        }
        StremioSubtitleResponse stremioSubtitleResponse = (StremioSubtitleResponse) obj;
        // Equality rests only on the subtitles list, matching hashCode below.
        if (!SharedHelpers.objectsEqual(this.subtitles, stremioSubtitleResponse.subtitles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences subtitles without a null check; the constructor's default keeps it non-null
        // whenever the key was absent.
        return this.subtitles.hashCode();
    }

    @Override
    public final String toString() {
        return "StremioSubtitleResponse(subtitles=" + this.subtitles + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor takes the serializer itself; the
            // element count 1 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioSubtitleResponse", serializer, 1);
            // true marks the key as optional, which lets deserialize finish without it and fall
            // back to the empty list.
            pluginDescriptor.addElement("subtitles", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Resolves the same lazy list serializer used by deserialize and serialize, so all
            // three agree on the element type.
            return new KSerializer[]{(KSerializer) serializers[0].getValue()};
        }

        @Override
        public final StremioSubtitleResponse deserialize(Decoder decoder) {
            // Calling getClass() makes a null decoder fail with NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            List list = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the object. Any index other than 0 throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Each read of index 0 replaces list, passing the current value in as the
                    // previous one, and sets bit 0 of the mask.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    i |= 1;
                }
            }
            // The structure is closed only after the loop sees -1, before the constructor applies
            // defaults.
            beginStructure.endStructure(serialDescriptor);
            return new StremioSubtitleResponse(i, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioSubtitleResponse stremioSubtitleResponse) {
            encoder.getClass();
            stremioSubtitleResponse.getClass();
            List list = stremioSubtitleResponse.subtitles;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // The key is written when the encoder asks for defaults or the list differs from
            // EmptyList.INSTANCE; a response decoded from {} is thus written back without a
            // subtitles key unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(list, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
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
            // StremioSubtitleResponse throws ClassCastException.
            serialize(encoder, (StremioSubtitleResponse) obj);
        }
    }
}
