package unnamed;

/**
 * Entry point the playback notification service looks up on the application context; it is the
 * AppComponent itself, which hands out the graph's binding as Hilt's generated component does.
 */
public interface ServiceEntryPoint {
    /** The graph's PlayerController binding (id 39), the one the activity's player screen drives. */
    PlayerController playerController();
}
