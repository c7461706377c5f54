/*
 * Declares how to get an AppDatabase by name and how to ask whether the provider is closed.
 */
package unnamed;

public interface DatabaseProvider {
        AppDatabase getDatabase(String name);

        boolean isClosed();
}
