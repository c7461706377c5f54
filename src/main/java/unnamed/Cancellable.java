package unnamed;

/**
 * A registration that can be withdrawn (androidx.activity's Kotlin-internal Cancellable, which has
 * no public form).
 */
public interface Cancellable {
    void cancel();
}
