/*
 * StreamaSupport subtype adding one mutable long timestamp field.
 */
package unnamed;

public final class TimestampedItem extends StreamaSupport {
    public long timestamp;
}
