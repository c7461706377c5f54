package unnamed

/** Writes a byte as text for joinToString; kind 2 gives its two lowercase hex digits ("%02x"). */
class ByteStringTransform(@JvmField val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = when (kind) {
        2 -> String.format("%02x", value)
        else -> throw IllegalArgumentException("No byte transform of kind $kind")
    }
}
