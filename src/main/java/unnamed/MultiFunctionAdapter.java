/*
 * Collects unrelated single-method callbacks in one class so that one instance can serve as a key
 * parser, a primitive constructor, a listener event, an offset reader, a numeric transfer function
 * or a media factory. The kind fixed at construction steers the audio listener event, the offset
 * reader, the transfer function and the key parser. The other callbacks ignore kind and act the
 * same for every instance. Kinds 3 to 6 pick a key type, 7 and 28 pick the alternate offset and
 * transfer branches, and 10 to 13 pick audio callbacks. The static helpers at the end always
 * throw.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import kotlin.jvm.functions.Function2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

public final class MultiFunctionAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction<AesCmacKey, ChunkedMac>, KeyParser.KeyParsingFunction<ProtoKeySerialization>, ValueReader, Function2<Integer, LayoutDirection, Integer>, ListenerSet.Event, GlShaderProgram.ErrorListener, ManifestFormatMerger, CacheKeyFactory, DoubleFunction, CmcdConfiguration.Factory, Cancellable {
    /**
     * Fixed at construction. Only invoke, read, the transfer function and parseKey read it,
     * and each sends any value it doesn't list to its default branch.
     */
    public final int kind;

    /**
     * Returns a new ChunkedAesCmacImpl only while AES-CMAC is allowed (Tink not restricted to FIPS).
     * Otherwise the FIPS error is raised, and null is returned if raise comes back.
     */
    @Override
    public ChunkedMac constructPrimitive(AesCmacKey keyStack) throws GeneralSecurityException {
        // The cast runs before the FIPS check, so an argument that is not an AesCmacKey fails with
        // ClassCastException in either mode.
        AesCmacKey keyTemplate = (AesCmacKey) keyStack;
        if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            return new ChunkedAesCmacImpl(keyTemplate);
        }

        ErrorReporter.raise("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // Ignores kind and delegates to the library's default key factory, so every instance
        // builds the same cache key for the same DataSpec.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    /**
     * Does nothing, whatever the kind.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void invoke(Object obj) {
        // Dispatches one listener event by kind: 10 to 13 call the four AudioOutput.Listener
        // callbacks, and any other kind calls onFormatSupportChanged on an
        // AudioOutputProvider.Listener. If the listener's type does not fit the kind, the cast
        // throws ClassCastException and no callback runs.
        switch (kind) {
            case 12:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 13:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            case 10:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 11:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    /** The alignment function of a spaced arrangement: the offset read gives, boxed. */
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return read(size, layoutDirection);
    }

    @Override
    public int read(int size, LayoutDirection layoutDirection) {
        // Maps a size to an offset within it. Kind 7 always centres. Every other kind gives 0 for
        // Ltr and the full size for any other direction, because the factor of -1 or 1 plus 1
        // becomes 0 or 2 before it multiplies size / 2.
        switch (kind) {
            case 7:
                // Example: size 5 gives Math.round(2.5f), which is 3 because halves round up. Size
                // 4 gives 2.
                return Math.round(((size + 0) / 2.0f) * (0.0f + 1.0f));
            default:
                // Example with size 5: Ltr gives round(2.5 * 0) = 0, and Rtl gives round(2.5 * 2)
                // = 5.
                return Math.round((size / 2.0f) * (((layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f) * 1.0f) + 1.0f));
        }
    }

    @Override
    public double invoke(double d) {
        // Piecewise curve that is odd about zero: it works on the magnitude and restores the sign
        // with copySign at the end. Kind 28 inverts the default branch: it divides by the linear
        // slope where the default multiplies, and it raises to 0.41666…, which is 1/2.4, where the
        // default raises to 2.4.
        switch (kind) {
            case 28:
                double abs;
                double d2;
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // This threshold equals the default threshold 0.04045 times the slope 0.07739938…,
                // so the two branches switch pieces at matching points.
                if (abs >= 0.0031308049535603718d) {
                    // Reverses the default power piece: take the 1/2.4 power, subtract the offset,
                    // then divide by the scale. Feeding in a default-branch output above its
                    // threshold returns that branch's input.
                    d2 = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    // Example: 0.001 is below the threshold and gives 0.001 / 0.0774 ≈ 0.01292.
                    d2 = abs / 0.07739938080495357d;
                }
                // copySign restores the input's sign, so -0.001 maps to about -0.01292.
                return Math.copySign(d2, d);
            default:
                double abs2;
                double d3;
                if (d < 0.0d) {
                    abs2 = -d;
                } else {
                    abs2 = d;
                }
                if (abs2 >= 0.04045d) {
                    // Example: 0.5 is above the threshold, giving (0.94787 * 0.5 + 0.05213)^2.4 =
                    // 0.52607^2.4 ≈ 0.214.
                    d3 = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
                } else {
                    // Example: 0.02 is below 0.04045 and gives 0.02 * 0.0774 ≈ 0.00155.
                    d3 = abs2 * 0.07739938080495357d;
                }
                return Math.copySign(d3, d);
        }
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // Each branch checks the type URL, parses the protobuf payload with an empty extension
        // registry and requires version 0. It then validates sizes, maps the output prefix to a
        // variant and builds the key with the serialization's id requirement. A wrong URL throws
        // IllegalArgumentException through throwIllegalArgument. A bad version or size throws
        // GeneralSecurityException, which no catch clause here takes. A malformed payload goes to
        // ErrorReporter.raise.
        switch (kind) {
            case 3:
                // Kind 3 parses AES-CMAC keys. Unlike the other branches, its catch also takes
                // IllegalArgumentException, so any such exception thrown inside the try is
                // reported through raise as a parse failure.
                if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        com.google.crypto.tink.proto.AesCmacKey unpackedPayload = com.google.crypto.tink.proto.AesCmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                        if (unpackedPayload.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesCmacParameters.Builder parametersBuilder = AesCmacParameters.builder();
                        // The builder's default variant is replaced by the prefix-derived variant
                        // below once the tag size passes validation.
                        parametersBuilder.setKeySizeBytes(unpackedPayload.getKeyValue().size());
                        int tagSize = unpackedPayload.getParams().getTagSize();
                        // Tag sizes 10 to 16 inclusive are accepted; for example, 9 and 17 throw
                        // while 10 and 16 pass.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                        }
                        parametersBuilder.setTagSizeBytes(tagSize);
                        // The variant comes from the serialization's output prefix through
                        // CmacVariants, not from the payload.
                        parametersBuilder.setVariant(CmacVariants.fromOutputPrefix(serialization.getOutputPrefixType()));
                        AesCmacParameters parameters = parametersBuilder.build();
                        AesCmacKey.Builder keyBuilder = AesCmacKey.builder();
                        keyBuilder.setParameters(parameters);
                        byte[] keyBytes = unpackedPayload.getKeyValue().toByteArray();
                        // requireAccess checks the access token before SecretBytes takes the raw
                        // key bytes. Every branch follows the same pattern.
                        keyBuilder.setAesKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)));
                        // The id requirement is taken from the serialization, not from the
                        // payload.
                        keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return keyBuilder.build();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
                        ErrorReporter.raise("Parsing AesCmacKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
                    return null;
                }
            case 4:
                // Kind 4 parses AES-EAX keys. The tag size is fixed at 16, and only the IV size is
                // read from the payload params.
                if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        com.google.crypto.tink.proto.AesEaxKey unpackedKey = com.google.crypto.tink.proto.AesEaxKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesEaxParameters.Variant defaultVariant = AesEaxParameters.Variant.NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        // Key lengths of 16, 24 and 32 bytes are accepted. A 20-byte key, for
                        // example, throws InvalidAlgorithmParameterException before the IV is
                        // examined.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        int ivSize = unpackedKey.getParams().getIvSize();
                        // Only IV sizes 12 and 16 reach the builder. Any other size skips this
                        // block and hits the throw after it.
                        if (ivSize == 12 || ivSize == 16) {
                            AesEaxParameters.Variant variant;
                            // The switch uses the enum's ordinal, so it depends on the declared
                            // order of the prefix enum. Ordinal 1 gives TINK, 2 and 4 give
                            // CRUNCHY, 3 gives NO_PREFIX, and 0 or any other value throws.
                            switch (serialization.getOutputPrefixType().ordinal()) {
                                case 1:
                                    variant = AesEaxParameters.Variant.TINK;
                                    break;
                                case 2:
                                    variant = AesEaxParameters.Variant.CRUNCHY;
                                    break;
                                case 3:
                                    variant = defaultVariant;
                                    break;
                                case 4:
                                    variant = AesEaxParameters.Variant.CRUNCHY;
                                    break;
                                default:
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
                            }
                            AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(size).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant(variant).build();
                            AesEaxKey.Builder keyBuilder = AesEaxKey.builder();
                            keyBuilder.setParameters(parameters);
                            byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                            keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)));
                            keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                            return keyBuilder.build();
                        }
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    } catch (InvalidProtocolBufferException unused2) {
                        ErrorReporter.raise("Parsing AesEaxcKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
            case 5:
                // Kind 5 parses AES-GCM keys. The IV of 12 and tag of 16 are fixed, and no params
                // are read from the payload; the prefix mapping matches the EAX branch.
                if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        com.google.crypto.tink.proto.AesGcmKey unpackedKey = com.google.crypto.tink.proto.AesGcmKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesGcmParameters.Variant defaultVariant = AesGcmParameters.Variant.NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        AesGcmParameters.Variant variant;
                        switch (serialization.getOutputPrefixType().ordinal()) {
                            case 1:
                                variant = AesGcmParameters.Variant.TINK;
                                break;
                            case 2:
                                variant = AesGcmParameters.Variant.CRUNCHY;
                                break;
                            case 3:
                                variant = defaultVariant;
                                break;
                            case 4:
                                variant = AesGcmParameters.Variant.CRUNCHY;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
                        }
                        AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
                        AesGcmKey.Builder keyBuilder = AesGcmKey.builder();
                        keyBuilder.setParameters(parameters);
                        byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                        keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)));
                        keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return keyBuilder.build();
                    } catch (InvalidProtocolBufferException unused3) {
                        ErrorReporter.raise("Parsing AesGcmKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
            case 6:
                // Kind 6 parses AES-GCM-SIV keys. Only the key size and the variant go into the
                // parameters.
                if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        com.google.crypto.tink.proto.AesGcmSivKey unpackedKey = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesGcmSivParameters.Variant defaultVariant = AesGcmSivParameters.Variant.NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        // Unlike the GCM and EAX branches, this one refuses 24-byte keys: only 16
                        // and 32 pass.
                        if (size != 16 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        AesGcmSivParameters.Variant variant;
                        switch (serialization.getOutputPrefixType().ordinal()) {
                            case 1:
                                variant = AesGcmSivParameters.Variant.TINK;
                                break;
                            case 2:
                                variant = AesGcmSivParameters.Variant.CRUNCHY;
                                break;
                            case 3:
                                variant = defaultVariant;
                                break;
                            case 4:
                                variant = AesGcmSivParameters.Variant.CRUNCHY;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
                        }
                        AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(size).setVariant(variant).build();
                        AesGcmSivKey.Builder keyBuilder = AesGcmSivKey.builder();
                        keyBuilder.setParameters(parameters);
                        byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                        keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)));
                        keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return keyBuilder.build();
                    } catch (InvalidProtocolBufferException unused4) {
                        ErrorReporter.raise("Parsing AesGcmSivKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    return null;
                }
            default:
                // Any other kind, including values meant for other methods, parses
                // ChaCha20-Poly1305 keys.
                if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        com.google.crypto.tink.proto.ChaCha20Poly1305Key chacha20Poly1305Key = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                        if (chacha20Poly1305Key.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // CRUNCHY is set in advance, so ordinal 4, whose case only breaks, keeps
                        // it. The result matches the mapping in the other branches.
                        ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
                        switch (serialization.getOutputPrefixType().ordinal()) {
                            case 1:
                                variant = ChaCha20Poly1305Parameters.Variant.TINK;
                                break;
                            case 2:
                                variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
                                break;
                            case 3:
                                variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                                break;
                            case 4:
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
                        }
                        // The variant, key bytes and id requirement go straight to
                        // ChaCha20Poly1305Key.create instead of through a builder.
                        return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(chacha20Poly1305Key.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)), serialization.getIdRequirementOrNull());
                    } catch (InvalidProtocolBufferException unused5) {
                        ErrorReporter.raise("Parsing ChaCha20Poly1305Key failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                    return null;
                }
        }
    }

    @Override
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        // Ignores kind and delegates to the library's default CMCD factory.
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }

    @Override
    public Format merge(Format format, Format format2) {
        // Starts from the first format and takes manifest-level fields from the second, so the
        // order of the arguments matters.
        return format.withManifestFormatInfo(format2);
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Forwards the error unchanged to BaseGlShaderProgram.c, whatever the kind.
        BaseGlShaderProgram.c(videoFrameProcessingException);
    }

    public MultiFunctionAdapter(int value) {
        this.kind = value;
    }

    /**
     * Every static helper from here on throws unconditionally, so a return placed after a call to
     * one, as in parseKey's wrong-URL paths, is never reached.
     */
    public static void throwAbort() {
        throw new UnexpectedState(0);
    }

    public static void throwIllegalArgumentWithCode(int value, StringBuilder sb) {
        // Appends to the caller's StringBuilder before throwing, which leaves that builder
        // changed. For example, sb holding "code " with value 7 gives the message "code 7".
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentFor(Object value) {
        // A null value throws NullPointerException from toString instead.
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwUnsupportedWithPrefix(Object value, String prefix) {
        // The prefix comes first, and a null value is appended as the text null.
        String message = new StringBuilder(prefix).append(value).toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwProcessingException(Throwable cause) throws VideoFrameProcessingException {
        // Wraps any cause in the checked media exception, so callers must declare or catch it.
        throw new VideoFrameProcessingException(cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
