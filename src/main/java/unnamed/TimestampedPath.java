/*
 * Immutable pair of a path, rejected when null, and a long storedAt, compared and hashed by both
 * fields and printed as Timestamped(...).
 */
package unnamed;

public final class TimestampedPath {
  public final String path;
  public final long storedAt;

  public TimestampedPath(String path, long storedAt) {
    super();
    path.getClass();
    this.path = path;
    this.storedAt = storedAt;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof TimestampedPath)) {
      return false;
    }

    if(!SharedHelpers.objectsEqual(this.path, ((TimestampedPath)other).path)) {
      return false;
    }

    return this.storedAt == ((TimestampedPath)other).storedAt;
  }

  @Override
  public int hashCode() {
    // Path hash times 31 plus Long.hashCode(storedAt); a storedAt of 5 adds 5, since longs from 0
    // to 2^32-1 hash to themselves.
    return Long.hashCode(this.storedAt) + this.path.hashCode() * 0x1F;
  }

  @Override
  public String toString() {
    StringBuilder builder = StringFormat.builderWithLong("Timestamped(path=", this.path, ", storedAt=", this.storedAt);
    builder.append(")");
    return builder.toString();
  }
}
