/*
 * Supplies a shared default ListState, built once when the class loads. rememberListState
 * remembers an index-based factory in the composer and passes it, with LazyListState.SAVER, to
 * SettingsUi.rememberSavedValueInline to obtain the LazyListState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ConfigDefaults {
    public static final ListState DefaultConfig;

    static {
        GestureConfig scrollState = new GestureConfig(1);
        CoroutineScope lazyListLayoutInfo = CoroutineScopeKt.CoroutineScope(BlankCoroutineContext.INSTANCE);
        LayoutDensity withTextSelectionBehavior = UrlUtils.defaultDensity();
        long fixed = LayoutConstraints.create(0, 0, 0, 0, 15);
        DefaultConfig = new ListState(null, 0, false, 0.0f, scrollState, 0.0f, false, lazyListLayoutInfo, withTextSelectionBehavior, fixed, 0, EmptyItems.INSTANCE, 0, 0, 0, false, Orientation2.Vertical, 0, 0);
    }

    public static final LazyListState rememberListState(int initialIndex, UiComposer composer, int defaultsMask) {
        // When bit 0 of defaultsMask is set, the caller's initialIndex is ignored and 0 is used;
        // for example, a mask of 1 with index 7 starts at 0.
        if ((defaultsMask & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = LazyListState.SAVER;
        // The non-short-circuit | makes both changed calls run, even when the first already
        // reports a change.
        boolean changed = ((UiComposerImpl) composer).changed(initialIndex) | ((UiComposerImpl) composer).changed(0);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object factory = composerImpl.rememberedValue();
        // Recreate the initial-state factory when the index changed or nothing is remembered yet.
        if (changed || factory == SlotMarkers.EMPTY) {
            factory = new IndexedFactory(initialIndex, 1);
            composerImpl.updateRememberedValue(factory);
        }
        return (LazyListState) SettingsUi.rememberSavedValueInline(inputs, saver, (ClickAction) factory, composerImpl, 0);
    }
}
