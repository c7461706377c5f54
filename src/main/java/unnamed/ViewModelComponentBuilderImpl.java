package unnamed;

/**
 * Hilt's view model component builder for one activity: the application graph and the activity's
 * retained component, from which the Hilt view model factory builds a new AppComponent2 for each
 * view model it creates.
 */
public final class ViewModelComponentBuilderImpl {
    public final AppComponent component;
    public final AppDependencies handle;

    public ViewModelComponentBuilderImpl(AppComponent component, AppDependencies handle) {
        this.component = component;
        this.handle = handle;
    }
}
