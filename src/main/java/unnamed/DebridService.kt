package unnamed

/** One debrid service: checks an API key and turns a torrent hash into a direct link. */
interface DebridService {
    val provider: DebridProvider

    /** True when the service accepts the key; any failure counts as false. */
    suspend fun loadServer(token: String): Boolean

    /** Resolves the hash (file index, or the largest file when null or out of range) with the key. */
    suspend fun saveServer(hash: String, fileIdx: Int?, token: String): DebridResult
}
