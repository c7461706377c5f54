/*
 * Runs one of eleven unrelated suspend actions, chosen by stage, and casts the untyped target and
 * argument to whatever that stage expects. The flag is each branch's boolean input, for example
 * the enabled state, the saved value or a gate that skips the work.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.lantatro.streama.MainActivity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Suspend bodies selected by [stage]; [target] and [argument] depend on the stage. */
class MultiStepSuspendLambda(
    private val stage: Int,
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean,
) {
    suspend fun execute() {
        when (stage) {
            0 -> {
                (target as PlayerSettingsStore).saveDanmakuSettings(
                    ((argument as MutableState<*>).value as PlayerSettings).danmakuSettings.copy(enabled = flag),
                )
            }
            1 -> {
                target as SubtitleController; val cache = target.cueCache; val request = argument as LoadRequest2
                // The id is incremented before the token is built and stored as current, so each
                // call gets a new id (nextId 4 becomes 5) before any loader starts.
                val token = LoadRequest(StreamaSupport.describeSource(request), ++cache.nextId); cache.current = token
                when (request) {
                    is MovieLoadRequest -> coroutineScope(ItemDetailLoader(target, token, request, flag))
                    is DataSource2 -> coroutineScope(StateLoader(target, token, request))
                    is CollectionLoadRequest -> target.loadCollection(request, token)
                    is MediaRequest -> coroutineScope(FetchAction(target, token, request, 19))
                }
            }
            // The same string is passed as both of the first two fields, and the flag is stored as
            // the text "true" or "false".
            2 -> {
                (target as LibraryPrefContext).serverClient.upsert(
                    LibraryPreferenceEntity(argument as String, argument, flag.toString()),
                )
            }
            3 -> {
                target as MainActivity; argument as MutableState<Boolean>
                // With flag false the state is left unchanged.
                if (!flag) return
                val settings = target.themeSettingsStore
                // first() reads a single value from the flow and does not keep collecting.
                val route = MappedSettingsFlow(settings.dataStore.data, settings, 3).first()
                // On the home route, wait up to 500 ms before clearing the state
                if (route == HomeRoute.Home) {
                    // The result is ignored, so after the wait or the timeout the code goes on to
                    // clear the state.
                    withTimeoutOrNull(500L, AwaitFirstStateJob(2))
                }
                argument.value = false
            }
            4 -> {
                (target as SettingsStore2).setDefaultSource(argument as EnumLookup, flag)
            }
            5 -> {
                (target as BackupViewModel).settings.saveHiddenButton(argument as PlayerButtonType, flag)
            }
            6 -> {
                // With flag true the value is 1.0f, otherwise 0.8f.
                target as wj; val targetValue = if (flag) 1.0f else 0.8f
                target.c(targetValue, argument as k17)
            }
            7 -> {
                // Collection starts only when both the state and the flag are true, and it
                // suspends for as long as the flow runs.
                if (!((argument as MutableState<*>).value as Boolean)) return
                if (!flag) return
                ServerEvents.events.collect(StateUpdateCollector2(target as Function1<*, *>, 13))
            }
            // The toggle's body lives in AddonsViewModel.setEnabled.
            8 -> (target as AddonsViewModel).setEnabled(argument as String, flag)
            9 -> {
                (target as SettingsStore2).setAutoPlay(flag); (argument as PredictiveBackHost).apply.invoke(flag)
            }
            else -> {
                // This branch runs for any stage outside 0–9, negatives included.
                if (flag) z65.A((target as l14).lifecycle, c14.STARTED, LifecycleCollectJob(argument as LifecycleCollector, 0))
            }
        }
    }
}
