/*
 * AEAD wrapper over a set of stored key entries that tags output with a key prefix. encrypt uses
 * the primary entry, joining a copy of its record bytes in front of the inner cipher's output.
 * decrypt first treats the first five bytes as a prefix and tries each entry found for it on the
 * rest. It then tries the entries found for an empty prefix on the whole ciphertext.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class PrefixedAeadCipher implements AeadCipher {
  /**
   * Supplies the primary entry and entry lists by prefix; a non-empty extra map makes the
   * constructor register it with MonitorRegistry.
   */
  public final MediaCacheKeyHelper keysetManager;

  public final InstantConverter monitor;

  public final InstantConverter logger;

  public PrefixedAeadCipher(final MediaCacheKeyHelper keysetManager) {
    this.keysetManager = keysetManager;
    this.monitor = MonitorRegistry.DISABLED;
    if (!((MapWrapper) keysetManager.extra).entries.isEmpty()) {
      Monitor current = (Monitor) MonitorStore.instance.current.get();
      Monitor activeMonitor = current == null ? MonitorStore.defaultMonitor : current;

      MonitorRegistry.register(keysetManager);
      activeMonitor.getClass();
      this.logger = MonitorRegistry.DISABLED;
    } else {
      this.logger = MonitorRegistry.DISABLED;
    }
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException {
    InstantConverter monitor = this.monitor;
    StoredRecord primary = (StoredRecord) keysetManager.primary;

    try {
      byte[] keyByte = primary.record;
      Object aead = primary.aead;
      byte[] result =
          MapStore.concatBytes(
              keyByte == null ? null : Arrays.copyOf(keyByte, keyByte.length),
              ((AeadCipher) aead).encrypt(plaintext, associatedData));
      int keyId = primary.publicIndex;
      monitor.getClass();
      return result;
    } catch (GeneralSecurityException e) {
      InstantConverter monitor0 = monitor;
      monitor0.getClass();
      // Failures from the inner cipher are rethrown unchanged.
      throw e;
    }
  }

  @Override
  public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) {
    // Only input longer than five bytes can hold a prefix and a payload: 30 bytes split into bytes
    // 0..4 and 25 payload bytes, while a 5-byte input goes straight to the fallback loop.
    if (ciphertext.length > 5) {
      byte[] prefix = Arrays.copyOf(ciphertext, 5);
      byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

      // The first entry that decrypts wins; a failure is logged and the next entry is tried.
      for (StoredRecord entry : (List<StoredRecord>) keysetManager.lookupByBytes(prefix)) {
        try {
          byte[] byteText = ((AeadCipher) entry.aead).decrypt(payload, associatedData);
          InstantConverter monitor0 = this.logger;
          monitor0.getClass();
          return byteText;
        } catch (GeneralSecurityException e) {
          LoggerHolder.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
        }
      }
    }

    // Entries under an empty prefix get the whole ciphertext, prefix bytes included, so this also
    // covers input whose prefix matched no entry.
    List<StoredRecord> keys = (List<StoredRecord>) keysetManager.lookupByBytes(ServerUiHelpers.emptyBytes);
    for (StoredRecord entry : keys) {
      try {
        byte[] decrypted = ((AeadCipher) entry.aead).decrypt(ciphertext, associatedData);
        InstantConverter monitor1 = this.logger;
        monitor1.getClass();
        return decrypted;
      } catch (GeneralSecurityException e) {
        // Ignore; try the next key.
      }
    }
    InstantConverter monitor = this.logger;
    monitor.getClass();
    // When no key decrypts, a GeneralSecurityException is thrown; the null return is never
    // reached.
    ErrorReporter.fail("decryption failed");
    return null;
  }
}
