package unnamed;

import android.content.Context;

import com.lantatro.streama.core.database.StreamaDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Module provisions that BindingProvider calls for the application context and the app's database.
 */
public final class ContextProviders {
    private ContextProviders() {
    }

    /**
     * The application context held by the graph's context module.
     */
    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    /**
     * Binding 2: the application's one StreamaDatabase, opened on the given application context.
     */
    public static StreamaDatabase provideApplication(Context context) {
        return StreamaDatabase.Companion.getInstance(context);
    }
}
