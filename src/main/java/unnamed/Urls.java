package unnamed;

/**
 * Base URLs of the graph's HTTP services.
 */
public final class Urls {
    private Urls() {
    }

    /** The parsed URL; throws IllegalArgumentException when the text is not an http or https URL. */
    public static okhttp3.HttpUrl parse(String url) {
        return okhttp3.HttpUrl.get(url);
    }
}
