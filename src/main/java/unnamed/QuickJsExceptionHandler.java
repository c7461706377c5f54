/*
 * Coroutine exception handler tied to one QuickJs instance. An uncaught exception from a coroutine
 * running with this element in its context is stored in that instance's evalException field and is
 * not rethrown here.
 */
package unnamed;

import com.dokar.quickjs.QuickJs;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class QuickJsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final QuickJs quickJs;

    public QuickJsExceptionHandler(CoroutineExceptionHandler.Key key, QuickJs quickJs) {
        // The key passed to super is the one the coroutine context uses to look this element up as
        // its exception handler.
        super(key);
        this.quickJs = quickJs;
    }

    // Keeps only the first exception raised during evaluation
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        QuickJs quickJs = this.quickJs;
        if (quickJs.evalException == null) {
            quickJs.evalException = throwable;
        }
    }
}
