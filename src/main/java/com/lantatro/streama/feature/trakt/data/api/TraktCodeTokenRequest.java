/*
 * Builds the body of an OAuth 2.0 authorization-code token request for Trakt and lets
 * kotlinx.serialization encode and decode it under snake_case element names. Code normally uses
 * the one-argument constructor, which takes just the code and fills the other four fields from
 * fixed values. The nested $serializer writes all five elements in descriptor order but leaves out
 * grant_type when it holds its default. On decoding, a seen-element mask is checked by the mask
 * constructor, which requires the first four elements and restores grant_type to
 * authorization_code when it is absent.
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
public final class TraktCodeTokenRequest {
    /**
     * Static handle through which callers reach $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but the descriptor indices follow the wire order code,
     * client_id, client_secret, redirect_uri, grant_type. The serializer and the mask constructor
     * both use that order.
     */
    public final String clientId;
    public final String clientSecret;
    public final String code;
    public final String grantType;
    public final String redirectUri;

    /**
     * Only the code varies between requests. A null code throws NullPointerException from the
     * getClass check, and the other four fields are always set to the constants below.
     */
    public TraktCodeTokenRequest(String code) {
        code.getClass();
        this.code = code;
        this.clientId = "YOUR_TRAKT_CLIENT_ID";
        this.clientSecret = "YOUR_TRAKT_CLIENT_SECRET";
        this.redirectUri = "streama://trakt-auth";
        this.grantType = "authorization_code";
    }

    /**
     * This generated constructor is used for Kotlin Serialization component.
     */
    public TraktCodeTokenRequest(int seenMask, String code, String clientId, String clientSecret, String redirectUri, String grantType) {
        // Bits 1, 2, 4 and 8 cover code, client_id, client_secret and redirect_uri, so all four
        // must be present. For example, a payload with only code and grant_type gives mask 17, and
        // 17 & 15 is 1, so the missing-field exception is raised.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        // Bit 16 is grant_type. When it was not decoded, the field takes authorization_code, the
        // same value the serializer omits, so an omitted element reads back unchanged.
        if ((seenMask & 16) == 0) {
            this.grantType = "authorization_code";
        } else {
            this.grantType = grantType;
        }
    }

    /**
     * Compares all five fields with SharedHelpers.objectsEqual, so two requests built from the
     * same code by the public constructor are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktCodeTokenRequest)) {
            return false;
        }
        TraktCodeTokenRequest traktCodeTokenRequest = (TraktCodeTokenRequest) obj;
        if (!SharedHelpers.objectsEqual(this.code, traktCodeTokenRequest.code)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.clientId, traktCodeTokenRequest.clientId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.clientSecret, traktCodeTokenRequest.clientSecret)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.redirectUri, traktCodeTokenRequest.redirectUri)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.grantType, traktCodeTokenRequest.grantType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines code, clientId, clientSecret and redirectUri with multiplier 31, then adds
     * grantType's hash last without multiplying. Every field is dereferenced as non-null, which
     * holds for both constructors once their checks pass.
     */
    @Override
    public final int hashCode() {
        return this.grantType.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.code.hashCode() * 31, 31, this.clientId), 31, this.clientSecret), 31, this.redirectUri);
    }

    /**
     * Renders all five fields in wire order as TraktCodeTokenRequest(code=..., clientId=..., ...,
     * grantType=...).
     */
    @Override
    public final String toString() {
        StringBuilder startLabeled = BuilderUtils.startLabeled("TraktCodeTokenRequest(code=", this.code, ", clientId=", this.clientId, ", clientSecret=");
        BuilderUtils.appendLabeled(startLabeled, this.clientSecret, ", redirectUri=", this.redirectUri, ", grantType=");
        return CommonUtils.appendTwo(startLabeled, this.grantType, ")");
    }

    /**
     * Shared serializer whose descriptor maps the Java fields to the snake_case names used on the
     * wire.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.api.TraktCodeTokenRequest", serializer, 5);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("client_id", false);
            pluginDescriptor.addElement("client_secret", false);
            pluginDescriptor.addElement("redirect_uri", false);
            // Only grant_type is optional, which matches the four-bit required mask in the
            // constructor.
            pluginDescriptor.addElement("grant_type", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktCodeTokenRequest) value);
        }

        private $serializer() {
        }

        /**
         * Every element is a plain non-null string, so one StringSerializer instance fills all
         * five slots.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Loops until decodeElementIndex returns -1 and sets bit 1 << index for each element read.
         * An index past 4 throws UnknownFieldException, and the required-field check is left to
         * the mask constructor.
         */
        @Override
        public final TraktCodeTokenRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String code = null;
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
                    code = beginStructure.decodeStringElement(serialDescriptor, 0);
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
            return new TraktCodeTokenRequest(seenMask, code, clientId, clientSecret, redirectUri, grantType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the four required strings in index order, then writes grant_type only when the
         * format encodes defaults or the value differs from authorization_code.
         */
        public final void serialize(Encoder encoder, TraktCodeTokenRequest traktCodeTokenRequest) {
            encoder.getClass();
            traktCodeTokenRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String code = traktCodeTokenRequest.code;
            String grantType = traktCodeTokenRequest.grantType;
            beginStructure.encodeStringElement(serialDescriptor, 0, code);
            beginStructure.encodeStringElement(serialDescriptor, 1, traktCodeTokenRequest.clientId);
            beginStructure.encodeStringElement(serialDescriptor, 2, traktCodeTokenRequest.clientSecret);
            beginStructure.encodeStringElement(serialDescriptor, 3, traktCodeTokenRequest.redirectUri);
            // With the public constructor grantType is always authorization_code, so unless
            // defaults are encoded the request is written with four elements.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(grantType, "authorization_code")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, grantType);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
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
