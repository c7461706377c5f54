/*
 * Holds a genre as an id and a title, both defaulting to "", and carries a serializer that reads
 * and writes them as two named elements. Decoding records which of the two arrived in a bitmask,
 * and the mask-taking constructor substitutes "" for any that are missing. Encoding leaves out a
 * field that equals "" unless the encoder asks for defaults. Indices 0 for id and 1 for title must
 * agree across the descriptor, serialize and deserialize.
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
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class GenreItem {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String title;

    /**
     * Stores both values exactly as given, with no defaults applied.
     */
    public GenreItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Fills id with "", the same value the decoding constructor uses when id is absent.
     */
    public GenreItem(String title) {
        this("", title);
    }

    // Bits of seen mark which fields were decoded; missing ones default to "".
    public GenreItem(String id, int seen, String title) {
        // Neither element is required. Example: seen 2 keeps the decoded title and sets id to "",
        // and seen 0 leaves both as "".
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
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenreItem)) {
            return false;
        }
        // Two items are equal only when id and title both match, checked in that order.
        GenreItem item = (GenreItem) o;
        if (!SharedHelpers.objectsEqual(id, item.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(title, item.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" and title "b" give 97 * 31 + 98 = 3105.
        int hash = id.hashCode() * 31;
        return title.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text shaped like GenreItem(id=…, title=…).
        return StringConcat.concat("GenreItem(id=", id, ", title=", title, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Listed in element order: index 0 id, index 1 title.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GenreItem) value);
        }

        public void serialize(Encoder encoder, GenreItem value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // A field is skipped only when the encoder does not ask for defaults and its value
            // equals "". The title check below follows the same rule at index 1.
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.id, "")) {
            } else {
                output.encodeStringElement(desc, 0, value.id);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.title, "")) {
            } else {
                output.encodeStringElement(desc, 1, value.title);
            }
            output.endStructure(desc);
        }

        @Override
        public GenreItem deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String id = null;
            String title = null;
            while (reading) {
                // -1 ends the loop. Index 0 or 1 fills its local and sets bit 1 or 2 of seen, and
                // any other index throws UnknownFieldException. A repeated index overwrites the
                // earlier string.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Uses the mask-taking constructor so that unseen elements, still null here, become
            // "".
            return new GenreItem(id, seen, title);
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
            // serializer itself. The count 2 must equal the number of elements added.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.GenreItem", serializer, 2);
            // Both elements are optional, consistent with the "" defaults in the mask-taking
            // constructor.
            desc.addElement("id", true);
            desc.addElement("title", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer<GenreItem> serializer() {
            // Returns the single shared serializer instance used for GenreItem.
            return (KSerializer) $serializer.INSTANCE;
        }
    }

}
