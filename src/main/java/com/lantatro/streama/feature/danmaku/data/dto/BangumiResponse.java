/*
 * Wraps a lookup result: a success flag, an error code and message, and a required BangumiInfo
 * payload. Decoding reads elements in any order into locals, sets one bit per element and passes
 * the mask to the constructor. The constructor fails unless bangumi (bit value 8) was read, and
 * otherwise defaults success to false, errorCode to 0 and errorMessage to the empty string. The
 * bangumi element goes through BangumiInfo.$serializer in both directions, so that class's
 * required fields and defaults apply inside it. Encoding always writes bangumi, and writes the
 * three status elements only when they differ from their defaults or when the encoder's C check on
 * the descriptor returns true.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.HashHelpers;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BangumiResponse {

    /**
     * Index 0 and optional. It is false when absent, so a response without the flag decodes as
     * unsuccessful.
     */
    public final boolean success;
    /**
     * Index 1 and optional; 0 when absent.
     */
    public final int errorCode;
    /**
     * Index 2 and optional; the empty string when absent.
     */
    public final String errorMessage;
    /**
     * Index 3 and the only required element. Decoding without it fails even when success is false.
     */
    public final BangumiInfo bangumi;

    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public BangumiResponse(int seenFields, boolean success, int errorCode, String errorMessage, BangumiInfo bangumi) {
        // Mask 8 checks bangumi alone. For example, seenFields 7 (all three status elements, no
        // bangumi) gives 7 & 8 = 0, so a missing-field exception naming bangumi is raised.
        if (8 != (seenFields & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An unset bit value 1 means the success element was absent, so false is used regardless
        // of the local.
        if ((seenFields & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenFields & 2) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seenFields & 4) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        this.bangumi = bangumi;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final BangumiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenFields = 0;
            boolean reading = true;
            BangumiInfo bangumiInfo = null;
            boolean success = false;

            String errorMessage = null;
            int errorCode = 0;
            // The outer loop runs once: the inner loop drains the elements, and the method returns
            // from inside the first pass.
            while (true) {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The previous bangumiInfo is passed in, so a repeated bangumi
                                    // element hands the decoder the earlier value.
                                    bangumiInfo = (BangumiInfo) compositeDecoder.decodeSerializableElement($serializer.descriptor, 3, BangumiInfo.$serializer.INSTANCE, bangumiInfo);
                                    seenFields |= 8;
                                } else {
                                    errorMessage = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                                    seenFields |= 4;
                                }
                            } else {
                                errorCode = compositeDecoder.decodeIntElement($serializer.descriptor, 1);
                                seenFields |= 2;
                            }
                        } else {
                            success = compositeDecoder.decodeBooleanElement($serializer.descriptor, 0);
                            seenFields |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                // Reached only after decodeElementIndex returns -1. An exception inside the loop
                // skips this call.
                compositeDecoder.endStructure(descriptor);

                return new BangumiResponse(seenFields, success, errorCode, errorMessage, bangumiInfo);
            }
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BangumiResponse) value);
        }

        public final void serialize(Encoder encoder, BangumiResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            String errorMessage = response.errorMessage;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            boolean success = response.success;
            int errorCode = response.errorCode;

            // success is written when it is true or when the C check passes. A false value is
            // skipped because false is also the decode default.
            if (compositeEncoder.C(descriptor) || success) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, success);
            }
            if (compositeEncoder.C(descriptor)
                    || errorCode != 0) {
                // Reached for any non-zero errorCode, or when the C check passes. A skipped 0
                // decodes back as 0.
                compositeEncoder.k( 1, errorCode, descriptor);
            }
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(errorMessage, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, errorMessage);
            }
            // bangumi is always written, because decoding requires it.
            compositeEncoder.encodeSerializableElement(descriptor, 3, BangumiInfo.$serializer.INSTANCE, response.bangumi);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor order; index 3 reuses BangumiInfo's shared instance.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BangumiInfo.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.BangumiResponse", INSTANCE, 4);
            // Only bangumi is marked non-optional, matching constructor mask 8.
            pluginDescriptor.addElement("success", true);
            pluginDescriptor.addElement("errorCode", true);
            pluginDescriptor.addElement("errorMessage", true);
            pluginDescriptor.addElement("bangumi", false);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BangumiResponse)) return false;
        BangumiResponse that = (BangumiResponse) other;
        if (this.success != that.success) return false;
        if (this.errorCode != that.errorCode) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        return Intrinsics.areEqual(this.bangumi, that.bangumi);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.success) * 31;
        // mixInt folds in errorCode and addStringHash folds in errorMessage, both with multiplier
        // 31. bangumi's hash, which covers BangumiInfo's fields and episodes, is added last.
        result = HashUtils.addStringHash(HashHelpers.mixInt(this.errorCode, result, 31), 31, this.errorMessage);
        return this.bangumi.hashCode() + result;
    }

    @Override
    public final String toString() {
        // bangumi prints through BangumiInfo.toString, so the output nests the full episode list.
        return "BangumiResponse(success=" + this.success + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", bangumi=" + this.bangumi + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return BangumiResponse.$serializer.INSTANCE;
        }
    }
}
