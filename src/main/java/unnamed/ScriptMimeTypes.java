/*
 * Holds a set of three JavaScript MIME type strings.
 */
package unnamed;

import java.util.Set;

public abstract class ScriptMimeTypes {
    public static final Set MIME_TYPES = kotlin.collections.ArraysKt.toSet(new String[]{"text/javascript", "application/javascript",
            "application/x-javascript"});
}
