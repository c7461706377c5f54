@file:JvmName("SourceCatalogIdentities")

package unnamed

import com.lantatro.streama.core.source.SourceCatalogIdentity

/**
 * Reads "source:v1:<adapterId>:<sourceId>:<mediaType>:<catalogId>", each part percent-encoded
 * (the form ParcelUtils.encodeSourceCatalogIdentity writes). Anything else, a malformed escape
 * or a blank part gives null.
 */
fun parseSourceCatalogIdentity(text: String): SourceCatalogIdentity? {
    val parts = text.split(':')
    if (parts.size != 6 || parts[0] != "source" || parts[1] != "v1") return null
    val decoded = ArrayList<String>(4)
    for (part in parts.drop(2)) {
        decoded.add(percentDecodeOrNull(part) ?: return null)
    }
    if (decoded.any { it.isBlank() }) return null
    return SourceCatalogIdentity(decoded[0], decoded[1], decoded[2], decoded[3])
}

// Only unreserved characters and %XX escapes are allowed; the bytes are read as UTF-8.
private fun percentDecodeOrNull(part: String): String? {
    val bytes = java.io.ByteArrayOutputStream()
    var i = 0
    while (i < part.length) {
        val c = part[i]
        if (c == '%') {
            if (i + 2 >= part.length) return null
            val high = Character.digit(part[i + 1], 16)
            val low = Character.digit(part[i + 2], 16)
            if (high < 0 || low < 0) return null
            bytes.write(high shl 4 or low)
            i += 3
        } else if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '-' || c == '.' || c == '_' || c == '~') {
            bytes.write(c.code)
            i++
        } else {
            return null
        }
    }
    return runCatching {
        Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())).toString()
    }.getOrNull()
}
