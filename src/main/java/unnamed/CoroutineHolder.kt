package unnamed

import android.content.Context
import android.content.Intent
import com.lantatro.streama.core.player.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CoroutineHolder(
    private val context: Context,
    private val playerController: PlayerController,
){
    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        // SuspendLambdaTask kind 22's body: the notification service runs while the player has a
        // current item (StateUpdateCollector2 kind 8 starts or stops it on each change).
        scope.launch {
            playerController.state.map { it.currentItem != null }.distinctUntilChanged().collect { enabled ->
                val intent = Intent(context, PlaybackNotificationService::class.java)
                // True starts the service in the foreground, and false stops it.
                if (enabled) {
                    context.startForegroundService(intent)
                } else {
                    context.stopService(intent)
                }
            }
        }
    }
}
