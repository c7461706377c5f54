/*
 * Holds one library entry of the home screen as four strings and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads elements in whatever order the
 * decoder yields and sets one bit per element in an int mask. It then passes the values and the
 * mask to the mask-taking constructor, which requires all four bits. serialize writes all four
 * elements in descriptor order, since none is optional, and Companion.serializer returns the
 * single $serializer instance.
 */
package com.lantatro.streama.feature.home.presentation.state;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class HomeLibraryEntry {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String supportingText;
    public final String symbol;

    /**
     * All four elements are required, so the mask must cover 15 (bits 0 to 3). For example i = 11
     * lacks bit value 4, 11 & 15 = 11, not 15, and supportingText is reported missing.
     */
    public HomeLibraryEntry(int i, String id, String title, String supportingText, String symbol) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            // If the helper above returns instead of throwing, this throws a NullPointerException,
            // so no entry is built with a missing field.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.supportingText = supportingText;
        this.symbol = symbol;
    }

    /**
     * The getClass calls throw NullPointerException for a null title or supportingText; id and
     * symbol are stored as given.
     */
    public HomeLibraryEntry(String id, String title, String supportingText, String symbol) {
        title.getClass();
        supportingText.getClass();
        this.id = id;
        this.title = title;
        this.supportingText = supportingText;
        this.symbol = symbol;
    }

    /**
     * Compares the four fields in declaration order and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeLibraryEntry)) {
            return false;
        }
        HomeLibraryEntry homeLibraryEntry = (HomeLibraryEntry) obj;
        if (!SharedHelpers.objectsEqual(this.id, homeLibraryEntry.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, homeLibraryEntry.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.supportingText, homeLibraryEntry.supportingText)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.symbol, homeLibraryEntry.symbol)) {
            return false;
        }
        return true;
    }

    /**
     * Combines id, title and supportingText with the factor 31 and adds the hash of symbol last;
     * id and symbol are dereferenced directly, so both must be non-null here.
     */
    @Override
    public final int hashCode() {
        return this.symbol.hashCode() + MiscUtils.hashStep(MiscUtils.hashStep(this.id.hashCode() * 31, 31, this.title), 31, this.supportingText);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.builderOf("HomeLibraryEntry(id=", this.id, ", title=", this.title, ", supportingText=");
        builder.append(this.supportingText);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(")");
        return builder.toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 4 and the addElement order fix the indices 0 to 3 used by
            // deserialize and serialize and the mask bit values 1, 2, 4 and 8. false marks each
            // element as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry", instance, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("supportingText", false);
            pluginDescriptor.addElement("symbol", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final HomeLibraryEntry deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            String title = null;
            String symbol = null;
            String supportingText = null;
            // i gains bit 1 << index for each element read; a repeated element overwrites its
            // local and sets the same bit again.
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    supportingText = composite.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    symbol = composite.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // Any index other than 0 to 3 throws UnknownFieldException, and no entry is built.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure runs first, so a missing field surfaces from the constructor only after
            // the whole structure is consumed.
            composite.endStructure(serialDescriptor);
            return new HomeLibraryEntry(i, id, title, supportingText, symbol);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HomeLibraryEntry) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes all four strings unconditionally in descriptor order, because no element has a
         * default to skip.
         */
        public final void serialize(Encoder encoder, HomeLibraryEntry homeLibraryEntry) {
            encoder.getClass();
            homeLibraryEntry.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, homeLibraryEntry.id);
            composite.encodeStringElement(serialDescriptor, 1, homeLibraryEntry.title);
            composite.encodeStringElement(serialDescriptor, 2, homeLibraryEntry.supportingText);
            composite.encodeStringElement(serialDescriptor, 3, homeLibraryEntry.symbol);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
