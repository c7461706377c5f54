package unnamed;

/**
 * Entry point the Hilt view model factory looks up on the view model component; it is the
 * AppComponent2 itself, whose provider fields the factory reads into its map by class name.
 */
public interface ViewModelEntryPoint {
}
