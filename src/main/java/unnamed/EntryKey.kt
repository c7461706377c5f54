package unnamed

/** A signed-in user of one server: the key of StatusHolder's user map. */
data class EntryKey(val serverId: String, val userId: String)
