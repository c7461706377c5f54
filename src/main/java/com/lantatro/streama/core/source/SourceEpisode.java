/*
 * Holds one episode of a season and converts it to and from kotlinx.serialization formats.
 * Decoding reads element indices in a loop and ORs one presence bit per property into a mask. It
 * then passes the values and the mask to the masked constructor, which requires id, title and
 * index and defaults the rest. Encoding writes the three required properties every time and skips
 * thumbnail, overview and action while they hold those defaults, unless the encoder forces
 * defaults.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazyFactory;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SourceActions;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;

/**
 * Episode of a source season: id, title and its number in the season are required; thumbnail and
 * action default to null and overview to "".
 */
@ExposedMarker
public final class SourceEpisode {
    /**
     * Gives the single serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the action property (SourceResourceProvider kind 21).
    public static final LazySerializer[] serializers = {null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SourceActions.Companion.serializer())};
    /**
     * id and title must be non-null, because hashCode calls hashCode on them without a null check.
     */
    public final String id;
    public final String title;
    /**
     * Position in the season; encoded as an int element, required on decode, with no range check.
     */
    public final int index;
    /**
     * Nullable; serialized with SourceImage's own serializer.
     */
    public final SourceImage thumbnail;
    public final String overview;
    /**
     * Nullable; its serializer comes from slot 5 of serializers and is created on first use.
     */
    public final SourceActions action;

    /**
     * Direct constructor; overview must not be null (hashCode reads it), thumbnail and action may.
     */
    public SourceEpisode(String id, String title, int index, SourceImage thumbnail, String overview, SourceActions action) {
        // Stores the arguments as given; nothing is validated.
        this.id = id;
        this.title = title;
        this.index = index;
        this.thumbnail = thumbnail;
        this.overview = overview;
        this.action = action;
    }

    // Used by the generated serializer; bit n of seen marks property n as present in the input.
    public SourceEpisode(int seen, String id, String title, int index, SourceImage thumbnail, String overview, SourceActions action) {
        // id, title and index are required (mask 7).
        if ((seen & 7) != 7) {
            // Example: input with id and index but no title gives seen 5, and 5 & 7 is 5, so this
            // throws MissingFieldException naming title.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SourceEpisode.$serializer.INSTANCE.getDescriptor());
            // Not reached: the call above always throws.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.index = index;
        // Clear bits 8, 16 and 32 give null, "" and null. An explicit null for thumbnail or action
        // with its bit set also gives null.
        this.thumbnail = (seen & 8) == 0 ? null : thumbnail;
        this.overview = (seen & 16) == 0 ? "" : overview;
        this.action = (seen & 32) == 0 ? null : action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceEpisode)) {
            return false;
        }
        SourceEpisode that = (SourceEpisode) other;
        // index is compared with ==; the other five properties use null-aware equality.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title)
                && this.index == that.index && Intrinsics.areEqual(this.thumbnail, that.thumbnail)
                && Intrinsics.areEqual(this.overview, that.overview) && Intrinsics.areEqual(this.action, that.action);
    }

    @Override
    public final int hashCode() {
        // A null thumbnail or action contributes 0; the same properties as equals.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        // The int index is added as is, with no hash of its own.
        result = result * 31 + this.index;
        SourceImage thumbnail = this.thumbnail;
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        result = result * 31 + this.overview.hashCode();
        SourceActions action = this.action;
        return result * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text piece by piece in declaration order; a null thumbnail or action prints
        // as null.
        StringBuilder builder = new StringBuilder();
        builder.append("SourceEpisode(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", overview=");
        builder.append(this.overview);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(")");
        return builder.toString();
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // The same object becomes INSTANCE and is handed to the descriptor builder.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes each property's index, mask bit (1 << index) and serializer slot.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceEpisode", serializer, 6);
            // false marks the three required elements and true the three with defaults, matching
            // mask 7 and bits 8 to 32.
            builder.addElement("id", false);
            builder.addElement("title", false);
            builder.addElement("index", false);
            builder.addElement("thumbnail", true);
            builder.addElement("overview", true);
            builder.addElement("action", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceEpisode) value);
        }

        @Override
        public final SourceEpisode deserialize(Decoder decoder) {
            // Throws NullPointerException on a null decoder before any reading.
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serial = SourceEpisode.serializers;
            // Presence mask. index starts at 0, but input without an index never gets past the
            // mask check.
            int seen = 0;
            String id = null;
            String title = null;
            int index = 0;
            SourceImage thumbnail = null;
            String overview = null;
            SourceActions action = null;
            boolean go = true;
            while (go) {
                // -1 ends the loop; a repeated index just reassigns its local variable.
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        index = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Nullable element decoded with SourceImage's serializer; the previous
                        // thumbnail is passed along.
                        thumbnail = (SourceImage) input.decodeNullableSerializableElement(descriptor, 3, SourceImage.$serializer.INSTANCE, thumbnail);
                        seen |= 8;
                        break;
                    case 4:
                        overview = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The first getValue creates the SourceActions serializer; the element is
                        // decoded as nullable.
                        action = (SourceActions) input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) serial[5].getValue(), action);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Finishes the structure before the masked constructor applies defaults.
            input.endStructure(descriptor);
            return new SourceEpisode(seen, id, title, index, thumbnail, overview, action);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serial = SourceEpisode.serializers;
            // Order matches element indices 0 to 5; thumbnail and action are wrapped as nullable,
            // overview is not.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, AppUtils.nullable(SourceImage.$serializer.INSTANCE), StringSerializer.INSTANCE, AppUtils.nullable((KSerializer) serial[5].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceEpisode value) {
            // A null encoder or value throws NullPointerException here, before any output.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serial = SourceEpisode.serializers;
            // id, title and index are written every time.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeIntElement(descriptor, 2, value.index);
            // Optional properties are written only when they differ from their defaults, unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 3, SourceImage.$serializer.INSTANCE, value.thumbnail);
            }
            // An empty overview is left out, so it decodes back to the same "" default.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.overview, "")) {
                output.encodeStringElement(descriptor, 4, value.overview);
            }
            // A null action is left out unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || value.action != null) {
                output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serial[5].getValue(), value.action);
            }
            // Closes the structure; skipped elements leave nothing in the output.
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns $serializer.INSTANCE, the single serializer for this class.
            return SourceEpisode.$serializer.INSTANCE;
        }
    }
}
