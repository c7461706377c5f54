package unnamed

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The script's crypto helpers: digests and HMACs of UTF-8 text, as lowercase hex. */
object WidgetCrypto {
    /** The digest of [bytes] with [algorithm] ("MD5", "SHA-1", "SHA-256", "SHA-512"). */
    @JvmStatic
    fun digest(algorithm: String, bytes: ByteArray): String =
        MessageDigest.getInstance(algorithm).digest(bytes).toHex()

    /**
     * The HMAC with [algorithm] ("HmacSHA256", "HmacSHA1", "HmacMD5") of the call's second argument
     * keyed by its first; a missing argument counts as empty text.
     */
    @JvmStatic
    fun hmac(algorithm: String, args: Array<Any?>): String {
        val key = args.getOrNull(0)?.toString().orEmpty()
        val message = args.getOrNull(1)?.toString().orEmpty()
        val mac = Mac.getInstance(algorithm)
        // An empty key is not allowed by SecretKeySpec, so it is given as one zero byte, which
        // HMAC pads to the same block as an empty key.
        val keyBytes = key.toByteArray(Charsets.UTF_8).let { if (it.isEmpty()) ByteArray(1) else it }
        mac.init(SecretKeySpec(keyBytes, algorithm))
        return mac.doFinal(message.toByteArray(Charsets.UTF_8)).toHex()
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
