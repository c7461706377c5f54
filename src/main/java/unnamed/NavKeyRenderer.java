/*
 * Renders composable content through a Compose composer, with kind choosing what is drawn. Each
 * invoke receives the composer and an int of change flags and first asks shouldExecute whether the
 * body must run; otherwise skipToGroupEnd keeps the earlier output. Kinds 0 and 1 forward the
 * stored NavKey to a stored composable lambda. Any other kind treats content as a list item and
 * draws either its image or, when it has none, a box holding the title's first character in the
 * color carried by param. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import coil.compose.SingletonAsyncImageKt;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class NavKeyRenderer implements SuspendFunction2 {
    public final int kind;
    /**
     * The composable lambda for kinds 0 and 1, the ListItem for any other kind.
     */
    public final Object content;
    /**
     * The NavKey for kinds 0 and 1, a ColorHolder for the list-item branch.
     */
    public final Object param;

    public NavKeyRenderer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.content = obj;
        this.param = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object arg = this.param;
        Object target = this.content;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 and the two low bits of the flags feed shouldExecute; for flags 2, bit 0
                // is 0 and (2 & 3) != 2 is false.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambdaImpl) target).invoke((NavKey) arg, composerImpl, (Integer) 0);
                } else {
                    // Skipping reuses the group's earlier content instead of calling the lambda
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambdaImpl) target).invoke((NavKey) arg, composerImpl, (Integer) 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ListItem listItem = (ListItem) target;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (listItem.image != null) {
                        // Distinct group keys for the two branches let Compose replace the
                        // contents when an item switches between having an image and not.
                        composerImpl.startReplaceGroup(-356841526);
                        // The title serves as the image's content description; the image fills the
                        // available size and is cropped to it.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(listItem.image, listItem.title, SizeModifiers.fillMaxSize, null, null, null, ScaleModes.crop, 0.0f, null, 0, false, null, composerImpl, 1573248, 0, 4024);
                        composerImpl.endGroup(false);
                    } else {
                        // No image: show the first character of the title in a box instead.
                        composerImpl.startReplaceGroup(-356477493);
                        Modifier fillModifier = SizeModifiers.fillMaxSize;
                        BoxAlignment alignment = ComposeDefaults.defaultAlignment;
                        // The color is needed only when no image exists, so param is cast only in
                        // this branch.
                        ColorHolder colorHolder = (ColorHolder) arg;
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(alignment, false);
                        // The compound key hash, current locals and remembered modifier are read
                        // before the node starts, then written onto it below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
                        Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, fillModifier);
                        ComposerHelpers.companion.getClass();
                        composerImpl.startReusableNode();
                        // A new layout node is created while inserting; on later passes the
                        // existing node is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, Integer.valueOf(hashCode));
                        StreamaUtils.provideDefaultSemantics(composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
                        // take(1, title) gives the single-character text shown in place of the
                        // image.
                        String initial = StringUtils.take(1, listItem.title);
                        TextStyle headline1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getHeadline1();
                        // Drawn in the theme's headline1 style with the title font weight and the
                        // color from param.
                        TextKt.Text_Nvy7gAk(initial, null, colorHolder.color, null, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, composerImpl, 1572864, 0, 131002);
                        // The first endGroup(true) closes the node opened by startReusableNode and
                        // the second closes the replace group; swapping them would break the
                        // composer's group nesting.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
