/*
 * Factory that builds a MediaService from injected providers. Each call to get reads every
 * provider at that moment and constructs a new service.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MediaServiceProvider implements ValueSupplier {
    public final ValueProvider contextProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider httpClientProvider;
    public final ProviderFactory dependencyFactory;
    public final ValueProvider executorProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider loggerProvider;

    public MediaServiceProvider(ValueProvider contextProvider, ValueProvider settingsProvider, ValueProvider httpClientProvider, ProviderFactory dependencyFactory, ValueProvider executorProvider, ValueProvider cacheProvider, ValueProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.httpClientProvider = httpClientProvider;
        this.dependencyFactory = dependencyFactory;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the constructor's parameter type, so a provider that
        // returns the wrong type makes this line throw ClassCastException. IdFactory and
        // ModuleLoader are created fresh on every call instead of being taken from a provider.
        return new MediaService((Context) this.contextProvider.get(), (SettingsRepository) this.settingsProvider.get(), (ServiceHandle) this.httpClientProvider.get(), (EmbyRepository) this.dependencyFactory.get(), (Executor) this.executorProvider.get(), (ServiceHandle) this.cacheProvider.get(), new IdFactory(18), new ModuleLoader(15), (ServiceHandle) this.loggerProvider.get());
    }
}
