/*
 * Compose holder that gives each keyed piece of content its own saveable-state registry, built
 * from that key's entry in stateMap. Content runs inside a restart group. It records which
 * arguments changed and remembers one registry per key group. It then provides that registry
 * through two composition locals and registers a disposable effect tied to the holder, the key and
 * the registry. unregister removes a key's saved state only when saveableMap held nothing for that
 * key.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;

public final class SaveableStateHolder implements SaveableContentHolder {

    public static final DualFunction STATE_SAVER;
    public ObjectRegistry registry;
    public final Map stateMap;
    public final LongMap saveableMap;
    public final SwitchFunction canBeSaved;

    static {
        // The save and restore functions are paired into STATE_SAVER once, when the class loads.
        StateSaveFunction saveFunction = new StateSaveFunction(27);
        StateRestoreFunction restoreFunction = new StateRestoreFunction(26);
        STATE_SAVER = new DualFunction(saveFunction, restoreFunction);
    }

    public SaveableStateHolder(Map stateMap) {
        this.stateMap = stateMap;
        long[] emptyKeys = LongArrays.EMPTY;
        this.saveableMap = new LongMap();
        // canBeSaved is bound to this holder and is also handed to every registry that Content
        // creates.
        this.canBeSaved = new SwitchFunction(this, 6);
    }

    @Override
    public final void unregister(Object key) {
        // The key is removed from saveableMap first. The key's entry in stateMap is removed only
        // when that removal returned null.
        if (this.saveableMap.remove(key) == null) {
            this.stateMap.remove(key);
        }
    }

    @Override
    public final void Content(Object key, ContentFunction content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(533563200);
        int dirty;
        // When the caller passed no state for the key, composer.changed(key) sets 4 if the key
        // changed or 2 if not. Content and the holder get the same treatment below: 32 or 16, then
        // 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }

        // The check (dirty & 0x93) != 146 fails only when the key, content and holder are all
        // marked unchanged (2+16+128 = 146) and bit 1 is clear. In that case the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startKeyGroup(key);
            Object rememberedRegistry = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The registry is built only on the first composition of this key group. Later
            // recompositions reuse the remembered one.
            if (rememberedRegistry == empty) {
                SwitchFunction canBeSaved = this.canBeSaved;
                // A key that canBeSaved rejects is reported through ComposeInternals.fail, and
                // Content returns before any registry is created.
                if (!(Boolean) canBeSaved.invoke(key)) {
                    ComposeInternals.fail("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }

                // If the key has no entry, get returns null, and that value is passed as is to the
                // new registry.
                Map saved = (Map) this.stateMap.get(key);
                RegistryLocal registryLocal = SaveableStateRegistry.LOCAL;
                DefaultSaveableStateRegistry saverWrapper = new DefaultSaveableStateRegistry(saved, canBeSaved);
                HolderStateRegistry created = new HolderStateRegistry(saverWrapper);
                composerImpl.updateRememberedValue(created);
                rememberedRegistry = created;
            }

            // The same registry is provided under both locals, so the content can read it either
            // as the saveable registry or as the registry owner.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            HolderStateRegistry stateRegistry = (HolderStateRegistry) rememberedRegistry;
            providedValues[0] = SaveableStateRegistry.LOCAL.provides(stateRegistry);
            providedValues[1] = RegistryOwnerLocals.LOCAL.provides(stateRegistry);
            HomeSupport.provideValues(providedValues, content, composerImpl, dirty & 0x70 | 8);

            // The three checks are joined with | rather than ||, so every changed call runs and
            // the composer reads its slots in the same order each time.
            boolean invalid = composerImpl.changed(this) | composerImpl.changed(key) | composerImpl.changed(stateRegistry);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt whenever the holder, the key or the registry changed,
            // so it always closes over the current three.
            if (invalid || effect == empty) {
                effect = new ActionLambda(this, key, stateRegistry, 17);
                composerImpl.updateRememberedValue(effect);
            }

            ValueMapper effectBlock = (ValueMapper) effect;
            CoroutineScopeUtils.disposableEffect(UnitValue.INSTANCE, effectBlock, composerImpl);
            // When reuse started at this group's parent, the reuse state is cleared before the key
            // group ends.
            if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                composerImpl.reusingGroup = -1;
                composerImpl.reusing = false;
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed flags, so the scope can run Content
            // again with the same key and content.
            endRestartGroup.updateScope(new ComposableLambdaImpl2(changed, 24, this, key, content));
        }
    }
}
