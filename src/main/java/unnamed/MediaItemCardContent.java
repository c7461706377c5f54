/*
 * Composable content for one media card: a column holding a surface with a 2:3 width-to-height
 * ratio and, below it, the item's title and supporting text. invoke receives the column scope, the
 * composer and change flags; when nothing relevant changed it skips, otherwise it emits an outer
 * layout node carrying the action, clip and weight modifiers and a nested node holding the two
 * texts. Remembered lambdas are rebuilt only when the state, item index, media item or content
 * callback they capture changes. Each startReusableNode call must be matched by one of the two
 * end(true) calls.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MediaItemCardContent implements Function3 {
    public final ProgressController state;

    public final int itemIndex;

    public final HomeMediaItem mediaItem;

    public final Function3 content;

    public final int position;

    public MediaItemCardContent(ProgressController state, int itemIndex, HomeMediaItem mediaItem, Function3 content, int position) {
        this.state = state;
        this.itemIndex = itemIndex;
        this.mediaItem = mediaItem;
        this.content = content;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        ClickAction columnScope = (ClickAction) scope;
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        columnScope.getClass();

        // When the caller left the bits of mask 6 clear, the scope instance is checked here and 4
        // is recorded if it changed, 2 if not.
        if ((n & 6) == 0) {
            n |= ((ComposerImpl) composer).changedInstance(columnScope) ? 4 : 2;
        }
        // The value masked with 0x13 equals 18 only when bits 16 and 2 are set and bit 1 is clear;
        // that alone allows skipping, e.g. n=18 skips while n=20, a changed scope, runs.
        boolean shouldRun = (n & 0x13) != 18;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.shouldExecute(n & 1, shouldRun)) {
            ColorScheme fillModifier = SizeModifiers.fillElement;
            ProgressController controller = this.state;
            boolean changed = composerImpl2.changed(controller);
            int i = this.itemIndex;
            boolean changedIndex = changed | composerImpl2.changed(i);
            Object object = composerImpl2.rememberedValue();
            EmptyMarker empty = CompositionSentinels.empty;
            // The slot holds the empty marker on first composition, so the lambda is built then
            // and again whenever the state or index changes.
            if (changedIndex || object == empty) {
                object = new EmptyState2(controller, i, 2);
                composerImpl2.updateRememberedValue(object);
            }

            Modifier modifier = ModifierUtils.withLambda(fillModifier, (Function1) object);
            HomeMediaItem homeMediaItem = this.mediaItem;
            boolean changed2 = composerImpl2.changed(homeMediaItem);
            Function3 function3 = this.content;
            boolean changed3 = changed2 | composerImpl2.changed(function3);
            Object object2 = composerImpl2.rememberedValue();
            // Rebuilt on first composition or when the media item or content callback changes, so
            // the action never captures a stale item.
            if (changed3 || object2 == empty) {
                object2 = new CaseDispatchLambda(homeMediaItem, function3, 8);
                composerImpl2.updateRememberedValue(object2);
            }

            Modifier modifier2 = ComposeUtils.withAction(modifier, columnScope, (ClickAction) object2);
            Modifier modifier3 = CollectionUtils2.clip(modifier2, SmoothShapes.defaultShape, 5);
            Alignment.Horizontal horizontal = ComposeDefaults.centerHorizontally;
            MeasurePolicy column = ColumnLayoutPolicy.columnMeasurePolicy(new HighlightLambda(12.0f, true, new Logger2(8)), horizontal, composerImpl2, 48);
            // The composite key hash is read before the node starts so the same value can be
            // written into the new node.
            int index = Long.hashCode(composerImpl2.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, modifier3);

            ComposerHelpers.instance.getClass();
            composerImpl2.startReusableNode();
            boolean inserting = composerImpl2.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a fresh node is created; on recomposition the existing node is
            // reused instead.
            if (inserting) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposeSetter.set(composerImpl2, setMeasurePolicy, column);
            Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
            ComposeSetter.set(composerImpl2, setLocalMap, persistentCompositionLocalMap);

            Integer value = index;
            Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
            ComposeSetter.set(composerImpl2, setKeyHash, value);
            // Measure policy, local map and key hash are written before finishUpdate; the modifier
            // is applied afterwards through applyWeight.
            ComposeSetter.finishUpdate(composerImpl2);
            Function2 setModifier = ComposeDefaults.setModifier;

            Modifier weighted = StringBuilderUtil.applyWeight(composerImpl2, materialized, setModifier, 1.0f, true);
            // The ratio is width over height, so a 120-wide slot gives a surface 180 tall.
            Modifier sized = SizeFactory.aspectRatio(weighted, 0.6666667f);

            Object rememberedValue = composerImpl2.rememberedValue();
            // This lambda captures nothing, so it is created once, only while the slot is still
            // empty.
            if (rememberedValue == empty) {
                rememberedValue = new SwitchFunction1(1);
                composerImpl2.updateRememberedValue(rememberedValue);
            }

            Modifier modifier4 = ModifierUtils.withLambda(sized, (Function1) rememberedValue);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            // The surface is filled with the theme's high surface-container color, and its content
            // lambda is remembered under a fixed key and built from the card position and item.
            SurfaceKt.Surface_F_jzlyU(modifier4, null, miuixTheme.getColorScheme(composerImpl2, 6).getSurfaceContainerHigh_0d7_KjU(),
                0L, null, 0.0f,
                ComposerEmpty.rememberLambda(298664230, new ItemPlaceholder(this.position, 0, homeMediaItem), composerImpl2),
                composerImpl2, 0x180000, 0x3a);

            // The inner column for the two texts gets its own measure policy and a plain Modifier.
            MeasurePolicy column2 = ColumnLayoutPolicy.columnMeasurePolicy(new HighlightLambda(2.0f, true, new Logger2(8)), horizontal, composerImpl2, 48);
            int hashCode = Long.hashCode(composerImpl2.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMap2 = composerImpl2.currentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composerImpl2, Modifier.Companion);
            composerImpl2.startReusableNode();

            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }

            ComposeSetter.set(composerImpl2, setMeasurePolicy, column2);
            ComposeSetter.set(composerImpl2, setLocalMap, persistentCompositionLocalMap2);
            StringBuilderUtil.updateKeyHash(hashCode, composerImpl2, setKeyHash, composerImpl2);
            ComposeSetter.set(composerImpl2, setModifier, modifier9);

            String str = homeMediaItem.title;
            TextStyle textStyle = TextStyle.copyStyle(miuixTheme.getTextStyles(composerImpl2, 6).getBody2(), 0L, 0L,
                FontWeightHolder.titleWeight, null, 0L, 0, 0L, null, 16777211);

            TextKt.Text_Nvy7gAk(str, null, miuixTheme.getColorScheme(composerImpl2, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl2, 0, 24960, 110586);

            String str2 = homeMediaItem.supportingText;
            TextStyle body2 = miuixTheme.getTextStyles(composerImpl2, 6).getBody2();

            TextKt.Text_Nvy7gAk(str2, null, miuixTheme.getColorScheme(composerImpl2, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl2, 0, 0, 131066);

            // The two end calls close the inner node and then the outer one, matching the two
            // startReusableNode calls; dropping either leaves the groups unbalanced.
            composerImpl2.end(true);
            composerImpl2.end(true);
        } else {
            // Nothing relevant changed, so the previously emitted group is kept unchanged.
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
