package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Steps 1 to 4 and 10 to 27 of StreamaDatabase's schema: one instance moves the database from startVersion to endVersion.
 * The step number tells the steps apart; StreamaDatabase gives each step its own.
 */
public final class SchemaMigration extends Migration {
    public final int step;

    public SchemaMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * The statements of this step are not part of the source, so an existing database of
     * startVersion cannot be carried over; opening it fails here with the step named, instead of
     * validating a half-moved schema. A database created at the current version never runs this.
     */
    @Override
    public void migrate(SQLiteConnection connection) {
        throw new IllegalStateException(
                "Migration " + startVersion + " -> " + endVersion + " (step " + step + ") has no recorded statements");
    }
}
