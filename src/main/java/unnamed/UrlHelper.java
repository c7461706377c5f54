package unnamed;

import java.util.regex.Pattern;

/**
 * Small checks on URL text made before parsing it.
 */
public final class UrlHelper {
    /** A scheme (letters, digits, '+', '-', '.') right before "://", such as "https://". */
    private static final Pattern SCHEME_PREFIX = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://");

    private UrlHelper() {
    }

    /**
     * True when the text starts with a scheme and "://", so "https://host/x" and "ftp://h" are
     * absolute and "/Items/1" or "host/x" are not. Whether the scheme is http(s) and the host is
     * set is left to the caller.
     */
    public static boolean isAbsoluteUrl(String url) {
        return SCHEME_PREFIX.matcher(url).find();
    }
}
