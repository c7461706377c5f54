/*
 * Holds a LoginField data source and a username. isUsernameValid is true only when the source is
 * LoginField.Username and StringUtils.isBlank reports the username as not blank. Value equality
 * and hashing cover both fields.
 */
package unnamed;

public final class TraktCalendarPreferences {
    public final LoginField dataSource;
    public final String username;

    /**
     * Only dataSource is null-checked. equals and hashCode call methods on username, so they need
     * it to be non-null.
     */
    public TraktCalendarPreferences(LoginField dataSource, String username) {
        dataSource.getClass();
        this.dataSource = dataSource;
        this.username = username;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isUsernameValid() {
        // Enum constants are unique, so comparing by reference is enough to test for
        // LoginField.Username.
        return this.dataSource == LoginField.Username && !StringUtils.isBlank(this.username);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktCalendarPreferences)) {
            return false;
        }
        TraktCalendarPreferences traktCalendarPreferences = (TraktCalendarPreferences) obj;
        return this.dataSource == traktCalendarPreferences.dataSource && this.username.equals(traktCalendarPreferences.username);
    }

    @Override
    public final int hashCode() {
        // Equals the dataSource hash times 31 plus the username hash, covering the same two fields
        // equals compares.
        return this.username.hashCode() + (this.dataSource.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TraktCalendarPreferences(dataSource=" + this.dataSource + ", username=" + this.username + ")";
    }
}
