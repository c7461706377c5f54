package unnamed;

/**
 * Stands for Dagger's dagger.internal.Provider in the graph's generated providers (BindingProvider,
 * ServiceProvider) and the view model component's provider fields.
 */
public interface Provider2<T> extends dagger.internal.Provider<T> {
}
