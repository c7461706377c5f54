package unnamed;

/**
 * Stands for Dagger's dagger.internal.Provider in AppComponent's provider fields: a provider of one
 * binding of the application graph.
 */
public interface ay5<T> extends dagger.internal.Provider<T> {
}
