package unnamed;

/**
 * Media types for request and response bodies.
 */
public final class MediaTypeFactory {
    private MediaTypeFactory() {
    }

    /** The parsed media type; throws IllegalArgumentException when the text is not one. */
    public static okhttp3.MediaType of(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }
}
