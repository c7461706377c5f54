/*
 * Composable content lambda that draws a toggle button, either inside a sized layout node or
 * directly on the caller's modifier. invoke receives the Composer and an integer of changed flags
 * and, when composition is needed, branches on whether the packed size differs from a fixed
 * constant. In the sized branch it emits a layout node whose measure policy uses one of two
 * arrangement styles chosen by enabled. That node's modifier is sized from the packed height and
 * width, and the toggle is placed inside it with a plain Modifier. In both branches the
 * ClickAction is kept in the composer's remembered slot and rebuilt only when the control state
 * changes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentFunction implements SuspendFunction2 {
    /**
     * Built once per class with variants 0 and 1; an enabled control uses StyleAlternate and a
     * disabled one StyleNormal.
     */
    public static final ArrangementSubtitleParser StyleNormal;
    public static final ArrangementSubtitleParser StyleAlternate;
    /**
     * Height and width packed into one long, read back with PackedDpSize.unpackHeight and
     * unpackWidth.
     */
    public final long size;
    public final boolean enabled;
    public final Modifier modifier;
    public final ControlState state;

    static {
        StyleNormal = new ArrangementSubtitleParser(0);
        StyleAlternate = new ArrangementSubtitleParser(1);
    }

    public ContentFunction(long size, boolean enabled, Modifier modifier, ControlState controlState) {
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = controlState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The flags' low bit is passed as is, and the second argument is false only when the two
        // low bits equal 2. For flags 3 the call gets (1, true), and for flags 2 it gets (0,
        // false). When shouldCompose says no, the group is skipped and the earlier output stays.
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            long packedSize = this.size;
            boolean enabled = this.enabled;
            Modifier modifier = this.modifier;
            ControlState controlState = this.state;
            // Marker returned by rememberedValue when nothing has been stored at this slot yet.
            Object empty = Composer.Companion.getEmpty();
            if (packedSize != 9205357640488583168L) {
                composerImpl.startGroup(3458246);
                LayoutArrangement arrangement = enabled ? StyleAlternate : StyleNormal;
                Modifier sizedModifier = SizeModifiers.withSize(modifier, PackedDpSize.unpackHeight(packedSize), PackedDpSize.unpackWidth(packedSize), 0.0F, 0.0F, 12);
                MeasurePolicy2 measurePolicy = RememberHelper.measurePolicy(arrangement, ComposeDefaults.alignment, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocals localMap = composerImpl.currentLocalMap();
                Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, sizedModifier);
                Function0.Companion.getClass();
                // Node emission has to sit between startNode and the endGroup(true) below. On
                // first insertion a new node is created; on later compositions the existing node
                // is reused before its properties are updated.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // Each property is written to the node only when its value differs from the one
                // stored last time.
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, Integer.valueOf(hashCode));
                StreamaUtils.provideDefaultSemantics(composerImpl);
                StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
                boolean changed = composerImpl.changed(controlState);
                Object remembered = composerImpl.rememberedValue();
                // The click action is rebuilt only when controlState changed or the slot is still
                // empty, so recompositions with the same state keep one instance; this branch uses
                // StateClickAction variant 1 and the other uses variant 0.
                if (changed || remembered == empty) {
                    remembered = new StateClickAction(controlState, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                ChangedBits.toggleButton(Modifier.Companion, (ClickAction) remembered, enabled, composerImpl, 6);
                // The first endGroup closes the node, and the second closes the group opened by
                // the startGroup above.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(4389176);
                boolean changed = composerImpl.changed(controlState);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateClickAction(controlState, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Without a size there is no wrapping node, and the toggle takes the caller's
                // modifier directly.
                ChangedBits.toggleButton(modifier, (ClickAction) remembered, enabled, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
