package unnamed

import java.security.InvalidAlgorithmParameterException

/** Size checks on raw key material for the AES ciphers. */
object KeyValidators {
    /** Only 128-bit and 256-bit AES keys (16 or 32 bytes) are accepted. */
    @JvmStatic
    fun validateAesKeySize(sizeInBytes: Int) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw InvalidAlgorithmParameterException(
                "invalid key size ${sizeInBytes * 8}; only 128-bit and 256-bit AES keys are supported"
            )
        }
    }
}
