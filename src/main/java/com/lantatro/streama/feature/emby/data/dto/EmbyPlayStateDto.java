/*
 * Holds seven nullable play-state values and converts them to and from a kotlinx.serialization
 * structure whose keys are the PascalCase names registered in the descriptor. Decoding runs
 * through $serializer.deserialize, which gathers each element it meets into a local and records it
 * as one bit in an int mask. It then passes that mask to the constructor, which keeps only the
 * flagged values and leaves the rest null. Encoding writes an element when its field is non-null
 * or when the encoder's C check returns true, so with that check false, null fields are left out
 * of the output. Companion.serializer hands out the single shared $serializer, and equals,
 * hashCode and toString each cover all seven fields.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@Serializable
public final class EmbyPlayStateDto {
    public static final Companion Companion = new Companion();
    /**
     * Each of these fields is null whenever its key was missing from the decoded input, because
     * the mask constructor below clears any field whose bit is unset.
     */
    public final Boolean canSeek;
    public final Boolean isMuted;
    public final Boolean isPaused;
    public final Double playbackRate;
    public final String repeatMode;
    public final Boolean shuffle;
    public final Integer subtitleOffset;

    /**
     * One shared INSTANCE encodes and decodes through the descriptor built in the static block.
     * The element indices 0..6 tie together four things: the descriptor order, childSerializers,
     * the cases of the decode switch and the mask bits. Changing one of them without the others
     * pairs keys with the wrong values.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 must equal the number of addElement calls below. The order of those
            // calls fixes each key's index, from CanSeek=0 to PlaybackRate=6, and this differs
            // from the field declaration order: isMuted is declared before isPaused but has index
            // 2, while IsPaused has index 1.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyPlayStateDto", INSTANCE, 7);
            // The true argument marks each element as optional in the descriptor, so input may
            // leave out any of these keys and still decode.
            pluginClassDesc.addElement("CanSeek", true);
            pluginClassDesc.addElement("IsPaused", true);
            pluginClassDesc.addElement("IsMuted", true);
            pluginClassDesc.addElement("RepeatMode", true);
            pluginClassDesc.addElement("SubtitleOffset", true);
            pluginClassDesc.addElement("Shuffle", true);
            pluginClassDesc.addElement("PlaybackRate", true);
            descriptor = pluginClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(booleanSerializer), AppUtils.nullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final EmbyPlayStateDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            // The locals start at null, so an element absent from the input stays null here as
            // well as in the constructor, which nulls any field whose bit is clear.
            Boolean canSeek = null;
            Boolean isPaused = null;
            Boolean isMuted = null;
            String repeatMode = null;
            Integer subtitleOffset = null;
            Boolean shuffle = null;
            Double playbackRate = null;
            boolean decoding = true;
            int mask = 0;
            // The loop reads element indices until -1. Each index fills one local and sets bit
            // 1<<index in mask. Example: input holding only CanSeek and Shuffle gives mask 1|32 =
            // 33, so the constructor keeps canSeek and shuffle and nulls the other five.
            while (decoding) {
                int index = compositeDecoder.w(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        canSeek = (Boolean) compositeDecoder.A(serialDescriptor, 0, BooleanSerializer.INSTANCE, canSeek);
                        mask |= 1;
                        break;
                    case 1:
                        isPaused = (Boolean) compositeDecoder.A(serialDescriptor, 1, BooleanSerializer.INSTANCE, isPaused);
                        mask |= 2;
                        break;
                    case 2:
                        isMuted = (Boolean) compositeDecoder.A(serialDescriptor, 2, BooleanSerializer.INSTANCE, isMuted);
                        mask |= 4;
                        break;
                    case 3:
                        repeatMode = (String) compositeDecoder.A(serialDescriptor, 3, StringSerializer.INSTANCE, repeatMode);
                        mask |= 8;
                        break;
                    case 4:
                        subtitleOffset = (Integer) compositeDecoder.A(serialDescriptor, 4, IntSerializer.INSTANCE, subtitleOffset);
                        mask |= 16;
                        break;
                    case 5:
                        shuffle = (Boolean) compositeDecoder.A(serialDescriptor, 5, BooleanSerializer.INSTANCE, shuffle);
                        mask |= 32;
                        break;
                    case 6:
                        playbackRate = (Double) compositeDecoder.A(serialDescriptor, 6, DoubleSerializer.INSTANCE, playbackRate);
                        mask |= 64;
                        break;
                    // An index outside 0..6 throws UnknownFieldException rather than
                    // leaving a partly built object.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(serialDescriptor);
            // The arguments follow element index order (canSeek, isPaused, isMuted, ...), not
            // field declaration order, matching the parameter order of the mask constructor.
            return new EmbyPlayStateDto(mask, canSeek, isPaused, isMuted, repeatMode, subtitleOffset, shuffle, playbackRate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped GeneratedSerializer method to the typed overload below; an
            // argument that is not an EmbyPlayStateDto fails the cast with ClassCastException.
            serialize(encoder, (EmbyPlayStateDto) obj);
        }

        /**
         * Writes elements in index order 0..6. An element is skipped only when the C check returns
         * false and its field is null. For example, an object with just isPaused set writes the
         * single key IsPaused in that case.
         */
        public final void serialize(Encoder encoder, EmbyPlayStateDto embyPlayStateDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.canSeek != null) {
                compositeEncoder.q(serialDescriptor, 0, BooleanSerializer.INSTANCE, embyPlayStateDto.canSeek);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.isPaused != null) {
                compositeEncoder.q(serialDescriptor, 1, BooleanSerializer.INSTANCE, embyPlayStateDto.isPaused);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.isMuted != null) {
                compositeEncoder.q(serialDescriptor, 2, BooleanSerializer.INSTANCE, embyPlayStateDto.isMuted);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.repeatMode != null) {
                compositeEncoder.q(serialDescriptor, 3, StringSerializer.INSTANCE, embyPlayStateDto.repeatMode);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.subtitleOffset != null) {
                compositeEncoder.q(serialDescriptor, 4, IntSerializer.INSTANCE, embyPlayStateDto.subtitleOffset);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.shuffle != null) {
                compositeEncoder.q(serialDescriptor, 5, BooleanSerializer.INSTANCE, embyPlayStateDto.shuffle);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlayStateDto.playbackRate != null) {
                compositeEncoder.q(serialDescriptor, 6, DoubleSerializer.INSTANCE, embyPlayStateDto.playbackRate);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Callers obtain the serializer through Companion.serializer(), which returns the shared
     * $serializer.INSTANCE instead of creating a new one per call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of mask marks a field that was present in the decoded input.
    public EmbyPlayStateDto(int mask, Boolean canSeek, Boolean isPaused, Boolean isMuted, String repeatMode, Integer subtitleOffset, Boolean shuffle, Double playbackRate) {
        // Bit n matches descriptor index n: 1 canSeek, 2 isPaused, 4 isMuted, 8 repeatMode, 16
        // subtitleOffset, 32 shuffle, 64 playbackRate. A clear bit yields null whatever argument
        // was passed, so mask 0 builds an all-null object even if non-null values are given.
        if ((mask & 1) == 0) {
            this.canSeek = null;
        } else {
            this.canSeek = canSeek;
        }
        if ((mask & 2) == 0) {
            this.isPaused = null;
        } else {
            this.isPaused = isPaused;
        }
        if ((mask & 4) == 0) {
            this.isMuted = null;
        } else {
            this.isMuted = isMuted;
        }
        if ((mask & 8) == 0) {
            this.repeatMode = null;
        } else {
            this.repeatMode = repeatMode;
        }
        if ((mask & 16) == 0) {
            this.subtitleOffset = null;
        } else {
            this.subtitleOffset = subtitleOffset;
        }
        if ((mask & 32) == 0) {
            this.shuffle = null;
        } else {
            this.shuffle = shuffle;
        }
        if ((mask & 64) == 0) {
            this.playbackRate = null;
        } else {
            this.playbackRate = playbackRate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyPlayStateDto)) {
            return false;
        }
        EmbyPlayStateDto embyPlayStateDto = (EmbyPlayStateDto) obj;
        if (!SharedHelpers.objectsEqual(this.canSeek, embyPlayStateDto.canSeek)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.isPaused, embyPlayStateDto.isPaused)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.isMuted, embyPlayStateDto.isMuted)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.repeatMode, embyPlayStateDto.repeatMode)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitleOffset, embyPlayStateDto.subtitleOffset)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.shuffle, embyPlayStateDto.shuffle) && SharedHelpers.objectsEqual(this.playbackRate, embyPlayStateDto.playbackRate);
    }

    @Override
    public final int hashCode() {
        Boolean canSeek = this.canSeek;
        // Folds the fields in the order canSeek, isPaused, isMuted, repeatMode, subtitleOffset,
        // shuffle, playbackRate, multiplying the running sum by 31 after each and counting null as
        // 0. Example: with only playbackRate set, every earlier term is 0, so the hash is just
        // Double.hashCode(playbackRate); an all-null object hashes to 0. This matches equals,
        // since both use all seven fields.
        int hash1 = (canSeek == null ? 0 : Boolean.hashCode(canSeek.booleanValue())) * 31;
        Boolean isPaused = this.isPaused;
        int hash2 = (hash1 + (isPaused == null ? 0 : Boolean.hashCode(isPaused.booleanValue()))) * 31;
        Boolean isMuted = this.isMuted;
        int hash3 = (hash2 + (isMuted == null ? 0 : Boolean.hashCode(isMuted.booleanValue()))) * 31;
        String repeatMode = this.repeatMode;
        int hash4 = (hash3 + (repeatMode == null ? 0 : repeatMode.hashCode())) * 31;
        Integer subtitleOffset = this.subtitleOffset;
        int hash5 = (hash4 + (subtitleOffset == null ? 0 : Integer.hashCode(subtitleOffset.intValue()))) * 31;
        Boolean shuffle = this.shuffle;
        int hash6 = (hash5 + (shuffle == null ? 0 : Boolean.hashCode(shuffle.booleanValue()))) * 31;
        Double playbackRate = this.playbackRate;
        return hash6 + (playbackRate != null ? Double.hashCode(playbackRate.doubleValue()) : 0);
    }

    @Override
    public final String toString() {
        // Copies the fields into locals and prints them in element index order.
        // StringBuilder.append writes the text null for a null field.
        Boolean canSeek = this.canSeek;
        Boolean isPaused = this.isPaused;
        Boolean isMuted = this.isMuted;
        String repeatMode = this.repeatMode;
        Integer subtitleOffset = this.subtitleOffset;
        Boolean shuffle = this.shuffle;
        Double playbackRate = this.playbackRate;
        StringBuilder sb = new StringBuilder();
        sb.append("EmbyPlayStateDto(canSeek=");
        sb.append(canSeek);
        sb.append(", isPaused=");
        sb.append(isPaused);
        sb.append(", isMuted=");
        sb.append(isMuted);
        sb.append(", repeatMode=");
        sb.append(repeatMode);
        sb.append(", subtitleOffset=");
        sb.append(subtitleOffset);
        sb.append(", shuffle=");
        sb.append(shuffle);
        sb.append(", playbackRate=");
        sb.append(playbackRate);
        sb.append(")");
        return sb.toString();
    }
}
