package unnamed

import java.util.Arrays

/**
 * A signing certificate held as its encoded bytes. Two certificates are equal when their bytes are,
 * which is how a package's signature is matched against a list of trusted ones.
 */
open class CertificateData(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is CertificateData && Arrays.equals(bytes, other.bytes)

    override fun hashCode(): Int = Arrays.hashCode(bytes)
}

/**
 * The certificate of a package's own signature, built from Signature.toByteArray().
 */
class ByteArrayCertificate(bytes: ByteArray) : CertificateData(bytes)
