package unnamed

/**
 * An add-on address handed to the app by a stremio:// link, waiting for the script sources page
 * (组件管理): the main screen leaves it here before opening the page (BackgroundTask kind 12), and
 * the page takes it once to open its add-on dialog on it.
 */
object ScriptImportRequest {
    @JvmStatic
    var pendingUrl: String? = null
}
