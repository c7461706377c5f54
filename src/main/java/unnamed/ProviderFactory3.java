/*
 * Supplies one of three values from a context provider, chosen by id when get is called: the
 * package name, an event store schema, or a location source bundle.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory3 implements ValueFactory {
    public final int id;
    public final ValueProvider contextProvider;

    public ProviderFactory3(ValueProvider contextProvider, int id) {
        this.id = id;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        ValueProvider contextProvider = this.contextProvider;
        switch (id) {
            // Id 0 reads the package name from the provided Context and routes a null result to
            // the helper with the non-nullable provider message.
            case 0:
                String packageName = ((Context) contextProvider.get()).getPackageName();
                if (packageName == null) {
                    ThrowingHelpers.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return packageName;
            case 1:
                Context context = (Context) contextProvider.get();
                // Id 1 builds a new schema on each call from the context, the schema version
                // constant and a fixed events name.
                return new EventStoreSchema(context, Integer.valueOf(EventStoreSchema.SCHEMA_VERSION), "com.google.android.datatransport.events");
            default:
                // Any id other than 0 or 1 casts the provider to FixedValueProvider and reads its
                // value directly, so a different provider type throws ClassCastException.
                Context appCtx = (Context) ((FixedValueProvider) contextProvider).value;
                ConfigResolver configResolver = new ConfigResolver(18);
                ModuleLoader logger = new ModuleLoader(15);
                return new LocationSources(appCtx, configResolver, logger, 6);
        }
    }
}
