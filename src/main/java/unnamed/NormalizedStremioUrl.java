package unnamed;

/**
 * Wraps a URL. equals is not overridden, so two instances are equal only when they are the same
 * object.
 */
public final class NormalizedStremioUrl {
    public final j93 url;

    public NormalizedStremioUrl(j93 httpUrl) {
        this.url = httpUrl;
    }

    @Override
    public final String toString() {
        // Prints only field d of the URL, under the label host.
        return zf2.l("NormalizedStremioUrl(host=", this.url.d, ")");
    }
}
