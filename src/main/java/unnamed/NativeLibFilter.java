/*
 * Filename filter that accepts a name starting with lib plus libName plus .so, or with libName
 * plus .so when libName already begins with lib. In both cases the name must also pass
 * isLibraryFileName; for example, libName foo can match libfoo.so.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class NativeLibFilter implements FilenameFilter {
    public final String libName;

    public NativeLibFilter(String libName) {
        this.libName = libName;
    }

    @Override
    public final boolean accept(File dir, String name) {
        String str = this.libName;
        return (name.startsWith("lib" + str + ".so") || (name.startsWith(str.concat(".so")) && str.startsWith("lib"))) && NativeLibraries.isLibraryFileName(name);
    }
}
