/*
 * Holds a url plus an optional name, description and string-to-string header map, together with
 * its kotlinx.serialization serializer. Decoding gathers the elements it reads into a mask. The
 * constructor uses that mask to reject a missing url and to default the rest: "" for the strings
 * and HttpMethod2.EMPTY for headers. Encoding always writes url and leaves out each other element
 * that equals that same default. The four descriptor elements fix the indexes and mask bits used
 * throughout.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.HttpMethod2;

@ExposedMarker
public final class ForwardPlayable {
    public static final Companion Companion = new Companion();
    /**
     * Has four slots in element order; only slot 3 holds a lazily created LinkedHashMapSerializer
     * with string keys and values under PUBLICATION mode, and the others are null because those
     * elements use StringSerializer.
     */
    public static final LazySerializer[] serializers;

    public final String description;
    /**
     * A map from string to string, and HttpMethod2.EMPTY when the input has no headers element.
     */
    public final Map headers;
    public final String name;
    /**
     * The one required element; when it is absent the constructor throws.
     */
    public final String url;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        serializers = new LazySerializer[]{null, null, null, ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count 4 must match the addElement calls; url is the only element added
            // as non-optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardPlayable", INSTANCE, 4);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("headers", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = ForwardPlayable.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three string serializers, then the headers map serializer, which is built on the
            // first call.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializerArr[3].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ForwardPlayable deserialize(Decoder decoder) {
            // Throws NullPointerException right away when decoder is null.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardPlayable.serializers;
            int i = 1;
            String url = null;
            String name = null;
            String description = null;
            Map map = null;
            // Gets bit 1<<index per element read; input with only url and headers yields 1 | 8 =
            // 9, leaving name and description to default to "".
            int mask = 0;
            while (i != 0) {
                // -1 ends the loop through i = 0; any index other than 0 to 3 throws
                // UnknownFieldException.
                int index = composite.w(desc);
                if (index != -1) {
                    if (index == 0) {
                        url = composite.u(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        name = composite.u(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        description = composite.u(desc, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        // The map read so far is passed back in together with the slot-3 lazy
                        // serializer.
                        map = (Map) composite.D(desc, 3, (KSerializer) lazySerializerArr[3].getValue(), map);
                        mask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    i = 0;
                }
            }
            // Runs before the constructor, so a missing url is reported only after the structure
            // has been fully read.
            composite.a(desc);
            return new ForwardPlayable(mask, url, name, description, map);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForwardPlayable) obj);
        }

        public final void serialize(Encoder encoder, ForwardPlayable value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] lazySerializerArr = ForwardPlayable.serializers;
            // url is always written; the checks that follow skip an element equal to its
            // constructor default unless composite.C(desc) returns true.
            composite.p(desc, 0, value.url);
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.name, "")) {
                composite.p(desc, 1, value.name);
            }
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.description, "")) {
                composite.p(desc, 2, value.description);
            }
            // headers is compared with HttpMethod2.EMPTY, the constructor's default, so a map
            // equal to it is left out and decodes back to HttpMethod2.EMPTY.
            if (composite.C(desc) || !SharedHelpers.objectsEqual(value.headers, HttpMethod2.EMPTY)) {
                composite.g(desc, 3, (KSerializer) lazySerializerArr[3].getValue(), value.headers);
            }
            composite.a(desc);
        }
    }

    // Bit n of i is set when the n-th property was present in the decoded input.
    public ForwardPlayable(int i, String url, String name, String description, Map headers) {
        // Bit 1 is url; without it throwMissingFieldException reports against the descriptor with
        // required mask 1.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment there; it runs only if the
            // helper returns, and then throws NullPointerException.
            throw null;
        }
        this.url = url;
        // Each default below must stay equal to the one serialize compares against, or an element
        // left out on encoding would decode to a different value.
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((i & 8) == 0) {
            this.headers = HttpMethod2.EMPTY;
        } else {
            this.headers = headers;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardPlayable)) {
            return false;
        }
        ForwardPlayable forwardPlayable = (ForwardPlayable) other;
        if (!SharedHelpers.objectsEqual(this.url, forwardPlayable.url) || !SharedHelpers.objectsEqual(this.name, forwardPlayable.name) || !SharedHelpers.objectsEqual(this.description, forwardPlayable.description) || !SharedHelpers.objectsEqual(this.headers, forwardPlayable.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // url's hash times 31, then name and description folded in with multiplier 31 through
        // MiscUtils.hashCombineString, then the headers hash added; these are the same four
        // properties that equals compares.
        return this.headers.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(str.hashCode() * 31, 31, this.name), 31, this.description);
    }

    @Override
    public final String toString() {
        // Yields ForwardPlayable(url=..., name=..., description=..., headers=...), with headers in
        // the map's own string form.
        StringBuilder q = BuilderUtils.beginToString("ForwardPlayable(url=", this.url, ", name=", this.name, ", description=");
        q.append(this.description);
        q.append(", headers=");
        q.append(this.headers);
        q.append(")");
        return q.toString();
    }
}
