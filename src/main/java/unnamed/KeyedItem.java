package unnamed;

public interface KeyedItem extends st0 {
    /**
     * Each item exposes its key as an rt0.
     */
    rt0 getKey();
}
