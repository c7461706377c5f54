/*
 * Composable content lambda that draws one of several settings rows, picked by the index fixed at
 * construction. Index 0 hands off to ServerIconSearchHint. Index 1 shows a full-width row with a
 * label and the concurrent-download count read from state, and index 2 uses the same layout for
 * the download speed limit. Any other index draws a SIMKL account block: title, status, an icon
 * shown only when connected, a spacer and an explanatory line. Every branch builds each layout
 * node the same way: start a reusable node, create or reuse it, set measure policy, locals, key
 * hash and modifier, emit the children, then end the group.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The invoke arguments are, in order, the content scope, the composer and the changed-flag bits,
 * as the casts in each branch require; the scope argument is used only by index 0.
 */
public final class DownloadStatsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the SIMKL block.
     */
    public final int index;
    public final Colors colors;
    /**
     * Must hold a DownloadPreferences for indexes 1 and 2 and a SimklAuthState for the default
     * branch, because each branch casts getValue() to that type; a mismatched value fails the cast
     * during composition.
     */
    public final Step state;

    public DownloadStatsContent(Colors colors, Step state, int index) {
        this.index = index;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        HorizontalAlignElement horizontalDefault = Arrangement.horizontalDefault;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Step state = this.state;
        Colors colors = this.colors;
        switch (index) {
            case 0:
                // Moved to ServerIconSearchHint (the server icon editor's hint line).
                return new ServerIconSearchHint(colors, state).invoke(obj, obj2, obj3);
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    // Masking with 0x11 keeps bits 0 and 4, and a result of exactly 16 means the
                    // parameters are unchanged, so shouldExecute may skip; for example flags 17
                    // give 17 & 0x11 = 17, which is not 16, so the row is drawn again.
                    boolean changed = (intValue & 0x11) != 16;
                    if (composer.shouldExecute(intValue & 1, changed)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        VerticalBiasAlignment centerVertically = AppUtils.centerVertically;
                        // Outer row fills the width and centres its children vertically; it holds
                        // the label and then the inner value row.
                        MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(horizontalDefault, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        // The node must exist before the setters below write to it: a new node is
                        // created while the composer is inserting, otherwise the node already
                        // recorded at this position is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in a fixed order: measure policy, composition
                        // locals, compound key hash, then modifier.
                        Function2 setMeasurePolicy = AppUtils.measurePolicyKey;
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = AppUtils.localsKey;
                        ComposeSetter.setIfChanged(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.hashKey;
                        ComposeSetter.setIfChanged(composer, setKeyHash, keyHashValue);
                        ComposeSetter.finishKeyHash(composer);
                        Function2 setModifier = AppUtils.modifierKey;
                        ComposeSetter.setIfChanged(composer, setModifier, rowModifier);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                        // Label (simultaneous downloads) in the theme's body1 style and onSurface
                        // colour.
                        TextKt.Text_Nvy7gAk("同时下载数", null, colors.getOnSurface_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                        // Inner row groups the value text and a trailing icon with 4 of spacing
                        // between them; it gets its own node configured through the same setter
                        // keys.
                        MeasurePolicy valueRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new Lambdas(8)), centerVertically, composer, 54);
                        int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap valueLocalMap = composer.currentCompositionLocalMap();
                        Modifier valueModifier = ComposeHelpers.rememberModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, valueRowPolicy);
                        ComposeSetter.setIfChanged(composer, setLocals, valueLocalMap);
                        NodeHelpers.setCompositeKeyHash(valueKeyHash, composer, setKeyHash, composer);
                        ComposeSetter.setIfChanged(composer, setModifier, valueModifier);
                        // Read from state on each execution, so the shown number follows
                        // maxConcurrentDownloads whenever the row is drawn again.
                        String value = String.valueOf(((DownloadPreferences) state.getValue()).maxConcurrentDownloads);
                        TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
                        TextKt.Text_Nvy7gAk(value, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                        ImageVector icon = ThemeTokens.containerColors();
                        long onSurfaceContainerVariant = colors.getOnSurfaceContainerVariant_0d7_KjU();
                        // Trailing icon at size 16 in the same muted colour as the value text.
                        IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(companion, 16.0F), onSurfaceContainerVariant, composer, 432, 0);
                        // The first endGroup closes the inner value row and the second closes the
                        // outer row; both are needed so that later siblings are not nested inside
                        // this row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // No parameter changed and skipping is allowed, so the composer jumps past
                        // everything this content recorded last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    if (composer.shouldExecute(skipFlag, changed)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        VerticalBiasAlignment centerVertically = AppUtils.centerVertically;
                        MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(horizontalDefault, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.measurePolicyKey;
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = AppUtils.localsKey;
                        ComposeSetter.setIfChanged(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.hashKey;
                        ComposeSetter.setIfChanged(composer, setKeyHash, keyHashValue);
                        ComposeSetter.finishKeyHash(composer);
                        Function2 setModifier = AppUtils.modifierKey;
                        ComposeSetter.setIfChanged(composer, setModifier, rowModifier);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                        // Label (download speed limit), laid out exactly like the count row.
                        TextKt.Text_Nvy7gAk("下载限速", null, colors.getOnSurface_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                        MeasurePolicy valueRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new Lambdas(8)), centerVertically, composer, 54);
                        int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap valueLocalMap = composer.currentCompositionLocalMap();
                        Modifier valueModifier = ComposeHelpers.rememberModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, valueRowPolicy);
                        ComposeSetter.setIfChanged(composer, setLocals, valueLocalMap);
                        NodeHelpers.setCompositeKeyHash(valueKeyHash, composer, setKeyHash, composer);
                        ComposeSetter.setIfChanged(composer, setModifier, valueModifier);
                        // Zero shows the unlimited text; any other value is divided by 1024 with
                        // integer division, so 2048 shows 2MB/s, 1500 shows 1MB/s and 1 to 1023
                        // show 0MB/s.
                        String value = ((DownloadPreferences) state.getValue()).downloadSpeedLimitKbps == 0L ? "不限"
                                : ((DownloadPreferences) state.getValue()).downloadSpeedLimitKbps / 1024L + "MB/s";
                        TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
                        TextKt.Text_Nvy7gAk(value, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                        ImageVector icon = ThemeTokens.containerColors();
                        long onSurfaceContainerVariant = colors.getOnSurfaceContainerVariant_0d7_KjU();
                        IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(companion, 16.0F), onSurfaceContainerVariant, composer, 432, 0);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    if (composer.shouldExecute(skipFlag, changed)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        VerticalBiasAlignment centerVertically = AppUtils.centerVertically;
                        // Unlike the other rows this one uses start arrangement, with a weighted
                        // column taking the spare width and an optional icon after it.
                        MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppUtils.measurePolicyKey;
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = AppUtils.localsKey;
                        ComposeSetter.setIfChanged(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = AppUtils.hashKey;
                        ComposeSetter.setIfChanged(composer, setKeyHash, keyHashValue);
                        ComposeSetter.finishKeyHash(composer);
                        Function2 setModifier = AppUtils.modifierKey;
                        // Sets the row's modifier on the row node and returns a modifier with
                        // weight 1 and fill enabled, which becomes the column's modifier below.
                        WeightedModifier weightedModifier = NodeHelpers.setModifierAndWeight(composer, rowModifier, setModifier, 1.0F, true);
                        MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, AppUtils.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposeHelpers.rememberModifier(composer, weightedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                        ComposeSetter.setIfChanged(composer, setLocals, columnLocalMap);
                        NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeSetter.setIfChanged(composer, setModifier, columnModifier);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle headline1 = theme.getTextStyles(composer, 6).getHeadline1();
                        // Title in the headline1 style with the headline font family.
                        TextKt.Text_Nvy7gAk("SIMKL", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, FontFamilies.headlineFamily, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, headline1, composer, 1572870, 0, 131002);
                        // Status text is picked from the auth state: missing client ID,
                        // disconnected and connected each map to their own phrase.
                        SimklAuthState authState = (SimklAuthState) state.getValue();
                        SimklMissingClientIdState missingClientId = SimklMissingClientIdState.INSTANCE;
                        boolean isMissingClientId = Intrinsics.areEqual(authState, missingClientId);
                        SimklDisconnectedState disconnected = SimklDisconnectedState.INSTANCE;
                        // If the state is none of the three known kinds,
                        // Lambdas.noWhenBranchMatched is called and control leaves this block, so
                        // unit is set to null and invoke returns null rather than Unit.
                        statusBlock: {
                            String status;
                            if (isMissingClientId) {
                                status = "未配置客户端 ID";
                            } else if (Intrinsics.areEqual(authState, disconnected)) {
                                status = "未连接";
                            } else {
                                if (!(authState instanceof SimklConnectedState)) {
                                    Lambdas.noWhenBranchMatched();
                                    break statusBlock;
                                }
                                status = "已连接";
                            }
                            TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
                            // Status is drawn in the primary colour whichever state it reports.
                            TextKt.Text_Nvy7gAk(status, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                            // Closes the column holding title and status; the row stays open for
                            // the optional icon.
                            composer.endGroup(true);
                            // The icon branch and the empty branch use different replace-group
                            // keys, so switching between connected and not connected replaces the
                            // group instead of updating it in place.
                            if ((SimklAuthState) state.getValue() instanceof SimklConnectedState) {
                                composer.startReplaceGroup(1488162860);
                                ImageVector icon = ((ImageVector) ThemeTokens.providerToken27.getValue());
                                long primary = colors.getPrimary_0d7_KjU();
                                // Connected marker icon at size 18 in the primary colour.
                                IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(companion, 18.0F), primary, composer, 432, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1488420966);
                                composer.endGroup(false);
                            }
                            // Closes the outer row; the spacer and description below are emitted
                            // as its siblings, not inside it.
                            composer.endGroup(true);
                            // Spacer of size 12 separates the row from the description.
                            Spacers.spacer(composer, SizeModifiers.size(companion, 12.0F));
                            // Description follows the same three-way mapping as the status and
                            // likewise leaves the block on an unknown state.
                            SimklAuthState currentState = (SimklAuthState) state.getValue();
                            String description;
                            if (Intrinsics.areEqual(currentState, missingClientId)) {
                                // Tells the user that SIMKL_CLIENT_ID must be set as a Gradle
                                // property before logging in is possible.
                                description = "需要在 Gradle 属性中配置 SIMKL_CLIENT_ID 后才能登录。";
                            } else if (Intrinsics.areEqual(currentState, disconnected)) {
                                description = "登录后会将电影和普通电视剧播放进度同步到 SIMKL。";
                            } else {
                                if (!(currentState instanceof SimklConnectedState)) {
                                    Lambdas.noWhenBranchMatched();
                                    break statusBlock;
                                }
                                description = "电影和普通电视剧会按播放开始、暂停和结束同步。";
                            }
                            TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                            TextKt.Text_Nvy7gAk(description, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0, 131066);
                            // Normal exit of the SIMKL block, returning Unit from inside the
                            // labelled block.
                            return unit;
                        }
                        unit = null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
