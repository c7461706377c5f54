/*
 * Composable body that draws an overlay dropdown preference, one of three chosen by kind. Kind 0
 * shows image quality, kind 1 shows floating nav bar style inside its own column under a divider,
 * and any other kind shows detail transition. Each branch finds the current value's position in
 * values to choose the highlighted entry. The selection callback is a LaunchPerIndexFunction
 * cached in the composer's remembered slot, and it is rebuilt only on first composition or when
 * scope or callbackHolder changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import androidx.compose.runtime.Composer;

public final class DropdownPreferenceContent implements Function3 {
    /**
     * Picks the preference to render. Only 0 and 1 are tested explicitly; every other value takes
     * the detail-transition branch.
     */
    public final int kind;

    /**
     * Option values by position. selectedIndex is a position in this list, and entries supplies
     * the label shown at the same positions.
     */
    public final List values;
    public final List entries;
    public final BasicComponentColors colors;
    public final DropdownColors dropdownColors;
    public final CoroutineScope scope;
    public final SettingsStore2 callbackHolder;
    /**
     * Holds the current selection and is read on every composition to work out selectedIndex.
     */
    public final State selectedState;

    public DropdownPreferenceContent(List list1, List list2, BasicComponentColors basicComponentColors1, DropdownColors dropdownColors2, CoroutineScope coroutineScope1, SettingsStore2 settingsStore2, State stateValue, int n) {
        this.kind = n;
        this.values = list1;
        this.entries = list2;
        this.colors = basicComponentColors1;
        this.dropdownColors = dropdownColors2;
        this.scope = coroutineScope1;
        this.callbackHolder = settingsStore2;
        this.selectedState = stateValue;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State selectedState = this.selectedState;
        SettingsStore2 callbackHolder = this.callbackHolder;
        CoroutineScope scope = this.scope;
        List values = this.values;
        switch (kind) {
            case 0: {
                // obj3 carries the change bitmask and obj2 the composer; obj1 is not read in any
                // branch.
                int changed = (Integer) obj3;
                UiComposer composer = (UiComposer) obj2;
                // shouldExecute gets bit 0 and whether (changed & 0x11) differs from 16. For
                // example, changed = 16 gives (0, false) and changed = 17 gives (1, true). A false
                // result skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = StringResources.getStringRes(composer, R.string.settings_image_quality);
                    int indexOf = values.indexOf((ImageQuality) selectedState.getValue());
                    // indexOf gives -1 when the current value is not in values, so the dropdown
                    // falls back to the first option instead of receiving -1.
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    // The non-short-circuit | makes both changed checks run on every pass. With ||
                    // the callbackHolder check would be skipped whenever scope had changed.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(callbackHolder);
                    Object onSelected = composer.rememberedValue();
                    // An empty slot means first composition. Otherwise the remembered callback is
                    // reused, so the same instance reaches the dropdown across recompositions.
                    if (inputsChanged || onSelected == empty) {
                        // The last argument selects the LaunchPerIndexFunction variant; the other
                        // two branches pass 9 and 6.
                        onSelected = new LaunchPerIndexFunction(scope, callbackHolder, values, 2);
                        composer.updateRememberedValue(onSelected);
                    }
                    Function1 callback = (Function1) onSelected;
                    // Labels come from entries and the highlighted option from selectedIndex. The
                    // remembered callback is passed as the selection handler, and the optional
                    // parameters are left null or false.
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(entries, selectedIndex, title, null, colors, null, null,
                            dropdownColors, null, null, null, null, false, false, false, null, callback, composer, 0, 0, 65384);
                } else {
                    // Leaves the previously emitted content in place when the group does not need
                    // to run.
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj3;
                UiComposer composer = (UiComposer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only this branch emits its own layout node: a column with top arrangement
                    // and start alignment that stacks the divider over the dropdown.
                    ColumnPolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.Start, composer, 0);
                    // Long.hashCode folds the 64-bit key hash into the int that
                    // SetCompositeKeyHash expects.
                    int compositeKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // Opens a node group that is closed by endGroup(true) after the dropdown. The
                    // other branches emit no node and open no such group.
                    composer.startReusableNode();
                    // On first insertion a fresh layout node is built; on recomposition the
                    // existing node is reused and its properties are set again below.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetMeasurePolicy, columnMeasurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetResolvedCompositionLocals, localMap);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetCompositeKeyHash, Integer.valueOf(compositeKey));
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SetModifier, rememberModifier);
                    // The divider is the column's first child, so it is drawn above the dropdown.
                    ComposeHelpers.ListDivider(composer, 0);
                    String title = StringResources.getStringRes(composer, R.string.settings_floating_nav_bar_style);
                    int indexOf = values.indexOf((BarStyle) selectedState.getValue());
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    boolean inputsChanged = composer.changed(scope) | composer.changed(callbackHolder);
                    Object onSelected = composer.rememberedValue();
                    if (inputsChanged || onSelected == empty) {
                        onSelected = new LaunchPerIndexFunction(scope, callbackHolder, values, 9);
                        composer.updateRememberedValue(onSelected);
                    }
                    Function1 callback = (Function1) onSelected;
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(entries, selectedIndex, title, null, colors, null, null,
                            dropdownColors, null, null, null, null, false, false, false, null, callback, composer, 0, 0, 65384);
                    // Closes the group opened by startReusableNode and must stay paired with it.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                int changed = (Integer) obj3;
                UiComposer composer = (UiComposer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = StringResources.getStringRes(composer, R.string.settings_detail_transition);
                    int indexOf = values.indexOf((DetailTransitionStyle) selectedState.getValue());
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    boolean inputsChanged = composer.changed(scope) | composer.changed(callbackHolder);
                    Object onSelected = composer.rememberedValue();
                    if (inputsChanged || onSelected == empty) {
                        onSelected = new LaunchPerIndexFunction(scope, callbackHolder, values, 6);
                        composer.updateRememberedValue(onSelected);
                    }
                    Function1 callback = (Function1) onSelected;
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(entries, selectedIndex, title, null, colors, null, null,
                            dropdownColors, null, null, null, null, false, false, false, null, callback, composer, 0, 0, 65384);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
