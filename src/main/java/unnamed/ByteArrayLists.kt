package unnamed

/** Kotlin's ByteArray.toList for Java callers. */
object ByteArrayLists {
    @JvmStatic
    fun toList(bytes: ByteArray): List<Byte> = bytes.toList()
}
