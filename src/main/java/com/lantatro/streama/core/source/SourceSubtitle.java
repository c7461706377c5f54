/*
 * Holds one subtitle track: an id, a title, a URL, an optional language and a map of string
 * headers, and converts it to and from kotlinx.serialization formats. The nested $serializer
 * describes five elements and reads them in any order into locals. It records one bit per element
 * read in seen, then passes the locals and seen to the six-argument constructor. That constructor
 * rejects input that lacks any of the first three elements and fills defaults for the other two.
 * serialize always writes id, title and url, and writes language and headers only under the
 * conditions it tests. Companion.serializer hands out the one shared $serializer.
 */
package com.lantatro.streama.core.source;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringBuilderUtil;
import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

/**
 * All five fields are final and are set once by one of the two constructors. equals, hashCode and
 * toString read all five.
 */
@ExposedMarker
public final class SourceSubtitle {
    public final String id;
    public final String title;
    public final String url;
    public final String language;
    /**
     * Set to an empty map when it is not supplied. hashCode calls headers.hashCode() directly, so
     * it must not be null.
     */
    public final Map headers;
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table, indexed like the descriptor's elements. Only index 4 (headers)
     * has an entry: a String-to-String map serializer built on the first getValue(). PUBLICATION
     * mode lets concurrent first calls each build one, but a single result is kept.
     */
    public static final Lazy[] serializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};

    /**
     * Used by deserialize. The bits in seen are 1 id, 2 title, 4 url, 8 language and 16 headers.
     * Example: input holding id, url and headers gives seen = 1|4|16 = 21, and 21 & 7 = 5, not 7,
     * so a MissingFieldException is thrown for the absent title.
     */
    public SourceSubtitle(int seen, String id, String title, String url, String language, Map headers) {
        // id, title and url are required
        if (!((7 & seen) == 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the call above always throws. It makes the branch end in a
            // throw by itself.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.url = url;
        // An element that was not read gets its default even if a value was passed: null for
        // language, an empty map for headers.
        this.language = (seen & 8) == 0 ? null : language;
        this.headers = (seen & 16) == 0 ? MapsKt.emptyMap() : headers;
    }

    /**
     * For code that builds a subtitle directly. headers always starts as an empty map, and no
     * argument is checked.
     */
    public SourceSubtitle(String id, String title, String url, String language) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.language = language;
        this.headers = MapsKt.emptyMap();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Element indexes follow addElement order (0 id to 4 headers) and must match the index
            // checks in deserialize, the writes in serialize and the order of childSerializers.
            // The second argument marks language and headers as optional, matching the defaults
            // the six-argument constructor fills in.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSubtitle", INSTANCE, 5);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("language", true);
            pluginDescriptor.addElement("headers", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SourceSubtitle.serializers;
            Object[] children = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            // Index 3 wraps the string serializer so that null is accepted, because language may
            // be null. Index 4 takes the lazily built map serializer from the table.
            children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[4] = lazySerializers[4].getValue();
            return (KSerializer[]) children;
        }

        @Override
        public SourceSubtitle deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = SourceSubtitle.serializers;
            boolean reading = true;
            // each bit marks an element that was read
            int seen = 0;
            String id = null;
            String title = null;
            String url = null;
            String language = null;
            // Any element that is never read stays null here and is replaced by its default in the
            // constructor.
            Map headers = null;
            while (reading) {
                // Elements may arrive in any order, and each one sets its own bit. -1 ends the
                // loop, and any index outside 0 to 4 throws UnknownFieldException.
                int index = input.w(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.u(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.u(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    url = input.u(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    language = (String) input.A(descriptor, 3, StringSerializer.INSTANCE, language);
                    seen |= 8;
                } else if (index == 4) {
                    headers = (Map) input.D(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), headers);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.a(descriptor);
            // Required elements are checked in the constructor rather than in the loop, so a
            // missing id is reported only after the whole structure has been read.
            return new SourceSubtitle(seen, id, title, url, language, headers);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceSubtitle) value);
        }

        public void serialize(Encoder encoder, SourceSubtitle value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = SourceSubtitle.serializers;
            String id = value.id;
            Map headers = value.headers;
            String language = value.language;
            output.p(descriptor, 0, id);
            output.p(descriptor, 1, value.title);
            output.p(descriptor, 2, value.url);
            // optional elements are written only when they differ from their defaults
            if (output.C(descriptor) || language != null) {
                // When language is null and output.C(descriptor) is false, index 3 is skipped.
                // Decoding that output leaves bit 8 clear, so the constructor restores null.
                output.q(descriptor, 3, StringSerializer.INSTANCE, language);
            }
            // When kj3.n finds headers matching an empty map and output.C(descriptor) is false,
            // index 4 is omitted. Decoding then leaves bit 16 clear and gets an empty map back.
            if (output.C(descriptor) || !kj3.n(headers, MapsKt.emptyMap())) {
                output.g(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), headers);
            }
            output.a(descriptor);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceSubtitle)) {
            return false;
        }
        SourceSubtitle sourceSubtitle = (SourceSubtitle) obj;
        // Compares all five fields pairwise through kj3.n, so equal values match no matter which
        // constructor built each instance.
        return kj3.n(this.id, sourceSubtitle.id) && kj3.n(this.title, sourceSubtitle.title) && kj3.n(this.url, sourceSubtitle.url) && kj3.n(this.language, sourceSubtitle.language) && kj3.n(this.headers, sourceSubtitle.headers);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31 and folds in title and url through HashUtil. It then adds
        // language's hash (0 when null), multiplies by 31 and adds headers' hash.
        int hash = HashUtil.hashString(HashUtil.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.url);
        String language = this.language;
        int withLanguage = (hash + (language == null ? 0 : language.hashCode())) * 31;
        return this.headers.hashCode() + withLanguage;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.startBuilder("SourceSubtitle(id=", this.id, ", title=", this.title, ", url=");
        StringBuilderUtil.appendFields(builder, this.url, ", language=", this.language, ", headers=");
        return builder.append(this.headers).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, not a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
