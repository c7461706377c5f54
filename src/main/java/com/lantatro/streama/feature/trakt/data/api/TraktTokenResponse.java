/*
 * Holds a token reply as an immutable value and carries its own kotlinx.serialization serializer.
 * Decoding goes through $serializer.deserialize. It reads elements in any order and records each
 * one it saw as a bit in an int mask. It then hands the mask to the constructor, which rejects the
 * object unless the three required bits are set and nulls every optional field whose bit is clear.
 * Encoding always writes the three required fields, and writes the three nullable ones only when
 * they are non-null or the encoder asks for defaults.
 */
package com.lantatro.streama.feature.trakt.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktTokenResponse {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0 (wire key access_token, mask bit 1); hashCode calls its hashCode
     * directly, with no null check.
     */
    public final String accessToken;
    /**
     * Boxed so an absent created_at can be held as null; element 3, mask bit 8.
     */
    public final Long createdAtEpochSeconds;
    /**
     * Required element 2 (wire key expires_in, mask bit 4); as a primitive it can never be null.
     */
    public final long expiresInSeconds;
    /**
     * Required element 1 (wire key refresh_token, mask bit 2).
     */
    public final String refreshToken;
    /**
     * Optional element 5 (mask bit 32); null when the key was absent or was given as null.
     */
    public final String scope;
    /**
     * Optional element 4 (wire key token_type, mask bit 16); null when absent or null.
     */
    public final String tokenType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktTokenResponse)) {
            return false;
        }
        TraktTokenResponse traktTokenResponse = (TraktTokenResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so responses that both lack an optional
        // field still compare equal; the long is compared with ==.
        return Intrinsics.areEqual(this.accessToken, traktTokenResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, traktTokenResponse.refreshToken) && this.expiresInSeconds == traktTokenResponse.expiresInSeconds && Intrinsics.areEqual(this.createdAtEpochSeconds, traktTokenResponse.createdAtEpochSeconds) && Intrinsics.areEqual(this.tokenType, traktTokenResponse.tokenType) && Intrinsics.areEqual(this.scope, traktTokenResponse.scope);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with the multiply-by-31 step
        // between each; the nullable fields below add 0 when null.
        int hash = HashUtils.hashCombineLong(HashUtils.hashCombineString(this.accessToken.hashCode() * 31, 31, this.refreshToken), 31, this.expiresInSeconds);
        Long l = this.createdAtEpochSeconds;
        int withCreatedAt = (hash + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.tokenType;
        int withTokenType = (withCreatedAt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.scope;
        return withTokenType + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.accessToken;
        String str2 = this.refreshToken;
        long j = this.expiresInSeconds;
        Long l = this.createdAtEpochSeconds;
        String str3 = this.tokenType;
        String str4 = this.scope;
        StringBuilder builder = BuilderUtils.newBuilder("TraktTokenResponse(accessToken=", str, ", refreshToken=", str2, ", expiresInSeconds=");
        builder.append(j);
        builder.append(", createdAtEpochSeconds=");
        // StringBuilder appends a null Long as the text null, so an absent created_at shows as
        // createdAtEpochSeconds=null.
        builder.append(l);
        BuilderUtils.appendAll(builder, ", tokenType=", str3, ", scope=", str4);
        return builder.append(")").toString();
    }

    /**
     * Bit i of mask is set when element i was read; the value arguments for clear bits are
     * ignored, so callers may pass anything there.
     */
    public TraktTokenResponse(int mask, String accessToken, String refreshToken, long expiresInSeconds, Long createdAtEpochSeconds, String tokenType, String scope) {
        // The first three fields are required.
        if ((mask & 7) != 7) {
            // 7 is bits 1|2|4. For example, a reply lacking expires_in gives mask 3, 3 & 7 = 3,
            // and the exception reports the absent element using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            // The throw ends this branch so the final fields need not be assigned on it; if the
            // helper ever returned, a NullPointerException would be raised here.
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresInSeconds = expiresInSeconds;
        // Example: keys access_token, refresh_token, expires_in and scope give mask 1|2|4|32 = 39.
        // Because 39 & 8 and 39 & 16 are both 0, createdAtEpochSeconds and tokenType stay null
        // while scope is kept.
        if ((mask & 8) == 0) {
            this.createdAtEpochSeconds = null;
        } else {
            this.createdAtEpochSeconds = createdAtEpochSeconds;
        }
        if ((mask & 16) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
        if ((mask & 32) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so it is already set when the descriptor below is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer longSerializer = LongSerializer.INSTANCE;
            // Order must match element indexes 0 to 5 in the descriptor; the last three are
            // wrapped with SharedHelpers.nullable because those fields can hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, SharedHelpers.nullable(longSerializer), SharedHelpers.nullable(stringSerializer), SharedHelpers.nullable(stringSerializer)};
        }

        @Override
        public final TraktTokenResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // The endStructure call after the loop closes the structure opened here.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String accessToken = null;
            String refreshToken = null;
            Long createdAtEpochSeconds = null;
            String tokenType = null;
            String scope = null;
            // These defaults stay in place for any element never read; the constructor uses mask
            // to decide whether they count.
            long expiresInSeconds = 0L;
            boolean reading = true;
            while (reading) {
                // Indexes arrive in input order, not declaration order, and -1 signals that no
                // elements remain.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        accessToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        refreshToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        expiresInSeconds = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The current value is passed as the previous value and the bit is ORed
                        // in, so a repeated key just leaves the later value with the bit still
                        // set.
                        createdAtEpochSeconds = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, createdAtEpochSeconds);
                        mask |= 8;
                        continue;
                    case 4:
                        tokenType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tokenType);
                        mask |= 16;
                        continue;
                    case 5:
                        scope = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, scope);
                        mask |= 32;
                        continue;
                    default:
                        // Any index above 5 lies outside this six-element descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TraktTokenResponse(mask, accessToken, refreshToken, expiresInSeconds, createdAtEpochSeconds, tokenType, scope);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails here with
            // ClassCastException.
            serialize(encoder, (TraktTokenResponse) value);
        }

        public final void serialize(Encoder encoder, TraktTokenResponse traktTokenResponse) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String accessToken = traktTokenResponse.accessToken;
            String scope = traktTokenResponse.scope;
            String tokenType = traktTokenResponse.tokenType;
            Long createdAtEpochSeconds = traktTokenResponse.createdAtEpochSeconds;
            // The required elements are written unconditionally, in index order 0, 1, 2.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, accessToken);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, traktTokenResponse.refreshToken);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, traktTokenResponse.expiresInSeconds);
            // Optional fields are written when set or when defaults are encoded.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || createdAtEpochSeconds != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, createdAtEpochSeconds);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || tokenType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tokenType);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || scope != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, scope);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Six elements whose names are the wire keys. The boolean marks optional elements, and
            // the three marked true are exactly the ones the constructor may leave null.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.api.TraktTokenResponse", INSTANCE, 6);
            pluginDescriptor.addElement("access_token", false);
            pluginDescriptor.addElement("refresh_token", false);
            pluginDescriptor.addElement("expires_in", false);
            pluginDescriptor.addElement("created_at", true);
            pluginDescriptor.addElement("token_type", true);
            pluginDescriptor.addElement("scope", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared INSTANCE each time rather than a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
