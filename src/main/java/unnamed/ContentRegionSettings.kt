package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * The content region settings of graph binding 108, handed to the Stremio source adapter as the
 * region its streams' country whitelists are checked against. No region setting exists in the
 * tree (no key, no screen writes one), so no region is known: region stays null and the adapter
 * keeps every stream whatever its whitelist.
 */
class ContentRegionSettings(val context: Context) : ContentRegionSource {
    override val region: StateFlow<String?>? = null

    companion object
}
