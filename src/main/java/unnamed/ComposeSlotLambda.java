/*
 * Supplies the bodies of many small Compose lambdas through one Function3 class, choosing the body
 * by the slot index fixed at construction. Most slots read the three invoke arguments as a
 * receiver (a scope or value), the current Composer and an Integer change bitmask, then either
 * emit UI or ask the composer to skip to the end of the group and keep its earlier output. The
 * emitting slots show an async image, hand-built box layouts whose content comes from remembered
 * state, fixed or resource-backed text labels, spacers, a divider and a colored row. Slot 1
 * instead forwards three non-composer values to a helper and returns its result, and slots 4 and
 * 26 delegate to library-provided composable singletons.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.BadgeKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.popup.ComposableSingletons$DropdownEntriesContentKt;
import top.yukonga.miuix.kmp.preference.ComposableSingletons$ArrowPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable lambda bodies, selected by slot index.
public final class ComposeSlotLambda implements Function3 {
    /**
     * Chooses which case of invoke runs; any value outside 0 to 28 falls through to the default
     * case, which shows a string resource in a column.
     */
    public final int slotIndex;

    public ComposeSlotLambda(long key, int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public ComposeSlotLambda(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /**
     * Casts its three arguments according to the slot, so a caller must pass the types that slot
     * expects or a ClassCastException results. Every slot returns Unit.INSTANCE except slots 1, 4
     * and 26, which return whatever their delegate returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.slotIndex) {
            case 0: {
                String mediaId = (String) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // Bits 1 and 2 of the bitmask report whether the receiver changed; when both are
                // clear the caller did not know, so the composer's own comparison decides, setting
                // 4 for changed and 2 for unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(mediaId) ? 4 : 2;
                }
                // Of bits 0, 1 and 4, execute is false only when exactly bits 1 and 4 are set. For
                // example, dirty 0x12 gives 0x12 & 0x13 = 18, so the body may skip, while dirty 4
                // gives 4 and always runs.
                boolean execute = (dirty & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute says no, skipToGroupEnd keeps the previous output of this
                // group, so the remembered request and the image stay as they were.
                if (composerImpl.shouldExecute(dirty & 1, execute)) {
                    if (mediaId != null) {
                        // The two branches open groups with different keys, so switching between a
                        // null and a non-null id replaces the group rather than reusing slots laid
                        // out for the other branch.
                        composerImpl.startReplaceableGroup(-1439442763);
                        Context context = (Context) composerImpl.consume(CompositionLocals2.defaultLocal);
                        // The value 4 in the receiver's bit slot means the id was reported or
                        // found changed, which forces a new request even though one is already
                        // remembered.
                        boolean invalid = (dirty & 0xe) == 4;
                        Object remembered = composerImpl.rememberedValue();
                        // A request is built once per id and reused on later recompositions. For
                        // example, the same id seen twice builds one request, and a new id builds
                        // another and stores it in place of the first.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ImageRequest.Builder(context).data(mediaId).crossfade(true).build();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ImageRequest request = (ImageRequest) remembered;
                        // The last mask, 4024, leaves bits 0, 1, 2 and 6 clear, so only the
                        // request, the null description, the full-size modifier and the
                        // placeholder are taken as given and every other parameter uses its
                        // default. The changed value 1573296 is 48 + 384 + 1572864, which marks
                        // arguments 1, 2 and 6 as static.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(request, null, SizeModifiers.FULL_SIZE, null, null, null, ImageDefaults.PLACEHOLDER, 0.0f, null, 0, false, null, composerImpl, 1573296, 0, 4024);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        // A null id emits an empty group and shows nothing.
                        composerImpl.startReplaceableGroup(-1438818113);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CacheEntryFactory entryFactory = (CacheEntryFactory) receiver;
                TimelineProvider timelineProvider = (TimelineProvider) composerArg;
                Constraints constraints = (Constraints) changedArg;
                // This slot uses no composer; it only hands its three arguments on and returns the
                // helper's result unchanged.
                return BadgeKt.g(entryFactory, timelineProvider, constraints);
            }
            case 2: {
                PopupScope popupScope = (PopupScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This empty group has a fixed key and is opened and closed before anything is
                // remembered, so the remembered slot that follows always sits at the same place in
                // the group.
                composerImpl.startReplaceableGroup(1575598419);
                composerImpl.endReplaceableGroup(false);
                ComposerImpl rememberComposer = (ComposerImpl) composer;
                // The content holder is remembered once per position and starts out null; nothing
                // in this case writes it, so content appears only after other code stores a
                // Function2 in it.
                Object remembered = rememberComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = StringResources.createMutableState(null);
                    rememberComposer.updateRememberedValue(remembered);
                }
                State contentState = (MutableState) remembered;
                // These four values are gathered before the node is opened because the setters
                // below apply them to that node: a box measure policy, a hash from the composer
                // key, the current locals and the modifier.
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AppUtils.DEFAULT_MEASURE_POLICY, false);
                int compositeKeyHash = Long.hashCode(rememberComposer.key);
                CompositionLocalMap localMap = rememberComposer.currentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                // Calling getClass on the field throws NullPointerException if it is null and
                // otherwise has no effect.
                Dispatchers2.MAIN.getClass();
                ComposerImpl layoutComposer = (ComposerImpl) composer;
                // A new layout node is created only while the composer is inserting; on
                // recomposition the existing node is reused, and the setters that follow change
                // only what differs.
                layoutComposer.startReusableNode();
                if (layoutComposer.inserting) {
                    layoutComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    layoutComposer.useNode();
                }
                // Each setIfChanged call writes to the node opened just above, so these calls must
                // come after createNode or useNode.
                ComposeSetter.setIfChanged(composer, AppUtils.SET_MEASURE_POLICY, measurePolicy);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_COMPOSITION_LOCALS, localMap);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_HASH, Integer.valueOf(compositeKeyHash));
                ComposeSetter.provideDefaultSemantics(composer);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_MODIFIER, modifier);
                // The content group's key depends on whether content is present, so swapping from
                // null to a lambda replaces the group rather than reusing its slots. When present,
                // the content is invoked with a changed value of 0.
                Function2 content = (Function2) contentState.getValue();
                if (content == null) {
                    layoutComposer.startReplaceableGroup(2094511935);
                } else {
                    layoutComposer.startReplaceableGroup(1037396226);
                    content.invoke(composer, 0);
                }
                // The call passing false closes the content group and the call passing true closes
                // the node group from startReusableNode, in that order; reversing them would leave
                // the groups unbalanced.
                layoutComposer.endReplaceableGroup(false);
                layoutComposer.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }
            case 3: {
                // Follows the same steps as slot 2, with different group keys so the two slots do
                // not share group identity.
                PopupScope popupScope = (PopupScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1218883371);
                composerImpl.endReplaceableGroup(false);
                ComposerImpl rememberComposer = (ComposerImpl) composer;
                Object remembered = rememberComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = StringResources.createMutableState(null);
                    rememberComposer.updateRememberedValue(remembered);
                }
                State contentState = (MutableState) remembered;
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AppUtils.DEFAULT_MEASURE_POLICY, false);
                int compositeKeyHash = Long.hashCode(rememberComposer.key);
                CompositionLocalMap localMap = rememberComposer.currentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                Dispatchers2.MAIN.getClass();
                ComposerImpl layoutComposer = (ComposerImpl) composer;
                layoutComposer.startReusableNode();
                if (layoutComposer.inserting) {
                    layoutComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    layoutComposer.useNode();
                }
                ComposeSetter.setIfChanged(composer, AppUtils.SET_MEASURE_POLICY, measurePolicy);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_COMPOSITION_LOCALS, localMap);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_HASH, Integer.valueOf(compositeKeyHash));
                ComposeSetter.provideDefaultSemantics(composer);
                ComposeSetter.setIfChanged(composer, AppUtils.SET_MODIFIER, modifier);
                Function2 content = (Function2) contentState.getValue();
                if (content == null) {
                    layoutComposer.startReplaceableGroup(-657207800);
                } else {
                    layoutComposer.startReplaceableGroup(671536409);
                    content.invoke(composer, 0);
                }
                layoutComposer.endReplaceableGroup(false);
                layoutComposer.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }
            case 4:
                // Delegates the whole body to a library singleton and returns its result.
                return ComposableSingletons$ArrowPreferenceKt.a((ColumnScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 5: {
                QueryItemListRequest request = (QueryItemListRequest) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass on the receiver throws NullPointerException when it is null and
                // otherwise has no effect; the request is not used further.
                request.getClass();
                // Of bits 0 and 4, execute is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 and may skip, while 17 gives 16 & 17 = 16 as well
                // but bit 0 is passed separately and forces execution.
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Even when it runs, this slot emits nothing, so skipping and running leave the
                // same empty group.
                if (!composerImpl.shouldExecute(changed & 1, execute)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The mask 262142 sets bits 1 to 17 and clears bit 0, so only the text,
                    // argument 0, is given and all other Text parameters use their defaults. The
                    // changed value 6 marks that literal text as static.
                    TextKt.Text_Nvy7gAk("断开", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Same pattern as the slot above, showing a different fixed label.
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Same pattern, with a longer fixed label.
                    TextKt.Text_Nvy7gAk("停止投屏，回手机", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Repeats slot 6's label exactly.
                    TextKt.Text_Nvy7gAk("断开", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                BackgroundSpec spec = (BackgroundSpec) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    // The ternary is written the other way round from slot 0 but gives the same
                    // result: 4 when the spec changed and 2 when it did not.
                    dirty |= !((ComposerImpl) composer).changed(spec) ? 2 : 4;
                }
                boolean execute = (dirty & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty & 1, execute)) {
                    // Padding is chained first, then full width and the fixed height, so the
                    // background color drawn later covers only the area inside the padding.
                    Modifier rowModifier = SizeKt.fillMaxWidth(PaddingModifiers.paddingSymmetricDefault(Modifier.Companion, 0.0f, Dimens.ROW_PADDING, 1), 1.0f);
                    // The Box has no content; it only shows the spec's color as a rectangular
                    // band, read from spec.color on each run.
                    BoxKt.Box(BackgroundModifiers.applyBackgroundColor(SizeModifiers.height(rowModifier, Dimens.ROW_HEIGHT), spec.color, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The icon is 18 wide and high and is followed by a 4-wide spacer before the
                    // label, so the three sit next to each other in the column. The changed value
                    // 432 marks arguments 1 and 2 as static, and mask 8 leaves argument 3 to its
                    // default.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), null, SizeModifiers.size(Modifier.Companion, 18.0f), 0L, composerImpl, 432, 8);
                    FutureValues.Spacer(composerImpl, SizeModifiers.width(Modifier.Companion, 4.0f));
                    // This label goes through TextWrapper rather than TextKt, with the same 262142
                    // mask giving only the text.
                    TextWrapper.show("添加", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    // The mask 131066 is 262142 with bits 2 and 17 also cleared, so the theme
                    // color in argument 2 and the body2 style in argument 17 are used while the
                    // rest stay defaulted.
                    TextKt.Text_Nvy7gAk("请选择或添加一个组件开始编辑", null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The mask 262136 is 262142 with bits 1 and 2 cleared, so the 16-unit padding
                    // and the theme color are applied.
                    TextKt.Text_Nvy7gAk("正在加载预览...", PaddingModifiers.paddingAll(Modifier.Companion, 16.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262136);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Shows a fixed label through TextWrapper with only the text given.
                    TextWrapper.show("重试", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    Modifier paddingAll = PaddingModifiers.paddingAll(Modifier.Companion, 16.0f);
                    TextKt.Text_Nvy7gAk("暂无可预览内容，先选择一个数据来源", paddingAll, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262136);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The label is looked up from resources during composition, so changed is 0
                    // rather than 6 and the text is not marked static.
                    String cancel = StringResources.getStringRes(composerImpl, R.string.settings_cancel);
                    TextKt.Text_Nvy7gAk(cancel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Same as the slot above, with the restore-default resource.
                    String restore = StringResources.getStringRes(composerImpl, R.string.settings_restore_default);
                    TextKt.Text_Nvy7gAk(restore, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Same as the slot above, with the confirm resource.
                    String confirm = StringResources.getStringRes(composerImpl, R.string.settings_confirm);
                    TextKt.Text_Nvy7gAk(confirm, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Fixed label with the plain 262142 mask.
                    TextKt.Text_Nvy7gAk("清除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The mask 262078 equals 262142 minus 64, so bit 6 is clear and
                    // Cursor2.DEFAULT in argument 6 is used. The changed value 1572870 is 6 +
                    // 1572864, marking both argument 0 and argument 6 as static.
                    TextKt.Text_Nvy7gAk("重新加载", null, 0L, null, 0L, null, Cursor2.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Same arguments as slot 20 with a different fixed label.
                    TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, Cursor2.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // Emits only a 96-unit-high spacer inside the box.
                    FutureValues.Spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 96.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The divider gets symmetric padding built from 20 and 0 with flag 2, and no
                    // other content is emitted.
                    ButtonKt.Divider(PaddingModifiers.paddingSymmetricDefault(Modifier.Companion, 20.0f, 0.0f, 2), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                String title = (String) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    // Same change check as slots 0 and 10: the composer's comparison decides when
                    // the caller gave no answer for the title.
                    dirty |= !((ComposerImpl) composer).changed(title) ? 2 : 4;
                }
                boolean execute = (dirty & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty & 1, execute)) {
                    // A null title emits an empty group with its own key and shows nothing.
                    if (title != null) {
                        composerImpl.startReplaceableGroup(-58496522);
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Modifier paddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(fillMaxWidth, 4.0f, 0.0f, 2);
                        TextStyle title4 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getTitle4();
                        // The mask 110520 clears bits 0, 1, 2, 6, 12, 14 and 17, matching the
                        // seven given arguments: title, padding, white color, Cursor2.DEFAULT, the
                        // 2 at argument 12, the 1 at argument 14 and the title4 style. The first
                        // changed value passes on the caller's bits for the title and marks
                        // arguments 2 and 6 as static; 24960 marks arguments 12 and 14 as static.
                        TextKt.Text_Nvy7gAk(title, paddingSymmetricDefault, ColorAlpha.White, null, 0L, null, Cursor2.DEFAULT, null, 0L, null, null, 0L, 2, false, 1, 0, null, title4, composerImpl, dirty & 0xe | 0x180180, 24960, 110520);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-57964407);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Like slot 5, it only null-checks its column scope and emits nothing.
                if (!composerImpl.shouldExecute(changed & 1, execute)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Delegates to a library singleton for a box scope and returns its result.
                return ComposableSingletons$DropdownEntriesContentKt.a((BoxScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 27: {
                BoxScope2 scope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Null-checks a receiver of a different scope type and emits nothing.
                if (!composerImpl.shouldExecute(changed & 1, execute)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    // The label comes from a string resource, so changed is 0 and only the text is
                    // given to TextWrapper.
                    TextWrapper.show(StringResources.getStringRes(composerImpl, R.string.home_layout_picker_done), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Serves every index not matched above, including negative values, and shows the
            // collapse string resource.
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean execute = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, execute)) {
                    String collapse = StringResources.getStringRes(composerImpl, R.string.home_layout_picker_collapse);
                    TextWrapper.show(collapse, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
