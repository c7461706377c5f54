package unnamed;

public final class AppDependencies implements DependencyProvider, DependencyScope, DependencyInjector {
    public final AppDependencies self;
    public final AppComponent appComponent;
    public final Provider2 contextProvider;

    public AppDependencies(AppComponent component) {
        super();
        // self always refers to this instance and is set before the other fields.
        this.self = this;
        this.appComponent = component;
        this.contextProvider = Providers.doubleCheck(new ContextProviderFactory());
    }
}
