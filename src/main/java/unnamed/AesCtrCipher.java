/*
 * Applies an AES key to byte ranges through the Cipher that CIPHER_POOL.get() returns. The IV
 * parameter is a block-sized counter built from the caller's IV. The constructor checks the build,
 * the key length and the IV size once. process re-initializes the pooled Cipher on every call, so
 * no cipher state carries over between calls.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
  public static final CipherThreadLocal CIPHER_POOL;
  public final SecretKeySpec key;
  public final int ivSize;
  public final int blockSize;

  static {
    CIPHER_POOL = new CipherThreadLocal(0);
  }

  public AesCtrCipher(byte[] keyBytes, int ivSize) {
    super();
    // Construction goes on only when this check returns true; if fail ever returns, throw null
    // raises a NullPointerException.
    if(!MiscUtils.isConscryptFipsBuild(2)) {
      ErrorReporter.fail("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
      throw null;
    }

    KeyValidators.validateAesKeySize(keyBytes.length);
    this.key = new SecretKeySpec(keyBytes, "AES");
    this.blockSize = (((Cipher)AesCtrCipher.CIPHER_POOL.get())).getBlockSize();
    // Accepted sizes run from 12 to the block size inclusive, so 12 to 16 bytes with a 16-byte
    // block.
    if(ivSize < 12 || ivSize > this.blockSize) {
      ErrorReporter.fail("invalid IV size");
      throw null;
    }

    this.ivSize = ivSize;
  }

  public final void process(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
    try {
      Cipher cipher = (Cipher)AesCtrCipher.CIPHER_POOL.get();
      // The IV fills the front of a block-sized counter; the rest stays zero.
      byte[] counter = new byte[this.blockSize];
      System.arraycopy(iv, 0, counter, 0, this.ivSize);
      IvParameterSpec spec = new IvParameterSpec(counter);
      SecretKeySpec key = this.key;
      if(encrypt) {
        cipher.init(1, key, spec);
      }
      else {
        cipher.init(2, key, spec);
      }

      // doFinal returns how many bytes it stored, so output needs room for inputLength bytes from
      // outputOffset; any other count falls through to fail.
      if(cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) == inputLength) {
        return;
      }

      ErrorReporter.fail("stored output\'s length does not match input\'s length");
    }
    catch(Throwable thrown) {
      // Checked exceptions from init or doFinal, and whatever fail throws, leave this method
      // unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
