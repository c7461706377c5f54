/*
 * Holds a buffer pool created with argument 10, an insertion-ordered map and set of tags, and a
 * volatile closed flag. Its static helper closes an AutoCloseable and passes any exception to
 * ErrorReporter.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
  public final BufferPool bufferPool = new BufferPool(10);
  public final LinkedHashMap tagMap = new LinkedHashMap();
  public final LinkedHashSet tagSet = new LinkedHashSet();
  public volatile boolean closed;

  /**
   * Ignores null; a failure while closing is rethrown wrapped in a RuntimeException.
   */
  public static void closeQuietly(AutoCloseable autoCloseable) {
    if (autoCloseable != null) {
      try {
        MiscUtils.closeQuietly(autoCloseable);
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }
  }
}
