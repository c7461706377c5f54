/*
 * Lifecycle observer. On its first onResume it posts IndexedRunnable(1) to the main looper with a
 * 500 ms delay, then removes itself, so it posts once per registration. From API 28 the handler
 * comes from AsyncHandlers.create; below that it is a plain Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final Lifecycle lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleProvider lifecycleOwner) {
        int i = Build.VERSION.SDK_INT;
        (i >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new IndexedRunnable(1), 500L);
        this.lifecycle.removeObserver(this);
    }
}
