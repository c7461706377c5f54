/*
 * Carries danmaku match settings, a hashEnabled flag and a list of EpisodeOffsetRule values, with
 * its own generated serializer. The list serializer is built lazily from
 * EpisodeOffsetRule.$serializer and kept in the static childSerializers array, which
 * childSerializers(), deserialize and serialize all read at index 1. Deserializing records the
 * seen fields in a two-bit mask, and the mask constructor replaces a missing hashEnabled with
 * false and a missing offsetRules with EmptyList.INSTANCE. Serializing drops fields equal to those
 * defaults unless beginStructure.C(descriptor) returns true.
 */
package com.lantatro.streama.feature.danmaku.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

@ExposedMarker
public final class DanmakuMatchSettingsCodec$SettingsDto {
    public static final Companion Companion;
    /**
     * Indexed like the descriptor's elements. With LazyThreadSafetyMode.PUBLICATION, several
     * threads may run the initializer at once, but only the first published serializer is kept and
     * returned.
     */
    public static final LazySerializer[] childSerializers;

    static {
        Companion = new Companion();
        // Element serializers resolved on first use; index 0 needs none.
        childSerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EpisodeOffsetRule.$serializer.INSTANCE))};
    }

    public final boolean hashEnabled;
    public final List offsetRules;

    /**
     * A null offsetRules fails at getClass with NullPointerException; hashEnabled takes either
     * value.
     */
    public DanmakuMatchSettingsCodec$SettingsDto(final List offsetRules, final boolean hashEnabled) {
        offsetRules.getClass();
        this.hashEnabled = hashEnabled;
        this.offsetRules = offsetRules;
    }

    // Bits in i mark the fields that were present; absent ones take their defaults.
    public DanmakuMatchSettingsCodec$SettingsDto(final int i, final List list, final boolean z) {
        // Bit 1 is hashEnabled (index 0) and bit 2 is offsetRules (index 1). For example, i = 2
        // keeps the list and sets hashEnabled false, while i = 0 gives false and
        // EmptyList.INSTANCE.
        if ((i & 1) == 0) {
            this.hashEnabled = false;
        } else {
            this.hashEnabled = z;
        }
        if ((i & 2) == 0) {
            this.offsetRules = EmptyList.INSTANCE;
        } else {
            this.offsetRules = list;
        }
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuMatchSettingsCodec$SettingsDto)) {
            return false;
        }
        final DanmakuMatchSettingsCodec$SettingsDto dto = (DanmakuMatchSettingsCodec$SettingsDto) other;
            if (this.hashEnabled != dto.hashEnabled) {
                return false;
            }
            if (!SharedHelpers.objectsEqual(this.offsetRules, dto.offsetRules)) {
                return false;
            }
        return true;
    }
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With hashEnabled true the
        // result is 1231 * 31 = 38161 plus the list's hash.
        return (this).offsetRules.hashCode() + (Boolean.hashCode((this).hashEnabled) * 31);
    }
    @Override
    public final String toString() {
        return (new StringBuilder("SettingsDto(hashEnabled=")).append((this).hashEnabled).append(", offsetRules=").append((this).offsetRules).append(")").toString();
    }
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name joins SettingsDto to the outer name with a dot. There are two
            // elements, each marked optional, at indices 0 and 1 in addElement order.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.DanmakuMatchSettingsCodec.SettingsDto", (GeneratedSerializer)INSTANCE, 2);
            pluginDescriptor.addElement("hashEnabled", true);
            pluginDescriptor.addElement("offsetRules", true);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the boolean serializer directly; reading index 1 forces the lazy list
            // serializer if it is not built yet.
            return new KSerializer[] { BooleanSerializer.INSTANCE, (KSerializer) (DanmakuMatchSettingsCodec$SettingsDto.childSerializers[1]).getValue() };
        }

        @Override
        public final DanmakuMatchSettingsCodec$SettingsDto deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final LazySerializer[] childSerializers = DanmakuMatchSettingsCodec$SettingsDto.childSerializers;
            boolean b = false;
            List list = null;
            int n = 0;
            // Nonzero keeps the loop running; it is cleared once decodeElementIndex returns -1.
            int n2 = 1;
            while (n2 != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    n2 = 0;
                }
                else if (decodeElementIndex == 0) {
                    b = beginStructure.decodeBooleanElement(descriptor, 0);
                    n |= 0x1;
                }
                else if (decodeElementIndex == 1) {
                    // The list from any earlier occurrence is passed as the previous value, so a
                    // repeated offsetRules key is decoded with that list in hand.
                    list = (List)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer)(childSerializers[1]).getValue(), list);
                    n |= 0x2;
                }
                else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The argument order (mask, list, flag) selects the mask constructor, not the public
            // (list, flag) one, so unset bits get their defaults.
            return new DanmakuMatchSettingsCodec$SettingsDto(n, list, b);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (DanmakuMatchSettingsCodec$SettingsDto) o);
        }

        public final void serialize(final Encoder encoder, final DanmakuMatchSettingsCodec$SettingsDto danmakuMatchSettingsCodec$SettingsDto) {
            encoder.getClass();
            danmakuMatchSettingsCodec$SettingsDto.getClass();
            // getDescriptor returns the same static descriptor that deserialize uses.
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // false is the default, so the flag is written only when it is true or when
            // C(descriptor) returns true.
            if (beginStructure.C(descriptor) || (danmakuMatchSettingsCodec$SettingsDto).hashEnabled) {
                beginStructure.encodeBooleanElement(descriptor, 0, (danmakuMatchSettingsCodec$SettingsDto).hashEnabled);
            }
            // The list is written unless SharedHelpers.objectsEqual reports it matches
            // EmptyList.INSTANCE, with C(descriptor) able to force it out. It goes through the
            // lazy serializer at index 1.
            if (beginStructure.C(descriptor) || !SharedHelpers.objectsEqual((danmakuMatchSettingsCodec$SettingsDto).offsetRules, EmptyList.INSTANCE)) {
                final LazySerializer[] array = DanmakuMatchSettingsCodec$SettingsDto.childSerializers;
                beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), danmakuMatchSettingsCodec$SettingsDto.offsetRules);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    public static final class Companion
    {
        /**
         * Gives callers the single $serializer instance.
         */
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
