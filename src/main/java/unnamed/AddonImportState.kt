package unnamed

/*
 * The add-on import dialog of AddonsViewModel (LoadState): the URL form, the manifest check, the
 * manifest preview waiting for confirmation, the import, and a failure (ErrorResult).
 */

/** The manifest URL form; where the dialog starts and returns after an import or a cancel. */
object AddonImportIdle : LoadState

/** The manifest at the submitted URL is being fetched ("正在检测 Addon…"). */
object AddonImportChecking : LoadState

/** The fetched manifest, shown for the user to confirm the import. */
data class AddonImportPreview(val prepared: PreparedImport) : LoadState

/** The confirmed add-on is being imported ("正在提交…"). */
object AddonImportSubmitting : LoadState
