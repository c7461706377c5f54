package unnamed;

public interface KeyedMediaType {
    jj2 getKey();

    /**
     * Implementations that do not override this use MediaTypeDefaults.DEFAULT.
     */
    default jj2 getType() {
        return MediaTypeDefaults.DEFAULT;
    }
}
