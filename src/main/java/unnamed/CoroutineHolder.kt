package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
        scope.launch(block = SuspendLambdaTask(this, null, 22))
    }
}
