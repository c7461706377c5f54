package unnamed;

/**
 * A value computed on first use, under the name the generated serializers give their lazily
 * created child serializers; it is Kotlin's Lazy.
 */
public interface LazySerializer<T> extends LazyValue<T> {

    /** Presents a Kotlin Lazy under this name; the value is still computed by the Lazy given. */
    static <T> LazySerializer<T> of(kotlin.Lazy<? extends T> lazy) {
        if (lazy instanceof LazySerializer) {
            return (LazySerializer<T>) lazy;
        }
        return new LazySerializer<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** kotlin.lazy(mode, initializer). */
    static <T> LazySerializer<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return of(kotlin.LazyKt.lazy(mode, initializer));
    }
}
