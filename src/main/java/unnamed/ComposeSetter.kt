package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The node setters of the lowered layout code, handed on to Compose's [Updater].
 *
 * Each setter call writes its value onto the current node when the node is new or the value
 * differs from the one remembered for it. The one-argument calls that follow the key-hash setter
 * are already covered by it and do nothing more.
 */
object ComposeSetter {
    @JvmStatic fun <T, V> set(composer: Composer, setter: (T, V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
    @JvmStatic fun <T, V> setIfChanged(composer: Composer, setter: (T, V) -> Unit, value: V) = set(composer, setter, value)
    @JvmStatic fun <T, V> update(composer: Composer, setter: (T, V) -> Unit, value: V) = set(composer, setter, value)

    @JvmStatic fun provideDefaultSemantics(composer: Composer) {}
    @JvmStatic fun syncKeyHash(composer: Composer) {}
    @JvmStatic fun applyKeyHash(composer: Composer) {}
    @JvmStatic fun refreshKeyHash(composer: Composer) {}
    @JvmStatic fun finishUpdate(composer: Composer) {}
    @JvmStatic fun finishKeyHash(composer: Composer) {}
    @JvmStatic fun finishCompositeKeyHash(composer: Composer) {}
    @JvmStatic fun applyCompositeKey(composer: Composer) {}
    @JvmStatic fun updateCompositeKeyHash(composer: Composer) {}
    @JvmStatic fun flush(composer: Composer) {}
    @JvmStatic fun commit(composer: Composer) {}
}
