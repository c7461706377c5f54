package unnamed

import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HeroConfigLauncher(
    val scope: CoroutineScope,
    val jobHolder: MutableStateHolder<Job?>,
    val isEnabled: Boolean,
    val flow: HomeContentRepository,
    val config: CustomHomeHeroConfig,
    val itemsRef: MutableStateHolder<*>,
    val slotRef: MutableStateHolder<*>,
    val focusRef: MutableStateHolder<*>,
    val stateRef: MutableStateHolder<*>,
    val loadingRef: MutableStateHolder<*>,
) {
    /**
     * cancel does not wait, so the old loader may still run briefly alongside the new one.
     */
    fun start() {
        // Any previous load is cancelled before a new one starts.
        jobHolder.getValue()?.cancel(null)
        // The new job is stored so the next start() call can cancel it.
        jobHolder.setValue(
            scope.launch(
                block = HomeContentLoader(
                    isEnabled,
                    flow,
                    config,
                    itemsRef,
                    slotRef,
                    focusRef,
                    stateRef,
                    loadingRef,
                    null,
                ),
            ),
        )
    }
}
