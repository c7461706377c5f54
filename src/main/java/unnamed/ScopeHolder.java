/*
 * Gives each EmbyRepository owner its own coroutine scope on the background dispatcher, combined
 * with a class-wide exception handler and ContextExtras. The SupervisorJob keeps one failed child
 * from cancelling its siblings.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeHolder {

    public static final ExceptionHandlerWrapper exceptionHandler = new ExceptionHandlerWrapper(CoroutineExceptionHandler.Key_2);
    public final EmbyRepository host;
    public final CoroutineScope scope;

    public ScopeHolder(EmbyRepository embyRepository) {
        this.host = embyRepository;
        CoroutineContext context = ScopeHolder.exceptionHandler.plus(WorkDispatchers.background).plus(ContextExtras.instance);
        Job.Key_2.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob_2(null)));
    }
}
