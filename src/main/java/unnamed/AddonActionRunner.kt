/*
 * Handles a click on one addon. Kind 0 launches setEnabled with the opposite of the current
 * enabled flag. Any other kind launches retryAddon. Both run in the owner's viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.StremioAddonEntity

import kotlinx.coroutines.launch

class AddonActionRunner(val owner: AddonsViewModel, val addon: StremioAddonEntity, val actionKind: Int) : ClickAction {
    override fun invoke(): Any? {
        when (actionKind) {
            0 -> {
                // The id and the target flag are read here, before the coroutine starts.
                val addonId = addon.recordId
                val enable = !addon.enabled
                owner.viewModelScope.launch { owner.setEnabled(addonId, enable) }
            }
            else -> {
                val addonId = addon.recordId
                owner.viewModelScope.launch { owner.retryAddon(addonId) }
            }
        }
        return UnitValue.INSTANCE
    }
}
