/*
 * Holds a trailer's optional cover image URL and its URL, and converts it to and from
 * kotlinx.serialization elements. Decoding records which of the two elements appeared in a mask
 * and passes it to the defaulting constructor, which stores null for a missing coverUrl and "" for
 * a missing url. Encoding leaves out values equal to those defaults unless the format asks for
 * defaults. Callers can also build an item directly with the two-argument constructor.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TrailerItem {
    public static final Companion Companion = new Companion();
    public final String coverUrl;
    public final String url;

    /**
     * Sets both fields exactly as given, with no defaulting.
     */
    public TrailerItem(String coverUrl, String url) {
        this.coverUrl = coverUrl;
        this.url = url;
    }

    // Each bit of mask marks a field that was present; missing fields take their defaults.
    public TrailerItem(String coverUrl, int mask, String url) {
        // Bit 0 marks coverUrl and bit 1 url. The mask sits between the two strings in the
        // argument list, so callers must keep that order. For example, mask 2 with url "x" gives
        // coverUrl null and url "x".
        this.coverUrl = (mask & 1) == 0 ? null : coverUrl;
        if ((mask & 2) == 0) {
            this.url = "";
            return;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrailerItem)) {
            return false;
        }
        TrailerItem item = (TrailerItem) o;
        if (!Intrinsics.areEqual(coverUrl, item.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, item.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String coverUrl = this.coverUrl;
        // A null coverUrl adds 0, so an item with no cover and url "x" hashes to 0 * 31 +
        // "x".hashCode() = 120.
        int afterCoverUrl = (coverUrl == null ? 0 : coverUrl.hashCode()) * 31;
        return url.hashCode() + afterCoverUrl;
    }

    @Override
    public final String toString() {
        // Renders both fields, printing a missing cover as null.
        return "TrailerItem(coverUrl=" + coverUrl + ", url=" + url + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two optional elements: index 0 is coverUrl and index 1 is url, matching the mask
            // bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.TrailerItem", INSTANCE, 2);
            generatedDescriptor.addElement("coverUrl", true);
            generatedDescriptor.addElement("url", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TrailerItem) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers follow element order: a nullable string for coverUrl, then a plain
            // string for url.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final TrailerItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            String coverUrl = null;
            String url = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            url = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    coverUrl = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, coverUrl);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Arguments go in the constructor's coverUrl, mask, url order; missing elements are
            // replaced there.
            return new TrailerItem(coverUrl, mask, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A null coverUrl and an empty url are both left out unless defaults are encoded, matching
         * the constructor's defaults so decoding restores them.
         */
        public final void serialize(Encoder encoder, TrailerItem item) {
            String url = item.url;
            String coverUrl = item.coverUrl;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Fields still holding their default value are skipped unless defaults are encoded.
            if (composite.shouldEncodeElementDefault(descriptor) || coverUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, coverUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(url, "")) {
                composite.encodeStringElement(descriptor, 1, url);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TrailerItem has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
