package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * One Cipher per thread, made on first use. Kind 0 (the only one asked for) is AES in counter
 * mode without padding.
 */
public final class CipherThreadLocal extends ThreadLocal<Cipher> {
    public final int kind;

    public CipherThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
