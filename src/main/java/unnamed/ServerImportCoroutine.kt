package unnamed

import android.widget.Toast
import com.lantatro.streama.MainActivity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.util.ArrayList
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * serverRequest selects the body. Request 0 saves the server, then its libraries, then the
 * password. Any other value runs request 0 on Dispatchers.IO and shows a toast if it fails.
 */
class ServerImportCoroutine(
    val requestCode: MainActivity,
    val resultCode: ImportServerResult,
    completion: Continuation<*>?,
    val serverRequest: Int,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is set before each suspending call, so a resume
     * continues after that call.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (serverRequest) {
            0 -> ServerImportCoroutine(requestCode, resultCode, completion, 0)
            else -> ServerImportCoroutine(requestCode, resultCode, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (serverRequest) {
            0 -> (create(coroutineScope, continuation) as ServerImportCoroutine).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as ServerImportCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (serverRequest) {
            0 -> {
                val credential = resultCode.credential
                val server: EmbyServerEntity = resultCode.server
                // When a save returns without suspending, execution falls through to the next
                // step. Label 1 resumes after saveServer and label 2 after saveLibraries.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if ((requestCode.serverRepository as ServerRepositoryImpl).saveServer(server, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val libraries: ArrayList<*> = resultCode.libraries
                        label = 2
                        if ((requestCode.serverRepository as ServerRepositoryImpl).saveLibraries(libraries, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        val libraries: ArrayList<*> = resultCode.libraries
                        label = 2
                        if ((requestCode.serverRepository as ServerRepositoryImpl).saveLibraries(libraries, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The password is stored only for a non-blank credential, and only after both
                // saves have completed.
                if (!credential.isBlank()) {
                    val credentialStore = requestCode.mediaServerCredentialStore
                    credentialStore.setServerPassword(ServerType.fromKey(server.type), server.id, credential)
                }
                return Unit
            }
            else -> {
                val failure: Throwable
                // Label 1 means the IO work has suspended and resumed. A failure carried in the
                // result is rethrown here and then reported through the toast.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val io: CoroutineDispatcher = Dispatchers.IO
                        val task = ServerImportCoroutine(requestCode, resultCode, null, 0)
                        label = 1
                        return if (BuildersKt.withContext(io, task, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val message = failure.message
                // Duration 0 is Toast.LENGTH_SHORT. A fallback text replaces a null exception
                // message.
                Toast.makeText(requestCode, "导入服务器失败：" + (message ?: "未知错误"), 0).show()
                return Unit
            }
        }
    }
}
