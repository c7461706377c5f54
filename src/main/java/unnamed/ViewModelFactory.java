package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import java.io.Closeable;
import java.util.Arrays;

import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final int switching_field;
    public final Object arg;

    public ViewModelFactory(Object obj, int i) {
        this.switching_field = i;
        this.arg = obj;
    }

    @Override
    public final ViewModelBase create(Class cls, ExtrasMap creationExtras) {
        switch (this.switching_field) {
            case 0:
                ExtrasHolder extrasHolder = new ExtrasHolder(creationExtras);
                AppComponent appComponent = ((AppComponent) (ActivityEntryPoint) ComposeUtils.getApplicationService((StoreOwner) this.arg, ActivityEntryPoint.class)).self;
                return new ClearableViewModel(new HandleHolder(appComponent), extrasHolder);
            case 1:
                ClosableHolder closableHolder = new ClosableHolder();
                EditCommandList editCommandList = (EditCommandList) this.arg;
                ExtrasChecks.check(creationExtras);
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                ViewModelComponentImpl component = new ViewModelComponentImpl((AppComponent) editCommandList.component, (HandleHolder) editCommandList.handle);
                ViewModelComponentImpl componentImpl = (ViewModelComponentImpl) (ViewModelEntryPoint) ServerUiHelpers.getComponent(entryPointClass, component);
                componentImpl.getClass();
                ServerCardHelper.requireNonNegative(47, "expectedSize");
                // View model providers keyed by class name
                MapBuilder mapBuilder = new MapBuilder(47);
                mapBuilder.put("", componentImpl.provider1);
                mapBuilder.put("", componentImpl.provider2);
                mapBuilder.put("", componentImpl.provider3);
                mapBuilder.put("", componentImpl.provider4);
                mapBuilder.put("", componentImpl.provider5);
                mapBuilder.put("", componentImpl.provider6);
                mapBuilder.put("", componentImpl.provider12);
                mapBuilder.put("", componentImpl.provider13);
                mapBuilder.put("", componentImpl.provider14);
                mapBuilder.put("", componentImpl.provider15);
                mapBuilder.put("", componentImpl.provider16);
                mapBuilder.put("", componentImpl.provider17);
                mapBuilder.put("", componentImpl.provider18);
                mapBuilder.put("", componentImpl.provider19);
                mapBuilder.put("", componentImpl.provider20);
                mapBuilder.put("", componentImpl.provider21);
                mapBuilder.put("", componentImpl.provider22);
                mapBuilder.put("", componentImpl.provider23);
                mapBuilder.put("", componentImpl.provider24);
                mapBuilder.put("", componentImpl.provider25);
                mapBuilder.put("", componentImpl.provider26);
                mapBuilder.put("", componentImpl.provider27);
                mapBuilder.put("", componentImpl.provider28);
                mapBuilder.put("", componentImpl.provider29);
                mapBuilder.put("", componentImpl.provider30);
                mapBuilder.put("", componentImpl.provider31);
                mapBuilder.put("", componentImpl.provider32);
                mapBuilder.put("", componentImpl.provider33);
                mapBuilder.put("", componentImpl.provider34);
                mapBuilder.put("", componentImpl.provider35);
                mapBuilder.put("", componentImpl.provider36);
                mapBuilder.put("", componentImpl.provider37);
                mapBuilder.put("", componentImpl.provider38);
                mapBuilder.put("", componentImpl.provider39);
                mapBuilder.put("", componentImpl.provider40);
                mapBuilder.put("", componentImpl.provider41);
                mapBuilder.put("", componentImpl.provider42);
                mapBuilder.put("", componentImpl.provider43);
                mapBuilder.put("", componentImpl.provider44);
                mapBuilder.put("", componentImpl.provider45);
                mapBuilder.put("", componentImpl.provider46);
                mapBuilder.put("", componentImpl.provider47);
                mapBuilder.put("", componentImpl.provider48);
                mapBuilder.put("", componentImpl.provider49);
                mapBuilder.put("", componentImpl.provider50);
                mapBuilder.put("", componentImpl.provider51);
                mapBuilder.put("", componentImpl.provider52);
                ProviderMap providerMap = (ProviderMap) mapBuilder.build(true).get(cls.getName());
                SharedCompanion callbackKey = ViewModelExtrasKeys.CREATION_CALLBACK;
                Function1 creationCallback = (Function1) creationExtras.map.get(callbackKey);
                ((ViewModelEntryPoint) ServerUiHelpers.getComponent(ViewModelEntryPoint.class, component)).getClass();
                Object assistedFactory = AssistedFactoryMap.map.get(cls);
                ViewModelBase viewModelBase;
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (providerMap == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModelBase = (ViewModelBase) providerMap.get();
                } else {
                    if (providerMap != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModelBase = (ViewModelBase) creationCallback.invoke(assistedFactory);
                }
                viewModelBase.addCloseable((Closeable) closableHolder::close);
                return viewModelBase;
            default:
                KClass of = ClassReflector.of(cls);
                InitializerEntry[] initializers = (InitializerEntry[]) this.arg;
                InitializerEntry[] initializersCopy = (InitializerEntry[]) Arrays.copyOf(initializers, initializers.length);
                InitializerEntry match = null;
                int length = initializersCopy.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    InitializerEntry candidate = initializersCopy[i];
                    if (candidate.key.equals(of)) {
                        match = candidate;
                        break;
                    }
                    i++;
                }
                NavEntryViewModelStores c = match != null ? NavEntryViewModelKt.c(creationExtras) : null;
                if (c != null) {
                    return c;
                }
                MultiFunctionAdapter.throwIllegalArgumentFor(CommonUtils.concat("No initializer set for given class ", of.getName()));
                return null;
        }
    }
}
