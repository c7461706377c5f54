package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements LifecycleProvider, KeyEventHandler {
    public final o14 lifecycleRegistry = new o14(this, true);

    /**
     * The unhandled-key hook runs first, and normal dispatch runs only when that hook returns
     * false.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // getClass() throws NullPointerException here, so a null event fails before any dispatch.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        return ComposeUtils.dispatchUnhandledBeforeHierarchy(decorView, keyEvent) || ComposeUtils.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        return ComposeUtils.dispatchUnhandledBeforeHierarchy(decorView, keyEvent) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    /**
     * Calls the platform dispatch directly, because calling dispatchKeyEvent here would re-enter
     * the override above.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = LifecycleReporter.state;
        LifecycleHelper.registerLifecycleDispatcher(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        o14 lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        lifecycleRegistry.b("setCurrentState");
        // The registry is set to CREATED before super writes the bundle.
        lifecycleRegistry.d(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
