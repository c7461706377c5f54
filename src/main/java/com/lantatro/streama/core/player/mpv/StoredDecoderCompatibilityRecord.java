/*
 * Holds one stored decoder choice as eight plain fields, and converts it to and from JSON through
 * a kotlinx.serialization serializer nested inside it. The serializer writes the fields at fixed
 * indices 0 to 7. When reading, it builds a bitmask of which indices appeared and passes that mask
 * to the second constructor, which rejects the record unless all eight bits are set.
 * toDecoderPolicy rebuilds the policy key and the decoder mode from the stored strings.
 * Companion.serializer is how callers reach the single serializer instance.
 */
package com.lantatro.streama.core.player.mpv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppearanceMode;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.DecoderPolicy;
import unnamed.DecoderPolicyEntry;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ResultFailure;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StoredDecoderCompatibilityRecord {
    /**
     * Callers such as the store's list serializer get the serializer through this object rather
     * than naming the nested $serializer class.
     */
    public static final StoredDecoderCompatibilityRecord.Companion Companion = new StoredDecoderCompatibilityRecord.Companion();
    public final String manufacturer;
    public final String model;
    public final int sdkInt;
    public final String codec;
    public final String hdrProfile;
    /**
     * Kept as its own field so that a rebuilt key carries the version it was written under; keys
     * of a different version then compare unequal.
     */
    public final int policyVersion;
    /**
     * Holds the enum constant name as text, for example "HW". It is parsed back only in
     * toDecoderPolicy, so an unknown name survives storage and is dropped only at conversion.
     */
    public final String effectiveMode;
    public final long lastUsedAtMs;

    /**
     * Performs no checks; the store builds records through this constructor when writing.
     */
    public StoredDecoderCompatibilityRecord(String manufacturer, String model, int sdkInt, String codec, String hdrProfile, int policyVersion, String effectiveMode, long lastUsedAtMs) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.sdkInt = sdkInt;
        this.codec = codec;
        this.hdrProfile = hdrProfile;
        this.policyVersion = policyVersion;
        this.effectiveMode = effectiveMode;
        this.lastUsedAtMs = lastUsedAtMs;
    }

    // Used by the serializer; seen0 holds one bit per decoded field and all eight are required.
    public StoredDecoderCompatibilityRecord(int seen0, String manufacturer, String model, int sdkInt, String codec, String hdrProfile, int policyVersion, String effectiveMode, long lastUsedAtMs) {
        // 255 is the eight low bits, one per field. For example, JSON without lastUsedAtMs leaves
        // seen at 127, and 127 & 255 is not 255, so this branch is taken and the missing fields
        // are reported against the descriptor.
        if (255 != (seen0 & 255)) {
            MiscUtils.throwMissingFields(seen0, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.manufacturer = manufacturer;
        this.model = model;
        this.sdkInt = sdkInt;
        this.codec = codec;
        this.hdrProfile = hdrProfile;
        this.policyVersion = policyVersion;
        this.effectiveMode = effectiveMode;
        this.lastUsedAtMs = lastUsedAtMs;
    }

    // Only HW and HW_PLUS records are turned into policy entries; anything else yields null.
    public final DecoderPolicyEntry toDecoderPolicy() {
        Object result;
        // valueOf throws on a name that is not an enum constant. Catching the failure here lets a
        // single bad record turn into null instead of aborting the caller's loop.
        try {
            result = AppearanceMode.valueOf(this.effectiveMode);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        AppearanceMode mode = (AppearanceMode) (result instanceof ResultFailure ? null : result);
        if (mode == null) {
            return null;
        } else if (mode != AppearanceMode.HW && mode != AppearanceMode.HW_PLUS) {
            return null;
        } else {
            // The argument order differs from this class's field order. It follows the order
            // DecoderPolicy's constructor takes: SDK level and version first, then manufacturer,
            // model, codec and HDR profile.
            DecoderPolicy policy = new DecoderPolicy(this.sdkInt, this.policyVersion, this.manufacturer, this.model, this.codec, this.hdrProfile);
            return new DecoderPolicyEntry(policy, mode, this.lastUsedAtMs);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredDecoderCompatibilityRecord)) {
            return false;
        }
        StoredDecoderCompatibilityRecord record = (StoredDecoderCompatibilityRecord) other;
        // All eight fields are compared, including lastUsedAtMs. Two records with the same key but
        // different timestamps are therefore unequal.
        return MiscUtils.areEqual(this.manufacturer, record.manufacturer) && MiscUtils.areEqual(this.model, record.model) && this.sdkInt == record.sdkInt && MiscUtils.areEqual(this.codec, record.codec) && MiscUtils.areEqual(this.hdrProfile, record.hdrProfile) && this.policyVersion == record.policyVersion && MiscUtils.areEqual(this.effectiveMode, record.effectiveMode) && this.lastUsedAtMs == record.lastUsedAtMs;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31 over the same fields
        // equals uses, so equal records give equal hashes. A null manufacturer would throw here.
        int modelHash = SharedHelpers.hashString(this.manufacturer.hashCode() * 31, 31, this.model);
        int hdrProfileHash = SharedHelpers.hashString(SharedHelpers.hashString(HashUtils.hashInt(this.sdkInt, modelHash, 31), 31, this.codec), 31, this.hdrProfile);
        int effectiveModeHash = SharedHelpers.hashString(HashUtils.hashInt(this.policyVersion, hdrProfileHash, 31), 31, this.effectiveMode);
        return Long.hashCode(this.lastUsedAtMs) + effectiveModeHash;
    }

    @Override
    public final String toString() {
        return "StoredDecoderCompatibilityRecord(manufacturer=" + this.manufacturer + ", model=" + this.model + ", sdkInt=" + this.sdkInt + ", codec=" + this.codec + ", hdrProfile=" + this.hdrProfile + ", policyVersion=" + this.policyVersion + ", effectiveMode=" + this.effectiveMode + ", lastUsedAtMs=" + this.lastUsedAtMs + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final StoredDecoderCompatibilityRecord.$serializer INSTANCE = new StoredDecoderCompatibilityRecord.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 8 must match the addElement calls and the bit mask 255 checked
            // in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.player.mpv.StoredDecoderCompatibilityRecord", (GeneratedSerializer) INSTANCE, 8);
            // The false flag marks an element as not optional, so absent keys are left to the
            // missing-field check instead of being given defaults.
            pluginDescriptor.addElement("manufacturer", false);
            pluginDescriptor.addElement("model", false);
            pluginDescriptor.addElement("sdkInt", false);
            pluginDescriptor.addElement("codec", false);
            pluginDescriptor.addElement("hdrProfile", false);
            pluginDescriptor.addElement("policyVersion", false);
            pluginDescriptor.addElement("effectiveMode", false);
            pluginDescriptor.addElement("lastUsedAtMs", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (StoredDecoderCompatibilityRecord) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position in this array equals element index: strings at 0, 1, 3, 4 and 6, ints at 2
            // and 5, and a long at 7.
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final StoredDecoderCompatibilityRecord deserialize(Decoder input) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = input.beginStructure(desc);
            // Each decoded index i sets bit 1 << i. Keys may arrive in any order, and the mask
            // records which keys were present.
            int seen = 0;
            boolean reading = true;
            // These locals hold null or 0 until their key is read. Any that stay unset are caught
            // by the constructor's mask check, not here.
            String manufacturer = null;
            String model = null;
            int sdkInt = 0;
            String codec = null;
            String hdrProfile = null;
            int policyVersion = 0;
            String effectiveMode = null;
            long lastUsedAtMs = 0L;

            while(reading) {
                int index = composite.decodeElementIndex(this.getDescriptor());
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, signalling that the object's keys are
                    // exhausted.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        manufacturer = composite.decodeStringElement(this.getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case 1:
                        model = composite.decodeStringElement(this.getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        sdkInt = composite.decodeIntElement(this.getDescriptor(), 2);
                        seen |= 4;
                        break;
                    case 3:
                        codec = composite.decodeStringElement(this.getDescriptor(), 3);
                        seen |= 8;
                        break;
                    case 4:
                        hdrProfile = composite.decodeStringElement(this.getDescriptor(), 4);
                        seen |= 16;
                        break;
                    case 5:
                        policyVersion = composite.decodeIntElement(this.getDescriptor(), 5);
                        seen |= 32;
                        break;
                    case 6:
                        effectiveMode = composite.decodeStringElement(this.getDescriptor(), 6);
                        seen |= 64;
                        break;
                    case 7:
                        lastUsedAtMs = composite.decodeLongElement(this.getDescriptor(), 7);
                        seen |= 128;
                        break;
                    default:
                        // Reached for any index outside 0 to 7 that the decoder reports.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing field is reported only
            // after the whole object has been consumed.
            composite.endStructure(this.getDescriptor());
            return new StoredDecoderCompatibilityRecord(seen, manufacturer, model, sdkInt, codec, hdrProfile, policyVersion, effectiveMode, lastUsedAtMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every field unconditionally, in the same index order that deserialize reads, so a
         * record always round-trips with all eight bits set.
         */
        public final void serialize(Encoder output, StoredDecoderCompatibilityRecord value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = CompositeEncoder.of(output.beginStructure(desc));
            composite.encodeStringElement(desc, 0, value.manufacturer);
            composite.encodeStringElement(desc, 1, value.model);
            // This encoder wrapper takes the int arguments as index, value, descriptor, unlike its
            // string and long methods.
            composite.encodeIntElement(2, value.sdkInt, desc);
            composite.encodeStringElement(desc, 3, value.codec);
            composite.encodeStringElement(desc, 4, value.hdrProfile);
            composite.encodeIntElement(5, value.policyVersion, desc);
            composite.encodeStringElement(desc, 6, value.effectiveMode);
            composite.encodeLongElement(desc, 7, value.lastUsedAtMs);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so no argument serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same shared instance held in $serializer.INSTANCE.
         */
        public final KSerializer<StoredDecoderCompatibilityRecord> serializer() {
            return (KSerializer)StoredDecoderCompatibilityRecord.$serializer.INSTANCE;
        }
    }
}
