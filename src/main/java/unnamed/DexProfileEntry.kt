package unnamed

import java.util.TreeMap

/**
 * One dex file's part of a baseline profile: which apk and dex it belongs to, its checksum and id
 * counts, the class ids it lists, and its methods (method id -> flags).
 */
class DexProfileEntry(
    @JvmField val apkName: String,
    @JvmField val dexName: String,
    @JvmField val dexChecksum: Long,
    @JvmField var classIdCount: Int,
    @JvmField val methodRegionSize: Int,
    @JvmField val methodIdCount: Int,
    @JvmField var classIds: IntArray,
    @JvmField val methods: TreeMap<Int, Int>,
) {
    /** The number of type ids of the dex, read from the profile metadata. */
    @JvmField
    var typeIdCount: Long = 0L
}
