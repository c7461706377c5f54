package unnamed

/**
 * A section of a sectioned baseline profile as written: its bytes, its type code (1 dex files,
 * 3 classes, 4 methods), and whether it is stored compressed.
 */
class ProfileSection(
    @JvmField val data: ByteArray,
    @JvmField val type: Int,
    @JvmField val compressed: Boolean,
)
