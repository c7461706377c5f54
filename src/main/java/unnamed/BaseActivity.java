/*
 * Base Activity that owns a LifecycleRegistry, injects the androidx ReportFragment on creation,
 * and sends key events to KeyEventDispatcher.dispatchBeforeHierarchy before any other handling.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // getClass() here only forces a NullPointerException on a null event; the same pattern
        // guards the decor view and the bundle below.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // If dispatchBeforeHierarchy consumes the event nothing else runs; otherwise
        // KeyEventDispatcher.dispatchKeyEvent takes over and reaches the Activity's own handling
        // through superDispatchKeyEvent.
        return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent) || KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        // Calls super directly, because the final dispatchKeyEvent above would send the event back
        // into KeyEventDispatcher.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        // The registry is set to CREATED before super writes the bundle (setCurrentState checks
        // for the main thread first).
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
