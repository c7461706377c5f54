/*
 * Models one danmaku segment entry with a type, start and end longs, a url and three optional
 * strings, and serializes it through kotlinx serialization. The nested $serializer maps the seven
 * fields to elements 0 to 6 and to serial names given in its descriptor, several of which differ
 * from the field names. Decoding sets one bit per element read. The eight-argument constructor
 * rejects input that lacks any of the first four elements and leaves absent optional strings null.
 * Encoding always writes the four required elements and writes each optional string only when it
 * is non-null or the encoder asks for defaults.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class DanmakuSegmentItem {
	public final String type;
	public final long segmentStart;
	public final long segmentEnd;
	public final String url;
	public final String data;
	public final String h5Token;
	public final String h5TokenEnc;
	public static final Companion Companion = new Companion();

	// Bit i of seen is set when element i was present; the first four elements are required.
	public DanmakuSegmentItem(int seen, String type, long segmentStart, long segmentEnd, String url, String data, String h5Token, String h5TokenEnc) {
		// 0xf covers bits 0 to 3. For example, seen 0b0111 (url absent) gives 7, not 15, so
		// construction stops with a missing-field exception built from the descriptor and no field
		// is stored.
		if (15 != (seen & 0xf)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.type = type;
		this.segmentStart = segmentStart;
		this.segmentEnd = segmentEnd;
		this.url = url;

		// Optional strings default to null rather than empty. Seen 0x1F keeps data and leaves both
		// h5Token fields null.
		if ((seen & 16) == 0) {
			this.data = null;
		} else {
			this.data = data;
		}

		if ((seen & 32) == 0) {
			this.h5Token = null;
		} else {
			this.h5Token = h5Token;
		}

		if ((seen & 64) == 0) {
			this.h5TokenEnc = null;
		} else {
			this.h5TokenEnc = h5TokenEnc;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof DanmakuSegmentItem)) {
			return false;
		} else {
			DanmakuSegmentItem item = (DanmakuSegmentItem) o;
			// Compares fields in declaration order and returns false at the first one that
			// differs.
			if (!SharedHelpers.objectsEqual(this.type, item.type)) {
				return false;
			} else if (this.segmentStart != item.segmentStart) {
				return false;
			} else if (this.segmentEnd != item.segmentEnd) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.url, item.url)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.data, item.data)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.h5Token, item.h5Token)) {
				return false;
			} else if (!SharedHelpers.objectsEqual(this.h5TokenEnc, item.h5TokenEnc)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// type is hashed directly, so it must be non-null. Each nullable string adds 0 when null,
		// and the running value is multiplied by 31 before each further field is added.
		int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(this.type.hashCode() * 31, 31, this.segmentStart), 31, this.segmentEnd), 31, this.url);
		String data = this.data;
		int hash2 = (hash + (data == null ? 0 : data.hashCode())) * 31;
		String h5Token = this.h5Token;
		int hash3 = (hash2 + (h5Token == null ? 0 : h5Token.hashCode())) * 31;
		String h5TokenEnc = this.h5TokenEnc;
		return hash3 + (h5TokenEnc != null ? h5TokenEnc.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The labels printed for the h5Token fields are mH5Tk and mH5TkEnc, not the field names.
		StringBuilder builder = StringFormat.newBuilder("DanmakuSegmentItem(type=", this.type, ", segmentStart=", this.segmentStart);
		CommonUtils.appendLongAndStrings(builder, ", segmentEnd=", this.segmentEnd, ", url=");
		BuilderUtils.appendFour(builder, this.url, ", data=", this.data, ", mH5Tk=");
		return BuilderUtils.appendFourAndGet(builder, this.h5Token, ", mH5TkEnc=", this.h5TokenEnc, ")");
	}

	@ComposeStableMarker
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem", INSTANCE, 7);
			// The false flag marks type, segment_start, segment_end and url as required, while the
			// last three are optional. These serial names, not the Java field names, are the keys
			// that are read and written.
			pluginDescriptor.addElement("type", false);
			pluginDescriptor.addElement("segment_start", false);
			pluginDescriptor.addElement("segment_end", false);
			pluginDescriptor.addElement("url", false);
			pluginDescriptor.addElement("data", true);
			pluginDescriptor.addElement("_m_h5_tk", true);
			pluginDescriptor.addElement("_m_h5_tk_enc", true);
			descriptor = pluginDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (DanmakuSegmentItem) o);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Elements 4 to 6 get nullable string serializers, so an explicit null in the input is
			// accepted. The array order must match the descriptor indices.
			KSerializer dataSerializer = AppUtils.nullable(stringSerializer);
			KSerializer h5TokenSerializer = AppUtils.nullable(stringSerializer);
			KSerializer h5TokenEncSerializer = AppUtils.nullable(stringSerializer);
			KSerializer[] serializers = new KSerializer[7];
			serializers[0] = stringSerializer;
			serializers[2] = serializers[1] = LongSerializer.INSTANCE;
			serializers[3] = stringSerializer;
			serializers[4] = dataSerializer;
			serializers[5] = h5TokenSerializer;
			serializers[6] = h5TokenEncSerializer;
			return serializers;
		}

		@Override
		public final DanmakuSegmentItem deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			String h5TokenEnc = null;
			String type = null;
			long segmentStart = 0;
			long segmentEnd = 0;
			String url = null;
			String data = null;
			String h5Token = null;
			boolean reading = true;
			int seen = 0;
			while (reading) {
				// A repeated key overwrites the earlier value, and -1 ends the loop once the
				// structure has no more elements.
				int index = compositeDecoder.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						type = compositeDecoder.decodeStringElement(descriptor, 0);
						seen |= 1;
						continue;
					case 1:
						segmentStart = compositeDecoder.decodeLongElement(descriptor, 1);
						seen |= 2;
						continue;
					case 2:
						segmentEnd = compositeDecoder.decodeLongElement(descriptor, 2);
						seen |= 4;
						continue;
					case 3:
						url = compositeDecoder.decodeStringElement(descriptor, 3);
						seen |= 8;
						continue;
					case 4:
						// decodeNullableSerializableElement can return null, so data may end up
						// null while bit 16 is still marked as seen.
						data = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data);
						seen |= 16;
						continue;
					case 5:
						h5Token = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, h5Token);
						seen |= 32;
						continue;
					case 6:
						h5TokenEnc = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, h5TokenEnc);
						seen |= 64;
						continue;
				}
				// Any index other than -1 and 0 to 6 ends decoding with UnknownFieldException.
				throw new UnknownFieldException(index);
			}
			compositeDecoder.endStructure(descriptor);
			// The required-field check runs in the constructor, after endStructure, so a missing
			// url is reported only once the whole object has been read.
			return new DanmakuSegmentItem(seen, type, segmentStart, segmentEnd, url, data, h5Token, h5TokenEnc);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, DanmakuSegmentItem item) {
			encoder.getClass();
			item.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
			String type = item.type;
			String h5TokenEnc = item.h5TokenEnc;
			String h5Token = item.h5Token;
			String data = item.data;
			// The four required elements are written unconditionally, so the encoded output
			// carries every element the constructor check requires.
			compositeEncoder.encodeStringElement(descriptor, 0, type);
			compositeEncoder.encodeLongElement(descriptor, 1, item.segmentStart);
			compositeEncoder.encodeLongElement(descriptor, 2, item.segmentEnd);
			compositeEncoder.encodeStringElement(descriptor, 3, item.url);
			// A null optional string is omitted unless shouldEncodeElementDefault returns true, in
			// which case an explicit null is written.
			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || data != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || h5Token != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, h5Token);
			}

			if (compositeEncoder.shouldEncodeElementDefault(descriptor) || h5TokenEnc != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, h5TokenEnc);
			}

			compositeEncoder.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {
		/**
		 * Returns the shared serializer singleton.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
