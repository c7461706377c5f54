/*
 * Runs one of two tasks, chosen by kind, over an owner and four untyped arguments. Kind 0 works
 * out dark-mode flags for the status and navigation bar styles from the view's resources. It
 * passes them to EdgeToEdgeController.applyEdgeToEdge. Every other kind runs a ClickAction as an
 * operation and reports success or failure both to a StateLiveData and to a FutureCompleter.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;
import androidx.work.Operation;

public final class TracedTaskRunnable implements Runnable {
    /**
     * Selects the branch in run and so fixes how owner and the four arguments are cast; a
     * mismatched kind fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TracedTaskRunnable(Object owner, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EdgeToEdgeController edgeToEdgeController = (EdgeToEdgeController) owner;
                BarStyle statusBarStyle = (BarStyle) first;
                BarStyle navigationBarStyle = (BarStyle) second;
                Activity activity = (HostActivity) third;
                View view = (View) fourth;
                Window window = activity.getWindow();
                // These getClass calls act as null checks: a missing window or missing resources
                // throw NullPointerException here, before any styling.
                window.getClass();
                Resources resources = view.getResources();
                resources.getClass();
                // Each bar style decides dark mode from the resources on its own, so the status
                // and navigation bars can differ.
                value = statusBarStyle.detectDarkMode.invoke(resources);
                Resources navigationResources = view.getResources();
                navigationResources.getClass();
                edgeToEdgeController.applyEdgeToEdge(statusBarStyle, navigationBarStyle, window, view, ((Boolean) value).booleanValue(), ((Boolean) navigationBarStyle.detectDarkMode.invoke(navigationResources)).booleanValue());
                return;
            default:
                // Runs the operation inside an optional trace section and reports its outcome.
                ArrangementSubtitleParser arrangementSubtitleParser = (ArrangementSubtitleParser) owner;
                String label = (String) first;
                ClickAction operation = (ClickAction) second;
                StateLiveData future = (StateLiveData) third;
                FutureCompleter resolver = (FutureCompleter) fourth;
                arrangementSubtitleParser.getClass();
                // Read once so the section is ended exactly when it was begun, even if the flag
                // changes meanwhile.
                boolean isTraceTagEnabled = UiHelpers.isTraceTagEnabled();
                try {
                    if (isTraceTagEnabled) {
                        Trace.beginSection(UiHelpers.limitLength(label));
                    }
                    try {
                        operation.invoke();
                        Operation.State.SUCCESS listener = Operation.SUCCESS;
                        future.postValue(listener);
                        resolver.set(listener);
                        return;
                    } catch (Throwable throwable) {
                        future.postValue(new Operation.State.FAILURE(throwable));
                        resolver.setException(throwable);
                        return;
                    }
                } finally {
                    if (isTraceTagEnabled) {
                        Trace.endSection();
                    }
                }
        }
    }
}
