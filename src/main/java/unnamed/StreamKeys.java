/*
 * Derives strings from a stream record. It picks a display label from the name, title or
 * description, builds a pipe-joined key from those three fields, and hashes three strings into a
 * SHA-256 hex digest. It also holds the set of plain web protocol names.
 */
package unnamed;

import com.lantatro.streama.core.stremio.protocol.StremioStream;

import java.security.MessageDigest;
import java.util.Iterator;
import kotlin.text.StringsKt;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class StreamKeys {
    public static final Set WEB_PROTOCOLS;

    /**
     * Returns the first non-blank of name, title and the first description line, else fallback.
     * Example: a blank name, a null title and the description "1080p\nHDR" give "1080p".
     */
    public static final String resolveStreamUrl(StremioStream stream, String fallback) {
        stream.getClass();
        fallback.getClass();
        String name = stream.name;
        String firstLine = null;
        if (name != null) {
            if (StringUtils.isBlank(name)) {
                name = null;
            }

            if (name != null) {
                return name;
            }
        }

        String title = stream.title;
        if (title == null || StringUtils.isBlank(title)) {
            title = null;
        }

        if (title == null) {
            String description = stream.description;
            if (description != null) {
                // Only the first line of the description is used.
                Iterator lines = StringsKt.lineSequence(description).iterator();
                String line = (String) (!lines.hasNext() ? null : lines.next());
                if (line != null && !StringUtils.isBlank(line)) {
                    firstLine = line;
                }
            }

            if (firstLine == null) {
                return fallback;
            }

            return firstLine;
        }

        return title;
    }

    public static final String streamKey(StremioStream stream) {
        stream.getClass();
        String name = stream.name;
        // Missing fields become empty so the key always has three slots. Example: name A, title
        // null and description B give A||B.
        String nameOrEmpty = name == null ? "" : name;
        String title = stream.title;
        String titleOrEmpty = title == null ? "" : title;
        String description = stream.description;
        return ListUtils.joinToString((Iterable) CollectionsKt.listOf(new String[]{nameOrEmpty, titleOrEmpty, description != null ? description : ""}), "|", null, null, null, 62);
    }

    public static final String hashIdentity(String first, String second, String third) {
        try {
            second.getClass();
            // The three strings are joined with newlines and encoded as UTF-8. Only second is
            // checked for null, and a null first or third is concatenated as the text null.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(StringsKt.encodeToByteArray(first + "\n" + second + "\n" + third));
            digest.getClass();
            // Each byte is masked to 0..255 and printed as two lowercase hex digits, which gives
            // 64 characters for the 32-byte digest.
            return ArrayCopies.joinToString(digest, "", b -> String.format("%02x", ((Byte) b) & 0xff), 30);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the caller.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        WEB_PROTOCOLS = ArraysKt.toSet(new String[]{"http", "https"});
    }
}
