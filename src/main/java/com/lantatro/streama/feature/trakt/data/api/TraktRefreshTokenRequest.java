/*
 * Builds the body of an OAuth 2.0 refresh-token request for Trakt, serialized by
 * kotlinx.serialization under snake_case element names. The one-argument constructor takes only
 * the refresh token and fills the client id, client secret, redirect URI and grant type from fixed
 * values. The nested $serializer writes elements in descriptor order and omits grant_type when it
 * equals refresh_token. Its deserialize builds a seen-element mask that the mask constructor uses
 * to require the first four elements and to default grant_type back to refresh_token.
 */
package com.lantatro.streama.feature.trakt.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class TraktRefreshTokenRequest {
    /**
     * Static handle whose serializer method returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Declaration order is alphabetical, while the descriptor order is refresh_token, client_id,
     * client_secret, redirect_uri, grant_type. The serializer and the mask constructor follow the
     * descriptor order.
     */
    public final String clientId;
    public final String clientSecret;
    public final String grantType;
    public final String redirectUri;
    public final String refreshToken;

    /**
     * Each request differs only in its refresh token. A null token fails the getClass check with
     * NullPointerException, and the remaining fields always receive the constants assigned below.
     */
    public TraktRefreshTokenRequest(String refreshToken) {
        refreshToken.getClass();
        this.refreshToken = refreshToken;
        this.clientId = "YOUR_TRAKT_CLIENT_ID";
        this.clientSecret = "YOUR_TRAKT_CLIENT_SECRET";
        this.redirectUri = "streama://trakt-auth";
        this.grantType = "refresh_token";
    }

    /**
     * This generated constructor is used for Kotlin Serialization component.
     */
    public TraktRefreshTokenRequest(int seenMask, String refreshToken, String clientId, String clientSecret, String redirectUri, String grantType) {
        // The low four bits stand for refresh_token, client_id, client_secret and redirect_uri,
        // and all must be set. For example, a payload lacking refresh_token gives mask 14 or 30,
        // and either masked with 15 is 14, so the missing-field exception is raised.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        // When grant_type was absent from the input, it falls back to refresh_token, the value the
        // serializer leaves out. Encoding and then decoding therefore reproduces the same field.
        if ((seenMask & 16) == 0) {
            this.grantType = "refresh_token";
        } else {
            this.grantType = grantType;
        }
    }

    /**
     * Equal only when all five fields match under SharedHelpers.objectsEqual. Two requests built
     * by the public constructor from the same token therefore compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktRefreshTokenRequest)) {
            return false;
        }
        TraktRefreshTokenRequest traktRefreshTokenRequest = (TraktRefreshTokenRequest) obj;
        if (!SharedHelpers.objectsEqual(this.refreshToken, traktRefreshTokenRequest.refreshToken)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.clientId, traktRefreshTokenRequest.clientId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.clientSecret, traktRefreshTokenRequest.clientSecret)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.redirectUri, traktRefreshTokenRequest.redirectUri)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.grantType, traktRefreshTokenRequest.grantType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds refreshToken, clientId, clientSecret and redirectUri with multiplier 31 and adds
     * grantType's hash unmultiplied at the end. No null handling is needed because every field is
     * non-null after construction.
     */
    @Override
    public final int hashCode() {
        return this.grantType.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.refreshToken.hashCode() * 31, 31, this.clientId), 31, this.clientSecret), 31, this.redirectUri);
    }

    /**
     * Produces TraktRefreshTokenRequest(refreshToken=..., clientId=..., ..., grantType=...) with
     * the fields in wire order.
     */
    @Override
    public final String toString() {
        StringBuilder startLabeled = BuilderUtils.startLabeled("TraktRefreshTokenRequest(refreshToken=", this.refreshToken, ", clientId=", this.clientId, ", clientSecret=");
        BuilderUtils.appendLabeled(startLabeled, this.clientSecret, ", redirectUri=", this.redirectUri, ", grantType=");
        return CommonUtils.appendTwo(startLabeled, this.grantType, ")");
    }

    /**
     * Single shared serializer whose descriptor fixes the snake_case element names and the indices
     * the mask bits refer to.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.api.TraktRefreshTokenRequest", serializer, 5);
            pluginDescriptor.addElement("refresh_token", false);
            pluginDescriptor.addElement("client_id", false);
            pluginDescriptor.addElement("client_secret", false);
            pluginDescriptor.addElement("redirect_uri", false);
            // grant_type is the only optional element, which is why the required mask stops at 15.
            pluginDescriptor.addElement("grant_type", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktRefreshTokenRequest) value);
        }

        private $serializer() {
        }

        /**
         * All five elements are non-null strings, so the same StringSerializer instance is reused
         * for each slot.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Reads elements until the decoder reports -1 and sets bit 1 << index for each one.
         * Indices above 4 throw UnknownFieldException, and missing required elements are caught
         * afterwards by the mask constructor.
         */
        @Override
        public final TraktRefreshTokenRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String refreshToken = null;
            boolean decoding = true;
            int seenMask = 0;
            String clientId = null;
            String clientSecret = null;
            String redirectUri = null;
            String grantType = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    refreshToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    clientId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    clientSecret = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    redirectUri = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    grantType = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new TraktRefreshTokenRequest(seenMask, refreshToken, clientId, clientSecret, redirectUri, grantType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes the first four strings in index order. grant_type follows only when
         * defaults are being encoded or it differs from refresh_token.
         */
        public final void serialize(Encoder encoder, TraktRefreshTokenRequest traktRefreshTokenRequest) {
            encoder.getClass();
            traktRefreshTokenRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String refreshToken = traktRefreshTokenRequest.refreshToken;
            String grantType = traktRefreshTokenRequest.grantType;
            beginStructure.encodeStringElement(serialDescriptor, 0, refreshToken);
            beginStructure.encodeStringElement(serialDescriptor, 1, traktRefreshTokenRequest.clientId);
            beginStructure.encodeStringElement(serialDescriptor, 2, traktRefreshTokenRequest.clientSecret);
            beginStructure.encodeStringElement(serialDescriptor, 3, traktRefreshTokenRequest.redirectUri);
            // A request from the public constructor carries refresh_token here, so in the usual
            // case only four elements reach the output.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(grantType, "refresh_token")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, grantType);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * There are no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
