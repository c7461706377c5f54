/*
 * Composable body for the subtitle settings list. On each pass it reads the current
 * PlaybackPreferences from settingsState and emits rows in this order: dropdowns for font size,
 * font color and edge style, then an outline-width dropdown only for the outline style or an
 * opacity dropdown only for the opaque box style, and last a bold switch. Dividers separate the
 * rows. Each selection handler is built around settingsStore, kept in the composer's remembered
 * slots and rebuilt only when its keyed inputs change. When the composer reports nothing to do,
 * the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class SubtitleSettingsContent implements Function3 {
    /**
     * The index found in this list selects the entry in fontSizeItems, so the two lists must line
     * up position by position.
     */
    public final List fontSizeOptions;
    public final ArrayList fontSizeItems;
    public final BasicComponentColors componentColors;
    public final DropdownColors dropdownColors;
    public final BackupViewModel settingsStore;
    public final MutableState settingsState;
    /**
     * Labels for the font color dropdown. selectedFontColor is the index into them, and the caller
     * computes it rather than this code.
     */
    public final List fontColors;
    public final int selectedFontColor;
    /**
     * Handed to the font color handler, which is rebuilt whenever this list changes.
     */
    public final List fontColorOptions;
    public final SwitchColors switchColors;

    public SubtitleSettingsContent(List fontSizeOptions, ArrayList fontSizeItems,
                                   BasicComponentColors componentColors, DropdownColors dropdownColors,
                                   BackupViewModel settingsStore, MutableState settingsState,
                                   List fontColors, int selectedFontColor, List fontColorOptions,
                                   SwitchColors switchColors) {
        this.fontSizeOptions = fontSizeOptions;
        this.fontSizeItems = fontSizeItems;
        this.componentColors = componentColors;
        this.dropdownColors = dropdownColors;
        this.settingsStore = settingsStore;
        this.settingsState = settingsState;
        this.fontColors = fontColors;
        this.selectedFontColor = selectedFontColor;
        this.fontColorOptions = fontColorOptions;
        this.switchColors = switchColors;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        // changed carries Compose's change flags for this call.
        int intValue = (Integer) changed;
        ComposerImpl composer = (ComposerImpl) ((Composer) composerObject);
        // The composer uses the flag bits to decide whether this pass must run. If not,
        // skipToGroupEnd keeps the previous output.
        boolean shouldExecute = composer.shouldExecute(intValue & 1, (intValue & 17) != 16);
        BackupViewModel settingsStore = this.settingsStore;
        if (shouldExecute) {
            String fontSizeTitle = StringResources.getStringRes(composer, R.string.settings_font_size);
            State settingsState = this.settingsState;
            // indexOf gives -1 when the stored size is not among the options, so the dropdown
            // falls back to the first entry.
            int fontSizeIndex = this.fontSizeOptions.indexOf(((PlaybackPreferences) settingsState.getValue()).subtitleTextSize);
            if (fontSizeIndex < 0) {
                fontSizeIndex = 0;
            }
            // The non-short-circuit | makes every changed call run. Each call uses a slot in
            // order, so skipping one would misalign the slots read after it.
            boolean fontSizeChanged = composer.changedInstance(settingsStore) | composer.changed(this.fontSizeOptions) | composer.changed(settingsState);
            // rememberedValue returns the handler stored in this slot, or Composer.Empty on the
            // first composition.
            Object onFontSizeSelected = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built when an input changed or nothing is stored yet.
            // updateRememberedValue places it in the same slot for the next pass.
            if (fontSizeChanged || onFontSizeSelected == empty) {
                onFontSizeSelected = new SubtitleStyleSelect(settingsStore, this.fontSizeOptions, settingsState, 21);
                composer.updateRememberedValue(onFontSizeSelected);
            }
            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(this.fontSizeItems, fontSizeIndex, fontSizeTitle, null, this.componentColors, null, null, this.dropdownColors, null, null, null, null, false, false, false, null, (Function1) onFontSizeSelected, composer, 0, 0, 65384);
            ComposeHelpers.ListDivider(composer, 0);
            String fontColorTitle = StringResources.getStringRes(composer, R.string.settings_font_color);
            boolean settingsChanged = composer.changedInstance(settingsStore) | composer.changed(settingsState);
            List fontColorOptions = this.fontColorOptions;
            boolean fontColorChanged = settingsChanged | composer.changed(fontColorOptions);
            Object onFontColorSelected = composer.rememberedValue();
            if (fontColorChanged || onFontColorSelected == empty) {
                onFontColorSelected = new SubtitleStyleSelect(settingsStore, fontColorOptions, settingsState, 22);
                composer.updateRememberedValue(onFontColorSelected);
            }
            // Unlike the size row, the selected index comes straight from selectedFontColor.
            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(this.fontColors, this.selectedFontColor, fontColorTitle, null, this.componentColors, null, null, this.dropdownColors, null, null, null, null, false, false, false, null, (Function1) onFontColorSelected, composer, 0, 0, 65384);
            ComposeHelpers.ListDivider(composer, 0);
            // Dropdown positions follow the declaration order of BorderStyle, so the three labels
            // below must stay in that same order.
            List edgeStyles = ArraysKt.toList(BorderStyle.values());
            List edgeStyleLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(composer, R.string.settings_edge_style_none), StringResources.getStringRes(composer, R.string.settings_edge_style_outline), StringResources.getStringRes(composer, R.string.settings_edge_style_opaque_box)});
            String edgeStyleTitle = StringResources.getStringRes(composer, R.string.settings_edge_style);
            // An edge style missing from the list falls back to index 0, the first label.
            int edgeStyleIndex = edgeStyles.indexOf(((PlaybackPreferences) settingsState.getValue()).subtitleEdgeStyle);
            if (edgeStyleIndex < 0) {
                edgeStyleIndex = 0;
            }
            boolean edgeStyleChanged = composer.changedInstance(settingsStore) | composer.changed(edgeStyles);
            Object onEdgeStyleSelected = composer.rememberedValue();
            if (edgeStyleChanged || onEdgeStyleSelected == empty) {
                onEdgeStyleSelected = new PlayerActionHandler2(settingsStore, edgeStyles, 9);
                composer.updateRememberedValue(onEdgeStyleSelected);
            }
            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(edgeStyleLabels, edgeStyleIndex, edgeStyleTitle, null, this.componentColors, null, null, this.dropdownColors, null, null, null, null, false, false, false, null, (Function1) onEdgeStyleSelected, composer, 0, 0, 65384);
            // Each branch opens its own replaceable group with a distinct key, even the empty
            // branch. Switching edge style then swaps one group for another instead of shifting
            // the remembered slots of the rows after it.
            if (((PlaybackPreferences) settingsState.getValue()).subtitleEdgeStyle == BorderStyle.OUTLINE) {
                composer.startReplaceableGroup(511726668);
                ComposeHelpers.ListDivider(composer, 0);
                // Widths 1, 2 and 4 pair by position with the thin, medium and thick labels.
                List outlineWidths = CollectionsKt.listOf(new Integer[]{1, 2, 4});
                List outlineWidthLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(composer, R.string.settings_outline_width_thin), StringResources.getStringRes(composer, R.string.settings_outline_width_medium), StringResources.getStringRes(composer, R.string.settings_outline_width_thick)});
                String outlineWidthTitle = StringResources.getStringRes(composer, R.string.settings_outline_width);
                int outlineWidthIndex = outlineWidths.indexOf(((PlaybackPreferences) settingsState.getValue()).subtitleOutlineWidth);
                if (outlineWidthIndex < 0) {
                    outlineWidthIndex = 0;
                }
                // Only the store is a key here. The width list is rebuilt on each pass from fixed
                // literals, so a kept handler still holds the same values.
                boolean outlineChanged = composer.changedInstance(settingsStore);
                Object onOutlineWidthSelected = composer.rememberedValue();
                if (outlineChanged || onOutlineWidthSelected == empty) {
                    onOutlineWidthSelected = new PlayerActionHandler2(settingsStore, outlineWidths, 10);
                    composer.updateRememberedValue(onOutlineWidthSelected);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(outlineWidthLabels, outlineWidthIndex, outlineWidthTitle, null, this.componentColors, null, null, this.dropdownColors, null, null, null, null, false, false, false, null, (Function1) onOutlineWidthSelected, composer, 0, 0, 65384);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(512660760);
                composer.endReplaceableGroup(false);
            }
            if (((PlaybackPreferences) settingsState.getValue()).subtitleEdgeStyle == BorderStyle.OPAQUE_BOX) {
                composer.startReplaceableGroup(512770872);
                ComposeHelpers.ListDivider(composer, 0);
                // Paired by position with the four opacity labels below.
                List opacities = CollectionsKt.listOf(new Integer[]{64, 128, 191, 255});
                List opacityLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(composer, R.string.settings_background_opacity_25), StringResources.getStringRes(composer, R.string.settings_background_opacity_50), StringResources.getStringRes(composer, R.string.settings_background_opacity_75), StringResources.getStringRes(composer, R.string.settings_background_opacity_100)});
                String opacityTitle = StringResources.getStringRes(composer, R.string.settings_background_opacity);
                int opacityIndex = opacities.indexOf(((PlaybackPreferences) settingsState.getValue()).subtitleBackgroundOpacity);
                // An unknown value shows as 50%.
                if (opacityIndex < 0) {
                    opacityIndex = 1;
                }
                boolean opacityChanged = composer.changedInstance(settingsStore);
                Object onOpacitySelected = composer.rememberedValue();
                if (opacityChanged || onOpacitySelected == empty) {
                    onOpacitySelected = new PlayerActionHandler2(settingsStore, opacities, 11);
                    composer.updateRememberedValue(onOpacitySelected);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(opacityLabels, opacityIndex, opacityTitle, null, this.componentColors, null, null, this.dropdownColors, null, null, null, null, false, false, false, null, (Function1) onOpacitySelected, composer, 0, 0, 65384);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(513785688);
                composer.endReplaceableGroup(false);
            }
            ComposeHelpers.ListDivider(composer, 0);
            String boldTitle = StringResources.getStringRes(composer, R.string.settings_subtitle_bold);
            // The switch shows the stored bold flag. Its toggle handler is rebuilt only when
            // settingsStore changes.
            boolean subtitleBold = ((PlaybackPreferences) settingsState.getValue()).subtitleBold;
            boolean boldChanged = composer.changedInstance(settingsStore);
            Object onBoldToggled = composer.rememberedValue();
            if (boldChanged || onBoldToggled == empty) {
                onBoldToggled = new SubtitleBoldToggle(settingsStore);
                composer.updateRememberedValue(onBoldToggled);
            }
            SwitchPreferenceKt.SwitchPreference(subtitleBold, (Function1) onBoldToggled, boldTitle, null, this.componentColors, null, null, null, null, null, this.switchColors, null, false, false, composer, 0, 0, 15336);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
