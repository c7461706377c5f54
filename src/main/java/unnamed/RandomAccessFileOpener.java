/*
 * Opens a file read-only and wraps it with its channel in a FileSectionReader spanning the whole
 * file, from offset 0 to its length at open time.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class RandomAccessFileOpener {
    public static FileSectionReader openFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        return new FileSectionReader(randomAccessFile, Objects.requireNonNull(randomAccessFile.getChannel()), 0L, randomAccessFile.length());
    }
}
