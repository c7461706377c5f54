/*
 * A coroutine scope tied to a remembered composition object. Its context is built on the first
 * getCoroutineContext call and cancelled when the object is forgotten or abandoned. The context
 * adds a fresh child Job of the parent's Job, plus a ScopedExceptionHandler when the parent
 * carries an ExceptionHandlerElement. If the scope is cancelled before first use, a later
 * getCoroutineContext builds the context around a Job that is already cancelled, so coroutines
 * launched in it are cancelled at once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LazyCoroutineScope implements CoroutineScope, RememberObserver {

    // Marks a scope that was cancelled before its context was first created
    public static final CancelledJob CANCELLED = new CancelledJob(0);
    /**
     * Decisions to create, replace or cancel the context are made only while holding this object's
     * monitor.
     */
    public final LazyCoroutineScope lock;
    public volatile CoroutineContext context;
    public final CoroutineContext parentContext;

    public LazyCoroutineScope(CoroutineContext parentContext) {
        this.parentContext = parentContext;
        this.lock = this;
    }

    public final void cancelJob() {
        synchronized (this.lock) {
            CoroutineContext context = this.context;
            if (context == null) {
                this.context = CANCELLED;
            } else {
                // Once the context exists, cancellation goes through the Job inside it, with a
                // CompositionLeftException as the cause.
                JobKt.cancel(context, new CompositionLeftException(0));
            }
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext handlerContext;
        CoroutineContext newContext;
        CoroutineContext current = this.context;
        if (current == null || current == CANCELLED) {
            // The handler is built outside the lock and is thrown away if another thread installs
            // a context first.
            ExceptionHandlerElement exceptionHandlerElement = (ExceptionHandlerElement) this.parentContext.get(ExceptionHandlerElement.Key);
            if (exceptionHandlerElement != null) {
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key_2;
                handlerContext = new ScopedExceptionHandler(key, exceptionHandlerElement, this);
            } else {
                handlerContext = CoroutineConstants.EMPTY;
            }
            synchronized (this.lock) {
                // Re-reads the context under the lock, because another thread may have created it
                // after the unlocked check; that context is then kept.
                newContext = this.context;
                if (newContext == null) {
                    CoroutineContext parent = this.parentContext;
                    newContext = parent.plus(JobKt.Job_2((Job) parent.get(Job.Key_2))).plus(CoroutineConstants.EMPTY).plus(handlerContext);
                } else if (newContext == CANCELLED) {
                    CoroutineContext parent = this.parentContext;
                    Job job = JobKt.Job_2((Job) parent.get(Job.Key_2));
                    job.cancel(new CompositionLeftException(0));
                    newContext = parent.plus(job).plus(CoroutineConstants.EMPTY).plus(handlerContext);
                }
                this.context = newContext;
            }
            current = newContext;
        }
        current.getClass();
        return current;
    }

    @Override // unnamed.RememberObserver
    public final void onAbandoned() {
        cancelJob();
    }

    @Override // unnamed.RememberObserver
    public final void onForgotten() {
        cancelJob();
    }

    @Override // unnamed.RememberObserver
    public final void onRemembered() {
    }
}
