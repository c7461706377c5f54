/*
 * Launches a coroutine in scope that loads home content, passing the flags, repository, config and
 * the state holders that loadHomeContent fills. jobHolder keeps at most one job from these calls,
 * because start cancels the stored job before launching a replacement.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HeroConfigLauncher(
    val scope: CoroutineScope,
    val jobHolder: MutableState<Job?>,
    val isEnabled: Boolean,
    val flow: HomeContentRepository,
    val config: CustomHomeHeroConfig,
    val itemsRef: MutableState<HomeComponentEditDraft>,
    val slotRef: MutableState<HomeMediaSection?>,
    val focusRef: MutableState<List<Any?>?>,
    val stateRef: MutableState<Boolean?>,
    val loadingRef: MutableState<String?>,
) {
    fun start() {
        // Any previous load is cancelled before a new one starts.
        jobHolder.value?.cancel(null)
        // Storing the Job in state lets the next start call find it and cancel it.
        jobHolder.value =
            scope.launch {
                loadHomeContent(
                    isEnabled,
                    flow,
                    config,
                    itemsRef,
                    slotRef,
                    focusRef,
                    stateRef,
                    loadingRef,
                )
            }
    }
}
