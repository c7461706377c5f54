/*
 * Registry that answers lookups, creation and containment from a map-backed default registry, and
 * sends state removal and composable provision to a second backend. Each time asMap exports the
 * map, it first hands every key in the pending hash set to that backend for removal. provide wraps
 * the backend's own provide in a restart group, then registers a disposable effect keyed on the
 * given object, with the effect body built by KeyedContentLambda.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// 按 key 持有注册项的集合。
public final class KeyedRegistry implements ObjectRegistry, RegistryBackend {
    public final DefaultRegistry backingMap;
    public final RegistryBackend listener;
    public final HashMapSlots pending;

    // 创建集合注册。
    public KeyedRegistry(ObjectRegistry objectLruCache, Map map, RegistryBackend armRuntimeCacheEntry) {
        // The given registry reaches the backing map only through this lambda.
        DispatchLambda dispatchLambda = new DispatchLambda(objectLruCache, 5);
        RegistryDefaults lruCache = RegistryLocals.localRegistry;
        this.backingMap = new DefaultRegistry(map, dispatchLambda);
        this.listener = armRuntimeCacheEntry;
        HashMapSlots memoryRecordPool = ObjectPools.empty;
        this.pending = new HashMapSlots();
    }

    @Override
    public final RegistryEntry getOrCreate(String str, ClickAction key2) {
        return this.backingMap.getOrCreate(str, key2);
    }

    @Override
    public final void removeState(Object obj) {
        this.listener.removeState(obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.contains(obj);
    }

    // 先让后端移除所有待处理的 key，再导出底层映射。
    @Override
    public final Map asMap() {
        // Scans the control words of the pending set. Each long packs eight one-byte slot states,
        // and a byte below 128 (high bit clear) marks a slot whose key is read from elements.
        long[] ctrl = this.pending.metadata;
        Object[] keys = this.pending.elements;
        // The final control word is not scanned, so len is the index of the last word that is.
        // With fewer than two words, len is negative and the scan is skipped.
        int len = ctrl.length - 2;
        if (len >= 0) {
            for (int i = 0; ; i++) {
                long ctrlVal = ctrl[i];
                // For each byte, the expression keeps bit 7 only when that byte has its high bit
                // set and its lowest bit clear. A word equal to the full mask has no occupied slot
                // and is skipped. Example: eight 0x80 bytes give 0x8080808080808080, so the word
                // is skipped.
                if ((~ctrlVal << 7 & ctrlVal & -9187201950435737472L) != -9187201950435737472L) {
                    // ~(i - len) >>> 31 is 1 only when i equals len, so j is 8 for every earlier
                    // word and 7 for the last scanned word.
                    for (int j = 8 - (~(i - len) >>> 31), k = 0; k < j; k++) {
                        if ((255 & ctrlVal) < 128) {
                            Object key = keys[(i << 3) + k];
                            this.listener.removeState(key);
                        }
                        // Moves the next slot's control byte into the low eight bits; that slot's
                        // key sits at index i * 8 + k.
                        ctrlVal >>= 8;
                    }
                    // Only the last scanned word has j of 7, so the scan stops after it.
                    if (j != 8) {
                        break;
                    }
                }
                if (i == len) {
                    break;
                }
            }
        }
        // Runs after the scan, so the backend has received every pending key's removal before the
        // map is returned.
        return this.backingMap.asMap();
    }

    @Override
    public final Object get(String key2) {
        return this.backingMap.get(key2);
    }

    @Override
    public final void provide(Object obj, Function2 melSpectrogram2, Composer composer3, int i5) {
        int tempVar;
        ComposerImpl composerImpl = (ComposerImpl)composer3;
        composerImpl.startRestartGroup(-858296452);
        // Each parameter owns a three-bit field of the change mask: obj at bits 1-3, content at
        // bits 4-6 and this at bits 7-9. A zero field asks the composer. 4, 32 or 256 records a
        // change; 2, 16 or 128 records no change.
        if ((i5 & 6) == 0) {
            tempVar = i5 | (composerImpl.changedInstance(obj) ? 4 : 2);
        } else {
            tempVar = i5;
        }
        if ((i5 & 48) == 0) {
            tempVar |= composerImpl.changedInstance(melSpectrogram2) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            tempVar |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the three no-change values. The body is skipped only when all three
        // parameters are known to be unchanged, with bit 0 passed on to shouldExecute.
        if (composerImpl.shouldExecute(tempVar & 1, (tempVar & 147) != 146)) {
            // Mask 126 keeps bits 1-6, so the backend gets only the change state of obj and
            // content.
            this.listener.provide(obj, melSpectrogram2, composerImpl, tempVar & 126);
            boolean changed = composerImpl.changedInstance(this) | composerImpl.changedInstance(obj);
            Object lastEmoji = composerImpl.rememberedValue();
            // A new effect lambda is built only when this registry or obj changed, or when nothing
            // is remembered yet. Otherwise the remembered lambda is reused.
            if (changed || lastEmoji == Composer.Companion.getEmpty()) {
                lastEmoji = new KeyedContentLambda(this, obj, 0);
                composerImpl.updateRememberedValue(lastEmoji);
            }
            CoroutineScopeUtils.disposableEffect(obj, (Function1)lastEmoji, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a restart block holding the original mask i5 and the arguments, so this group
            // can be recomposed on its own.
            endRestartGroup.block = new ComposableLambdaImpl2(i5, 16, this, obj, melSpectrogram2);
        }
    }
}
