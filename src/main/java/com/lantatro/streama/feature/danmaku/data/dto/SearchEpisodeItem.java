/*
 * Describes one episode search hit: an id, a title, a library flag and an optional episode index.
 * One constructor builds items directly, always setting isLibrary to false and dropping
 * episodeIndex when a mask bit asks for it. The other is fed by $serializer.deserialize with a
 * mask of the elements it saw, and it requires episodeId and episodeTitle. episodeIndex is
 * nullable and goes through a nullable int serializer in both directions. serialize always writes
 * id and title, and writes isLibrary and episodeIndex only under the conditions in their branches.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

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
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final /* data */ class SearchEpisodeItem {
    public final long episodeId;
    public final java.lang.String episodeTitle;
    public final boolean isLibrary;
    /**
     * A boxed Integer, so null stands for "no index" both in memory and on the wire.
     */
    public final java.lang.Integer episodeIndex;
    public static final com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem.Companion Companion = new Companion();

    // Bit 8 of defaultsMask leaves episodeIndex unset.
    public SearchEpisodeItem(long episodeId, java.lang.String episodeTitle, java.lang.Integer episodeIndex, int defaultsMask) {
        // With defaultsMask = 8 the argument is discarded and episodeIndex becomes null; with 0
        // the given value, even null, is kept, and other bits have no effect.
        Integer index = (defaultsMask & 8) != 0 ? null : episodeIndex;
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        // This constructor has no parameter for the flag, so it is always false here.
        this.isLibrary = false;
        this.episodeIndex = index;
    }

    // Bits of seen1 mark the properties that were present; episodeId and episodeTitle are required.
    public SearchEpisodeItem(int seen1, long episodeId, java.lang.String episodeTitle, boolean isLibrary, java.lang.Integer episodeIndex) {
        // The mask 3 covers episodeId (1) and episodeTitle (2); for seen1 = 1, 1 & 3 = 1, which is
        // not 3, so a missing title throws.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // The throw ends the branch, so the final fields below are not assigned on this path.
            throw null;
        }
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        if ((seen1 & 4) == 0) {
            this.isLibrary = false;
        } else {
            this.isLibrary = isLibrary;
        }
        // The bit values are isLibrary 4 and episodeIndex 8, and both are optional.
        if ((seen1 & 8) == 0) {
            this.episodeIndex = null;
            // The early return keeps the final episodeIndex from being assigned twice.
            return;
        }
        this.episodeIndex = episodeIndex;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchEpisodeItem)) {
            return false;
        }
        SearchEpisodeItem item = (SearchEpisodeItem) other;
        if (episodeId != item.episodeId) {
            return false;
        }
        if (!SharedHelpers.areEqual(episodeTitle, item.episodeTitle)) {
            return false;
        }
        if (isLibrary != item.isLibrary) {
            return false;
        }
        // episodeIndex is compared through SharedHelpers.areEqual and may be null on either side.
        if (!SharedHelpers.areEqual(episodeIndex, item.episodeIndex)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash is Long.hashCode(episodeId) * 31, then episodeTitle and isLibrary are folded in
        // through helpers passed 31.
        int hash = MiscUtils.hashBoolean(MiscUtils.hashString(Long.hashCode(episodeId) * 31, 31, episodeTitle), 31, isLibrary);
        Integer index = this.episodeIndex;
        // A null episodeIndex contributes 0, so a null index and an absent one hash the same.
        return hash + (index == null ? 0 : index.hashCode());
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "SearchEpisodeItem(episodeId=" + episodeId + ", episodeTitle=" + episodeTitle + ", isLibrary=" + isLibrary + ", episodeIndex=" + episodeIndex
                + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem.$serializer INSTANCE = new $serializer();
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem", INSTANCE, 4);
            desc.addElement("episodeId", false);
            desc.addElement("episodeTitle", false);
            desc.addElement("isLibrary", true);
            desc.addElement("episodeIndex", true);
            descriptor = desc;
        }

        private $serializer() {}

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchEpisodeItem) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // The index serializer is wrapped as nullable so element 3 can carry an explicit null.
            KSerializer nullableIndex = AppUtils.nullable(IntSerializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableIndex};
        }

        @java.lang.Override
        public final com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean isLibrary = false;
            long episodeId = 0L;
            String episodeTitle = null;
            Integer episodeIndex = null;
            int reading = 1;
            // The loop ends on index -1; indexes 0 to 3 fill the four properties, and anything
            // else raises UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // A present but null value still sets bit 8 and leaves
                                    // episodeIndex null, the same result as the element being
                                    // absent.
                                    episodeIndex = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, episodeIndex);
                                    seen |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            isLibrary = composite.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        episodeTitle = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    episodeId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // If episodeId or episodeTitle never arrived, the constructor throws, after
            // endStructure has already consumed the input.
            return new SearchEpisodeItem(seen, episodeId, episodeTitle, isLibrary, episodeIndex);
        }

        @java.lang.Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            long episodeId = value.episodeId;
            Integer episodeIndex = value.episodeIndex;
            boolean isLibrary = value.isLibrary;
            // episodeId and episodeTitle are written unconditionally, matching their required
            // status in the descriptor.
            composite.encodeLongElement(descriptor, 0, episodeId);
            composite.encodeStringElement(descriptor, 1, value.episodeTitle);
            // Properties still at their default are written only when the format asks for defaults.
            if (composite.C(descriptor) || isLibrary) {
                composite.encodeBooleanElement(descriptor, 2, isLibrary);
            }
            // Under the null test alone, a null index is left out, and on decoding the absence
            // gives back null.
            if (composite.C(descriptor) || episodeIndex != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, episodeIndex);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
