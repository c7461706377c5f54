/*
 * Holds one subtitle track as a required url plus an optional name and lang, and carries the
 * serializer that reads and writes those three values as named elements. Decoding walks the input
 * element by element. It collects the values and a bitmask of which ones arrived, then passes both
 * to the mask-taking constructor, which fills absent optional fields with "" and rejects input
 * that lacks url. Encoding always writes url and drops name or lang when they equal "", unless the
 * encoder asks for defaults. Element indices 0, 1 and 2 must line up across the descriptor,
 * serialize and deserialize.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringBuilderUtil;
import unnamed.StringSerializer;
import unnamed.TextUtils;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ForwardSubtitle {
    public static final Companion Companion = new Companion();

    public final String url;
    public final String name;
    public final String lang;

    // Bits of seen mark which fields were decoded; url is required.
    public ForwardSubtitle(String url, String name, String lang, int seen) {
        // Bit 1 stands for url. When it is unset, the call reports the missing required element
        // using the serializer's descriptor. The throw that follows ends the branch, so the final
        // field is never left unassigned. Example: seen 6 (name and lang only) lands here.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.url = url;
        }
        // Example: seen 5 (binary 101) keeps url and lang from the input, while name falls back to
        // "".
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.lang = "";
        } else {
            this.lang = lang;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardSubtitle)) {
            return false;
        }
        ForwardSubtitle subtitle = (ForwardSubtitle) o;
        if (!SharedHelpers.objectsEqual(url, subtitle.url)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(name, subtitle.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(lang, subtitle.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares: url's hash scaled by 31 goes in first,
        // then name through the helper, and lang's hash is added last.
        int hash = DataClassHelpers.hashStep(url.hashCode() * 31, 31, name);
        return lang.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text shaped like ForwardSubtitle(url=…, name=…, lang=…), with labels in field
        // order.
        return TextUtils.appendAndBuild(StringBuilderUtil.builderOf("ForwardSubtitle(url=", url, ", name=", name, ", lang="), lang, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Listed in element order, matching the descriptor: index 0 url, 1 name, 2 lang, all
            // plain strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForwardSubtitle) value);
        }

        public void serialize(Encoder encoder, ForwardSubtitle value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // url is required, so it is written unconditionally at index 0.
            output.encodeStringElement(desc, 0, value.url);
            // name is skipped only when the encoder does not ask for defaults and name equals its
            // "" default. Otherwise it is written at index 1. lang below follows the same rule at
            // index 2.
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.name, "")) {
            } else {
                output.encodeStringElement(desc, 1, value.name);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.lang, "")) {
            } else {
                output.encodeStringElement(desc, 2, value.lang);
            }
            output.endStructure(desc);
        }

        @Override
        public ForwardSubtitle deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String url = null;
            String name = null;
            String lang = null;
            while (reading) {
                // An index of -1 ends the element loop. Indices 0 to 2 fill the matching local and
                // set its bit in seen, and any other index fails with UnknownFieldException. If an
                // index arrives twice, the later string replaces the earlier one.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    lang = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Locals left null for unseen elements are swapped for defaults, or rejected for url,
            // by the constructor according to seen.
            return new ForwardSubtitle(url, name, lang, seen);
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
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer itself. The count 3 must equal the number of elements added below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardSubtitle", serializer, 3);
            // The second argument marks optionality: url is required, and name and lang may be
            // absent, matching the defaults the constructor applies.
            desc.addElement("url", false);
            desc.addElement("name", true);
            desc.addElement("lang", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance used to encode or decode ForwardSubtitle.
         */
        public final KSerializer<ForwardSubtitle> serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }
    }
}
