package unnamed

/** The saved media servers' DAO under the name the playback, home and server-editing code uses. */
typealias ServerDao = EmbyServerDao
