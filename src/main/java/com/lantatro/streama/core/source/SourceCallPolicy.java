/*
 * Holds per-operation call timeouts in milliseconds, lower and upper bounds and a browser-playback
 * switch, and turns them into one clamped timeout per operation through timeoutFor. timeoutFor
 * maps the operation's enum ordinal to one of ten timeout fields, picks the upper bound
 * (browserPlaybackMaximumTimeoutMs for PLAYBACK when browserPlaybackEnabled, maximumTimeoutMs
 * otherwise) and clamps with coerceIn. The nested $serializer writes and reads all fourteen fields
 * by element index. The no-argument constructor, the bitmask constructor and serialize each repeat
 * the same default values, so a change to one default has to be made in all three places.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.ranges.RangesKt;
import unnamed.MiscUtils;
import unnamed.UnexpectedState;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SourceOperation;

@ExposedMarker
public final class SourceCallPolicy {
    /**
     * Shared instance whose serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * The ten fields from here to resourceMatchTimeoutMs are the raw per-operation timeouts,
     * selected in timeoutFor by ordinals 0 through 9 in this same order and clamped before being
     * returned.
     */
    public final long manifestTimeoutMs;
    public final long homeTimeoutMs;
    public final long homeSectionTimeoutMs;
    public final long categoryTimeoutMs;
    public final long searchTimeoutMs;
    public final long detailTimeoutMs;
    public final long resourceVersionsTimeoutMs;
    public final long playbackTimeoutMs;
    public final long customActionTimeoutMs;
    public final long resourceMatchTimeoutMs;
    /**
     * Lower clamp bound for every operation in timeoutFor; a configured timeout below it, such as
     * 2000 with the default 5000, comes back as 5000.
     */
    public final long minimumTimeoutMs;
    /**
     * Upper clamp bound in timeoutFor for every operation except PLAYBACK when
     * browserPlaybackEnabled is true.
     */
    public final long maximumTimeoutMs;
    /**
     * Replaces maximumTimeoutMs in timeoutFor only for PLAYBACK with browserPlaybackEnabled true;
     * with the flag false this value has no effect there.
     */
    public final long browserPlaybackMaximumTimeoutMs;
    public final boolean browserPlaybackEnabled;

    /**
     * With these defaults timeoutFor returns each timeout unchanged, since every one lies between
     * 5000 and 60000.
     */
    public SourceCallPolicy() {
        this.manifestTimeoutMs = 10000L;
        this.homeTimeoutMs = 60000L;
        this.homeSectionTimeoutMs = 60000L;
        this.categoryTimeoutMs = 60000L;
        this.searchTimeoutMs = 30000L;
        this.detailTimeoutMs = 30000L;
        this.resourceVersionsTimeoutMs = 30000L;
        this.playbackTimeoutMs = 45000L;
        this.customActionTimeoutMs = 30000L;
        this.resourceMatchTimeoutMs = 30000L;
        this.minimumTimeoutMs = 5000L;
        // Equal to the home, home-section and category defaults, so those three defaults sit
        // exactly on the upper bound.
        this.maximumTimeoutMs = 60000L;
        this.browserPlaybackMaximumTimeoutMs = 90000L;
        this.browserPlaybackEnabled = false;
    }

    // Bit n of seenFields is set when element n was decoded; missing elements take their defaults.
    public SourceCallPolicy(int seenFields, long manifestTimeoutMs, long homeTimeoutMs, long homeSectionTimeoutMs, long categoryTimeoutMs, long searchTimeoutMs, long detailTimeoutMs, long resourceVersionsTimeoutMs, long playbackTimeoutMs, long customActionTimeoutMs, long resourceMatchTimeoutMs, long minimumTimeoutMs, long maximumTimeoutMs, long browserPlaybackMaximumTimeoutMs, boolean browserPlaybackEnabled) {
        // Example: input holding only searchTimeoutMs=20000 gives seenFields 16, so only the
        // bit-16 test passes and every other field takes its default, such as manifestTimeoutMs
        // 10000.
        this.manifestTimeoutMs = (seenFields & 1) == 0 ? 10000L : manifestTimeoutMs;
        this.homeTimeoutMs = (seenFields & 2) == 0 ? 60000L : homeTimeoutMs;
        this.homeSectionTimeoutMs = (seenFields & 4) == 0 ? 60000L : homeSectionTimeoutMs;
        this.categoryTimeoutMs = (seenFields & 8) == 0 ? 60000L : categoryTimeoutMs;
        this.searchTimeoutMs = (seenFields & 16) == 0 ? 30000L : searchTimeoutMs;
        this.detailTimeoutMs = (seenFields & 32) == 0 ? 30000L : detailTimeoutMs;
        this.resourceVersionsTimeoutMs = (seenFields & 64) == 0 ? 30000L : resourceVersionsTimeoutMs;
        this.playbackTimeoutMs = (seenFields & 128) == 0 ? 45000L : playbackTimeoutMs;
        this.customActionTimeoutMs = (seenFields & 256) == 0 ? 30000L : customActionTimeoutMs;
        this.resourceMatchTimeoutMs = (seenFields & 512) == 0 ? 30000L : resourceMatchTimeoutMs;
        this.minimumTimeoutMs = (seenFields & 1024) == 0 ? 5000L : minimumTimeoutMs;
        this.maximumTimeoutMs = (seenFields & 2048) == 0 ? 60000L : maximumTimeoutMs;
        this.browserPlaybackMaximumTimeoutMs = (seenFields & 4096) == 0 ? 90000L : browserPlaybackMaximumTimeoutMs;
        // Bit 8192 is 1 << 13, the index of browserPlaybackEnabled; an absent flag stays false.
        this.browserPlaybackEnabled = (seenFields & 8192) == 0 ? false : browserPlaybackEnabled;
    }

    // Picks the timeout for the operation and clamps it between the minimum and the applicable maximum.
    public static long timeoutFor(SourceCallPolicy policy, SourceOperation operation) {
        long timeout;
        // Depends on the declaration order of SourceOperation's constants: ordinals 0 to 9 map in
        // order to manifestTimeoutMs through resourceMatchTimeoutMs, so reordering or inserting
        // constants changes which timeout each operation gets.
        switch (operation.ordinal()) {
            case 0:
                timeout = policy.manifestTimeoutMs;
                break;
            case 1:
                timeout = policy.homeTimeoutMs;
                break;
            case 2:
                timeout = policy.homeSectionTimeoutMs;
                break;
            case 3:
                timeout = policy.categoryTimeoutMs;
                break;
            case 4:
                timeout = policy.searchTimeoutMs;
                break;
            case 5:
                timeout = policy.detailTimeoutMs;
                break;
            case 6:
                timeout = policy.resourceVersionsTimeoutMs;
                break;
            case 7:
                timeout = policy.playbackTimeoutMs;
                break;
            case 8:
                timeout = policy.customActionTimeoutMs;
                break;
            case 9:
                timeout = policy.resourceMatchTimeoutMs;
                break;
            // Ordinals 10 and above have no timeout field and throw UnexpectedState instead of
            // returning a value.
            default:
                throw new UnexpectedState(0);
        }
        // Example: PLAYBACK with playbackTimeoutMs 120000 gets maximum 90000 when
        // browserPlaybackEnabled is true and 60000 when false, so the result is 90000 or 60000.
        long maximum = operation == SourceOperation.PLAYBACK && policy.browserPlaybackEnabled ? policy.browserPlaybackMaximumTimeoutMs : policy.maximumTimeoutMs;
        // coerceIn returns timeout unchanged when it lies within the bounds, and throws
        // IllegalArgumentException when minimumTimeoutMs exceeds the chosen maximum, so a decoded
        // policy with minimum 70000 and maximum 60000 fails for any operation using that maximum.
        return RangesKt.coerceIn(timeout, policy.minimumTimeoutMs, maximum);
    }

    @Override
    public final String toString() {
        return "SourceCallPolicy(manifestTimeoutMs=" + this.manifestTimeoutMs + ", homeTimeoutMs=" + this.homeTimeoutMs + ", homeSectionTimeoutMs=" + this.homeSectionTimeoutMs + ", categoryTimeoutMs=" + this.categoryTimeoutMs + ", searchTimeoutMs=" + this.searchTimeoutMs + ", detailTimeoutMs=" + this.detailTimeoutMs + ", resourceVersionsTimeoutMs=" + this.resourceVersionsTimeoutMs + ", playbackTimeoutMs=" + this.playbackTimeoutMs + ", customActionTimeoutMs=" + this.customActionTimeoutMs + ", resourceMatchTimeoutMs=" + this.resourceMatchTimeoutMs + ", minimumTimeoutMs=" + this.minimumTimeoutMs + ", maximumTimeoutMs=" + this.maximumTimeoutMs + ", browserPlaybackMaximumTimeoutMs=" + this.browserPlaybackMaximumTimeoutMs + ", browserPlaybackEnabled=" + this.browserPlaybackEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all fourteen fields with the multiply-by-31 chain in declaration order; int
        // arithmetic wraps on overflow, and the result only has to agree with equals.
        int result = Long.hashCode(this.manifestTimeoutMs);
        return (((((((((((((((((((((((((result * 31) + Long.hashCode(this.homeTimeoutMs)) * 31) + Long.hashCode(this.homeSectionTimeoutMs)) * 31) + Long.hashCode(this.categoryTimeoutMs)) * 31) + Long.hashCode(this.searchTimeoutMs)) * 31) + Long.hashCode(this.detailTimeoutMs)) * 31) + Long.hashCode(this.resourceVersionsTimeoutMs)) * 31) + Long.hashCode(this.playbackTimeoutMs)) * 31) + Long.hashCode(this.customActionTimeoutMs)) * 31) + Long.hashCode(this.resourceMatchTimeoutMs)) * 31) + Long.hashCode(this.minimumTimeoutMs)) * 31) + Long.hashCode(this.maximumTimeoutMs)) * 31) + Long.hashCode(this.browserPlaybackMaximumTimeoutMs)) * 31) + Boolean.hashCode(this.browserPlaybackEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type is unequal; past this point all fourteen fields are compared, the
        // same set hashCode uses.
        if (!(other instanceof SourceCallPolicy)) {
            return false;
        }
        SourceCallPolicy sourceCallPolicy = (SourceCallPolicy) other;
        return this.manifestTimeoutMs == sourceCallPolicy.manifestTimeoutMs && this.homeTimeoutMs == sourceCallPolicy.homeTimeoutMs && this.homeSectionTimeoutMs == sourceCallPolicy.homeSectionTimeoutMs && this.categoryTimeoutMs == sourceCallPolicy.categoryTimeoutMs && this.searchTimeoutMs == sourceCallPolicy.searchTimeoutMs && this.detailTimeoutMs == sourceCallPolicy.detailTimeoutMs && this.resourceVersionsTimeoutMs == sourceCallPolicy.resourceVersionsTimeoutMs && this.playbackTimeoutMs == sourceCallPolicy.playbackTimeoutMs && this.customActionTimeoutMs == sourceCallPolicy.customActionTimeoutMs && this.resourceMatchTimeoutMs == sourceCallPolicy.resourceMatchTimeoutMs && this.minimumTimeoutMs == sourceCallPolicy.minimumTimeoutMs && this.maximumTimeoutMs == sourceCallPolicy.maximumTimeoutMs && this.browserPlaybackMaximumTimeoutMs == sourceCallPolicy.browserPlaybackMaximumTimeoutMs && this.browserPlaybackEnabled == sourceCallPolicy.browserPlaybackEnabled;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return MiscUtils.EMPTY_KSERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Thirteen Long serializers then one Boolean serializer, matching element indices 0 to
            // 13.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        static {
            // Element order defines indices 0 to 13 and so seenFields bit n = 1 << n; every
            // element is marked optional, which is why absent ones take defaults instead of
            // failing.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceCallPolicy", INSTANCE, 14);
            pluginDescriptor.addElement("manifestTimeoutMs", true);
            pluginDescriptor.addElement("homeTimeoutMs", true);
            pluginDescriptor.addElement("homeSectionTimeoutMs", true);
            pluginDescriptor.addElement("categoryTimeoutMs", true);
            pluginDescriptor.addElement("searchTimeoutMs", true);
            pluginDescriptor.addElement("detailTimeoutMs", true);
            pluginDescriptor.addElement("resourceVersionsTimeoutMs", true);
            pluginDescriptor.addElement("playbackTimeoutMs", true);
            pluginDescriptor.addElement("customActionTimeoutMs", true);
            pluginDescriptor.addElement("resourceMatchTimeoutMs", true);
            pluginDescriptor.addElement("minimumTimeoutMs", true);
            pluginDescriptor.addElement("maximumTimeoutMs", true);
            pluginDescriptor.addElement("browserPlaybackMaximumTimeoutMs", true);
            pluginDescriptor.addElement("browserPlaybackEnabled", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SourceCallPolicy deserialize(Decoder decoder) {
            // getClass() throws NullPointerException on a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDesc));
            // Bit n records that index n appeared; a duplicate index overwrites the earlier value
            // and leaves the bit set.
            int seenFields = 0;
            boolean browserPlaybackEnabled = false;
            // These zero placeholders reach the policy only if their bit is set; otherwise the
            // constructor substitutes the default, so an absent timeout never becomes 0.
            long manifestTimeoutMs = 0L;
            long homeTimeoutMs = 0L;
            long homeSectionTimeoutMs = 0L;
            long categoryTimeoutMs = 0L;
            long searchTimeoutMs = 0L;
            long detailTimeoutMs = 0L;
            long resourceVersionsTimeoutMs = 0L;
            long playbackTimeoutMs = 0L;
            long customActionTimeoutMs = 0L;
            long resourceMatchTimeoutMs = 0L;
            long minimumTimeoutMs = 0L;
            long maximumTimeoutMs = 0L;
            long browserPlaybackMaximumTimeoutMs = 0L;
            boolean decoding = true;
            // Each index selects one local and one bit; -1 ends the loop.
            while (decoding) {
                int index = composite.w(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        manifestTimeoutMs = composite.h(serialDesc, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        homeTimeoutMs = composite.h(serialDesc, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        homeSectionTimeoutMs = composite.h(serialDesc, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        categoryTimeoutMs = composite.h(serialDesc, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        searchTimeoutMs = composite.h(serialDesc, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        detailTimeoutMs = composite.h(serialDesc, 5);
                        seenFields |= 32;
                        continue;
                    case 6:
                        resourceVersionsTimeoutMs = composite.h(serialDesc, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        playbackTimeoutMs = composite.h(serialDesc, 7);
                        seenFields |= 128;
                        continue;
                    case 8:
                        customActionTimeoutMs = composite.h(serialDesc, 8);
                        seenFields |= 256;
                        continue;
                    case 9:
                        resourceMatchTimeoutMs = composite.h(serialDesc, 9);
                        seenFields |= 512;
                        continue;
                    case 10:
                        minimumTimeoutMs = composite.h(serialDesc, 10);
                        seenFields |= 1024;
                        continue;
                    case 11:
                        maximumTimeoutMs = composite.h(serialDesc, 11);
                        seenFields |= 2048;
                        continue;
                    case 12:
                        browserPlaybackMaximumTimeoutMs = composite.h(serialDesc, 12);
                        seenFields |= 4096;
                        continue;
                    case 13:
                        browserPlaybackEnabled = composite.s(serialDesc, 13);
                        seenFields |= 8192;
                        continue;
                    default:
                        // Indices outside -1 to 13 throw UnknownFieldException, and no
                        // policy is built.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only when the loop ends without an exception; the structure is closed before
            // the policy is built.
            composite.a(serialDesc);
            return new SourceCallPolicy(seenFields, manifestTimeoutMs, homeTimeoutMs, homeSectionTimeoutMs, categoryTimeoutMs, searchTimeoutMs, detailTimeoutMs, resourceVersionsTimeoutMs, playbackTimeoutMs, customActionTimeoutMs, resourceMatchTimeoutMs, minimumTimeoutMs, maximumTimeoutMs, browserPlaybackMaximumTimeoutMs, browserPlaybackEnabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceCallPolicy) value);
        }

        public final void serialize(Encoder encoder, SourceCallPolicy value) {
            // A null encoder or value throws NullPointerException through getClass().
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // Elements still at their defaults are written only when the format asks for defaults.
            if (output.C(serialDesc) || value.manifestTimeoutMs != 10000L) {
                output.B(serialDesc, 0, value.manifestTimeoutMs);
            }
            // Each literal in these tests must equal the matching default in the bitmask
            // constructor; if they differ, a value equal to the literal is skipped on write and
            // reads back as the constructor's default instead.
            if (output.C(serialDesc) || value.homeTimeoutMs != 60000L) {
                output.B(serialDesc, 1, value.homeTimeoutMs);
            }
            if (output.C(serialDesc) || value.homeSectionTimeoutMs != 60000L) {
                output.B(serialDesc, 2, value.homeSectionTimeoutMs);
            }
            if (output.C(serialDesc) || value.categoryTimeoutMs != 60000L) {
                output.B(serialDesc, 3, value.categoryTimeoutMs);
            }
            if (output.C(serialDesc) || value.searchTimeoutMs != 30000L) {
                output.B(serialDesc, 4, value.searchTimeoutMs);
            }
            if (output.C(serialDesc) || value.detailTimeoutMs != 30000L) {
                output.B(serialDesc, 5, value.detailTimeoutMs);
            }
            if (output.C(serialDesc) || value.resourceVersionsTimeoutMs != 30000L) {
                output.B(serialDesc, 6, value.resourceVersionsTimeoutMs);
            }
            if (output.C(serialDesc) || value.playbackTimeoutMs != 45000L) {
                output.B(serialDesc, 7, value.playbackTimeoutMs);
            }
            if (output.C(serialDesc) || value.customActionTimeoutMs != 30000L) {
                output.B(serialDesc, 8, value.customActionTimeoutMs);
            }
            if (output.C(serialDesc) || value.resourceMatchTimeoutMs != 30000L) {
                output.B(serialDesc, 9, value.resourceMatchTimeoutMs);
            }
            if (output.C(serialDesc) || value.minimumTimeoutMs != 5000L) {
                output.B(serialDesc, 10, value.minimumTimeoutMs);
            }
            if (output.C(serialDesc) || value.maximumTimeoutMs != 60000L) {
                output.B(serialDesc, 11, value.maximumTimeoutMs);
            }
            if (output.C(serialDesc) || value.browserPlaybackMaximumTimeoutMs != 90000L) {
                output.B(serialDesc, 12, value.browserPlaybackMaximumTimeoutMs);
            }
            // The flag is skipped when false, matching its false default in the bitmask
            // constructor.
            if (output.C(serialDesc) || value.browserPlaybackEnabled) {
                output.o(serialDesc, 13, value.browserPlaybackEnabled);
            }
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
