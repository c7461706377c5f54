package unnamed

/** DownloadScheduler's third dependency: the graph hands it the offline media DAO. */
typealias DownloadNotifier = OfflineDao
