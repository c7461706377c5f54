/*
 * Models a match result that links an episode id and an anime id with their titles, a type and its
 * description, an int shift and an image url, serialized through kotlinx serialization. The nested
 * $serializer maps the eight fields to elements 0 to 7 in declaration order and tracks decoded
 * elements as bits of seen. Only episodeId is required: the nine-argument constructor throws when
 * it is absent and gives every other missing field 0 or an empty string. The four-argument
 * constructor builds an item in code with the remaining fields at those same defaults. Encoding
 * omits any field still at its default unless the encoder asks for defaults.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class MatchItem {

	public final long episodeId;

	public final long animeId;

	public final String animeTitle;

	public final String episodeTitle;

	public final String type;

	public final String typeDescription;

	public final int shift;

	public final String imageUrl;
	public static final Companion Companion = new Companion();

	/**
	 * Argument order differs from field order: the titles come first, then episodeId and animeId.
	 * Both titles must be non-null, since getClass() throws a NullPointerException before any
	 * field is set. type, typeDescription, shift and imageUrl get the same values the decoder uses
	 * for missing elements.
	 */
	public MatchItem(String animeTitle, String episodeTitle, long episodeId, long animeId) {
		animeTitle.getClass();
		episodeTitle.getClass();
		this.episodeId = episodeId;
		this.animeId = animeId;
		this.animeTitle = animeTitle;
		this.episodeTitle = episodeTitle;
		this.type = "";
		this.typeDescription = "";
		this.shift = 0;
		this.imageUrl = "";
	}

	// Bit i of seen is set when element i was present; only episodeId is required.
	public MatchItem(int seen, long episodeId, long animeId, String animeTitle, String episodeTitle, String type, String typeDescription, int shift, String imageUrl) {
		// Only bit 0 is checked. So seen 0b11111110 (everything but episodeId) throws, while seen
		// 1 succeeds with all other fields defaulted.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.episodeId = episodeId;
		if ((seen & 2) == 0) {
			this.animeId = 0L;
		} else {
			this.animeId = animeId;
		}

		if ((seen & 4) == 0) {
			this.animeTitle = "";
		} else {
			this.animeTitle = animeTitle;
		}

		if ((seen & 8) == 0) {
			this.episodeTitle = "";
		} else {
			this.episodeTitle = episodeTitle;
		}

		if ((seen & 16) == 0) {
			this.type = "";
		} else {
			this.type = type;
		}

		if ((seen & 32) == 0) {
			this.typeDescription = "";
		} else {
			this.typeDescription = typeDescription;
		}

		// shift defaults to 0, the same value the encoder treats as a default and skips.
		if ((seen & 64) == 0) {
			this.shift = 0;
		} else {
			this.shift = shift;
		}

		if ((seen & 128) == 0) {
			this.imageUrl = "";
		} else {
			this.imageUrl = imageUrl;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof MatchItem)) {
			return false;
		} else {
			MatchItem item = (MatchItem) o;
			// Compares primitives by value and strings through objectsEqual, in declaration order,
			// and returns false at the first mismatch.
			if (this.episodeId != item.episodeId) {
				return false;
			} else if (this.animeId != item.animeId) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.animeTitle, item.animeTitle)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.episodeTitle, item.episodeTitle)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.type, item.type)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.typeDescription, item.typeDescription)) {
				return false;
			} else if (this.shift != item.shift) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.imageUrl, item.imageUrl)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Starts from episodeId's hash times 31 and folds in animeId and the four title and type
		// strings in declaration order. shift and then imageUrl are added last, so the same eight
		// fields as equals feed the result.
		int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineLong(Long.hashCode(this.episodeId) * 31, 31, this.animeId), 31, this.animeTitle), 31, this.episodeTitle), 31, this.type), 31, this.typeDescription);
		int shiftHash = StringFormat.hashCombineInt(this.shift, hash, 31);
		return this.imageUrl.hashCode() + shiftHash;
	}

	@Override
	public final String toString() {
		// The helper starts the text with the episodeId label and value and appends the animeId
		// label, so the next append supplies the animeId value.
		StringBuilder builder = MiscUtils.newBuilderWithLong(this.episodeId, "MatchItem(episodeId=", ", animeId=");
		builder.append(this.animeId);
		builder.append(", animeTitle=");
		builder.append(this.animeTitle);
		BuilderUtils.appendFour(builder, ", episodeTitle=", this.episodeTitle, ", type=", this.type);
		return MiscUtils.appendThreeAndGet(builder.append(", typeDescription=").append(this.typeDescription).append(", shift=").append(this.shift), ", imageUrl=", this.imageUrl, ")");
	}

	@ComposeStableMarker
	public static final class $serializer implements GeneratedSerializer {

		private static final SerialDescriptor descriptor;
		public static final $serializer INSTANCE = new $serializer();

		static {
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.MatchItem", INSTANCE, 8);
			// episodeId is the only element marked false, and so required. These flags must agree
			// with the constructor's seen check.
			pluginDescriptor.addElement("episodeId", false);
			pluginDescriptor.addElement("animeId", true);
			pluginDescriptor.addElement("animeTitle", true);
			pluginDescriptor.addElement("episodeTitle", true);
			pluginDescriptor.addElement("type", true);
			pluginDescriptor.addElement("typeDescription", true);
			pluginDescriptor.addElement("shift", true);
			pluginDescriptor.addElement("imageUrl", true);
			descriptor = pluginDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (MatchItem) o);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[8];
			// Indices 0 and 1 share the long serializer and index 6 takes the int serializer for
			// shift. The remaining five are strings, matching the descriptor order.
			serializers[1] = serializers[0] = LongSerializer.INSTANCE;
			StringSerializer string = StringSerializer.INSTANCE;
			serializers[2] = string;
			serializers[3] = string;
			serializers[4] = string;
			serializers[5] = string;
			serializers[6] = IntSerializer.INSTANCE;
			serializers[7] = string;
			return serializers;
		}

		@Override
		public final MatchItem deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			int seen = 0;
			long episodeId = 0;
			long animeId = 0;
			String animeTitle = null;
			String episodeTitle = null;
			String type = null;
			String typeDescription = null;
			int shift = 0;
			String imageUrl = null;
			boolean reading = true;
			while (reading) {
				// A key decoded twice keeps only its last value, and -1 ends the loop.
				int index = compositeDecoder.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						episodeId = compositeDecoder.decodeLongElement(descriptor, 0);
						seen |= 1;
						continue;
					case 1:
						animeId = compositeDecoder.decodeLongElement(descriptor, 1);
						seen |= 2;
						continue;
					case 2:
						animeTitle = compositeDecoder.decodeStringElement(descriptor, 2);
						seen |= 4;
						continue;
					case 3:
						episodeTitle = compositeDecoder.decodeStringElement(descriptor, 3);
						seen |= 8;
						continue;
					case 4:
						type = compositeDecoder.decodeStringElement(descriptor, 4);
						seen |= 16;
						continue;
					case 5:
						typeDescription = compositeDecoder.decodeStringElement(descriptor, 5);
						seen |= 32;
						continue;
					case 6:
						shift = compositeDecoder.decodeIntElement(descriptor, 6);
						seen |= 64;
						continue;
					case 7:
						imageUrl = compositeDecoder.decodeStringElement(descriptor, 7);
						seen |= 128;
						continue;
				}
				// Any index other than -1 and 0 to 7 ends decoding with UnknownFieldException.
				throw new UnknownFieldException(index);
			}
			compositeDecoder.endStructure(descriptor);
			// Missing fields still hold 0 or null here. The constructor replaces them with
			// defaults and enforces episodeId.
			return new MatchItem(seen, episodeId, animeId, animeTitle, episodeTitle, type, typeDescription, shift, imageUrl);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, MatchItem item) {
			encoder.getClass();
			item.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
			long episodeId = item.episodeId;
			String imageUrl = item.imageUrl;
			int shift = item.shift;
			String typeDescription = item.typeDescription;
			String type = item.type;
			String episodeTitle = item.episodeTitle;
			String animeTitle = item.animeTitle;
			long animeId = item.animeId;
			// episodeId is always written because it is required and has no default to fall back
			// on when decoding.
			compositeEncoder.encodeLongElement(descriptor, 0, episodeId);
			// Each optional element is written only when shouldEncodeElementDefault returns true
			// or the value differs from its default. So an item built with the four-argument
			// constructor writes at most episodeId, animeId and the two titles.
			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || animeId != 0) {
				compositeEncoder.encodeLongElement(descriptor, 1, animeId);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(animeTitle, "")) {
				compositeEncoder.encodeStringElement(descriptor, 2, animeTitle);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(episodeTitle, "")) {
				compositeEncoder.encodeStringElement(descriptor, 3, episodeTitle);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(type, "")) {
				compositeEncoder.encodeStringElement(descriptor, 4, type);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(typeDescription, "")) {
				compositeEncoder.encodeStringElement(descriptor, 5, typeDescription);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || shift != 0) {
				compositeEncoder.encodeIntElement(6, shift, descriptor);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(imageUrl, "")) {
				compositeEncoder.encodeStringElement(descriptor, 7, imageUrl);
			}

			// endStructure closes the structure opened by beginStructure and must follow the last
			// element write.
			compositeEncoder.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Returns the shared serializer singleton.
			return $serializer.INSTANCE;
		}
	}
}
