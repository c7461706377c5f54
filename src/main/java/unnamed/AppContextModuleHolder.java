package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * The graph's application context module as its generated readers reach it: BindingProvider reads
 * the context as context, the view model providers as appContext. Both are the one application
 * context that the module hands out, taken once when the component is built.
 */
public final class AppContextModuleHolder {
    public final ApplicationContextModule module;
    public final Context context;
    public final Context appContext;

    public AppContextModuleHolder(ApplicationContextModule module) {
        this.module = module;
        this.context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        this.appContext = this.context;
    }
}
