/*
 * Adapts an item content registry and a key-to-index map into a lazy list source. The item count
 * comes from the registry's intervals, and keys come from the map with a registry default as
 * fallback. Each item is composed through AnimatedValue together with the state's pinned items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProvider implements LazyItemSource {

    public final ProgressController itemsState;

    public final ComposeUtils content;

    public final VariantHolder keyIndexMap;

    public LazyItemProvider(ProgressController state, ItemContentRegistry content, VariantHolder keyIndexMap) {
        this.itemsState = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.content.getItemIntervals().size;
    }

    @Override
    public final void Item(int i, Object obj, UiComposer composer, int i2) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1201380429);
        // Change flags for the index, the key and this provider
        int dirty = (composerImpl.changedInt(i) ? 4 : 2) | i2 | (composerImpl.changedObject(obj) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The flags passed on swap the key and index slots (dirty >> 3 & 0xe and dirty << 3 &
            // 0x70) because AnimatedValue takes the key before the index.
            AnimationUtils.AnimatedValue(obj, i, this.itemsState.pinnedItems, ChangedBits.rememberLambda(1142237095, new ComposeLambdaDispatcher(this, i, 5), composerImpl), composerImpl, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope reruns Item with the same index, key and flags when this item must
            // recompose.
            scope.updateScope(new LambdaDispatcher5(i, i2, 20, this, obj));
        }
    }

    @Override
    public final Object getKey(int i) {
        Object key = this.keyIndexMap.getKey(i);
        return key == null ? this.content.getDefaultKey(i) : key;
    }

    @Override
    public final int getIndex(Object obj) {
        return this.keyIndexMap.getIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash use only content, so providers over the same registry count as equal
        // whatever their state or key map.
        return (obj instanceof LazyItemProvider) && Intrinsics.areEqual(this.content, ((LazyItemProvider) obj).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
