package unnamed;

import kotlin.Lazy;

/**
 * Kotlin's Lazy, a value computed on first use, under the name its implementations here use
 * (SynchronizedLazy, InitializedLazy, AtomicLazy).
 */
public interface LazyValue<T> extends Lazy<T> {
}
