package unnamed;

import com.dokar.quickjs.QuickJs;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class QuickJsExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
    public final QuickJs quickJs;

    public QuickJsExceptionHandler(CoroutineExceptionHandler.Key key, QuickJs quickJs) {
        super(key);
        this.quickJs = quickJs;
    }

    // Keeps only the first exception raised during evaluation
    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
        QuickJs quickJs = this.quickJs;
        if (quickJs.evalException == null) {
            quickJs.evalException = throwable;
        }
    }
}
