package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition locals in effect at the composer's position, handed on to Compose's own
 * {@link CompositionLocalMap} under every name the lowered UI code gives it. Two are equal when
 * they hold the same map, so a layout node keeps its locals across recompositions.
 */
public final class CompositionLocals implements LocalValuesMap, LocalValues, LocalsMap, LocalMap, LocalsSnapshot {
    public final CompositionLocalMap map;

    /** LocalThemeSettingsStore (PoolHolder.pool) under the names some screens read it by. */
    public static final ProvidableCompositionLocal localSettings = PoolHolder.pool;
    public static final ProvidableCompositionLocal settings = PoolHolder.pool;
    public static final ProvidableCompositionLocal settingsStore = PoolHolder.pool;

    public CompositionLocals(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocals && ((CompositionLocals) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
