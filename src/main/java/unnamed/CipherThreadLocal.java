package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * One Cipher per thread, made on first use. Kind 0 is AES in counter mode without padding
 * (AesCtrCipher), kind 7 AES in GCM mode without padding (AesGcmCipher).
 */
public final class CipherThreadLocal extends ThreadLocal<Cipher> {
    public final int kind;

    public CipherThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance(kind == 7 ? "AES/GCM/NoPadding" : "AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
