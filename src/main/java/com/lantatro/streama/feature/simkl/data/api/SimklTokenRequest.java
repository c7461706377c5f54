/*
 * Carries the body of an OAuth authorization-code token exchange: code, client id, redirect URI,
 * PKCE code verifier and grant type. The nested $serializer maps these to snake_case wire names.
 * Redirect URI and grant type have fixed defaults; the three-argument constructor always uses
 * them, and the mask constructor falls back to them for absent elements. serialize may leave them
 * out when they equal those defaults, and decoding restores the same defaults, so a default value
 * survives an encode-decode round trip even when not written.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SimklTokenRequest {
    public static final Companion Companion = new Companion();
    public final String clientId;
    public final String code;
    public final String codeVerifier;
    public final String grantType;
    public final String redirectUri;

    /**
     * Decoding constructor. Presence bits are 1 code, 2 client_id, 4 redirect_uri, 8 code_verifier
     * and 16 grant_type.
     */
    public SimklTokenRequest(int i, String code, String clientId, String redirectUri, String codeVerifier, String grantType) {
        // code, client_id and code_verifier are required.
        if ((1 & i) != 1 || (i & 2) != 2 || (i & 8) != 8) {
            // 11 is 1+2+8, the required-element mask passed to the library so its exception can
            // report which required elements are missing. For example, i = 7 lacks bit 8 and
            // throws here.
            PluginExceptionsKt.throwMissingFieldException(i, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.clientId = clientId;
        // A clear bit 4 means redirect_uri was absent, so the default is used even if a value was
        // passed in.
        if ((i & 4) == 0) {
            this.redirectUri = "streama://simkl-auth";
        } else {
            this.redirectUri = redirectUri;
        }
        this.codeVerifier = codeVerifier;
        if ((i & 16) == 0) {
            this.grantType = "authorization_code";
        } else {
            this.grantType = grantType;
        }
    }

    /**
     * Constructor for callers. code.getClass() throws NullPointerException for a null code before
     * any field is assigned. The two defaulted fields take the same literals that serialize
     * compares against.
     */
    public SimklTokenRequest(String code, String clientId, String codeVerifier) {
        code.getClass();
        this.code = code;
        this.clientId = clientId;
        this.redirectUri = "streama://simkl-auth";
        this.codeVerifier = codeVerifier;
        this.grantType = "authorization_code";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimklTokenRequest)) {
            return false;
        }
        SimklTokenRequest simklTokenRequest = (SimklTokenRequest) other;
        if (!SharedHelpers.objectsEqual(this.code, simklTokenRequest.code)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.clientId, simklTokenRequest.clientId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.redirectUri, simklTokenRequest.redirectUri)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.codeVerifier, simklTokenRequest.codeVerifier)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.grantType, simklTokenRequest.grantType);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds code, clientId, redirectUri and codeVerifier in that order with multiplier 31
        // through the helper, then adds grantType's hash.
        return this.grantType.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.code.hashCode() * 31, 31, this.clientId), 31, this.redirectUri), 31, this.codeVerifier);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = BuilderUtils.newBuilder("SimklTokenRequest(code=", this.code, ", clientId=", this.clientId, ", redirectUri=");
        BuilderUtils.appendAll(sb, this.redirectUri, ", codeVerifier=", this.codeVerifier, ", grantType=");
        return CommonUtils.appendAndFinish(sb, this.grantType, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The true flags mark redirect_uri and grant_type as optional because they have
            // defaults. Index order 0..4 must match the mask bits and the indexes used when
            // decoding and encoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.simkl.data.api.SimklTokenRequest", INSTANCE, 5);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("client_id", false);
            pluginDescriptor.addElement("redirect_uri", true);
            pluginDescriptor.addElement("code_verifier", false);
            pluginDescriptor.addElement("grant_type", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SimklTokenRequest) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All five elements are plain strings, listed in descriptor index order.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final SimklTokenRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bits follow the constructor's layout, and the null locals stand for elements not yet
            // seen.
            int seenMask = 0;
            String code = null;
            String clientId = null;
            String redirectUri = null;
            String codeVerifier = null;
            String grantType = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    clientId = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    redirectUri = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    codeVerifier = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    grantType = composite.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    // Indexes outside 0..4 raise UnknownFieldException; -1 ends the loop.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required elements throw inside the constructor, and missing optional ones
            // take their defaults there.
            return new SimklTokenRequest(seenMask, code, clientId, redirectUri, codeVerifier, grantType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklTokenRequest request) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String code = request.code;
            String grantType = request.grantType;
            String redirectUri = request.redirectUri;
            // The three required elements are written every time.
            composite.encodeStringElement(serialDescriptor, 0, code);
            composite.encodeStringElement(serialDescriptor, 1, request.clientId);
            // Defaulted elements are written only when they differ or defaults must be encoded.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(redirectUri, "streama://simkl-auth")) {
                composite.encodeStringElement(serialDescriptor, 2, redirectUri);
            }
            composite.encodeStringElement(serialDescriptor, 3, request.codeVerifier);
            // Any grant type other than the authorization_code literal is always written.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(grantType, "authorization_code")) {
                composite.encodeStringElement(serialDescriptor, 4, grantType);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
