/*
 * Composable two-argument body that draws a vector icon inside a box layout node, with the mode
 * set by the constructor used. Kind 0 fills the available size and draws a size-20 icon using text
 * as its content description. Kind 1 uses a size-24 box, attaches a semantics block built from
 * text, and draws the size-20 icon with no description. Both branches emit the node in the same
 * order: measure policy, materialized modifier, start node, create or reuse, set properties, draw
 * the icon, end group.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import top.yukonga.miuix.kmp.basic.IconKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class IconLambda implements SuspendFunction2 {
    /**
     * 1 when built through the (text, painter, tint) constructor and 0 through (painter, text,
     * tint). The order of the arguments is the only thing that tells the two overloads apart.
     */
    public final int kind;

    public final String text;
    public final ImageVector painter;
    /**
     * Passed unchanged to Icon as its tint in both branches.
     */
    public final long tint;

    public IconLambda(String text, ImageVector painter, long tint) {
        this.kind = 1;
        this.text = text;
        this.painter = painter;
        this.tint = tint;
    }

    public IconLambda(ImageVector painter, String text, long tint) {
        this.kind = 0;
        this.painter = painter;
        this.text = text;
        this.tint = tint;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                // obj2 holds the change bits and obj1 the composer. For example, changed = 2 gives
                // shouldExecute (0, false) and changed = 3 gives (1, true).
                final int changed = (Integer) obj2;
                final UiComposer composer = (UiComposer) obj1;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    // The outer box fills its parent while the icon inside stays at size 20,
                    // placed by ComposeDefaults.contentAlignment.
                    Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    int compositeKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens a node group that endGroup(true) closes after the icon; the two calls
                    // must stay paired.
                    composer.startReusableNode();
                    // On first insertion a new layout node is built from nodeConstructor;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetMeasurePolicy, boxMeasurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetResolvedCompositionLocals, localMap);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(compositeKey));
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetModifier, rememberModifier);
                    Modifier iconModifier = SizeModifiers.size(emptyModifier, 20f);
                    // In this branch text becomes the icon's own content description.
                    IconKt.Icon_ww6aTOc_2(painter, text, iconModifier, tint, composer, 384, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                final int changed = (Integer) obj2;
                final UiComposer composer = (UiComposer) obj1;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    Modifier sized = SizeModifiers.size(emptyModifier, 24f);
                    // The semantics callback depends only on text, so a changed text, or an empty
                    // slot on first composition, causes it to be rebuilt.
                    boolean textChanged = composer.changedValue(text);
                    Object callback = composer.rememberedValue();
                    if (textChanged || callback == Composer.Companion.getEmpty()) {
                        // A DaoOperation built with code 28 and capturing text is stored as the
                        // semantics block.
                        callback = new DaoOperation(text, 28);
                        composer.updateRememberedValue(callback);
                    }
                    // Semantics are attached to the size-24 box with mergeDescendants set to
                    // false. This box's semantics block is the only place text is used in this
                    // branch.
                    Modifier modifier = SemanticsModifierKt.semantics(sized, false, (Function1) callback);
                    LayoutPolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    int compositeKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetMeasurePolicy, boxMeasurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetResolvedCompositionLocals, localMap);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(compositeKey));
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetModifier, rememberModifier);
                    Modifier iconModifier = SizeModifiers.size(emptyModifier, 20f);
                    // Here the icon gets a null description, so text reaches only the box's
                    // semantics block.
                    IconKt.Icon_ww6aTOc_2(painter, null, iconModifier, tint, composer, 432, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
