/*
 * A View used only as a listener: each configuration change runs the runnable given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationChangeView extends View {
    public final TracedTaskRunnable onConfigChanged;

    public ConfigurationChangeView(TracedTaskRunnable runnable, Context context) {
        super(context);
        this.onConfigChanged = runnable;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The new Configuration is not passed on, so the runnable must read current values itself.
        this.onConfigChanged.run();
    }
}
