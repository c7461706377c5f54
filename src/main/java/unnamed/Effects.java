package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's side effects in the lowered form the home, pager and navigation helpers call them,
 * handed on to {@link EffectsKt}. The callers compute their own change bits, so each effect is
 * entered with $changed 0 and keeps Compose's own rules: a launched block restarts when a key
 * changes, a disposable effect is disposed and run again when its key changes, and a side effect
 * runs after every successful composition.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    /** Launches block (a suspending function of the effect's CoroutineScope) when key1 or key2 changes. */
    public static void LaunchedEffect(Object key1, Object key2, Function block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** Runs effect after each composition that is applied. */
    public static void SideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Runs effect (DisposableEffectScope to DisposableEffectResult) on entering and whenever key changes. */
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** A coroutine scope on the composition's effect dispatcher, as rememberCoroutineScope makes it. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
