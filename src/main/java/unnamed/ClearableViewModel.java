/*
 * ViewModel that, when cleared, looks up the Hilt retained-lifecycle entry point from holder and
 * tells that lifecycle to dispatch its on-cleared callbacks.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ClearableViewModel extends ViewModel {
    public final AppDependencies holder;
    public final DataRepository repository;

    public ClearableViewModel(AppDependencies holder, DataRepository repository) {
        this.holder = holder;
        this.repository = repository;
    }

    /**
     * The entry point is resolved through ServerUiHelpers.getComponent on each call rather than
     * cached in a field.
     */
    @Override
    public final void onCleared() {
        ((dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) ((AppDependencies) (dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint) ServerUiHelpers.getComponent(dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class, this.holder)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
