package unnamed;

public final class AppDependencies implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppDependencies self;
    public final AppComponent appComponent;
    public final dagger.internal.Provider lifecycleProvider;

    public AppDependencies(AppComponent component) {
        super();
        // self always refers to this instance and is set before the other fields.
        this.self = this;
        this.appComponent = component;
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * The retained lifecycle of this activity-retained component, one instance for its whole life;
     * ClearableViewModel dispatches its onCleared when the activity's retained view model goes.
     */
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
