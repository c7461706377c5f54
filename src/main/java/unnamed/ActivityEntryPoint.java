package unnamed;

/**
 * Entry point the activity-retained view model factory looks up on the application context; it is
 * the AppComponent itself, from which the retained component is built.
 */
public interface ActivityEntryPoint {
}
