package unnamed;

/**
 * Entry point into the application graph for code outside injection: looked up on the application
 * context, it is the AppComponent itself, whose provider fields the caller reads.
 */
public interface AppEntryPoint {
}
