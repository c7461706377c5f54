package unnamed;

import java.io.File;

/**
 * File path helpers.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** relative resolved against base; an absolute relative path is returned as it is. */
    public static File resolve(File base, String relative) {
        return kotlin.io.FilesKt.resolve(base, relative);
    }
}
