/*
 * Holds a playable source (name, description, url and a map of string headers) and converts it to
 * and from kotlinx.serialization formats. The nested $serializer makes url required and the rest
 * optional. deserialize collects elements into locals and a bitmask and passes both to the mask
 * constructor. That constructor rejects input without url and fills "" or an empty map for the
 * other absent elements. serialize writes url unconditionally and tests name, description and
 * headers against those same defaults. The headers map serializer comes lazily from the static
 * serializers array.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class ForwardStreamSource {
    public static final Companion Companion = new Companion();
    /**
     * Slot 3 holds the headers map serializer; slots 0–2 are null because those elements use the
     * string serializer.
     */
    public static final Lazy[] serializers;
    /**
     * Fields are declared alphabetically, but descriptor indices, mask bits, equals and toString
     * follow the order name, description, url, headers.
     */
    public final String description;
    public final Map headers;
    public final String name;
    public final String url;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // url is the only element added with false, so it is the only required one. It sits at
            // index 2, which makes its mask bit 4, not 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardStreamSource", INSTANCE, 4);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("headers", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializerArr = ForwardStreamSource.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four entries in descriptor order: three strings, then the map serializer from lazy
            // slot 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializerArr[3].getValue()};
        }

        @Override
        public final ForwardStreamSource deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardStreamSource.serializers;
            String name = null;
            boolean reading = true;
            Map headers = null;
            String description = null;
            String url = null;
            // Gains bit 1 << n for each element n read; e.g. input with url and headers gives 4 |
            // 8 = 12.
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.w(pluginDescriptor);
                // Elements may arrive in any order; -1 is the only value that ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = compositeDecoder.u(pluginDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    description = compositeDecoder.u(pluginDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    url = compositeDecoder.u(pluginDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    headers = (Map) compositeDecoder.D(pluginDescriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), headers);
                    mask |= 8;
                } else {
                    // An index outside 0..3, other than -1, throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(pluginDescriptor);
            // A missing url is caught by the constructor's bit-4 check, not by this loop.
            return new ForwardStreamSource(mask, name, description, url, headers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardStreamSource) obj);
        }

        public final void serialize(Encoder encoder, ForwardStreamSource forwardStreamSource) {
            encoder.getClass();
            // Both arguments must be non-null; getClass throws NullPointerException otherwise.
            forwardStreamSource.getClass();
            SerialDescriptor pluginDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(pluginDescriptor));
            Lazy[] lazySerializerArr = ForwardStreamSource.serializers;
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStreamSource.name, "")) {
                compositeEncoder.p(pluginDescriptor, 0, forwardStreamSource.name);
            }
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStreamSource.description, "")) {
                compositeEncoder.p(pluginDescriptor, 1, forwardStreamSource.description);
            }
            // url has no guard because it is required, so it is written even when C is false.
            compositeEncoder.p(pluginDescriptor, 2, forwardStreamSource.url);
            // headers is tested against an empty map, the same default the mask constructor fills
            // in when the element is absent.
            if (compositeEncoder.C(pluginDescriptor) || !kj3.n(forwardStreamSource.headers, MapsKt.emptyMap())) {
                compositeEncoder.g(pluginDescriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), forwardStreamSource.headers);
            }
            compositeEncoder.a(pluginDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Keys and values both use StringSerializer. PUBLICATION mode publishes a single instance
        // even if several threads build one at the same moment.
        Lazy headersSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
        serializers = new Lazy[]{null, null, null, headersSerializer};
    }

    // Used by the serializer; each bit of i marks a field that was present in the input, and url is required.
    public ForwardStreamSource(int i, String name, String description, String url, Map headers) {
        // Tests bit 4 (url at index 2). For example, mask 3 (name and description only) gives 3 &
        // 4 = 0, so throwMissingFieldException throws and the throw null is never reached.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        // Stored without a bit test because bit 4 was checked above.
        this.url = url;
        if ((i & 8) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
    }

    public ForwardStreamSource(String name, String description, String url, Map headers) {
        // Unlike the mask constructor, this one fills no defaults and checks no argument; every
        // value is stored as given.
        this.name = name;
        this.description = description;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardStreamSource)) {
            return false;
        }
        ForwardStreamSource forwardStreamSource = (ForwardStreamSource) obj;
        // Returns true only when kj3.n holds for all four pairs, checked in descriptor order.
        if (kj3.n(this.name, forwardStreamSource.name) && kj3.n(this.description, forwardStreamSource.description) && kj3.n(this.url, forwardStreamSource.url) && kj3.n(this.headers, forwardStreamSource.headers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode() * 31, folds in description and url with multiplier 31, then
        // adds the headers' hash last.
        return this.headers.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.name.hashCode() * 31, 31, this.description), 31, this.url);
    }

    public final String toString() {
        // Prints fields in descriptor order, appending the headers map through its own toString.
        StringBuilder builder = BuilderUtils.builderOf("ForwardStreamSource(name=", this.name, ", description=", this.description, ", url=");
        builder.append(this.url);
        builder.append(", headers=");
        builder.append(this.headers);
        builder.append(")");
        return builder.toString();
    }
}
