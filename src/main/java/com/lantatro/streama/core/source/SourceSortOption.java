/*
 * Pairs a value string with a title string and maps the pair to and from a two-element
 * kotlinx.serialization structure through $serializer. Both elements are required. serialize
 * therefore writes both with no default check, while deserialize passes its bit mask of seen
 * elements to the only constructor, which throws when either is missing. equals, hashCode and
 * toString use value and title alone.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.FormatUtils;

@ExposedMarker
public final class SourceSortOption {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String value;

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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSortOption", INSTANCE, 2);
            // value is index 0 even though the title field is declared first; the encoding follows
            // these descriptor indices, not field order.
            pluginDescriptor.addElement("value", false);
            pluginDescriptor.addElement("title", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceSortOption) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SourceSortOption deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean running = true;
            String value = null;
            String title = null;
            // Bits: 1 for value and 2 for title.
            int seen = 0;

            while(running) {
                int element = composite.w(serialDescriptor);
                switch(element) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        value = composite.u(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.u(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(element);
                }
            }

            composite.a(serialDescriptor);
            // The mask is the second argument here, between value and title. Since value and title
            // are both strings, swapping them would still compile, so value must stay first.
            return new SourceSortOption(value, seen, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceSortOption sourceSortOption) {
            encoder.getClass();
            sourceSortOption.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            composite.p(serialDescriptor, 0, sourceSortOption.value);
            // Neither element has a default, so both are written every time and no C check is
            // made.
            composite.p(serialDescriptor, 1, sourceSortOption.title);
            composite.a(serialDescriptor);
        }
    }

    // Called by the generated serializer; bits in seen mark which fields were decoded.
    public SourceSortOption(String value, int seen, String title) {
        // Both elements must be present. For example, input carrying only title gives seen 2, and
        // 2 & 3 = 2, so throwMissingFieldException throws for the missing value.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SourceSortOption.$serializer.INSTANCE.getDescriptor());
            // The call above throws; throw null only ends the branch so the final fields need no
            // assignment on it.
            throw null;
        } else {
            this.value = value;
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SourceSortOption sourceSortOption)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.value, sourceSortOption.value)) {
            return false;
        } else {
            return SharedHelpers.objectsEqual(this.title, sourceSortOption.title);
        }
    }

    @Override
    public final int hashCode() {
        // Adds title's hash to 31 times value's hash, with int overflow wrapping. For example,
        // hashes of 1 for title and 2 for value give 1 + 62 = 63.
        return this.title.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("SourceSortOption(value=", this.value, ", title=", this.title, ")");
    }
}
