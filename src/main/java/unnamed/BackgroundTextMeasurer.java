/*
 * Measures text inside its own mutable snapshot and publishes the result only if the measurement
 * finishes. run opens a trace section, takes a mutable child of the current snapshot, enters it,
 * and builds a TextMeasureTask from the text, a style-and-direction object, the callback, the
 * content scope and the cache flag. It then calls prepare followed by apply. If that work throws,
 * the snapshot is disposed and the error rethrown. Otherwise its changes are applied and checked,
 * and the trace section is closed on both paths.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import android.os.Trace;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle layoutNode;
    public final LayoutDirection measurePolicy;
    public final String text;
    public final ContentScope constraints;
    public final LayoutCallback layoutCallback;
    public final boolean cacheEnabled;

    public BackgroundTextMeasurer(TextStyle textFieldInteraction, LayoutDirection layoutDirection, String str, ContentScope contentScope, LayoutCallback layoutCallback, boolean z) {
        this.layoutNode = textFieldInteraction;
        this.measurePolicy = layoutDirection;
        this.text = str;
        this.constraints = contentScope;
        this.layoutCallback = layoutCallback;
        this.cacheEnabled = z;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            HandleConnector currentSnapshot = SnapshotKt.currentSnapshot();
            ScheduledTask scheduledTask = null;
            if (currentSnapshot instanceof ScheduledTask) {
                scheduledTask = (ScheduledTask) currentSnapshot;
            }
            // Fails before any snapshot exists when the current snapshot is not a ScheduledTask or
            // takeMutableSnapshot returns null; the message names read-only snapshots as the case.
            if (scheduledTask == null || (scheduledTask = scheduledTask.takeMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The handle from enter goes to restore in the finally block, so the prior state
                // returns even when prepare or apply throws.
                HandleConnector handle = scheduledTask.enter();
                try {
                    TextMeasureTask textMeasureTask = new TextMeasureTask(this.text, TableInfoReader.buildInteraction(this.layoutNode, this.measurePolicy), DefaultState.DEFAULT, DefaultState.DEFAULT, this.layoutCallback, this.constraints, this.cacheEnabled);
                    // prepare and apply both run while the snapshot is entered, prepare first.
                    textMeasureTask.prepare();
                    textMeasureTask.apply();
                } finally {
                    HandleConnector.restore(handle);
                }
            } catch (Throwable failure) {
                // Any failure between enter and restore disposes the snapshot without applying it,
                // then rethrows the same Throwable.
                scheduledTask.dispose();
                throw failure;
            }
            // the snapshot is applied only when the measurement succeeded
            try {
                // dispose follows in finally whether applyChanges or check throws, so the snapshot
                // is released on every path past this point.
                scheduledTask.applyChanges().check();
            } finally {
                scheduledTask.dispose();
            }
            Trace.endSection();
        } catch (Throwable th) {
            // Closes the trace section on the failure path, including the IllegalStateException
            // thrown before a snapshot was taken.
            Trace.endSection();
            throw th;
        }
    }
}
