/*
 * Supplies the composable bodies for the history action popups, with the case index picking one.
 * Cases 0 and 4 open a popup column and nest a new instance at case 1 or 5. Case 1 and the default
 * case emit dropdown rows, case 2 lays out a row of two buttons, and case 3 emits a tappable
 * cancel text. Every case shares the same click action and selection state. Each case first asks
 * the composer whether it must run, and otherwise calls skipToGroupEnd so the earlier output
 * stays.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class HistoryActionsContent implements SuspendFunction2 {
    public final int caseIndex;
    public final ClickAction onAction;
    public final MutableState selectedState;

    public HistoryActionsContent(ClickAction clickAction, MutableState mutableStateHolder, int i) {
        this.caseIndex = i;
        this.onAction = clickAction;
        this.selectedState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Remembered values are compared against this marker to detect a slot that was never
        // written, which triggers creating and storing the callback.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                // Bit 0 and whether the low two change bits differ from 2 go to shouldExecute; on
                // false the body is skipped and this group's previous output is reused.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested body goes through ChangedBits.rememberLambda under a fixed key
                    // and receives the same action and state as this instance.
                    ListPopupKt.ListPopupColumn(ChangedBits.rememberLambda(1493515942, new HistoryActionsContent(this.onAction, this.selectedState, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String stringRes = PlayerHelpers.getStringRes(composer, R.string.hot_delete_history_item);
                    // The remembered callback is rebuilt when onAction is a different instance or
                    // nothing was stored yet; a change to selectedState alone does not rebuild it.
                    boolean changedInstance = composer.changedInstance(this.onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new ActionWithStateCallback(this.onAction, this.selectedState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Size 1 and index 0 mark this as the single row of its dropdown list.
                    DropdownKt.DropdownImpl(stringRes, 1, false, 0, null, false, false, (SingleArgFunction) rememberedValue, composer, 3504, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    float weight = 1.0f;
                    Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    // The row's measure policy, composite key hash, local values and modifier are
                    // all computed before the node starts, then written into it by setIfChanged.
                    MeasurePolicy2 measurePolicy = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.verticalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentLocalMap();
                    Modifier rowModifier = ComposeHelpers.rememberModifier(composer, fillModifier);
                    // Row layout node: create it when inserting, otherwise reuse the existing one
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each property is written only when it differs from the node's current value,
                    // and default semantics are provided before the modifier is set.
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, rowModifier);
                    Object rememberedValue = composer.rememberedValue();
                    // This callback depends only on selectedState, so it is created once when the
                    // slot is empty and never rebuilt here.
                    if (rememberedValue == empty) {
                        rememberedValue = new ActionSwitch(this.selectedState, 28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction onClick = (ClickAction) rememberedValue;
                    // The weight is the constant 1.0, so this check always passes, and the
                    // Float.MAX_VALUE clamp in the next step also leaves it at 1.0.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The first button gets weight 1 and 6 of right padding, and uses the
                    // secondary container colour pair; it runs the remembered state switch.
                    Modifier buttonModifier = GraphElement.paddingLtrbDefault(new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 6.0f, 0.0f, 11);
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    ButtonKt.Button_eZJyerg(onClick, buttonModifier, false, 0.0f, 0.0f, 0.0f, buttonDefaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU(), 0L, theme.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU(), 0L, composer, 24576, 10), null, null, null, ComposeHelpers.SpringDampingCritical, composer, 6, 6, 956);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The second button mirrors the first with 6 of left padding, which leaves a
                    // gap between them, and uses the error colour pair while invoking onAction
                    // directly.
                    Modifier confirmModifier = GraphElement.paddingLtrbDefault(new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    ButtonColors buttonColors = buttonDefaults.buttonColors_ro_MJ88(theme.getColorScheme(composer, 6).getError_0d7_KjU(), 0L, theme.getColorScheme(composer, 6).getOnError_0d7_KjU(), 0L, composer, 24576, 10);
                    ComposableContent confirmContent = ComposeHelpers.SpringDampingDefault;
                    ButtonKt.Button_eZJyerg(this.onAction, confirmModifier, false, 0.0f, 0.0f, 0.0f, buttonColors, null, null, null, confirmContent, composer, 0, 6, 956);
                    // Closes the node started above; it must pair with startReusableNode so that
                    // both buttons end up as children of this row.
                    composer.endNodeGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The cancel text gets 8 of left padding, then a tap modifier whose handler is
                    // rebuilt whenever onAction is a different instance.
                    Modifier paddedModifier = GraphElement.paddingLtrbDefault(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    boolean changedInstance = composer.changedInstance(this.onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new StateClickHandler(this.onAction, this.selectedState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier clickableModifier = ServerCardHelper.applyTappableDefaults(paddedModifier, null, null, false, null, (ClickAction) rememberedValue, 28);
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composer, R.string.search_cancel), clickableModifier, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ListPopupKt.ListPopupColumn(ChangedBits.rememberLambda(-650316762, new HistoryActionsContent(this.onAction, this.selectedState, 5), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String stringRes = PlayerHelpers.getStringRes(composer, R.string.hot_action_cancel_tracking);
                    // The loop works for any length, passing each row its index and the list size;
                    // for the single pair here, index is 0 and size is 1.
                    List list = CollectionsKt.listOf(new Pair3(stringRes, this.onAction));
                    Iterator iterator = ((Iterable) list).iterator();
                    int nextIndex = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int index = nextIndex;
                        nextIndex = index + 1;
                        // Stops with an index overflow if the counter wraps below zero after
                        // Integer.MAX_VALUE rows.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair3 pair = (Pair3) element;
                        String label = (String) pair.first;
                        ClickAction action = (ClickAction) pair.second;
                        int size = list.size();
                        boolean changedInstance = composer.changedInstance(action);
                        Object rememberedValue = composer.rememberedValue();
                        // Each row's callback is remembered separately and rebuilt when that row's
                        // action instance changes.
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ActionWithStateCallback(action, this.selectedState, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        DropdownKt.DropdownImpl(label, size, false, index, null, false, false, (SingleArgFunction) rememberedValue, composer, 384, 112);
                    }
                    // This case returns straight from the executed branch, so skipToGroupEnd below
                    // runs only when shouldExecute returned false.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
