/*
 * Composable lambda that takes a scope, a Composer and a change mask, and uses variant to pick one
 * of five bodies around a shared content lambda. Variants 0 to 2 emit a padded column layout node
 * and run content in ColumnScopeImpl, and variant 3 emits a padded box node. Any other variant
 * forwards a Backdrop straight to content. Each body either executes or asks the composer to skip
 * to the group end, and every branch returns the Unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import top.yukonga.miuix.kmp.blur.Backdrop;
import androidx.compose.runtime.Composer;

public final class ComposableSlotLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the body in invoke and is fixed at construction, so one instance always renders the
     * same shape.
     */
    public final int variant;
    /**
     * Child content that runs inside the emitted node, or that receives the Backdrop in the
     * default branch.
     */
    public final ComposableLambdaImpl content;

    public ComposableSlotLambda(ComposableLambdaImpl composableLambdaImpl, int variant) {
        this.variant = variant;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared locals are hoisted before the switch: the scope passed to content, the base
        // Modifier, the node factory handed to createNode, and the Unit value every branch
        // returns.
        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
        Object obj4 = UnitValue.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        switch (this.variant) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass() throws NullPointerException on a null scope, so this acts as a null
                // check; the scope is otherwise unused.
                boxScope.getClass();
                // Runs unless bit 16 is set and the force bit 1 is clear: changed=16 gives
                // 16&17=16, so shouldRun is false, while changed=17 gives 17 and the body runs.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The force bit and shouldRun go to the composer; when it declines, the else
                // branch calls skipToGroupEnd instead of emitting a node.
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Padding plus a top-arranged, start-aligned column policy define this
                    // variant; the steps from keyHash to endNode are the node-emission sequence
                    // that variants 1 to 3 repeat.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifier, 16f, 10f);
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.start, composerImpl, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves, which is the form the key-hash setter takes.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    // Order matters here: the reusable node group must be open before a node is
                    // created (while inserting) or reused, and all the setters below apply to that
                    // node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are applied after create or use, in this order: measure policy,
                    // composition locals, key hash, default semantics, then the materialized
                    // modifier. Content must run after them and before endNode closes the node.
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materializedModifier);
                    // Content receives ColumnScopeImpl and a fixed change mask of 6, not a value
                    // derived from changed.
                    composableLambdaImpl.invoke(columnScope, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj4;
            }
            case 1: {
                MonetSettingsState monetSettingsState = (MonetSettingsState) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The MonetSettingsState receiver is only null-checked.
                monetSettingsState.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    Modifier paddedModifier = PaddingModifiers.paddingLtrbDefault(Modifier.Companion, 0f, 8f, 0f, 0f, 13);
                    // Where variant 0 passes the top arrangement, this variant passes a
                    // StrokeStyle built from 6f, and its 8 top padding comes through the
                    // defaulting padding helper with mask 13.
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(6f, true, new MultiFunctionAdapter(8)), ComposeDefaults.start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materializedModifier);
                    composableLambdaImpl.invoke(columnScope, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj4;
            }
            case 2: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    Modifier paddedModifier = PaddingModifiers.paddingAll(modifier, 16f);
                    // Variant 2 pads all sides by 16, uses a 14f StrokeStyle, and passes 6 instead
                    // of 0 as the last policy argument.
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(14f, true, new MultiFunctionAdapter(8)), ComposeDefaults.start, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materializedModifier);
                    composableLambdaImpl.invoke(columnScope, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj4;
            }
            case 3: {
                AlignmentStrategy alignmentStrategy = (AlignmentStrategy) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                alignmentStrategy.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Variant 3 builds a top-start box policy rather than a column, with 24
                    // padding from the defaulting helper (mask 1).
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetricDefault(modifier, 0f, 24f, 1);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, materializedModifier);
                    // invokeAndEndNode, called with 0 and true, replaces the direct content call
                    // and endNode(true) that the column variants use.
                    BuilderUtils.invokeAndEndNode(0, composableLambdaImpl, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj4;
            }
            default: {
                Backdrop backdrop = (Backdrop) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When the 2 and 4 bits (mask 6) are both clear, the Backdrop's change state is
                // unknown, so the composer is asked. It uses changed() when bit 8 is clear and
                // changedInstance() otherwise, then adds 4 if the Backdrop differs or 2 if it is
                // the same.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(backdrop) : ((ComposerImpl) composer).changedInstance(backdrop)) ? 4 : 2;
                }
                // Mask 19 adds the Backdrop's "same" bit 2 to the check: changed=16 with an
                // unchanged Backdrop becomes 18, and 18&19=18, so shouldRun is false. A changed
                // Backdrop makes it 20, and 20&19=16, so the body runs.
                boolean shouldRun = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Forwards the Backdrop's three state bits (mask 14) and sets 48, so
                    // changed=20 gives 4|48=52.
                    composableLambdaImpl.invoke(backdrop, composerImpl, Integer.valueOf((changed & 14) | 48));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj4;
            }
        }
    }
}
