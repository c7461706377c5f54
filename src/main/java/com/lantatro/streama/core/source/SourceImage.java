/*
 * Describes an image by URL, with an optional aspect ratio, a fit mode that defaults to
 * SourceImageFit.FILL and a header map that defaults to HttpMethod2.EMPTY, and carries its
 * serializer. The static serializers array holds lazily built serializers for fit and headers at
 * indices 2 and 3; childSerializers, deserialize and serialize all share them. Decoding records
 * the properties it sees in a mask, and the mask-taking constructor requires only url and fills
 * defaults for the rest. Encoding leaves out optional values equal to those defaults unless the
 * encoder's check asks for them.
 */
package com.lantatro.streama.core.source;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import unnamed.SourceImageFit;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class SourceImage {
    public static final Companion Companion = new Companion();
    /**
     * The slots line up with the descriptor indices. Slots 0 and 1 are null because url and
     * aspectRatio use StringSerializer directly and need no lazy entry.
     */
    public static final LazySerializer[] serializers;

    public final String url;

    public final String aspectRatio;

    public final SourceImageFit fit;

    public final Map headers;

    static {
        // The fit serializer is requested from SourceImageFit.Companion only when this lazy entry
        // is first read.
        Function0 fitSerializerInit =
                () -> SourceImageFit.Companion.serializer();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Index 3 builds a LinkedHashMapSerializer with string keys and string values for headers
        // when it is first read.
        serializers = new LazySerializer[]{null, null,
                ListFactory.createLazy(lazyThreadSafetyMode, fitSerializerInit),
                ListFactory.createLazy(lazyThreadSafetyMode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    }

    /**
     * Builds an image from a bare URL. It uses the same defaults as the decoding constructor
     * (aspectRatio null, fit FILL, headers HttpMethod2.EMPTY), so such an image encodes as url
     * alone when the encoder's check is false.
     */
    public SourceImage(String url) {
        SourceImageFit fit = SourceImageFit.FILL;
        Map headers = HttpMethod2.EMPTY;
        this.url = url;
        this.aspectRatio = null;
        this.fit = fit;
        this.headers = headers;
    }

    // Bit n of seen0 marks property n as present in the decoded input.
    public SourceImage(int seen0, String url, String aspectRatio, SourceImageFit fit, Map headers) {
        // Only bit 0 (url) is required. For example, seen0 = 6 gives 6 & 1 = 0 and raises the
        // missing-field exception, while seen0 = 1 keeps url and fills every other property with
        // its default.
        if ((seen0 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seen0 & 2) == 0) {
            this.aspectRatio = null;
        } else {
            this.aspectRatio = aspectRatio;
        }
        // Bits 2 and 3 cover fit and headers; each one that is clear gets the default that
        // serialize compares against.
        if ((seen0 & 4) == 0) {
            this.fit = SourceImageFit.FILL;
        } else {
            this.fit = fit;
        }
        if ((seen0 & 8) == 0) {
            this.headers = HttpMethod2.EMPTY;
        } else {
            this.headers = headers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceImage)) {
            return false;
        }
        SourceImage sourceImage = (SourceImage) obj;
        if (!SharedHelpers.objectsEqual(this.url, sourceImage.url)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.aspectRatio, sourceImage.aspectRatio)) {
            return false;
        }
        // fit is compared by identity, the same way serialize tests it against FILL.
        if (this.fit != sourceImage.fit) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.headers, sourceImage.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((hash(url) * 31 + hash(aspectRatio), or 0 when it is null) * 31 +
        // hash(fit)) * 31 + hash(headers). aspectRatio is the only property that gets a null check
        // here.
        int urlHash = this.url.hashCode() * 31;
        String aspectRatio = this.aspectRatio;
        int partial = (this.fit.hashCode() + ((urlHash + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31)) * 31;
        return this.headers.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                BuilderUtils.builderOf("SourceImage(url=", this.url, ", aspectRatio=", this.aspectRatio,
                        ", fit=");
        sb.append(this.fit);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceImage", serializer, 4);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("aspectRatio", true);
            pluginDescriptor.addElement("fit", true);
            pluginDescriptor.addElement("headers", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceImage) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading getValue here creates the lazy fit and headers serializers if they do not
            // exist yet. The second slot wraps StringSerializer with AppUtils.nullable because
            // aspectRatio may be null.
            LazySerializer fitSerializer = SourceImage.serializers[2];
            LazySerializer headersSerializer = SourceImage.serializers[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer),
                    (KSerializer) fitSerializer.getValue(), (KSerializer) headersSerializer.getValue()};
        }

        @Override
        public final SourceImage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // The array is read once here; indices 2 and 3 are used below for fit and headers.
            LazySerializer[] lazySerializers = SourceImage.serializers;
            boolean reading = true;
            int seenMask = 0;
            String url = null;
            String aspectRatio = null;
            SourceImageFit imageFit = null;
            Map map = null;
            // The loop ends when the decoder returns index -1. Indices 0 to 3 set bits 1, 2, 4 and
            // 8, and any other index raises UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // aspectRatio uses a different decoder call from url, and takes
                    // StringSerializer and the current value.
                    aspectRatio = (String) compositeDecoder.A(serialDescriptor, 1, StringSerializer.INSTANCE, aspectRatio);
                    seenMask |= 2;
                } else if (index == 2) {
                    imageFit = (SourceImageFit) compositeDecoder.D(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(),
                            imageFit);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    map = (Map) compositeDecoder.D(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), map);
                    seenMask |= 8;
                }
            }
            compositeDecoder.a(serialDescriptor);
            // A mask without bit 0 makes this constructor throw, even after a clean read of every
            // other element.
            return new SourceImage(seenMask, url, aspectRatio, imageFit, map);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, SourceImage sourceImage) {
            encoder.getClass();
            sourceImage.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // The same shared lazy entries as in deserialize supply the fit and headers
            // serializers.
            LazySerializer[] lazySerializers = SourceImage.serializers;
            compositeEncoder.p(serialDescriptor, 0, sourceImage.url);
            // aspectRatio is written only when it is non-null or the encoder's check returns true;
            // when it is absent, decoding gives null again.
            if (compositeEncoder.C(serialDescriptor) || sourceImage.aspectRatio != null) {
                compositeEncoder.q(serialDescriptor, 1, StringSerializer.INSTANCE, sourceImage.aspectRatio);
            }
            // fit is written only when it is not FILL or the encoder's check asks for it.
            if (compositeEncoder.C(serialDescriptor) || sourceImage.fit != SourceImageFit.FILL) {
                compositeEncoder.g(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), sourceImage.fit);
            }
            // headers are compared with HttpMethod2.EMPTY through SharedHelpers.objectsEqual, the
            // same default the constructors use.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceImage.headers,
                    HttpMethod2.EMPTY)) {
                compositeEncoder.g(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(),
                        sourceImage.headers);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
