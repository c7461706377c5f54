package unnamed;

import java.util.regex.Pattern;

/**
 * The shape of a media type's "type/subtype" part.
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    /** Type and subtype, each one or more token characters, as groups 1 and 2. */
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
