/*
 * Describes a subtitle source through five fields, all optional: id, title, lang, a nullable count
 * and url. It pairs them with a serializer for named elements. Decoding gathers values plus a
 * bitmask of the elements seen, then uses the mask-taking constructor to put "" (or null for
 * count) in every field that did not arrive. Encoding writes each field unless the encoder
 * declines defaults and the value equals its default. Index order 0 id, 1 title, 2 lang, 3 count,
 * 4 url must match across the descriptor, childSerializers, serialize and deserialize.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringBuilderUtil;
import unnamed.StringSerializer;
import unnamed.TextUtils;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ForwardSubtitleSource {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String title;
    public final String lang;
    public final Integer count;
    public final String url;

    /**
     * Stores every argument exactly as given and applies no defaults. Only the mask-taking
     * constructor fills in "" or null.
     */
    public ForwardSubtitleSource(String id, String title, String lang, Integer count, String url) {
        this.id = id;
        this.title = title;
        this.lang = lang;
        this.count = count;
        this.url = url;
    }

    // Bits of seen mark which fields were decoded; missing ones get their defaults.
    public ForwardSubtitleSource(int seen, String id, String title, String lang, Integer count, String url) {
        // No element is required, so no bit raises an error. Example: seen 24 (binary 11000) keeps
        // count and url, while id, title and lang become "".
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.lang = "";
        } else {
            this.lang = lang;
        }
        // count defaults to null rather than "". An absent count and a decoded explicit null
        // therefore build equal objects.
        if ((seen & 8) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        if ((seen & 16) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardSubtitleSource)) {
            return false;
        }
        // All five fields must match for equality, compared in declaration order; the first
        // mismatch returns false.
        ForwardSubtitleSource source = (ForwardSubtitleSource) o;
        if (!SharedHelpers.objectsEqual(id, source.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(title, source.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(lang, source.lang)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(count, source.count)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(url, source.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, title and lang through the helper with multiplier 31. count then adds its
        // hash, or 0 when it is null, before the total is scaled by 31 and url's hash is added.
        int hash = DataClassHelpers.hashStep(DataClassHelpers.hashStep(id.hashCode() * 31, 31, title), 31, lang);
        Integer count = this.count;
        int withCount = (hash + (count == null ? 0 : count.hashCode())) * 31;
        return url.hashCode() + withCount;
    }

    @Override
    public final String toString() {
        // Labels follow field order, so the text reads ForwardSubtitleSource(id=…, title=…,
        // lang=…, count=…, url=…).
        StringBuilder builder = StringBuilderUtil.builderOf("ForwardSubtitleSource(id=", id, ", title=", title, ", lang=");
        StringBuilderUtil.appendStringAndValue(count, lang, ", count=", ", url=", builder);
        return TextUtils.appendAndBuild(builder, url, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // count is wrapped in a nullable form of the Int serializer so the element can carry
            // null. The other four elements are plain strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForwardSubtitleSource) value);
        }

        public void serialize(Encoder encoder, ForwardSubtitleSource value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // Every element follows one rule. It is skipped only when the encoder does not ask for
            // defaults and the value equals its default: "" for strings, null for count.
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.id, "")) {
            } else {
                output.encodeStringElement(desc, 0, value.id);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.title, "")) {
            } else {
                output.encodeStringElement(desc, 1, value.title);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.lang, "")) {
            } else {
                output.encodeStringElement(desc, 2, value.lang);
            }
            if (!output.shouldEncodeElementDefault(desc) && value.count == null) {
            } else {
                // Goes through the nullable encoder, so a null count is still written when
                // defaults are requested.
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.count);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.url, "")) {
            } else {
                output.encodeStringElement(desc, 4, value.url);
            }
            output.endStructure(desc);
        }

        @Override
        public ForwardSubtitleSource deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String id = null;
            String title = null;
            String lang = null;
            Integer count = null;
            String url = null;
            while (reading) {
                // -1 ends the loop. Indices 0 to 4 fill their locals and set bits 1, 2, 4, 8 and
                // 16 of seen in that order, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lang = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The count decoded so far is passed in as the previous value for this
                        // element.
                        count = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, count);
                        seen |= 8;
                        break;
                    case 4:
                        url = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // For each field, seen decides whether the decoded value or its default is kept.
            return new ForwardSubtitleSource(seen, id, title, lang, count, url);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CommonUtils.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 5 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardSubtitleSource", serializer, 5);
            // All five elements are optional, consistent with the defaults in the mask-taking
            // constructor. The names are the keys matched in the input.
            desc.addElement("id", true);
            desc.addElement("title", true);
            desc.addElement("lang", true);
            desc.addElement("count", true);
            desc.addElement("url", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance used for ForwardSubtitleSource.
         */
        public final KSerializer<ForwardSubtitleSource> serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }
    }

}
