/*
 * Holds a user's playback and display preferences as an immutable value and converts it to and
 * from a kotlinx.serialization format through the nested $serializer. Fifteen properties share one
 * index order: the element position in the descriptor, the bit in the constructor's flags mask,
 * the slot in the serializers array and the case in deserialize all use indices 0 to 14. Decoding
 * gathers elements in any order and records each seen index as a bit. It then hands that mask to
 * the constructor, which fills unseen properties with null or, for the three lists,
 * EmptyList.INSTANCE. Encoding skips any property still at that default unless the encoder asks
 * for defaults.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringFormat;
import unnamed.StringSerializer;
import unnamed.SystemClock2;

/**
 * Instances are built only through the flags constructor, so code that creates one by hand must
 * set the bit for each property it supplies, or that argument is discarded in favour of the
 * default.
 */
@Serializable
public final class EmbyUserConfigurationDto {

	/**
	 * Static entry point; Companion.serializer() hands out the shared $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * A nullable Boolean, so null can mean the element was absent, which is distinct from an
	 * explicit false.
	 */
	public final Boolean playDefaultAudioTrack;

	public final Boolean displayMissingEpisodes;

	/**
	 * Kept as raw text; no check limits it to particular values, so whatever string the data
	 * carried is stored.
	 */
	public final String subtitleMode;

	/**
	 * A raw List whose element type is fixed only by the serializer in slot 3; when the element is
	 * absent during decoding it holds EmptyList.INSTANCE rather than null.
	 */
	public final List orderedViews;

	public final List latestItemsExcludes;

	/**
	 * Slot 5 of serializers builds an ArrayListSerializer of StringSerializer, so this list
	 * decodes as a list of String.
	 */
	public final List myMediaExcludes;

	public final Boolean hidePlayedInLatest;

	public final Boolean hidePlayedInMoreLikeThis;

	public final Boolean hidePlayedInSuggestions;

	public final Boolean rememberAudioSelections;

	public final Boolean rememberSubtitleSelections;

	public final Boolean enableNextEpisodeAutoPlay;

	/**
	 * Integer rather than int so an absent element stays null; no range check is applied to the
	 * value.
	 */
	public final Integer resumeRewindSeconds;

	public final String introSkipMode;

	public final Boolean enableLocalPassword;
	// Lazily created serializers for the three list properties (indices 3-5).
	public static final LazySerializer[] serializers = {null, null, null, ListFactory.lazySerializerOf(LazyThreadSafetyMode.PUBLICATION, new SystemClock2(28)), ListFactory.lazySerializerOf(LazyThreadSafetyMode.PUBLICATION, new SystemClock2(29)), ListFactory.lazySerializerOf(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null};

	/**
	 * Bit n of flags (value 1 << n) marks property n as present. A clear bit replaces the argument
	 * with the default, and a set bit stores the argument as passed, with no null check. For
	 * example, flags 13 (1 + 4 + 8) keeps playDefaultAudioTrack, subtitleMode and orderedViews,
	 * sets the other scalars to null and sets the other two lists to EmptyList.INSTANCE. The bit
	 * order must match the descriptor's element order.
	 */
	public EmbyUserConfigurationDto(int flags, Boolean playDefaultAudioTrack, Boolean displayMissingEpisodes, String subtitleMode, List orderedViews, List latestItemsExcludes, List myMediaExcludes, Boolean hidePlayedInLatest, Boolean hidePlayedInMoreLikeThis, Boolean hidePlayedInSuggestions, Boolean rememberAudioSelections, Boolean rememberSubtitleSelections, Boolean enableNextEpisodeAutoPlay, Integer resumeRewindSeconds, String introSkipMode, Boolean enableLocalPassword) {
		if ((flags & 1) == 0) {
			this.playDefaultAudioTrack = null;
		} else {
			this.playDefaultAudioTrack = playDefaultAudioTrack;
		}
		if ((flags & 2) == 0) {
			this.displayMissingEpisodes = null;
		} else {
			this.displayMissingEpisodes = displayMissingEpisodes;
		}
		if ((flags & 4) == 0) {
			this.subtitleMode = null;
		} else {
			this.subtitleMode = subtitleMode;
		}
		// Lists default to EmptyList.INSTANCE instead of null, and serialize compares against that
		// same instance to decide whether to skip them.
		if ((flags & 8) == 0) {
			this.orderedViews = EmptyList.INSTANCE;
		} else {
			this.orderedViews = orderedViews;
		}
		if ((flags & 16) == 0) {
			this.latestItemsExcludes = EmptyList.INSTANCE;
		} else {
			this.latestItemsExcludes = latestItemsExcludes;
		}
		if ((flags & 32) == 0) {
			this.myMediaExcludes = EmptyList.INSTANCE;
		} else {
			this.myMediaExcludes = myMediaExcludes;
		}
		if ((flags & 64) == 0) {
			this.hidePlayedInLatest = null;
		} else {
			this.hidePlayedInLatest = hidePlayedInLatest;
		}
		if ((flags & 128) == 0) {
			this.hidePlayedInMoreLikeThis = null;
		} else {
			this.hidePlayedInMoreLikeThis = hidePlayedInMoreLikeThis;
		}
		if ((flags & 256) == 0) {
			this.hidePlayedInSuggestions = null;
		} else {
			this.hidePlayedInSuggestions = hidePlayedInSuggestions;
		}
		if ((flags & 512) == 0) {
			this.rememberAudioSelections = null;
		} else {
			this.rememberAudioSelections = rememberAudioSelections;
		}
		if ((flags & 1024) == 0) {
			this.rememberSubtitleSelections = null;
		} else {
			this.rememberSubtitleSelections = rememberSubtitleSelections;
		}
		if ((flags & 2048) == 0) {
			this.enableNextEpisodeAutoPlay = null;
		} else {
			this.enableNextEpisodeAutoPlay = enableNextEpisodeAutoPlay;
		}
		if ((flags & 4096) == 0) {
			this.resumeRewindSeconds = null;
		} else {
			this.resumeRewindSeconds = resumeRewindSeconds;
		}
		if ((flags & 8192) == 0) {
			this.introSkipMode = null;
		} else {
			this.introSkipMode = introSkipMode;
		}
		// Bit 16384 (1 << 14) is the highest one read; any higher bits in flags are ignored.
		if ((flags & 16384) == 0) {
			this.enableLocalPassword = null;
		} else {
			this.enableLocalPassword = enableLocalPassword;
		}
	}

	/**
	 * Compares all fifteen properties in declaration order with Intrinsics.areEqual, which treats
	 * two nulls as equal and otherwise calls equals, so the lists compare by their own equals.
	 */
	@Override // java.lang.Object
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof EmbyUserConfigurationDto)) {
            return false;
        }
        EmbyUserConfigurationDto that = (EmbyUserConfigurationDto) other;
        return Intrinsics.areEqual(this.playDefaultAudioTrack, that.playDefaultAudioTrack) && Intrinsics.areEqual(this.displayMissingEpisodes, that.displayMissingEpisodes) && Intrinsics.areEqual(this.subtitleMode, that.subtitleMode) && Intrinsics.areEqual(this.orderedViews, that.orderedViews) && Intrinsics.areEqual(this.latestItemsExcludes, that.latestItemsExcludes) && Intrinsics.areEqual(this.myMediaExcludes, that.myMediaExcludes) && Intrinsics.areEqual(this.hidePlayedInLatest, that.hidePlayedInLatest) && Intrinsics.areEqual(this.hidePlayedInMoreLikeThis, that.hidePlayedInMoreLikeThis) && Intrinsics.areEqual(this.hidePlayedInSuggestions, that.hidePlayedInSuggestions) && Intrinsics.areEqual(this.rememberAudioSelections, that.rememberAudioSelections) && Intrinsics.areEqual(this.rememberSubtitleSelections, that.rememberSubtitleSelections) && Intrinsics.areEqual(this.enableNextEpisodeAutoPlay, that.enableNextEpisodeAutoPlay) && Intrinsics.areEqual(this.resumeRewindSeconds, that.resumeRewindSeconds) && Intrinsics.areEqual(this.introSkipMode, that.introSkipMode) && Intrinsics.areEqual(this.enableLocalPassword, that.enableLocalPassword);
    }


	/**
	 * Folds the same fifteen properties as equals into a multiply-by-31 chain, with null counted
	 * as 0, so equal objects get equal hashes. For example, a TRUE playDefaultAudioTrack starts
	 * the chain at 1231 * 31 = 38161, while null starts it at 0. The arithmetic is plain int and
	 * wraps on overflow, which only changes the resulting number.
	 */
	@Override // java.lang.Object
	public final int hashCode() {
        Boolean playDefaultAudioTrack = this.playDefaultAudioTrack;
        int i = 0;
        int result = (playDefaultAudioTrack == null ? 0 : playDefaultAudioTrack.hashCode()) * 31;
        Boolean displayMissingEpisodes = this.displayMissingEpisodes;
        result = (result + (displayMissingEpisodes == null ? 0 : displayMissingEpisodes.hashCode())) * 31;
        String subtitleMode = this.subtitleMode;
        // The three lists are folded in through nested MiscUtils.hashCombineList calls, each
        // receiving the running result, the multiplier 31 and one list, in declaration order.
        result = MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList((result + (subtitleMode == null ? 0 : subtitleMode.hashCode())) * 31, 31, this.orderedViews), 31, this.latestItemsExcludes), 31, this.myMediaExcludes);
        Boolean hidePlayedInLatest = this.hidePlayedInLatest;
        result = (result + (hidePlayedInLatest == null ? 0 : hidePlayedInLatest.hashCode())) * 31;
        Boolean hidePlayedInMoreLikeThis = this.hidePlayedInMoreLikeThis;
        result = (result + (hidePlayedInMoreLikeThis == null ? 0 : hidePlayedInMoreLikeThis.hashCode())) * 31;
        Boolean hidePlayedInSuggestions = this.hidePlayedInSuggestions;
        result = (result + (hidePlayedInSuggestions == null ? 0 : hidePlayedInSuggestions.hashCode())) * 31;
        Boolean rememberAudioSelections = this.rememberAudioSelections;
        result = (result + (rememberAudioSelections == null ? 0 : rememberAudioSelections.hashCode())) * 31;
        Boolean rememberSubtitleSelections = this.rememberSubtitleSelections;
        result = (result + (rememberSubtitleSelections == null ? 0 : rememberSubtitleSelections.hashCode())) * 31;
        Boolean enableNextEpisodeAutoPlay = this.enableNextEpisodeAutoPlay;
        result = (result + (enableNextEpisodeAutoPlay == null ? 0 : enableNextEpisodeAutoPlay.hashCode())) * 31;
        Integer resumeRewindSeconds = this.resumeRewindSeconds;
        result = (result + (resumeRewindSeconds == null ? 0 : resumeRewindSeconds.hashCode())) * 31;
        String introSkipMode = this.introSkipMode;
        result = (result + (introSkipMode == null ? 0 : introSkipMode.hashCode())) * 31;
        Boolean enableLocalPassword = this.enableLocalPassword;
        // The last property is added without a further * 31, which closes the chain.
        if (enableLocalPassword != null) {
            i = enableLocalPassword.hashCode();
        }
        return result + i;
    }

	/**
	 * Produces EmbyUserConfigurationDto(name=value, ...) in declaration order. The StringFormat
	 * helpers are each handed values interleaved with the labels that follow them, so the label
	 * order in those calls keeps the output in field order.
	 */
	@Override // java.lang.Object
	public final String toString() {
        Boolean playDefaultAudioTrack = this.playDefaultAudioTrack;
        Boolean displayMissingEpisodes = this.displayMissingEpisodes;
        String subtitleMode = this.subtitleMode;
        List orderedViews = this.orderedViews;
        List latestItemsExcludes = this.latestItemsExcludes;
        List myMediaExcludes = this.myMediaExcludes;
        Boolean hidePlayedInLatest = this.hidePlayedInLatest;
        Boolean hidePlayedInMoreLikeThis = this.hidePlayedInMoreLikeThis;
        Boolean hidePlayedInSuggestions = this.hidePlayedInSuggestions;
        Boolean rememberAudioSelections = this.rememberAudioSelections;
        Boolean rememberSubtitleSelections = this.rememberSubtitleSelections;
        Boolean enableNextEpisodeAutoPlay = this.enableNextEpisodeAutoPlay;
        Integer resumeRewindSeconds = this.resumeRewindSeconds;
        String introSkipMode = this.introSkipMode;
        Boolean enableLocalPassword = this.enableLocalPassword;
        StringBuilder sb = new StringBuilder("EmbyUserConfigurationDto(playDefaultAudioTrack=");
        sb.append(playDefaultAudioTrack);
        sb.append(", displayMissingEpisodes=");
        sb.append(displayMissingEpisodes);
        sb.append(", subtitleMode=");
        StringFormat.appendPair(sb, subtitleMode, ", orderedViews=", orderedViews, ", latestItemsExcludes=");
        StringFormat.appendListPair(sb, latestItemsExcludes, ", myMediaExcludes=", myMediaExcludes, ", hidePlayedInLatest=");
        sb.append(hidePlayedInLatest);
        sb.append(", hidePlayedInMoreLikeThis=");
        sb.append(hidePlayedInMoreLikeThis);
        sb.append(", hidePlayedInSuggestions=");
        sb.append(hidePlayedInSuggestions);
        sb.append(", rememberAudioSelections=");
        sb.append(rememberAudioSelections);
        sb.append(", rememberSubtitleSelections=");
        sb.append(rememberSubtitleSelections);
        sb.append(", enableNextEpisodeAutoPlay=");
        sb.append(enableNextEpisodeAutoPlay);
        sb.append(", resumeRewindSeconds=");
        StringFormat.appendPairTo(resumeRewindSeconds, ", introSkipMode=", introSkipMode, ", enableLocalPassword=", sb);
        sb.append(enableLocalPassword);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The kotlinx.serialization implementation for this class, a singleton created in the static
     * block. Its descriptor, childSerializers, deserialize and serialize all address properties by
     * the same index from 0 to 14.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor, because the descriptor constructor
            // receives it as its owning serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 15 is the element count and must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyUserConfigurationDto", serializer, 15);
            // Element names are the capitalised keys used in the data, while the Java fields use
            // lower camel case. The argument true marks every element optional, which is why
            // decoding this class never reports a missing field.
            pluginDescriptor.addElement("PlayDefaultAudioTrack", true);
            pluginDescriptor.addElement("DisplayMissingEpisodes", true);
            pluginDescriptor.addElement("SubtitleMode", true);
            pluginDescriptor.addElement("OrderedViews", true);
            pluginDescriptor.addElement("LatestItemsExcludes", true);
            pluginDescriptor.addElement("MyMediaExcludes", true);
            pluginDescriptor.addElement("HidePlayedInLatest", true);
            pluginDescriptor.addElement("HidePlayedInMoreLikeThis", true);
            pluginDescriptor.addElement("HidePlayedInSuggestions", true);
            pluginDescriptor.addElement("RememberAudioSelections", true);
            pluginDescriptor.addElement("RememberSubtitleSelections", true);
            pluginDescriptor.addElement("EnableNextEpisodeAutoPlay", true);
            pluginDescriptor.addElement("ResumeRewindSeconds", true);
            pluginDescriptor.addElement("IntroSkipMode", true);
            pluginDescriptor.addElement("EnableLocalPassword", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge from the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (EmbyUserConfigurationDto) o);
        }

        private $serializer() {
        }

        /**
         * The class has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in index order. Scalar slots are wrapped with
         * AppUtils.nullable, and slots 3 to 5 are read from the shared serializers array through
         * getValue().
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = EmbyUserConfigurationDto.serializers;
            return new KSerializer[]{AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE)};
        }


		@Override
        public final EmbyUserConfigurationDto deserialize(Decoder decoder) {
            // Calling getClass() dereferences decoder, so a null argument fails with
            // NullPointerException before any reading.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure opens this descriptor's element stream; each index returned
            // afterwards refers to the addElement order.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = EmbyUserConfigurationDto.serializers;
            Boolean playDefaultAudioTrack = null;
            Boolean displayMissingEpisodes = null;
            String subtitleMode = null;
            List orderedViews = null;
            List latestItemsExcludes = null;
            List myMediaExcludes = null;
            Boolean hidePlayedInLatest = null;
            // i collects one bit per decoded index and becomes the constructor's flags.
            int i = 0;
            Boolean hidePlayedInMoreLikeThis = null;
            Boolean hidePlayedInSuggestions = null;
            Boolean rememberAudioSelections = null;
            Boolean rememberSubtitleSelections = null;
            Boolean enableNextEpisodeAutoPlay = null;
            Integer resumeRewindSeconds = null;
            String introSkipMode = null;
            Boolean enableLocalPassword = null;
            boolean reading = true;
            // Elements may arrive in any order; the loop ends only when decodeElementIndex returns
            // -1, CompositeDecoder.DECODE_DONE.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. A repeated element is
                        // therefore decoded again with the earlier result available, and ORing its
                        // bit a second time changes nothing.
                        playDefaultAudioTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, playDefaultAudioTrack);
                        i |= 1;
                        break;
                    case 1:
                        displayMissingEpisodes = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, displayMissingEpisodes);
                        i |= 2;
                        break;
                    case 2:
                        subtitleMode = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitleMode);
                        i |= 4;
                        break;
                    case 3:
                        // List slots use decodeSerializableElement with the lazily created list
                        // serializer, not the nullable variant used for the scalar slots.
                        orderedViews = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), orderedViews);
                        i |= 8;
                        break;
                    case 4:
                        latestItemsExcludes = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), latestItemsExcludes);
                        i |= 16;
                        break;
                    case 5:
                        myMediaExcludes = (List) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), myMediaExcludes);
                        i |= 32;
                        break;
                    case 6:
                        hidePlayedInLatest = (Boolean) input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, hidePlayedInLatest);
                        i |= 64;
                        break;
                    case 7:
                        hidePlayedInMoreLikeThis = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, hidePlayedInMoreLikeThis);
                        i |= 128;
                        break;
                    case 8:
                        hidePlayedInSuggestions = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, hidePlayedInSuggestions);
                        i |= 256;
                        break;
                    case 9:
                        rememberAudioSelections = (Boolean) input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, rememberAudioSelections);
                        i |= 512;
                        break;
                    case 10:
                        rememberSubtitleSelections = (Boolean) input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, rememberSubtitleSelections);
                        i |= 1024;
                        break;
                    case 11:
                        enableNextEpisodeAutoPlay = (Boolean) input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, enableNextEpisodeAutoPlay);
                        i |= 2048;
                        break;
                    case 12:
                        resumeRewindSeconds = (Integer) input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, resumeRewindSeconds);
                        i |= 4096;
                        break;
                    case 13:
                        introSkipMode = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, introSkipMode);
                        i |= 8192;
                        break;
                    case 14:
                        enableLocalPassword = (Boolean) input.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, enableLocalPassword);
                        i |= 16384;
                        break;
                    // Any index outside 0 to 14 throws UnknownFieldException and produces no object.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the element stream before the object is built from the collected
            // locals.
            input.endStructure(descriptor);
            // Example: input containing only SubtitleMode and OrderedViews sets i to 4 | 8 = 12,
            // so the constructor keeps those two values and defaults the other thirteen.
            return new EmbyUserConfigurationDto(i, playDefaultAudioTrack, displayMissingEpisodes, subtitleMode, orderedViews, latestItemsExcludes, myMediaExcludes, hidePlayedInLatest, hidePlayedInMoreLikeThis, hidePlayedInSuggestions, rememberAudioSelections, rememberSubtitleSelections, enableNextEpisodeAutoPlay, resumeRewindSeconds, introSkipMode, enableLocalPassword);
        }

        /**
         * Writes elements in index order from 0 to 14. A property is written when
         * shouldEncodeElementDefault returns true or when it differs from the constructor's
         * default, so an object decoded from sparse input encodes back without its absent
         * elements.
         */
        public final void serialize(Encoder encoder, EmbyUserConfigurationDto value) {
            encoder.getClass();
            // value.getClass() makes a null value fail at once, before the structure is opened.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serializers = EmbyUserConfigurationDto.serializers;
            if (output.shouldEncodeElementDefault(descriptor) || value.playDefaultAudioTrack != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.playDefaultAudioTrack);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.displayMissingEpisodes != null) {
                output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.displayMissingEpisodes);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.subtitleMode != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitleMode);
            }
            // Lists are tested against EmptyList.INSTANCE with Intrinsics.areEqual rather than
            // against null, matching the default the constructor assigns.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.orderedViews, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), value.orderedViews);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.latestItemsExcludes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value.latestItemsExcludes);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.myMediaExcludes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), value.myMediaExcludes);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.hidePlayedInLatest != null) {
                output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, value.hidePlayedInLatest);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.hidePlayedInMoreLikeThis != null) {
                output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, value.hidePlayedInMoreLikeThis);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.hidePlayedInSuggestions != null) {
                output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.hidePlayedInSuggestions);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.rememberAudioSelections != null) {
                output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, value.rememberAudioSelections);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.rememberSubtitleSelections != null) {
                output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, value.rememberSubtitleSelections);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.enableNextEpisodeAutoPlay != null) {
                output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.enableNextEpisodeAutoPlay);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.resumeRewindSeconds != null) {
                output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.resumeRewindSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.introSkipMode != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.introSkipMode);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.enableLocalPassword != null) {
                output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, value.enableLocalPassword);
            }
            output.endStructure(descriptor);
        }
    }

	/**
	 * serializer() lets callers obtain the serializer without naming the nested $serializer class.
	 */
	public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
