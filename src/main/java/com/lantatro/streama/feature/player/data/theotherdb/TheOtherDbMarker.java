/*
 * Holds one timed marker read from JSON: a required marker_type string plus optional start and end
 * times in seconds, either of which may be null. The nested serializer maps the keys marker_type,
 * time_start and time_end to element indices 0, 1 and 2. It decodes them in any order into locals,
 * setting one mask bit per element, then calls the mask-taking constructor. That constructor
 * rejects input lacking marker_type and leaves any absent time null. Encoding always writes
 * marker_type and writes each time only when it is non-null or C(descriptor) is true.
 */
package com.lantatro.streama.feature.player.data.theotherdb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TheOtherDbMarker {
    /**
     * Null when the input had no time_end key.
     */
    public final Double endSeconds;
    public final String markerType;
    /**
     * Null when the input had no time_start key.
     */
    public final Double startSeconds;

    public static final Companion Companion = new Companion();

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Both time elements share one double serializer wrapped by AppUtils.nullable to match
            // the nullable fields; the array order must follow the addElement order in the static
            // block, or elements and serializers would be paired wrongly.
            DoubleSerializer doubleSerializers = DoubleSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, AppUtils.nullable(doubleSerializers), AppUtils.nullable(doubleSerializers)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TheOtherDbMarker deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // Bits 1, 2 and 4 track marker_type, time_start and time_end; each case ORs its own
            // bit, so bits from earlier elements stay set whatever order the keys arrive in.
            int seenMask = 0;
            boolean decoding = true;
            String markerType = null;
            Double startSeconds = null;
            Double endSeconds = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.w(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    markerType = beginStructure.u(descriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    startSeconds = (Double) beginStructure.A(descriptor, 1, DoubleSerializer.INSTANCE, startSeconds);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    endSeconds = (Double) beginStructure.A(descriptor, 2, DoubleSerializer.INSTANCE, endSeconds);
                    seenMask |= 4;
                } else {
                    // Any index beyond the three known elements ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.a(descriptor);
            // Example: {"marker_type":"x","time_end":90.0} gives seenMask 1|4 = 5, so the
            // constructor keeps markerType and endSeconds and sets startSeconds to null.
            return new TheOtherDbMarker(seenMask, markerType, startSeconds, endSeconds);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TheOtherDbMarker) value);
        }

        public final void serialize(Encoder encoder, TheOtherDbMarker theOtherDbMarker) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String markerType = theOtherDbMarker.markerType;
            Double endSeconds = theOtherDbMarker.endSeconds;
            Double startSeconds = theOtherDbMarker.startSeconds;
            // marker_type has no default and is required on decode, so it is written
            // unconditionally; leaving it out would make the output impossible to decode back into
            // this class.
            beginStructure.p(descriptor, 0, markerType);
            // A null time is left out unless C(descriptor) is true; on decode the missing bit
            // yields null again, so the round trip keeps the same value.
            if (beginStructure.C(descriptor) || startSeconds != null) {
                beginStructure.q(descriptor, 1, DoubleSerializer.INSTANCE, startSeconds);
            }
            if (beginStructure.C(descriptor) || endSeconds != null) {
                beginStructure.q(descriptor, 2, DoubleSerializer.INSTANCE, endSeconds);
            }
            beginStructure.a(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbMarker", INSTANCE, 3);
            // The false flag makes marker_type required, and the constructor enforces that through
            // bit 0.
            pluginDescriptor.addElement("marker_type", false);
            // The true flags make both times optional, matching the null they fall back to.
            pluginDescriptor.addElement("time_start", true);
            pluginDescriptor.addElement("time_end", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TheOtherDbMarker)) {
            return false;
        }
        TheOtherDbMarker marker = (TheOtherDbMarker) obj;
        if (!Intrinsics.areEqual(markerType, marker.markerType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) startSeconds, marker.startSeconds)) {
            return false;
        }
        return Intrinsics.areEqual((Object) endSeconds, marker.endSeconds);
    }

    @Override
    public final int hashCode() {
        // Combines markerType, startSeconds and endSeconds in that order with multiplier 31,
        // counting a null time as 0; these are the same three fields equals compares.
        int hash = markerType.hashCode() * 31;
        Double startSeconds = this.startSeconds;
        int hash2 = (hash + (startSeconds == null ? 0 : startSeconds.hashCode())) * 31;
        Double endSeconds = this.endSeconds;
        return hash2 + (endSeconds != null ? endSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TheOtherDbMarker(markerType=" + markerType + ", startSeconds=" + startSeconds + ", endSeconds=" + endSeconds + ")";
    }

    // bit n of seenMask is set when field n was present in the input; "marker_type" is required
    public TheOtherDbMarker(int seenMask, String markerType, Double startSeconds, Double endSeconds) {
        // Example: input with only time_start gives seenMask 2; 2 & 1 is 0, so
        // throwMissingFieldException reports the gap against the descriptor and no object is
        // built.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Not reached after the throwing call; it ends this path, so the final fields need no
            // value here.
            throw null;
        }
        this.markerType = markerType;
        if ((seenMask & 2) == 0) {
            this.startSeconds = null;
        } else {
            this.startSeconds = startSeconds;
        }
        if ((seenMask & 4) == 0) {
            this.endSeconds = null;
        } else {
            this.endSeconds = endSeconds;
        }
    }
}
