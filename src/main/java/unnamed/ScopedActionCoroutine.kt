/*
 * Runs one suspendable action chosen by caseIndex, casting input to the type that branch needs.
 * Only branch 4 reads arg. Branch 0 returns the new classification session, branch 3 returns input
 * unchanged, and branch 4 returns a Boolean; the rest return Unit. The actions create a text
 * classification session, move the playback service to the foreground, close a resource, recompute
 * a state, sync account state, and hide a backdrop.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.player.PlaybackNotificationService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class ScopedActionCoroutine(
    val caseIndex: Int,
    private val input: Any?,
) {
    suspend fun run(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val f = input as LocalizedTextClassifier
                val context = f.context
                val config = f.fieldKind
                val tcm = context.getSystemService(TextClassificationManager::class.java)
                // This when has no else branch, so each new TextFieldKind needs a matching widget
                // type here.
                val widgetType = when (config) {
                    TextFieldKind.EditText -> "edittext"
                    TextFieldKind.TextView -> "textview"
                }
                // The availability check runs before the session is created.
                TextClassifierCompat.checkAvailable()
                val session = tcm.createTextClassificationSession(
                    TextClassifierCompat.contextBuilder(context.packageName, widgetType).build()
                )
                f.session = session
                return session
            }
            1 -> {
                val f = input as PlaybackNotificationService
                val model = f.playbackState
                val config = NotificationModel.contentFor(f, model)
                val notification = f.buildNotification(model, config)
                val nm = Build.VERSION.SDK_INT
                // On API 29 and above the compat media-foreground call is used; older versions
                // call startForeground directly with id 1001.
                if (nm >= 29) {
                    ForegroundServiceCompat.startMediaForeground(f, notification)
                } else {
                    f.startForeground(1001, notification)
                }
                // The flag is set only after either foreground call has returned.
                f.isForegroundStarted = true
            }
            2 -> {
                // The body is BackupViewModel.loadStoredPassword.
                (input as BackupViewModel).loadStoredPassword()
            }
            3 -> { return input as Deferred<*> }
            // The lambda's own argument is the status being checked
            4 -> { return (arg as ServiceStatus) == ServiceStatus.ShutDown }
            5 -> {
                val f = input as ClosableResource
                f.release()
                // release runs on every call, but the listener is notified only by the first call
                // that finds the resource open.
                if (!f.isClosed) {
                    f.isClosed = true
                    f.listener.onClosed()
                }
            }
            6 -> {
                val f = input as RefreshableState
                f.state.value = f.compute()
            }
            7 -> {
                val f = input as AccountViewModel
                val state = f.uiState
                val predicate = f.repository.store.currentAccount()
                // Any non-null current account gives an ActiveAccountState with all fields null.
                val settings = if (predicate != null) {
                    ActiveAccountState(null, null, null)
                } else {
                    NoAccountState
                }
                val isSettings = settings is ActiveAccountState
                // An existing ActiveAccountState is not overwritten, so its fields survive while
                // the load task is launched.
                if (isSettings && state.value !is ActiveAccountState) {
                    state.value = settings
                }
                if (isSettings) {
                    f.viewModelScope.launch(
                        block = AccountLoadTask(f, null, 0),
                    )
                } else {
                    state.value = NoAccountState
                }
            }
            else -> {
                (input as BackdropState).setVisible(false)
            }
        }
        return Unit
    }
}
