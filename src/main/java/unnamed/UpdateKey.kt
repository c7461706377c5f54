package unnamed

/** One mark-watched update under way: its server and item (DetailViewModel.trackedUpdates). */
data class UpdateKey(val serverId: String, val itemId: String)
