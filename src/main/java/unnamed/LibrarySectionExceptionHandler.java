/*
 * Handles exceptions from library-section coroutines. It logs each failure twice: to the Android
 * log under "Streama" and to the app logger at warning level. It then writes the error message
 * into the view model's UI state flow.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LibrarySectionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LibraryViewModel2 viewModel;

    public LibrarySectionExceptionHandler(CoroutineExceptionHandler.Key key, LibraryViewModel2 libraryViewModel2) {
        super(key);
        this.viewModel = libraryViewModel2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContextElements, Throwable th) {
        Log.w("Streama", "LibrarySection: " + th.getMessage(), th);
        String message = th.getMessage();
        // The app logger receives "" when the message is null, while the state copy below still
        // receives the raw, possibly null, message.
        if (message == null) {
            message = "";
        }
        AppLogger.log(LogLevel.WARNING, "LibrarySection", message, th);
        MutableStateFlow mutableStateFlow = this.viewModel.getMutableState();
        mutableStateFlow.setValue(LibrarySectionUiState.copy((LibrarySectionUiState) mutableStateFlow.getValue(), null, false, false, th.getMessage(), 10));
    }
}
