package unnamed;

/**
 * Entry point into the application graph for code outside injection: looked up on the application
 * context, it is the AppComponent itself. Its accessors hand out the graph's bindings, as Hilt's
 * generated component implements them from its provider fields.
 */
public interface AppEntryPoint {
    /** The graph's ServerRepository binding (ServerRepositoryImpl over the Emby server DAO). */
    ServerRepository serverRepository();

    /** The graph's LibraryPreferenceDao binding. */
    LibraryPreferenceDao libraryPreferenceDao();
}
