package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {

    public static final CipherThreadLocal pool = new CipherThreadLocal(7);

    public final boolean enabled;
    public final SecretKeySpec keySpec;

    public AesGcmCipher(byte[] key) {
        // The constructor fails unless this check passes: it throws a GeneralSecurityException, and
        // the `throw null` after it is never reached.
        if (!MiscUtils.isConscryptFipsBuild(2)) {
            ErrorReporter.fail("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        // The key length is checked before the key is wrapped.
        KeyValidators.validateAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.enabled = true;
    }

    // Old Android releases (API 19 and below) only accept an IvParameterSpec for GCM.
    public static AlgorithmParameterSpec createParameterSpec(byte[] ivBytes) {
        int length = ivBytes.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            Integer sdkInt;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkInt = null;
            } else {
                sdkInt = Build.VERSION.SDK_INT;
            }
            // A missing SDK level counts as -1 and so also gets the IvParameterSpec.
            if ((sdkInt != null ? sdkInt.intValue() : -1) <= 19) {
                return new IvParameterSpec(ivBytes, 0, length);
            }
        }
        // Other runtimes get a 128-bit authentication tag over the whole IV array.
        return new GCMParameterSpec(128, ivBytes, 0, length);
    }
}
