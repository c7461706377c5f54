/*
 * Creates view models in one of three modes, fixed at construction by switching_field, and each
 * mode casts arg to a different type. Mode 0 treats arg as a Context and reaches the application's
 * entry point. It passes that component, wrapped in AppDependencies, and the extras, wrapped in
 * DataRepository, to a new ClearableViewModel. Mode 1 treats arg as a
 * ViewModelComponentBuilderImpl, builds a fresh component, maps view model class names to
 * providers and creates the requested class. Any other mode treats arg as a ViewModelInitializer
 * array and checks it for the class before taking the view model from the extras.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import java.io.Closeable;
import java.util.Arrays;

import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int switching_field;
    public final Object arg;

    public ViewModelFactory(Object obj, int i) {
        this.switching_field = i;
        this.arg = obj;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 ignores cls, so every request returns a new ClearableViewModel, whatever
                // class was asked for.
                DataRepository extrasHolder = new DataRepository(creationExtras);
                // arg must be a Context here. The entry point is fetched from it and then
                // unwrapped to its self component.
                AppComponent appComponent = ((AppComponent) (ActivityEntryPoint) dagger.hilt.android.EntryPointAccessors.fromApplication((android.content.Context) this.arg, ActivityEntryPoint.class)).self;
                return new ClearableViewModel(new AppDependencies(appComponent), extrasHolder);
            case 1:
                // A new retained lifecycle is made for each created view model, and its
                // dispatchOnCleared is registered on that view model at the end.
                dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl closableHolder = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
                ViewModelComponentBuilderImpl editCommandList = (ViewModelComponentBuilderImpl) this.arg;
                androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                // Each create call builds a new component from the builder's component and handle
                // fields, so providers are read from a fresh component every time.
                AppComponent2 component = new AppComponent2((AppComponent) editCommandList.component, (AppDependencies) editCommandList.handle);
                // getComponent is asked for the ViewModelEntryPoint of that component, and the
                // result must be an AppComponent2, whose provider fields fill the map.
                AppComponent2 componentImpl = (AppComponent2) (ViewModelEntryPoint) ServerUiHelpers.getComponent(entryPointClass, component);
                componentImpl.getClass();
                // 47 equals the number of put calls below, one per view model class.
                AppUtils.requireNonNegative(47, "expectedSize");
                // View model providers keyed by class name
                dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(47);
                mapBuilder.put(OverviewViewModel.class.getName(), componentImpl.provider1);
                mapBuilder.put(LoadingState3.class.getName(), componentImpl.provider2);
                mapBuilder.put(LoadCommand.class.getName(), componentImpl.provider3);
                mapBuilder.put(CredentialViewModel.class.getName(), componentImpl.provider4);
                mapBuilder.put(WidgetConfigViewModel2.class.getName(), componentImpl.provider5);
                mapBuilder.put(DebridViewModel.class.getName(), componentImpl.provider6);
                mapBuilder.put(DetailViewModel.class.getName(), componentImpl.provider12);
                mapBuilder.put(DownloadViewModel.class.getName(), componentImpl.provider13);
                mapBuilder.put(IconViewModel.class.getName(), componentImpl.provider14);
                mapBuilder.put(HomeCacheViewModel.class.getName(), componentImpl.provider15);
                mapBuilder.put(AddonImportViewModel.class.getName(), componentImpl.provider16);
                mapBuilder.put(MediaDetailViewModel.class.getName(), componentImpl.provider17);
                mapBuilder.put(ConnectionViewModel.class.getName(), componentImpl.provider18);
                mapBuilder.put(WidgetConfigViewModel.class.getName(), componentImpl.provider19);
                mapBuilder.put(HomeMediaViewModel.class.getName(), componentImpl.provider20);
                mapBuilder.put(LibraryViewModel.class.getName(), componentImpl.provider21);
                mapBuilder.put(HomeComponentViewModel.class.getName(), componentImpl.provider22);
                mapBuilder.put(HomeViewModel.class.getName(), componentImpl.provider23);
                mapBuilder.put(HotViewModel.class.getName(), componentImpl.provider24);
                mapBuilder.put(NodeViewModel.class.getName(), componentImpl.provider25);
                mapBuilder.put(MediaDetailViewModel2.class.getName(), componentImpl.provider26);
                mapBuilder.put(LibraryViewModel2.class.getName(), componentImpl.provider27);
                mapBuilder.put(LibraryPrefContext.class.getName(), componentImpl.provider28);
                mapBuilder.put(MpvConfigStore.class.getName(), componentImpl.provider29);
                mapBuilder.put(OfflineMediaHandler.class.getName(), componentImpl.provider30);
                mapBuilder.put(BackupViewModel.class.getName(), componentImpl.provider31);
                mapBuilder.put(MediaViewModel.class.getName(), componentImpl.provider32);
                mapBuilder.put(StatusViewModel.class.getName(), componentImpl.provider33);
                mapBuilder.put(SearchViewModel.class.getName(), componentImpl.provider34);
                mapBuilder.put(ViewModelState.class.getName(), componentImpl.provider35);
                mapBuilder.put(LinkState.class.getName(), componentImpl.provider36);
                mapBuilder.put(StateViewModel.class.getName(), componentImpl.provider37);
                mapBuilder.put(StreamViewModel.class.getName(), componentImpl.provider38);
                mapBuilder.put(AddonsViewModel.class.getName(), componentImpl.provider39);
                mapBuilder.put(AuthViewModel.class.getName(), componentImpl.provider40);
                mapBuilder.put(IntroDbViewModel.class.getName(), componentImpl.provider41);
                mapBuilder.put(TmdbFilterViewModel.class.getName(), componentImpl.provider42);
                mapBuilder.put(TmdbMetadataViewModel.class.getName(), componentImpl.provider43);
                mapBuilder.put(CredentialStore.class.getName(), componentImpl.provider44);
                mapBuilder.put(AccountViewModel.class.getName(), componentImpl.provider45);
                mapBuilder.put(TraktAuthLauncher.class.getName(), componentImpl.provider46);
                mapBuilder.put(StateHolder4.class.getName(), componentImpl.provider47);
                mapBuilder.put(SessionViewModel.class.getName(), componentImpl.provider48);
                mapBuilder.put(TraktCacheViewModel.class.getName(), componentImpl.provider49);
                mapBuilder.put(TranslationViewModel.class.getName(), componentImpl.provider50);
                mapBuilder.put(HomeWidgetViewModel.class.getName(), componentImpl.provider51);
                mapBuilder.put(WidgetSettingsViewModel.class.getName(), componentImpl.provider52);
                // Lookup is by cls.getName(), so only a class whose name was put above gets a
                // provider, and any other yields null.
                dagger.internal.Provider providerMap = (dagger.internal.Provider) mapBuilder.build().get(cls.getName());
                androidx.lifecycle.viewmodel.CreationExtras.Key callbackKey = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY;
                // The callback is read from the extras under CREATION_CALLBACK_KEY and may be
                // absent.
                Function1 creationCallback = (Function1) creationExtras.get(callbackKey);
                ((ViewModelEntryPoint) ServerUiHelpers.getComponent(ViewModelEntryPoint.class, component)).getClass();
                // The assisted-factory map is empty, so assistedFactory is null for every class
                // and the provider branch runs.
                Object assistedFactory = java.util.Collections.emptyMap().get(cls);
                androidx.lifecycle.ViewModel viewModelBase;
                if (assistedFactory == null) {
                    // The callback check comes first. A class with neither a provider nor an
                    // assisted factory, but with a callback, therefore reports the callback error.
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    // Reached for any class not put above, for example a view model type added
                    // without a matching put call.
                    if (providerMap == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    // The provider creates the instance, and a provider whose get returns another
                    // type fails here with ClassCastException.
                    viewModelBase = (androidx.lifecycle.ViewModel) providerMap.get();
                } else {
                    if (providerMap != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModelBase = (androidx.lifecycle.ViewModel) creationCallback.invoke(assistedFactory);
                }
                // When the view model is cleared, its closeables run, which calls
                // dispatchOnCleared on the lifecycle made at the start.
                viewModelBase.addCloseable((Closeable) closableHolder::dispatchOnCleared);
                return viewModelBase;
            default:
                // Initializers are matched by KClass, so cls is converted before the search.
                KClass of = Reflection.getOrCreateKotlinClass(cls);
                androidx.lifecycle.viewmodel.ViewModelInitializer[] initializers = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) this.arg;
                // The search runs over a copy of the array, so arg itself is never changed.
                androidx.lifecycle.viewmodel.ViewModelInitializer[] initializersCopy = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) Arrays.copyOf(initializers, initializers.length);
                androidx.lifecycle.viewmodel.ViewModelInitializer match = null;
                int length = initializersCopy.length;
                int i = 0;
                // A linear search that stops at the first initializer whose class equals the
                // requested one, so later duplicates are never reached.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    androidx.lifecycle.viewmodel.ViewModelInitializer candidate = initializersCopy[i];
                    if (candidate.getClazz$lifecycle_viewmodel_release().equals(of)) {
                        match = candidate;
                        break;
                    }
                    i++;
                }
                // With no match, c is not called and the result is null.
                Object c = match != null ? NavEntryViewModelKt.c(creationExtras) : null;
                // The result from the extras is returned only when non-null; otherwise control
                // falls to the error below.
                if (c != null) {
                    return (androidx.lifecycle.ViewModel) c;
                }
                // The message names the requested class by its qualified name, and the return
                // after it is reached only if the helper returns.
                MultiFunctionAdapter.throwIllegalArgumentFor(CommonUtils.concat("No initializer set for given class ", of.getQualifiedName()));
                return null;
        }
    }
}
