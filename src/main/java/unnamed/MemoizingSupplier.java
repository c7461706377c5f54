/*
 * Wraps a Guava Supplier so its delegate runs at most once per live instance and later calls
 * return the cached result. It uses double-checked locking on a private lock object.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
  public transient Object value;
  public final Supplier delegate;
  public transient Object lock = new Object();
  /**
   * Volatile and written after value, so a thread that reads true without locking also sees the
   * cached value.
   */
  public transient volatile boolean initialized;

  @Override
  public final Object get() {
    if (!this.initialized) {
      synchronized (this.lock) {
        // Rechecked under the lock so that callers racing past the first check do not run the
        // delegate twice.
        if (!this.initialized) {
          Object obj = this.delegate.get();
          this.value = obj;
          this.initialized = true;
          return obj;
        }
      }
    }
    // If the delegate throws, the flag stays false and the next call tries again.
    return this.value;
  }

  public final String toString() {
    Object obj;
    StringBuilder sbAppend = new StringBuilder("Suppliers.memoize(");
    if (this.initialized) {
      obj = "<supplier that returned " + this.value + ">";
    } else {
      obj = this.delegate;
    }
    sbAppend.append(obj);
    sbAppend.append(")");
    return sbAppend.toString();
  }

  public MemoizingSupplier(Supplier supplier) {
    this.delegate = supplier;
  }

  /**
   * value and the flag are transient, so a deserialized copy calls the delegate again. The lock is
   * recreated here because it was never written.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.lock = new Object();
  }
}
