/*
 * Holds 52 ServiceProvider instances for a Hilt ViewModel-scoped component. Each provider is built
 * from the parent AppComponent, this component and a distinct integer id from 0 to 51. The
 * constructor builds every provider once, so the set is fixed for the component's lifetime. Ids 7
 * to 11 pass through Dagger's DoubleCheck, which caches the first object a provider returns and
 * gives that same object on each later get. The other ids are stored unwrapped. createRepository
 * is the one direct factory here, and it reads its three dependencies from the parent component
 * rather than from these providers.
 */
package unnamed;

import com.lantatro.streama.core.database.StreamaDatabase;

/**
 * Implements Hilt's ViewModelComponent and GeneratedComponent types plus ViewModelEntryPoint, and
 * every provider field is final and assigned exactly once in the constructor.
 */
public final class AppComponent2 implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent, ViewModelEntryPoint {
    /**
     * Parent component: every ServiceProvider receives it, and createRepository reads its lazy
     * repository fields.
     */
    public final AppComponent component;
    public final ServiceProvider provider1;
    public final ServiceProvider provider2;
    public final ServiceProvider provider3;
    public final ServiceProvider provider4;
    public final ServiceProvider provider5;
    public final ServiceProvider provider6;
    /**
     * These fields hold the DoubleCheck wrapper, not the ServiceProvider itself. DoubleCheck
     * synchronizes the first get, so concurrent callers still share one instance.
     */
    public final dagger.internal.Provider lazyProvider7;
    public final dagger.internal.Provider lazyProvider8;
    public final dagger.internal.Provider lazyProvider9;
    public final dagger.internal.Provider lazyProvider10;
    public final dagger.internal.Provider lazyProvider11;
    /**
     * Field numbers and ids drift apart from here: provider12 holds id 6, and each providerN after
     * it holds id N minus 1. Look a binding up by its id, not by the field name.
     */
    public final ServiceProvider provider12;
    public final ServiceProvider provider13;
    public final ServiceProvider provider14;
    public final ServiceProvider provider15;
    public final ServiceProvider provider16;
    public final ServiceProvider provider17;
    public final ServiceProvider provider18;
    public final ServiceProvider provider19;
    public final ServiceProvider provider20;
    public final ServiceProvider provider21;
    public final ServiceProvider provider22;
    public final ServiceProvider provider23;
    public final ServiceProvider provider24;
    public final ServiceProvider provider25;
    public final ServiceProvider provider26;
    public final ServiceProvider provider27;
    public final ServiceProvider provider28;
    public final ServiceProvider provider29;
    public final ServiceProvider provider30;
    public final ServiceProvider provider31;
    public final ServiceProvider provider32;
    public final ServiceProvider provider33;
    public final ServiceProvider provider34;
    public final ServiceProvider provider35;
    public final ServiceProvider provider36;
    public final ServiceProvider provider37;
    public final ServiceProvider provider38;
    public final ServiceProvider provider39;
    public final ServiceProvider provider40;
    public final ServiceProvider provider41;
    public final ServiceProvider provider42;
    public final ServiceProvider provider43;
    public final ServiceProvider provider44;
    public final ServiceProvider provider45;
    public final ServiceProvider provider46;
    public final ServiceProvider provider47;
    public final ServiceProvider provider48;
    public final ServiceProvider provider49;
    public final ServiceProvider provider50;
    public final ServiceProvider provider51;
    public final ServiceProvider provider52;

    /**
     * Passes this into every ServiceProvider before the constructor has finished. A provider
     * invoked during construction would therefore see later fields still null, and the assignments
     * here only store providers.
     */
    public AppComponent2(AppComponent component, AppDependencies dependencies) {
        this.component = component;
        this.provider1 = new ServiceProvider(component, this, 0);
        this.provider2 = new ServiceProvider(component, this, 1);
        this.provider3 = new ServiceProvider(component, this, 2);
        this.provider4 = new ServiceProvider(component, this, 3);
        this.provider5 = new ServiceProvider(component, this, 4);
        this.provider6 = new ServiceProvider(component, this, 5);
        // Only the ids 7 to 11 are wrapped through DoubleCheck.provider and typed dagger.internal.Provider. Every
        // other field holds a plain ServiceProvider built directly.
        this.lazyProvider7 = dagger.internal.DoubleCheck.provider(new ServiceProvider(component, this, 7));
        this.lazyProvider8 = dagger.internal.DoubleCheck.provider(new ServiceProvider(component, this, 8));
        this.lazyProvider9 = dagger.internal.DoubleCheck.provider(new ServiceProvider(component, this, 9));
        this.lazyProvider10 = dagger.internal.DoubleCheck.provider(new ServiceProvider(component, this, 10));
        this.lazyProvider11 = dagger.internal.DoubleCheck.provider(new ServiceProvider(component, this, 11));
        this.provider12 = new ServiceProvider(component, this, 6);
        this.provider13 = new ServiceProvider(component, this, 12);
        this.provider14 = new ServiceProvider(component, this, 13);
        this.provider15 = new ServiceProvider(component, this, 14);
        this.provider16 = new ServiceProvider(component, this, 15);
        this.provider17 = new ServiceProvider(component, this, 16);
        this.provider18 = new ServiceProvider(component, this, 17);
        this.provider19 = new ServiceProvider(component, this, 18);
        this.provider20 = new ServiceProvider(component, this, 19);
        this.provider21 = new ServiceProvider(component, this, 20);
        this.provider22 = new ServiceProvider(component, this, 21);
        this.provider23 = new ServiceProvider(component, this, 22);
        this.provider24 = new ServiceProvider(component, this, 23);
        this.provider25 = new ServiceProvider(component, this, 24);
        this.provider26 = new ServiceProvider(component, this, 25);
        this.provider27 = new ServiceProvider(component, this, 26);
        this.provider28 = new ServiceProvider(component, this, 27);
        this.provider29 = new ServiceProvider(component, this, 28);
        this.provider30 = new ServiceProvider(component, this, 29);
        this.provider31 = new ServiceProvider(component, this, 30);
        this.provider32 = new ServiceProvider(component, this, 31);
        this.provider33 = new ServiceProvider(component, this, 32);
        this.provider34 = new ServiceProvider(component, this, 33);
        this.provider35 = new ServiceProvider(component, this, 34);
        this.provider36 = new ServiceProvider(component, this, 35);
        this.provider37 = new ServiceProvider(component, this, 36);
        this.provider38 = new ServiceProvider(component, this, 37);
        this.provider39 = new ServiceProvider(component, this, 38);
        this.provider40 = new ServiceProvider(component, this, 39);
        this.provider41 = new ServiceProvider(component, this, 40);
        this.provider42 = new ServiceProvider(component, this, 41);
        this.provider43 = new ServiceProvider(component, this, 42);
        this.provider44 = new ServiceProvider(component, this, 43);
        this.provider45 = new ServiceProvider(component, this, 44);
        this.provider46 = new ServiceProvider(component, this, 45);
        this.provider47 = new ServiceProvider(component, this, 46);
        this.provider48 = new ServiceProvider(component, this, 47);
        this.provider49 = new ServiceProvider(component, this, 48);
        this.provider50 = new ServiceProvider(component, this, 49);
        this.provider51 = new ServiceProvider(component, this, 50);
        this.provider52 = new ServiceProvider(component, this, 51);
    }

    /**
     * Builds a new EmbyRepository on each call, and nothing here caches it. Whether the database,
     * server repository and auth repository are shared between calls depends on the parent
     * component's lazy fields, not on this method.
     */
    public final EmbyRepository createRepository() {
        AppComponent appComponent = this.component;
        // The casts fix the expected types, so a parent field yielding another type throws
        // ClassCastException at this call.
        return new EmbyRepository((StreamaDatabase) appComponent.databaseLazy.get(), (ServerRepository) appComponent.serverRepositoryLazy.get(), (AuthRepository) appComponent.authRepositoryLazy.get());
    }
}
