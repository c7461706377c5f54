/*
 * Maps one watched-show record, holding a play count, a last-watched timestamp string and a nested
 * show, to and from a kotlinx.serialization format. $serializer.deserialize collects elements in
 * the order the decoder reports them, tracks which were present in a bit mask and hands both to
 * the constructor, which keeps only the present values. $serializer.serialize writes the three
 * elements in index order and leaves out null ones, so a null field and an absent element
 * round-trip to the same object. Every field is nullable and ends up null when its element is
 * missing.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktWatchedShowDto {
    public static final Companion Companion = new Companion();

    /**
     * A boxed Integer, so a missing play count (null) stays distinct from zero.
     */
    public final Integer plays;

    /**
     * Holds the last_watched_at text as decoded; nothing here parses it.
     */
    public final String lastWatchedAt;

    public final TraktShowDto show;

    /** Bit n of seenMask is set when element n was decoded; absent elements stay null. */
    public TraktWatchedShowDto(int seenMask, Integer plays, String lastWatchedAt, TraktShowDto show) {
        super();
        // Example: input with only plays and show gives seenMask 1 | 4 = 5, so lastWatchedAt is
        // set to null here.
        if ((seenMask & 1) == 0) {
            this.plays = null;
        } else {
            this.plays = plays;
        }
        if ((seenMask & 2) == 0) {
            this.lastWatchedAt = null;
        } else {
            this.lastWatchedAt = lastWatchedAt;
        }
        if ((seenMask & 4) == 0) {
            this.show = null;
            return;
        }
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraktWatchedShowDto)) return false;
        // Intrinsics.areEqual treats two nulls as equal, so two records with all three fields null
        // compare equal.
        if (!Intrinsics.areEqual(plays, ((TraktWatchedShowDto) other).plays)) return false;
        if (!Intrinsics.areEqual(lastWatchedAt, ((TraktWatchedShowDto) other).lastWatchedAt)) return false;
        if (!Intrinsics.areEqual(show, ((TraktWatchedShowDto) other).show)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0; the result equals (plays * 31 + lastWatchedAt) * 31 +
        // show, using each non-null field's hashCode.
        return (show == null ? 0 : show.hashCode()) + ((lastWatchedAt == null ? 0 : lastWatchedAt.hashCode()) + ((plays == null ? 0 : plays.hashCode()) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TraktWatchedShowDto(plays=" + plays + ", lastWatchedAt=" + lastWatchedAt + ", show=" + show + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TraktWatchedShowDto.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktWatchedShowDto.$serializer INSTANCE = new TraktWatchedShowDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // These are the wire names; last_watched_at at index 1 feeds the lastWatchedAt field,
            // and all three elements are optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktWatchedShowDto", INSTANCE, 3);
            pluginDescriptor.addElement("plays", true);
            pluginDescriptor.addElement("last_watched_at", true);
            pluginDescriptor.addElement("show", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktWatchedShowDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order follows element indices 0 to 2; each child serializer goes through
            // AppUtils.nullable, in line with the nullable decode and encode calls below.
            return new KSerializer[]{AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(TraktShowDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TraktWatchedShowDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = TraktWatchedShowDto.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            Integer plays = null;
            String lastWatchedAt = null;
            TraktShowDto show = null;
            while (reading) {
                // Yields indices in input order and -1 at the end of the structure.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in the input still sets the bit, so the constructor
                        // keeps null, the same outcome as an absent element.
                        plays = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, plays);
                        seenMask |= 1;
                        break;
                    case 1:
                        lastWatchedAt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastWatchedAt);
                        seenMask |= 2;
                        break;
                    case 2:
                        show = (TraktShowDto) composite.decodeNullableSerializableElement(descriptor, 2, TraktShowDto.$serializer.INSTANCE, show);
                        seenMask |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 throws UnknownFieldException, and endStructure is skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Local values whose bit stayed clear are replaced by null in the constructor.
            return new TraktWatchedShowDto(seenMask, plays, lastWatchedAt, show);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TraktWatchedShowDto value) {
            TraktShowDto show = value.show;
            String lastWatchedAt = value.lastWatchedAt;
            Integer plays = value.plays;
            SerialDescriptor descriptor = TraktWatchedShowDto.$serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null elements are skipped unless the format requests defaults.
            if (composite.shouldEncodeElementDefault(descriptor) || plays != null) {
                // A play count of 0 is not null, so it is written even when defaults are not
                // requested.
                composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, plays);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || lastWatchedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastWatchedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || show != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, TraktShowDto.$serializer.INSTANCE, show);
            }
            // Closes the structure after all three conditional writes, even if every field was
            // null and nothing was written.
            composite.endStructure(descriptor);
        }
    }
}
