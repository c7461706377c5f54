package unnamed;

public final class ClearableViewModel extends ViewModelBase {
    public final AppDependencies holder;
    public final DataRepository repository;

    public ClearableViewModel(AppDependencies holder, DataRepository repository) {
        this.holder = holder;
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        ((RetainedLifecycle) ((AppDependencies) (LifecycleEntryPoint) ServiceProviderUtils.getComponent(LifecycleEntryPoint.class, this.holder)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
