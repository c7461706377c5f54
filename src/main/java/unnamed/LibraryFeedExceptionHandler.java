/*
 * A coroutine exception handler for library feed work. It logs the throwable to logcat and to
 * AppLogger, then writes its message into the view model's LibraryFeedUiState through an atomic
 * compare-and-set loop.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LibraryFeedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MediaDetailViewModel2 viewModel;

    public LibraryFeedExceptionHandler(CoroutineExceptionHandler.Key key, MediaDetailViewModel2 mediaDetailViewModel) {
        super(key);
        this.viewModel = mediaDetailViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContextElements, Throwable th) {
        // Null check: a null throwable throws NullPointerException.
        th.getClass();
        Log.w("Streama", "LibraryFeed: " + th.getMessage(), th);
        LogLevel logLevel = LogLevel.WARNING;
        String message = th.getMessage();
        // Only the AppLogger call gets the empty-string substitute; the logcat line and the state
        // copy use getMessage() as it is.
        if (message == null) {
            message = "";
        }
        AppLogger.log(logLevel, "LibraryFeed", message, th);
        MutableStateFlow state = this.viewModel.getMutableState();

        Object value;
        LibraryFeedUiState lib;
        LibraryFeedUiState copy;

        // Reads the current state, builds a copy, and retries if another writer changed the flow
        // in between, so a concurrent update is not overwritten.
        do {
            value = state.getValue();
            lib = (LibraryFeedUiState) value;
            copy = LibraryFeedUiState.copy(lib, false, null, null, null, null, th.getMessage(), false, false, null, false, null, 1950);
        } while (!state.compareAndSet(value, copy));
    }
}
