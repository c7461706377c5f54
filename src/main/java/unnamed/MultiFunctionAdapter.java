package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

/**
 * Each instance implements many unrelated callback interfaces at once. The methods that switch on
 * kind take their behaviour from it, and the other methods behave the same for every instance.
 */
public final class MultiFunctionAdapter implements Resolver2, KeyParsingFunction, ValueReader, ListenerSet.Event, GlShaderProgram.ErrorListener, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, DoubleOperator, CmcdConfiguration.Factory, Cancellable {
    /**
     * Fixed at construction. Only invoke, read, applyTransferFunction and parseParameters read it,
     * and each sends any value it doesn't list to its default branch.
     */
    public final int kind;

    /**
     * Returns a new CmacPrimitive only while HashUtil.isFipsDisabled(1) reports true. Otherwise
     * the FIPS error is raised, and null is returned if raise comes back.
     */
    @Override
    public Object resolve(ChangedBits keyStack) {
        // The cast runs before the FIPS check, so an argument that is not a CmacKey fails with
        // ClassCastException in either mode.
        CmacKey keyTemplate = (CmacKey) keyStack;
        CmacPrimitive result = new CmacPrimitive();
        if (HashUtil.isFipsDisabled(1)) {
            return result;
        }

        ErrorReporter.raise("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.e(dataSpec);
    }

    /**
     * Does nothing, so cancelling through this adapter has no effect.
     */
    @Override
    public void cancel() {
    }

    /**
     * Kinds 10 to 13 cast obj to AudioOutput.Listener, and every other kind casts it to
     * AudioOutputProvider.Listener. A listener that doesn't match the kind fails with
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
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

    /**
     * Returns an offset within size. Kind 7 centres regardless of direction, and the default uses
     * a factor of 0 for Ltr and 2 otherwise. For size 10, kind 7 gives 5, Ltr gives 0 and any
     * other direction gives 10. Math.round rounds halves up, so size 9 with kind 7 gives 5.
     */
    @Override
    public int read(int size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 7:
                return Math.round(((size + 0) / 2.0f) * (0.0f + 1.0f));
            default:
                return Math.round((size / 2.0f) * (((layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f) * 1.0f) + 1.0f));
        }
    }

    /**
     * Kind 28 is the exact inverse of the default branch: the default maps an encoded value to
     * linear, and kind 28 maps linear back. copySign makes both curves odd-symmetric, so negative
     * inputs mirror positive ones and -0.0 stays -0.0.
     */
    @Override
    public double applyTransferFunction(double d) {
        switch (kind) {
            case 28:
                double abs;
                double d2;
                // A NaN input fails both comparisons, takes the linear branch and is returned as
                // NaN. The default branch behaves the same way.
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // The breakpoints line up: 0.0031308049535603718 divided by 0.07739938080495357 is
                // about 0.04045, the default branch's threshold. So the two pieces meet at the
                // same point in both directions.
                if (abs >= 0.0031308049535603718d) {
                    d2 = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    // Linear segment near zero. For example, 0.001548 / 0.07739938 ≈ 0.02, which
                    // undoes the default branch's 0.02 * 0.07739938 ≈ 0.001548.
                    d2 = abs / 0.07739938080495357d;
                }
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
                    // At 1.0 the base is 0.9478672985781991 + 0.05213270142180095 = 1.0, so 1.0
                    // maps to 1.0. Kind 28 likewise maps 1.0 back to 1.0.
                    d3 = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
                } else {
                    d3 = abs2 * 0.07739938080495357d;
                }
                return Math.copySign(d3, d);
        }
    }

    /**
     * Kind selects the key type: 3 is AES-CMAC, 4 AES-EAX, 5 AES-GCM, 6 AES-GCM-SIV, and any other
     * kind ChaCha20-Poly1305. Each branch checks the type URL, accepts only version 0 and
     * validates sizes. It then builds the key from the raw key bytes and the serialization's id
     * requirement.
     */
    @Override
    public ChangedBits parseParameters(KeySerialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 3:
                // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException.
                // throwIllegalArgument always throws, so the return null after it is never
                // reached.
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        KeyValueParams unpackedPayload = KeyValueParams.fromByteString((ProtoByteString) serialization.value, ExtensionRegistry.getEmptyRegistry());
                        if (unpackedPayload.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        LocationSources parametersBuilder = new LocationSources(1, false);
                        parametersBuilder.first = null;
                        parametersBuilder.second = null;
                        // This default is replaced by the prefix-derived variant below once the
                        // tag size passes validation.
                        parametersBuilder.third = KeyStatus.CMAC_DEFAULT;
                        parametersBuilder.setKeySize(unpackedPayload.getKeyValue().size());
                        int tagSize = unpackedPayload.getParams().getTagSize();
                        // Tag sizes 10 through 16 bytes are accepted, so 9 or 17 is rejected.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException(HashUtil.concatWithInt(tagSize, "Invalid tag size for AesCmacParameters: "));
                        }
                        parametersBuilder.second = Integer.valueOf(tagSize);
                        parametersBuilder.third = CmacVariants.fromOutputPrefix((OutputPrefixType) serialization.outputPrefixType);
                        CmacParameters parameters = parametersBuilder.buildCmacParameters();
                        MediaCacheKeyHelper keyBuilder = new MediaCacheKeyHelper('\0', 1);
                        keyBuilder.holder = null;
                        keyBuilder.extra = null;
                        keyBuilder.source = parameters;
                        byte[] keyBytes = unpackedPayload.getKeyValue().toByteArray();
                        keyBuilder.holder = new SwitchableWrapper(KeyBytes.copyFrom(keyBytes), 12);
                        keyBuilder.extra = (Integer) serialization.idRequirement;
                        return keyBuilder.buildCmacKey();
                    } catch (InvalidProtoException | IllegalArgumentException unused) {
                        ErrorReporter.raise("Parsing AesCmacKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
                    return null;
                }
            case 4:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        EaxKeyProto unpackedKey = EaxKeyProto.fromByteString((ProtoByteString) serialization.value, ExtensionRegistry.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyStatus defaultVariant = KeyStatus.EAX_NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        // Key size 24 is allowed here and for GCM, but not for GCM-SIV.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        int ivSize = unpackedKey.getParams().getIvSize();
                        // Only 12- or 16-byte IVs are accepted. The tag size is always 16.
                        if (ivSize == 12 || ivSize == 16) {
                            KeyStatus variant;
                            // Maps by enum ordinal, not wire number. Ordinal 1 gives TINK, 2 and 4
                            // both give CRUNCHY, 3 gives no prefix, and 0 or any other ordinal is
                            // rejected. Reordering OutputPrefixType's constants would change this
                            // mapping. The error message reports getNumber() instead.
                            switch (((OutputPrefixType) serialization.outputPrefixType).ordinal()) {
                                case 1:
                                    variant = KeyStatus.EAX_TINK;
                                    break;
                                case 2:
                                    variant = KeyStatus.EAX_CRUNCHY;
                                    break;
                                case 3:
                                    variant = defaultVariant;
                                    break;
                                case 4:
                                    variant = KeyStatus.EAX_CRUNCHY;
                                    break;
                                default:
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType) serialization.outputPrefixType).getNumber());
                            }
                            EaxParameters parameters = new EaxParameters(size, ivSize, 16, variant);
                            EmbyRepository keyBuilder = new EmbyRepository(2, false);
                            keyBuilder.holder = null;
                            keyBuilder.extra = null;
                            keyBuilder.source = parameters;
                            byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                            keyBuilder.holder = new SwitchableWrapper(KeyBytes.copyFrom(keyBytes), 12);
                            keyBuilder.extra = (Integer) serialization.idRequirement;
                            return keyBuilder.buildEaxKey();
                        }
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    } catch (InvalidProtoException unused2) {
                        ErrorReporter.raise("Parsing AesEaxcKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
            case 5:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        GcmKeyProto unpackedKey = GcmKeyProto.fromByteString((ProtoByteString) serialization.value, ExtensionRegistry.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyStatus defaultVariant = KeyStatus.GCM_NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        KeyStatus variant;
                        switch (((OutputPrefixType) serialization.outputPrefixType).ordinal()) {
                            case 1:
                                variant = KeyStatus.GCM_TINK;
                                break;
                            case 2:
                                variant = KeyStatus.GCM_CRUNCHY;
                                break;
                            case 3:
                                variant = defaultVariant;
                                break;
                            case 4:
                                variant = KeyStatus.GCM_CRUNCHY;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType) serialization.outputPrefixType).getNumber());
                        }
                        // GCM always gets a 12-byte IV and a 16-byte tag, whatever the serialized
                        // params hold.
                        GcmParameters parameters = new GcmParameters(size, 12, 16, variant);
                        MediaCacheKeyHelper keyBuilder = new MediaCacheKeyHelper('\0', 2);
                        keyBuilder.holder = null;
                        keyBuilder.extra = null;
                        keyBuilder.source = parameters;
                        byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                        keyBuilder.holder = new SwitchableWrapper(KeyBytes.copyFrom(keyBytes), 12);
                        keyBuilder.extra = (Integer) serialization.idRequirement;
                        return keyBuilder.buildGcmKey();
                    } catch (InvalidProtoException unused3) {
                        ErrorReporter.raise("Parsing AesGcmKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
            case 6:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        GcmSivKeyProto unpackedKey = GcmSivKeyProto.fromByteString((ProtoByteString) serialization.value, ExtensionRegistry.getEmptyRegistry());
                        if (unpackedKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyStatus defaultVariant = KeyStatus.GCM_SIV_NO_PREFIX;
                        int size = unpackedKey.getKeyValue().size();
                        // Only 16- and 32-byte keys are accepted, so 24 bytes is rejected here.
                        if (size != 16 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        KeyStatus variant;
                        switch (((OutputPrefixType) serialization.outputPrefixType).ordinal()) {
                            case 1:
                                variant = KeyStatus.GCM_SIV_TINK;
                                break;
                            case 2:
                                variant = KeyStatus.GCM_SIV_CRUNCHY;
                                break;
                            case 3:
                                variant = defaultVariant;
                                break;
                            case 4:
                                variant = KeyStatus.GCM_SIV_CRUNCHY;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType) serialization.outputPrefixType).getNumber());
                        }
                        GcmSivParameters parameters = new GcmSivParameters(size, variant);
                        LocationSources keyBuilder = new LocationSources(2, false);
                        keyBuilder.second = null;
                        keyBuilder.third = null;
                        keyBuilder.first = parameters;
                        byte[] keyBytes = unpackedKey.getKeyValue().toByteArray();
                        keyBuilder.second = new SwitchableWrapper(KeyBytes.copyFrom(keyBytes), 12);
                        keyBuilder.third = (Integer) serialization.idRequirement;
                        return keyBuilder.buildGcmSivKey();
                    } catch (InvalidProtoException unused4) {
                        ErrorReporter.raise("Parsing AesGcmSivKey failed");
                        return null;
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    return null;
                }
            default:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaChaKeyProto chacha20Poly1305Key = ChaChaKeyProto.fromByteString((ProtoByteString) serialization.value, ExtensionRegistry.getEmptyRegistry());
                        if (chacha20Poly1305Key.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Starts as CRUNCHY so that ordinal 4, which only breaks, keeps CRUNCHY
                        // like ordinal 2. This branch makes no key size check.
                        KeyStatus variant = KeyStatus.CHACHA_CRUNCHY;
                        switch (((OutputPrefixType) serialization.outputPrefixType).ordinal()) {
                            case 1:
                                variant = KeyStatus.CHACHA_TINK;
                                break;
                            case 2:
                                variant = KeyStatus.CHACHA_CRUNCHY;
                                break;
                            case 3:
                                variant = KeyStatus.CHACHA_NO_PREFIX;
                                break;
                            case 4:
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ((OutputPrefixType) serialization.outputPrefixType).getNumber());
                        }
                        return ChaChaKey.create(variant, new SwitchableWrapper(KeyBytes.copyFrom(chacha20Poly1305Key.getKeyValue().toByteArray()), 12), (Integer) serialization.idRequirement);
                    } catch (InvalidProtoException unused5) {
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
        return CmcdConfiguration.Factory.c(mediaItem);
    }

    @Override
    public Format merge(Format format, Format format2) {
        return BundledChunkExtractor.ManifestFormatMerger.b(format, format2);
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        BaseGlShaderProgram.c(videoFrameProcessingException);
    }

    public MultiFunctionAdapter(int value) {
        this.kind = value;
    }

    /**
     * Each throw helper always throws. They are declared void, so callers follow them with throw
     * null or return null only to satisfy Java's reachability rules.
     */
    public static void throwAbort() {
        throw new UnexpectedState(0);
    }

    /**
     * Appends value to the caller's builder before throwing, so sb is left modified.
     */
    public static void throwIllegalArgumentWithCode(int value, StringBuilder sb) {
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * A null value fails with NullPointerException rather than IllegalArgumentException.
     */
    public static void throwIllegalArgumentFor(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * The message is prefix followed by value, and a null value appears as "null".
     */
    public static void throwUnsupportedWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwProcessingException(Throwable cause) throws VideoFrameProcessingException {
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
