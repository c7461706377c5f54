package unnamed;

/**
 * AppStore's companion object: the data access object's generated companion. It declares no members.
 */
public final class AppStoreCompanion {
}
