/*
 * FileTarget subclass that hands both files and the name unchanged to its base.
 */
package unnamed;

import java.io.File;

public final class FileBackedTarget extends FileTarget {
  public FileBackedTarget(File file, File otherFile, String name) {
    super(file, otherFile, name);
  }
}
