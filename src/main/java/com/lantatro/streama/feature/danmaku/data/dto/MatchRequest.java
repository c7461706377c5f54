/*
 * Holds a match request (file name, file hash, file size, video duration and match mode) and
 * converts it to and from kotlinx.serialization form through the nested $serializer, which the
 * Companion hands out. Deserialization reads elements in whatever order the decoder reports them
 * and records each one seen as a bit in a mask. It then passes that mask to the second
 * constructor, which fills defaults for absent optional fields and rejects input that lacks
 * fileName. Serialization leaves out optional fields equal to those same defaults unless C on the
 * encoder returns true.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedCodeMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@SerializableMarker
public final class MatchRequest {

    public static final Companion Companion = new Companion();

    public final String fileName;
    public final String fileHash;
    public final long fileSize;
    public final long videoDuration;
    public final String matchMode;

    /**
     * Direct constructor: fileName and matchMode must be non-null, since throw null raises
     * NullPointerException, while fileHash is stored as given. The parameter order (size and
     * duration before hash) differs from both the field order and the serializer's constructor, so
     * callers must not pass arguments positionally by field order.
     */
    public MatchRequest(String fileName, long fileSize, long videoDuration, String fileHash, String matchMode) {
        if (fileName == null) {
            throw null;
        }
        if (matchMode == null) {
            throw null;
        }
        this.fileName = fileName;
        this.fileHash = fileHash;
        this.fileSize = fileSize;
        this.videoDuration = videoDuration;
        this.matchMode = matchMode;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public MatchRequest(int seenMask, String fileName, String fileHash, long fileSize, long videoDuration, String matchMode) {
        // Bit 1 stands for fileName, the only element the descriptor marks as required; when it is
        // clear, throwMissingFieldException reports the gap using the mask and the descriptor, and
        // the throw null after it is reached only if that call returns.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MatchRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.fileName = fileName;
            // Bits 2, 4, 8 and 16 map to fileHash, fileSize, videoDuration and matchMode. A clear
            // bit means the element was absent and its default is used: for example, a mask of 1
            // yields fileHash "", both sizes 0 and matchMode "fileNameOnly".
            if ((seenMask & 2) == 0) {
                this.fileHash = "";
            } else {
                this.fileHash = fileHash;
            }

            if ((seenMask & 4) == 0) {
                this.fileSize = 0L;
            } else {
                this.fileSize = fileSize;
            }

            if ((seenMask & 8) == 0) {
                this.videoDuration = 0L;
            } else {
                this.videoDuration = videoDuration;
            }

            if ((seenMask & 16) == 0) {
                // This literal must stay identical to the one serialize compares against;
                // otherwise an omitted matchMode would decode to a different value than was
                // encoded.
                this.matchMode = "fileNameOnly";
            } else {
                this.matchMode = matchMode;
            }

        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MatchRequest)) return false;

        MatchRequest other = (MatchRequest) obj;

        if (!SharedHelpers.objectsEqual(this.fileName, other.fileName)) return false;
        if (!SharedHelpers.objectsEqual(this.fileHash, other.fileHash)) return false;
        if (this.fileSize != other.fileSize) return false;
        if (this.videoDuration != other.videoDuration) return false;
        return SharedHelpers.objectsEqual(this.matchMode, other.matchMode);
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, in declaration order with multiplier
        // 31, so equal requests hash equally. fileName and matchMode are dereferenced directly,
        // which relies on the non-null checks in the direct constructor.
        int result = this.fileName.hashCode();
        result = MiscUtils.hashCombineString(result * 31, 31, this.fileHash);
        result = MiscUtils.hashCombineLong(result, 31, this.fileSize);
        result = MiscUtils.hashCombineLong(result, 31, this.videoDuration);
        result = this.matchMode.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        // Produces text of the form MatchRequest(fileName=a, fileHash=b, fileSize=1,
        // videoDuration=2, matchMode=c).
        StringBuilder builder = BuilderUtils.newBuilder("MatchRequest(fileName=", this.fileName, ", fileHash=", this.fileHash, ", fileSize=");
        builder.append(this.fileSize);
        CommonUtils.appendLong(builder, ", videoDuration=", this.videoDuration, ", matchMode=");
        return CommonUtils.appendStringAndBuild(builder, this.matchMode, ")");
    }

    @GeneratedCodeMarker
    public static final class $serializer
    implements GeneratedSerializer {
        public static final MatchRequest.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order fixes the indices 0 to 4 used by deserialize, serialize and
            // childSerializers. The true flag marks the four optional elements whose defaults the
            // seenMask constructor supplies; only fileName is required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.MatchRequest", INSTANCE, 5);
            generatedDescriptor.addElement("fileName", false);
            generatedDescriptor.addElement("fileHash", true);
            generatedDescriptor.addElement("fileSize", true);
            generatedDescriptor.addElement("videoDuration", true);
            generatedDescriptor.addElement("matchMode", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MatchRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor index order: string, string, long, long, string.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final MatchRequest deserialize(Decoder decoder) {
            CompositeDecoder decoded = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // field keeps the loop running until w returns -1, and index accumulates the seen-bit
            // mask. For example, input holding only fileName and fileSize gives 1 | 4 = 5.
            int field = 1;
            int index = 0;
            String fileName = null;
            String fileHash = null;
            long fileSize = 0L;
            long videoDuration = 0L;
            String matchMode = null;

            while (field != 0) {
                int index1 = decoded.w(descriptor);

                switch (index1) {
                    case -1:
                        field = 0;
                        break;
                    case 0:
                        fileName = decoded.decodeStringElement(descriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        fileHash = decoded.decodeStringElement(descriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        fileSize = decoded.decodeLongElement(descriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        videoDuration = decoded.decodeLongElement(descriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        matchMode = decoded.decodeStringElement(descriptor, 4);
                        index |= 16;
                        break;
                    // Any index outside 0..4 throws UnknownFieldException instead of being skipped.
                    default:
                        throw new UnknownFieldException(index1);
                }
            }

            decoded.endStructure(descriptor);
            // The mask goes to the seenMask constructor, which throws if bit 1 (fileName) was
            // never set and defaults every other missing element.
            return new MatchRequest(index, fileName, fileHash, fileSize, videoDuration, matchMode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MatchRequest refObj) {
            SerialDescriptor mDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(mDesc));

            // fileName is always written because it is required. Each later element is written
            // only when C returns true or its value differs from the default the seenMask
            // constructor would fill in, so an omitted element decodes back to the value it had.
            output.encodeStringElement(mDesc, 0, refObj.fileName);
            if (output.C(mDesc) || !SharedHelpers.objectsEqual(refObj.fileHash, "")) {
                output.encodeStringElement(mDesc, 1, refObj.fileHash);
            }

            if (output.C(mDesc) || refObj.fileSize != 0L) {
                output.encodeLongElement(mDesc, 2, refObj.fileSize);
            }
            if (output.C(mDesc) || refObj.videoDuration != 0L) {
                output.encodeLongElement(mDesc, 3, refObj.videoDuration);
            }
            if (output.C(mDesc) || !SharedHelpers.objectsEqual(refObj.matchMode, "fileNameOnly")) {
                output.encodeStringElement(mDesc, 4, refObj.matchMode);
            }

            output.endStructure(mDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    public static final class Companion {

        /**
         * Returns the single shared $serializer instance, the KSerializer callers use to encode or
         * decode MatchRequest.
         */
        public final KSerializer serializer() {
            return MatchRequest.$serializer.INSTANCE;
        }
    }
}
