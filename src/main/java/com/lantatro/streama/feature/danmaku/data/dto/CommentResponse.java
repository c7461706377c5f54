/*
 * Models a response holding a count, a list of comment items, two long durations, a type string
 * and a list of danmaku segment items, and makes it serializable with kotlinx serialization. The
 * nested $serializer reads and writes the six fields as elements 0 to 5 in declaration order. The
 * static serializers array supplies the list element serializers at those same indices. Every
 * element is optional: decoding records which elements arrived in a bit mask, and the
 * seven-argument constructor fills each missing one with 0, an empty string or the shared empty
 * list. Encoding skips a field that still holds that default unless the encoder asks for defaults.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CommonUtils;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@ExposedMarker
public final class CommentResponse {

	// Lazily created serializers for the list elements; null where a primitive serializer is used.
	public static final LazySerializer[] serializers;

	public final int count;

	public final List<CommentItem> comments;

	public final long videoDuration;

	public final String type;

	public final long duration;

	public final List<DanmakuSegmentItem> segmentList;
	public static final Companion Companion = new Companion();

	static {
		kotlin.jvm.functions.Function0 commentsInitializer = () -> new ArrayListSerializer(CommentItem.$serializer.INSTANCE);
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		// Slots 1 and 5 match the comments and segmentList element indices. PUBLICATION mode lets
		// concurrent first calls each build a serializer, and all callers then see the one that
		// was stored first.
		serializers = new LazySerializer[]{null, ListFactory.lazy(mode, commentsInitializer), null, null, null, ListFactory.lazy(mode, () -> new ArrayListSerializer(DanmakuSegmentItem.$serializer.INSTANCE))};
	}

	/**
	 * Builds a response from code rather than from input. Bit 1 of mask replaces count with 0 and
	 * bit 2 replaces comments with the empty list, so mask 3 yields count 0 and no comments
	 * whatever is passed. The other four fields always start at their defaults.
	 */
	public CommentResponse(ArrayList comments, int count, int mask) {
		EmptyList emptyList = EmptyList.INSTANCE;
		int countValue = (mask & 1) != 0 ? 0 : count;
		int commentsBit = mask & 2;
		List commentsValue = commentsBit != 0 ? emptyList : comments;
		this.count = countValue;
		this.comments = commentsValue;
		this.videoDuration = 0L;
		this.type = "";
		this.duration = 0L;
		this.segmentList = emptyList;
	}

	// Bit i of seen is set when element i was present in the decoded input.
	public CommentResponse(int seen, int count, List comments, long videoDuration, String type, long duration, List segmentList) {
		// Worked case: seen 0b000011 keeps count and comments from the input and gives
		// videoDuration 0, an empty type, duration 0 and the empty list for segmentList.
		if ((seen & 1) == 0) {
			this.count = 0;
		} else {
			this.count = count;
		}
		EmptyList emptyList = EmptyList.INSTANCE;
		if ((seen & 2) == 0) {
			this.comments = emptyList;
		} else {
			this.comments = comments;
		}
		if ((seen & 4) == 0) {
			this.videoDuration = 0L;
		} else {
			this.videoDuration = videoDuration;
		}
		if ((seen & 8) == 0) {
			this.type = "";
		} else {
			this.type = type;
		}
		if ((seen & 0x10) == 0) {
			this.duration = 0L;
		} else {
			this.duration = duration;
		}
		if ((seen & 0x20) == 0) {
			this.segmentList = emptyList;
		} else {
			this.segmentList = segmentList;
		}
	}

	@Override
	public final boolean equals(Object o) {
		// Compares fields in declaration order, primitives with != and references through
		// objectsEqual, and returns false at the first field that differs.
		if (this == o) {
			return true;
		} else if (!(o instanceof CommentResponse)) {
			return false;
		} else {
			CommentResponse response = (CommentResponse) o;
			if (this.count != response.count) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.comments, response.comments)) {
				return false;
			} else if (this.videoDuration != response.videoDuration) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.type, response.type)) {
				return false;
			} else if (this.duration != response.duration) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.segmentList, response.segmentList)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Passes each field with 31 to the combining helpers in the same order as equals, starting
		// from count times 31, and finishes by adding the segmentList hash.
		int hash = MiscUtils.hashCombineLong(MiscUtils.hashCombineString(MiscUtils.hashCombineLong(MiscUtils.hashCombineList(Integer.hashCode(this.count) * 31, 31, this.comments), 31, this.videoDuration), 31, this.type), 31, this.duration);
		return this.segmentList.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("CommentResponse(count=");
		builder.append(this.count);
		builder.append(", comments=");
		builder.append(this.comments);
		builder.append(", videoDuration=");
		builder.append(this.videoDuration);
		builder.append(", type=");
		builder.append(this.type);
		// These helpers each append a label, a value and the following label in one call, and the
		// output ends with a closing parenthesis.
		CommonUtils.appendLongAndStrings(builder, ", duration=", this.duration, ", segmentList=");
		return CommonUtils.appendListAndString(builder, this.segmentList, ")");
	}

	@ComposeStableMarker
	public static final class $serializer implements GeneratedSerializer {

		private static final SerialDescriptor descriptor;
		public static final $serializer INSTANCE = new $serializer();

		static {
			// The order of elements added here fixes the indices used by childSerializers, the
			// decode switch, the seen bits and the encode calls. All six are marked optional,
			// which is why the constructor supplies defaults instead of throwing for missing ones.
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.CommentResponse", INSTANCE, 6);
			pluginDescriptor.addElement("count", true);
			pluginDescriptor.addElement("comments", true);
			pluginDescriptor.addElement("videoDuration", true);
			pluginDescriptor.addElement("type", true);
			pluginDescriptor.addElement("duration", true);
			pluginDescriptor.addElement("segmentList", true);
			descriptor = pluginDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (CommentResponse) o);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Slots 1 and 5 force creation of the lazy list serializers. The others use primitive
			// serializers, and both long fields share one instance.
			LazySerializer[] serializers = CommentResponse.serializers;
			Object[] result = new KSerializer[6];
			result[0] = IntSerializer.INSTANCE;
			result[1] = serializers[1].getValue();
			LongSerializer longSerializer = LongSerializer.INSTANCE;
			result[2] = longSerializer;
			result[3] = StringSerializer.INSTANCE;
			result[4] = longSerializer;
			result[5] = serializers[5].getValue();
			return (KSerializer[]) result;
		}

		@Override
		public final CommentResponse deserialize(Decoder decoder) {
			// getClass() only fails fast with a NullPointerException when decoder is null.
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			LazySerializer[] serializers = CommentResponse.serializers;
			int seen = 0;
			int count = 0;
			List comments = null;
			long videoDuration = 0L;
			String type = null;
			long duration = 0L;
			List segmentList = null;
			boolean reading = true;
			while (reading) {
				// A key decoded twice overwrites the earlier primitive value. The index -1 marks
				// the end of the structure.
				int index = compositeDecoder.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						count = compositeDecoder.decodeIntElement(descriptor, 0);
						seen |= 1;
						continue;
					case 1:
						// The previous list is passed in, so when comments appears again the list
						// serializer receives what was decoded before.
						comments = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), comments);
						seen |= 2;
						continue;
					case 2:
						videoDuration = compositeDecoder.decodeLongElement(descriptor, 2);
						seen |= 4;
						continue;
					case 3:
						type = compositeDecoder.decodeStringElement(descriptor, 3);
						seen |= 8;
						continue;
					case 4:
						duration = compositeDecoder.decodeLongElement(descriptor, 4);
						seen |= 16;
						continue;
					case 5:
						segmentList = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), segmentList);
						seen |= 32;
						continue;
				}
				// Any index other than -1 and 0 to 5 ends decoding with UnknownFieldException.
				throw new UnknownFieldException(index);
			}
			compositeDecoder.endStructure(descriptor);
			// Fields that were not seen still hold placeholders (0 or null) here. The constructor
			// swaps them for defaults using seen.
			return new CommentResponse(seen, count, comments, videoDuration, type, duration, segmentList);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, CommentResponse response) {
			encoder.getClass();
			response.getClass();
			List segmentList = response.segmentList;
			long duration = response.duration;
			String type = response.type;
			long videoDuration = response.videoDuration;
			List comments = response.comments;
			int count = response.count;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
			LazySerializer[] serializers = CommentResponse.serializers;
			// Each element is written only when shouldEncodeElementDefault returns true or the
			// value differs from its default. For example, a response with count 0 omits count and
			// decodes back to 0.
			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || count != 0) {
				compositeEncoder.encodeIntElement(0, count, descriptor);
			}

			boolean encodeComments = compositeEncoder.shouldEncodeElementDefault(descriptor);
			EmptyList emptyList = EmptyList.INSTANCE;
			if (encodeComments || !SharedHelpers.objectsEqual(comments, emptyList)) {
				compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), comments);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || videoDuration != 0) {
				compositeEncoder.encodeLongElement(descriptor, 2, videoDuration);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(type, "")) {
				compositeEncoder.encodeStringElement(descriptor, 3, type);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || duration != 0) {
				compositeEncoder.encodeLongElement(descriptor, 4, duration);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(segmentList, emptyList)) {
				compositeEncoder.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), segmentList);
			}
			// endStructure closes the object opened by beginStructure and must follow the last
			// element write.
			compositeEncoder.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {
		/**
		 * Returns the single shared serializer instance for this class.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
