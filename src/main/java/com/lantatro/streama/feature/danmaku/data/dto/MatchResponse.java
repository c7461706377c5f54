/*
 * Holds the result of a match call (success flag, error code and message, whether a match was
 * found, and a list of MatchItem entries) and converts it to and from kotlinx.serialization form
 * through the nested $serializer that the Companion exposes. Every element is optional:
 * deserialize records which ones appeared in a bit mask, and the seenMask constructor fills false,
 * 0, "" or an empty list for the rest. The list serializer is built lazily and held in the static
 * serializers array at index 4, which childSerializers, deserialize and serialize all read.
 * serialize omits elements equal to those defaults unless C on the encoder returns true.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashHelpers;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CommonUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedCodeMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class MatchResponse {

    public static final Companion Companion = new Companion();
    public final boolean success;
    public final int errorCode;
    public final String errorMessage;
    public final boolean isMatched;
    public final List<MatchItem> matches;
    /**
     * Per-element serializer slots indexed like the descriptor. Only index 4 (matches) is filled;
     * the other slots stay null because their primitive serializers are referenced directly where
     * needed.
     */
    public static final LazySerializer[] serializers;

    static {
        // The list serializer wraps MatchItem's serializer and is created on first getValue()
        // instead of at class load, in PUBLICATION mode.
        kotlin.jvm.functions.Function0 initializer = () -> new ArrayListSerializer(MatchItem.$serializer.INSTANCE);
        serializers = new LazySerializer[]{null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * Direct constructor: matches must be non-null, and errorMessage is always "". Of the two
     * constructors, only the serializer's can produce a non-empty message.
     */
    public MatchResponse(List matches, boolean success, boolean isMatched, int errorCode) {
        if (matches == null) {
            throw null;
        }
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = "";
        this.isMatched = isMatched;
        this.matches = matches;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public MatchResponse(int seenMask, boolean success, int errorCode, String errorMessage, boolean isMatched, List matches) {
        // Bits 1, 2, 4, 8 and 16 correspond to success, errorCode, errorMessage, isMatched and
        // matches. With no required element, an empty object (mask 0) yields false, 0, "", false
        // and EmptyList instead of throwing.
        if ((seenMask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenMask & 2) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seenMask & 4) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 8) == 0) {
            this.isMatched = false;
        } else {
            this.isMatched = isMatched;
        }
        if ((seenMask & 16) == 0) {
            // EmptyList.INSTANCE is also what serialize compares against to decide whether to omit
            // matches, so the two must stay the same object.
            this.matches = EmptyList.INSTANCE;
        } else {
            this.matches = matches;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MatchResponse)) return false;

        MatchResponse other = (MatchResponse) obj;

        if (this.success != other.success) return false;
        if (this.errorCode != other.errorCode) return false;
        if (!SharedHelpers.objectsEqual(this.errorMessage, other.errorMessage)) return false;
        if (this.isMatched != other.isMatched) return false;
        return SharedHelpers.objectsEqual(this.matches, other.matches);
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, matching the fields
        // equals compares, so equal responses hash equally.
        int n = Boolean.hashCode(this.success);
        n = HashHelpers.mixInt(this.errorCode, n * 31, 31);
        n = MiscUtils.hashCombineString(n, 31, this.errorMessage);
        n = MiscUtils.hashCombineBoolean(n, 31, this.isMatched);
        return this.matches.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Produces text of the form MatchResponse(success=true, errorCode=0, errorMessage=,
        // isMatched=false, matches=[...]).
        StringBuilder sb = new StringBuilder("MatchResponse(success=");
        sb.append(this.success);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        MiscUtils.appendStringAndBoolean(sb, this.errorMessage, ", isMatched=", this.isMatched, ", matches=");
        return CommonUtils.appendValueAndBuild(sb, this.matches, ")");
    }

    @GeneratedCodeMarker
    public static final class $serializer
            implements GeneratedSerializer {

        public static final MatchResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MatchResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading index 4 forces the lazy list serializer to be built on the first call.
            LazySerializer[] lazySerializers = MatchResponse.serializers;
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    (KSerializer) lazySerializers[4].getValue()
            };
        }

        @Override
        public final MatchResponse deserialize(Decoder decoder) {
            CompositeDecoder decoded = CompositeDecoder.of(decoder.beginStructure(descriptor));
            int field = 1;
            // index accumulates one bit per element read. For example, a response containing
            // success and matches gives 1 | 16 = 17, so errorCode, errorMessage and isMatched take
            // their defaults.
            int index = 0;
            boolean success = false;
            int errorCode = 0;
            String errorMessage = null;
            boolean isMatched = false;
            List matches = null;

            while (field != 0) {
                int index1 = decoded.w(descriptor);

                switch (index1) {
                    case -1:
                        field = 0;
                        break;
                    case 0:
                        success = decoded.decodeBooleanElement(descriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        errorCode = decoded.decodeIntElement(descriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        errorMessage = decoded.decodeStringElement(descriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        isMatched = decoded.decodeBooleanElement(descriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        // The current matches value is passed as the last argument, so a second
                        // matches element in the input goes through D together with the value read
                        // the first time.
                        matches = (List) decoded.D(descriptor, 4, (KSerializer) MatchResponse.serializers[4].getValue(), matches);
                        index |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index1);
                }
            }

            decoded.endStructure(descriptor);
            return new MatchResponse(index, success, errorCode, errorMessage, isMatched, matches);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MatchResponse refObj) {
            SerialDescriptor descriptors = descriptor;
            CompositeEncoder encoded = CompositeEncoder.of(encoder.beginStructure(descriptors));

            // Each element is written when C returns true or when it differs from the seenMask
            // constructor's default: booleans only when true, errorCode when nonzero, strings when
            // not "". For example, success=true with code 0, empty message, isMatched false and
            // EmptyList writes only success.
            if (encoded.C(descriptors) || refObj.success) {
                encoded.encodeBooleanElement(descriptors, 0, refObj.success);
            }

            if (encoded.C(descriptors) || refObj.errorCode != 0)
                encoded.k(1, refObj.errorCode, descriptors);

            if (encoded.C(descriptors) || !SharedHelpers.objectsEqual(refObj.errorMessage, "")) {
                encoded.encodeStringElement(descriptors, 2, refObj.errorMessage);
            }

            if (encoded.C(descriptors) || refObj.isMatched)
                encoded.encodeBooleanElement(descriptors, 3, refObj.isMatched);

            // matches is written through the same lazy list serializer that deserialize uses, so
            // both directions agree on the element format.
            if (encoded.C(descriptors) || !SharedHelpers.objectsEqual(refObj.matches, EmptyList.INSTANCE)) {
                LazySerializer[] serializers = MatchResponse.serializers;
                encoded.g(descriptors, 4, (KSerializer) serializers[4].getValue(), refObj.matches);
            }

            encoded.endStructure(descriptors);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives it. All five elements are flagged optional, which matches the
            // seenMask constructor never throwing for a missing one.
            $serializer deserializer = new $serializer();
            INSTANCE = deserializer;

            PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.MatchResponse", deserializer, 5);
            generatedSerializer.addElement("success", true);
            generatedSerializer.addElement("errorCode", true);
            generatedSerializer.addElement("errorMessage", true);
            generatedSerializer.addElement("isMatched", true);
            generatedSerializer.addElement("matches", true);
            descriptor = generatedSerializer;
        }
    }

    public static final class Companion {

        /**
         * Returns the single shared $serializer instance, the KSerializer callers use to encode or
         * decode MatchResponse.
         */
        public final KSerializer serializer() {
            return MatchResponse.$serializer.INSTANCE;
        }
    }
}
