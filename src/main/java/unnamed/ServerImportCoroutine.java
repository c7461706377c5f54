/*
 * Imports a server chosen on MainActivity as a coroutine body with two modes, picked by
 * serverRequest. Any non-zero mode is the outer body: it runs a mode-0 copy on Dispatchers.IO
 * through withContext. It turns any failure it catches there into a toast that shows the error
 * message, or 未知错误 when there is none. Mode 0 saves resultCode's server and then its libraries
 * (lines) through the activity's server repository. Last, it stores the password in the credential
 * store when the password is not blank. label records which step a suspended call resumes into, so
 * each save runs once.
 */
package unnamed;

import android.widget.Toast;
import com.lantatro.streama.MainActivity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ServerImportCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity requestCode;
    public final ImportServerResult resultCode;
    /**
     * 0 selects the IO body and every other value selects the outer body. create keeps 0 and maps
     * any other value to 1.
     */
    public final int serverRequest;
    /**
     * In mode 0, label is 1 while saveServer is pending and 2 while saveLibraries is pending. In
     * the outer mode, it is 1 while withContext is pending.
     */
    public int label;

    public ServerImportCoroutine(MainActivity requestCode, ImportServerResult resultCode, Continuation completion, int serverRequest) {
        super(2, completion);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.serverRequest = serverRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (serverRequest) {
            case 0:
                return new ServerImportCoroutine(requestCode, resultCode, completion, 0);
            default:
                return new ServerImportCoroutine(requestCode, resultCode, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (serverRequest) {
            case 0:
                // Both branches do the same thing: build a fresh copy through create and start it
                // with Unit. This instance only serves as the template.
                return ((ServerImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ServerImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (serverRequest) {
            case 0: {
                String credential = resultCode.password;
                EmbyServerEntity server = resultCode.server;
                switch (label) {
                    case 0: {
                        ResultChecks.throwOnFailure(result);
                        // label is set before the call so that a suspended saveServer resumes into
                        // case 1, which goes on to the libraries. When saveServer returns at once,
                        // control falls straight through to them here.
                        label = 1;
                        if (((ServerRepositoryImpl) requestCode.serverRepository).saveServer(server, this) == suspended) {
                            return suspended;
                        }
                        ArrayList libraries = resultCode.lines;
                        label = 2;
                        if (((ServerRepositoryImpl) requestCode.serverRepository).saveLibraries(libraries, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultChecks.throwOnFailure(result);
                        ArrayList libraries = resultCode.lines;
                        label = 2;
                        if (((ServerRepositoryImpl) requestCode.serverRepository).saveLibraries(libraries, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    // Resumed after saveLibraries, so only a failure is left to handle.
                    case 2:
                        ResultChecks.throwOnFailure(result);
                        break;
                    default:
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
                // This is reached only after both saves completed, because a failed save throws
                // out of throwOnFailure first and no password is stored.
                if (!StringsKt.isBlank(credential)) {
                    ServerCredentialStore credentialStore = requestCode.mediaServerCredentialStore;
                    credentialStore.setServerPassword(ServerType.fromKey(server.providerType), server.id, credential);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable failure;
                // On resume with label 1, throwOnFailure rethrows whatever the IO body failed
                // with, and the catch hands it to the toast.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    try {
                        ResultChecks.throwOnFailure(result);
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    // A failure passed in at the start is thrown here, outside the try, so it
                    // propagates instead of showing a toast.
                    ResultChecks.throwOnFailure(result);
                    try {
                        CoroutineDispatcher io = Dispatchers.getIO();
                        // The inner task gets no completion here. withContext starts it through
                        // invoke, which builds the running copy with a completion of its own.
                        ServerImportCoroutine task = new ServerImportCoroutine(requestCode, resultCode, null, 0);
                        label = 1;
                        if (BuildersKt.withContext(io, task, this) == suspended) {
                            return suspended;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                String message = failure.getMessage();
                // Duration 0 is Toast.LENGTH_SHORT, and the activity serves as the toast's
                // context.
                Toast.makeText(requestCode, "导入服务器失败：" + (message != null ? message : "未知错误"), 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
