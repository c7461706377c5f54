package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Font import state of the settings screen: the font cache imports go to, the scope and
 * dispatcher they run on (RemoteFetchLambda case 6 loads on [dispatcher]), and the running and
 * error flows. Only the read-only [running] and [error] views are meant for the screen; the
 * mutable flows stay on the holder.
 */
class ProviderHolder {
    lateinit var source: FontCache
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var mutableRunning: MutableStateFlow<Boolean>
    lateinit var running: StateFlow<Boolean>
    lateinit var mutableError: MutableStateFlow<String?>
    lateinit var error: StateFlow<String?>
}
