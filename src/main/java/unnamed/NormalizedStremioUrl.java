package unnamed;

/**
 * Wraps a URL. equals is not overridden, so two instances are equal only when they are the same
 * object.
 */
public final class NormalizedStremioUrl {
    public final HttpUrl url;

    public NormalizedStremioUrl(HttpUrl httpUrl) {
        this.url = httpUrl;
    }

    @Override
    public final String toString() {
        // Prints only the host of the URL.
        return "NormalizedStremioUrl(host=" + this.url.host + ")";
    }
}
