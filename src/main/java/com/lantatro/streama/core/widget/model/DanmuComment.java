/*
 * Models a record of three strings, cid, p and m, each optional with an empty-string default, plus
 * the kotlinx.serialization serializer that maps it to and from its encoded form. deserialize
 * records the element indices it meets in a bitmask and passes it to the only constructor, which
 * substitutes "" for each unset bit. No field is required, so an empty object decodes to three
 * empty strings. serialize leaves out any empty string unless defaults are to be encoded, matching
 * that fallback.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class DanmuComment {
    public static final Companion Companion = new Companion();

    public final String cid;

    public final String p;

    public final String m;

    // Used by the serializer; seen1 marks which fields were present in the input.
    public DanmuComment(String cid, String p, String m, int seen1) {
        // One temporary is reused for all three fields; each block takes the argument when its bit
        // is set and "" otherwise, e.g. mask 5 keeps cid and m and stores "" for p.
        String value;
        if ((seen1 & 1) == 0) {
            value = "";
        } else {
            value = cid;
        }

        this.cid = value;
        if ((seen1 & 2) == 0) {
            value = "";
        } else {
            value = p;
        }

        this.p = value;
        if ((seen1 & 4) == 0) {
            value = "";
        } else {
            value = m;
        }

        this.m = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DanmuComment)) {
            return false;
        } else {
            DanmuComment comment = (DanmuComment)other;
            if (!SharedHelpers.objectsEqual(this.cid, comment.cid)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.p, comment.p)) {
                return false;
            } else {
                if (!SharedHelpers.objectsEqual(this.m, comment.m)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Covers all three fields compared in equals; cid and m are dereferenced directly, so both
        // must be non-null.
        int hash = HashUtils.combine(this.cid.hashCode() * 31, 31, this.p);
        return this.m.hashCode() + hash;
    }

    @Override
    public String toString() {
        return BuilderUtils.appendAndBuild(BuilderUtils.startBuilder("DanmuComment(cid=", this.cid, ", p=", this.p, ", m="), this.m, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.DanmuComment", INSTANCE, 3);
            // Every element is flagged optional (true), so a missing key never raises a
            // missing-field error for this type.
            plugin.addElement("cid", true);
            plugin.addElement("p", true);
            plugin.addElement("m", true);
            descriptor = (SerialDescriptor)plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DanmuComment) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string, string};
        }

        @Override
        public final DanmuComment deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String cid = null;
            String p = null;
            String m = null;
            // Bits 1, 2 and 4 stand for cid, p and m by element index; all three present gives 7.
            int seen = 0;

            while (reading) {
                // Keys may arrive in any order; -1 stops the loop and the values gathered so far
                // are used.
                int index = input.decodeElementIndex(desc);
                String value;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indices outside 0..2 throw UnknownFieldException instead of
                                // being skipped.
                                throw new UnknownFieldException(index);
                            }

                            value = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            m = value;
                        } else {
                            value = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            p = value;
                        }
                    } else {
                        value = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        cid = value;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // The unset bits, not null checks, decide which fields get "" in the constructor.
            return new DanmuComment(cid, p, m, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DanmuComment value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // Each field is written when shouldEncodeDefaults is true or it differs from ""; with
            // defaults off, a comment whose three strings are empty encodes as an empty object.
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.cid, "")) {
                output.encodeStringElement(desc, 0, value.cid);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.p, "")) {
                output.encodeStringElement(desc, 1, value.p);
            }
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.m, "")) {
                output.encodeStringElement(desc, 2, value.m);
            }
            output.endStructure(desc);
        }
    }
}
