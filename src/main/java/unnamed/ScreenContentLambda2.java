/*
 * Packs fourteen composable callbacks into one Function2 of a composer and an Integer of change
 * flags, and caseIndex picks which runs against the stored content lambda. Most branches decode
 * the flags and either run the content with fixed arguments or skip to the group end. Three first
 * emit a layout node for the content: a full-width column in branch 7 and a box in 9 and 10.
 * Branches 1, 2, 3 and 5 instead call a wrapper composable with interleaveBits(7).
 * SetupResourceProvider is one such wrapper, and it registers branch 2 as its restart callback.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Composable lambda that every branch runs or hands on; it is fixed at construction.
     */
    public final ContentLambda content;

    /**
     * 0 to 12 select their own branch; any other value runs the default branch, which behaves like
     * 11 and 12.
     */
    public final int caseIndex;

    /**
     * The middle int is not stored; SetupResourceProvider passes its flags here when it registers
     * the restart callback.
     */
    public ScreenContentLambda2(ContentLambda content, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    public ScreenContentLambda2(ContentLambda content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Node factory and modifier are fetched on every call, though only branches 7, 9 and 10
        // use them.
        IndexedLambda nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        UnitValue unit = UnitValue.INSTANCE;
        ContentLambda content = this.content;
        UiComposer composer = (UiComposer) p1;
        Integer changed = (Integer) p2;
        switch (this.caseIndex) {
            case 0:
                {
                    // (flags & 3) != 2 decides execute, and bit 0 goes along separately. 2 gives
                    // execute false with bit 0, 3 gives true with bit 1, and 0 gives true with bit
                    // 0.
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Runs the content with WeightModifier.INSTANCE as first argument and
                        // fixed flags of 6.
                        content.invoke(WeightModifier.INSTANCE, impl, Integer.valueOf(6));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Branches 1, 2, 3 and 5 only null-check the incoming flags; the called
                    // composable always gets interleaveBits(7) instead.
                    changed.getClass();
                    FlowUtils.Content(content, composer, StreamMediaUtils.interleaveBits(7));
                    return unit;
                }
            case 2:
                {
                    changed.getClass();
                    // This is the branch SetupResourceProvider registers for restarts, so a
                    // recomposition re-runs it with the same content.
                    SetupResourceProvider(content, composer, StreamMediaUtils.interleaveBits(7));
                    return unit;
                }
            case 3:
                {
                    changed.getClass();
                    StyleSupport.ProvideStyle(content, composer, StreamMediaUtils.interleaveBits(7));
                    return unit;
                }
            case 4:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Branches 4, 11, 12 and the default all run the content with just the
                        // composer and flags 0 when executing.
                        content.invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    changed.getClass();
                    ComposeDialogUtils.DialogContent(content, composer, StreamMediaUtils.interleaveBits(7));
                    return unit;
                }
            case 6:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Passes null as the first argument with fixed flags of 54.
                        content.invoke(null, impl, Integer.valueOf(54));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Emits a column layout node that hosts the content.
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy policy = ColumnLayoutPolicy.measurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.start, impl, 0);
                        // The compound key hash is folded from long to int with Long.hashCode
                        // before it is boxed for the node.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        RowColumnMeasurementHelper localMap = impl.currentLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
                        ComposerHelpers.companion.getClass();
                        impl.startReusableNode();
                        // While inserting, a new node is built with the ComposeUiNode constructor;
                        // otherwise the node already at this position is reused.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // The node's measure policy, local map and composite key hash are set
                        // before the modifier, all before the content runs.
                        StreamaUtils.updateNode(impl, ComposeDefaults.setMeasurePolicy, policy);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setLocalMap, localMap);
                        Integer boxedHash = keyHash;
                        StreamaUtils.updateNode(impl, ComposeDefaults.setCompositeKeyHash, boxedHash);
                        StreamaUtils.applyKeyHash(impl);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setModifier, materialized);
                        // Content runs between node start and endNode, so what it emits becomes
                        // children of this column; it gets DefaultIconSet.INSTANCE and flags 6.
                        content.invoke(DefaultIconSet.INSTANCE, impl, Integer.valueOf(6));
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        Integer zero = 0;
                        // Passes EmptyIcons.INSTANCE with flags 0.
                        content.invoke(EmptyIcons.INSTANCE, impl, zero);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Emits a box layout node that hosts the content.
                        NodeMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.topStart, false);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        RowColumnMeasurementHelper localMap = impl.currentLocalMap();
                        // Unlike branch 7, the plain modifier is materialized here, with no
                        // fill-width step.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposerHelpers.companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StreamaUtils.updateNode(impl, ComposeDefaults.setMeasurePolicy, policy);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setLocalMap, localMap);
                        Integer boxedHash = keyHash;
                        StreamaUtils.updateNode(impl, ComposeDefaults.setCompositeKeyHash, boxedHash);
                        StreamaUtils.applyKeyHash(impl);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setModifier, materialized);
                        BuilderUtils.renderContent(0, content, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        // Emits a box layout node that hosts the content.
                        NodeMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.topStart, false);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        RowColumnMeasurementHelper localMap = impl.currentLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposerHelpers.companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StreamaUtils.updateNode(impl, ComposeDefaults.setMeasurePolicy, policy);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setLocalMap, localMap);
                        Integer boxedHash = keyHash;
                        StreamaUtils.updateNode(impl, ComposeDefaults.setCompositeKeyHash, boxedHash);
                        StreamaUtils.applyKeyHash(impl);
                        StreamaUtils.updateNode(impl, ComposeDefaults.setModifier, materialized);
                        BuilderUtils.renderContent(0, content, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        content.invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        content.invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int flags = changed;
                    boolean execute = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(lowBit, execute)) {
                        content.invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Composable wrapper that gives content a Resourceable exposed through LocalResourceProvider.
     * The value is built from the current resource provider and a saveable state holder, and kept
     * through rememberSavedValueInline with a Saver. It is then provided to content in place of
     * the outer provider.
     */
    public static final void SetupResourceProvider(ComposableLambdaImpl composableLambdaImpl, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Restart group key for this function's group; the matching endRestartGroup comes at the
        // end.
        composerImpl.startRestartGroup(-709502251);
        // Same flag test as the branches above: bit 0, plus whether flags & 3 differs from 2.
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal localKey = ResourceLocals.LocalResourceProvider;
            // Reads the outer provider, which is also the only input passed to
            // rememberSavedValueInline.
            ResourceProvider resourceProvider = (ResourceProvider) composerImpl.consume(localKey);
            inputs[0] = resourceProvider;
            SaveableStateHolder saveableStateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
            SaverKeyLambda saverKeyLambda = new SaverKeyLambda(26);
            ComposeLambda4 composeLambda4 = new ComposeLambda4(resourceProvider, saveableStateHolder, 1);
            // The Saver pairs SaverKeyLambda(26) with a ComposeLambda4 bound to the provider and
            // the state holder.
            Saver stateSaver = SaverKt.Saver(saverKeyLambda, composeLambda4);
            boolean changed = composerImpl.changedInstance(resourceProvider) | composerImpl.changedInstance(saveableStateHolder);
            Object rememberedValue = composerImpl.rememberedValue();
            // The factory is recreated when the provider or holder instance changed, or when the
            // slot still holds the empty marker on first composition. Otherwise the remembered one
            // is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposeLambda3(resourceProvider, saveableStateHolder, 17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Resourceable resourceable = (Resourceable) SettingsUi.rememberSavedValueInline(inputs, stateSaver, (ValueFactory) rememberedValue, composerImpl, 0);
            // Within this scope, content sees the Resourceable as LocalResourceProvider, wrapped
            // in a ScreenContent lambda remembered under its own key.
            CompositionLocalKt.CompositionLocalProvider(localKey.provides(resourceable), ChangedBits.rememberLambda(-412824043, new ScreenContent(composableLambdaImpl, resourceable, 5), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // When a restart scope is returned, branch 2 of this class is registered so recomposition
        // calls back into this function with the same content.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda2(composableLambdaImpl, flags, 2));
        }
    }
}
