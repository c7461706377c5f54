/*
 * Contract for any object that can supply the AppDatabase.
 */
package unnamed;

public interface ValueProvider {
    AppDatabase getDatabase();
}
