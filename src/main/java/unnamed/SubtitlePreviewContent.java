/*
 * Composable content lambda for the subtitle settings page. When the composer allows it to run, it
 * draws a preview section followed by titled surfaces for font, style, default behavior, AI
 * translation and subtitle source; otherwise it skips its group. The preview is a full-width
 * rounded box holding a centered column with two sample lines that share one weight and font
 * family, the second dimmed and shrunk. All sections receive the same settingsState, component
 * colors, dropdown colors and menu state. Each layout node follows a fixed order: start the node,
 * create or reuse it, set measure policy, local map, key hash and modifier, then close its group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;

public final class SubtitlePreviewContent implements Function3 {
  /**
   * Text color for both preview lines.
   */
  public final long primaryColor;
  /**
   * Despite its name, this is passed as the font size of the preview text; see the 0.9 scaling
   * below.
   */
  public final long secondaryColor;
  /**
   * Font family used by both preview lines.
   */
  public final FontFamily textStyle;
  public final MutableState settingsState;
  public final SubtitleFontOptions navigator;
  public final BasicComponentColors componentColors;
  public final DropdownColors dropdownColors;
  public final BackupViewModel menuState;
  public final androidx.activity.result.ActivityResultLauncher fontState;
  public final State styleState;
  public final MutableState previewState;
  public final List subtitleStyle;
  public final ArrayList options;
  public final List fonts;
  public final int selectedIndex;
  public final List sourceOptions;
  public final SwitchColors switchColors;
  public final kotlin.jvm.functions.Function1 onTranslateToggle;

  public SubtitlePreviewContent(long primaryColor, long secondaryColor, FontFamily textStyle, MutableState settingsState, SubtitleFontOptions navigator, BasicComponentColors componentColors, DropdownColors dropdownColors, BackupViewModel menuState, androidx.activity.result.ActivityResultLauncher fontState, MutableState styleState, MutableState previewState, List subtitleStyle, ArrayList options, List fonts, int selectedIndex, List sourceOptions, SwitchColors switchColors, kotlin.jvm.functions.Function1 onTranslateToggle) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.textStyle = textStyle;
    this.settingsState = settingsState;
    this.navigator = navigator;
    this.componentColors = componentColors;
    this.dropdownColors = dropdownColors;
    this.menuState = menuState;
    this.fontState = fontState;
    this.styleState = styleState;
    this.previewState = previewState;
    this.subtitleStyle = subtitleStyle;
    this.options = options;
    this.fonts = fonts;
    this.selectedIndex = selectedIndex;
    this.sourceOptions = sourceOptions;
    this.switchColors = switchColors;
    this.onTranslateToggle = onTranslateToggle;
  }

  @Override
  public final Object invoke(Object pContent, Object pComposer, Object pChanged) {
    Object scope = pContent;
    int pChanged2 = (Integer) pChanged;
    scope.getClass();
    // Trace: pChanged 16 gives 16 & 0x11 = 16, so varChanged is false; 17 or 0 give true. bits
    // carries bit 0 to shouldExecute alongside it.
    boolean varChanged = (pChanged2 & 0x11) != 16;
    int bits = pChanged2 & 1;
    UiComposerImpl composer = ComposerImpl.wrap(pComposer);
    if (composer.shouldExecute(bits, varChanged)) {
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_preview), true, composer, 48, 0);
      Modifier.Companion companion = Modifier.Companion;
      Modifier boxModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.graphics.ColorKt.Color(4279900698L), SmoothShapes.buttonShape), 16.0f, 32.0f);
      LayoutPolicies boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
      // Hashed from the current compositionKey and stored on the box node below.
      int boxKeyHash = Long.hashCode(composer.compositionKey);
      LocalValuesMap boxLocals = composer.getCurrentLocalMap();
      Modifier boxMaterialized = ComposeHelpers.rememberModifier(composer, boxModifier);
      ComposerHelpers.INSTANCE.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // On first composition a node is created with the shared factory; otherwise the existing
      // node is reused, and the setters below update it.
      if (inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
      StreamaUtils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
      Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
      StreamaUtils.setIfChanged(composer, setLocalMap, boxLocals);
      Integer boxedKey = boxKeyHash;
      Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
      StreamaUtils.setIfChanged(composer, setKeyHash, boxedKey);
      StreamaUtils.applyKeyHash(composer);
      Function2 setModifier = ComposeDefaults.setModifier;
      StreamaUtils.setIfChanged(composer, setModifier, boxMaterialized);
      Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
      ComposedLambda columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8)), columnAlignment, composer, 54);
      int columnKeyHash = Long.hashCode(composer.compositionKey);
      LocalValuesMap columnLocals = composer.getCurrentLocalMap();
      Modifier columnMaterialized = ComposeHelpers.rememberModifier(composer, companion);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
      StreamaUtils.setIfChanged(composer, setLocalMap, columnLocals);
      BuilderUtils.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
      StreamaUtils.setIfChanged(composer, setModifier, columnMaterialized);
      MutableState settings = settingsState;
      // Bold when the stored PlaybackPreferences has subtitleBold set, normal otherwise; both
      // lines use this weight.
      FontWeight fontWeight = ((PlaybackPreferences) settings.getValue()).subtitleBold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
      String stringRes2 = StringResources.getStringRes(composer, R.string.settings_subtitle_preview_text);
      long color = primaryColor;
      long size = secondaryColor;
      FontFamily style = textStyle;
      TextKt.Text_Nvy7gAk(stringRes2, null, color, null, size, null, fontWeight, style, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261930);
      String stringRes3 = StringResources.getStringRes(composer, R.string.settings_subtitle_preview_text_english);
      // The second line keeps the same color but with alpha 0.8.
      long dimmedColor = ColorValue.copyWithAlpha(color, 0.8f);
      // Keeps bits 32–39 of the packed size and replaces its low 32-bit float with 0.9 times its
      // value. For example, 20.0 becomes 18.0 with the upper bits unchanged.
      TextKt.Text_Nvy7gAk(stringRes3, null, dimmedColor, null, (size & 0xff00000000L) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) size) * 0.9f) & 0xffffffffL), null, fontWeight, style, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261930);
      // The first call closes the column and the second closes the box, matching the two startNode
      // calls.
      composer.endGroup(true);
      composer.endGroup(true);
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_subtitle_font), false, composer, 0, 2);
      BasicComponentColors basicComponentColors = componentColors;
      DropdownColors dropdown = dropdownColors;
      BackupViewModel menu = menuState;
      // Each section body is wrapped in composableLambda under its own fixed key and rendered
      // inside ContentSurface.
      DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-596890125, new SubtitleSettingsSections.FontSection(navigator, basicComponentColors, dropdown, menu, fontState, styleState, settings, previewState), composer), composer, 48);
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_subtitle_style), false, composer, 0, 2);
      DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-131610070, new SubtitleSettingsContent(subtitleStyle, options, basicComponentColors, dropdown, menu, settings, fonts, selectedIndex, sourceOptions, switchColors), composer), composer, 48);
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_default_behavior), false, composer, 0, 2);
      DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-73627797, new SubtitleLanguageSection(basicComponentColors, dropdown, menu, settings), composer), composer, 48);
      // The AI translate section receives only onTranslateToggle, through SettingsScreenContent
      // with argument 4.
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_ai_translate_title), false, composer, 0, 2);
      DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-15645524, new SettingsScreenContent(onTranslateToggle, 4), composer), composer, 48);
      DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_subtitle_source), false, composer, 0, 2);
      // The source section ends with AssrtTokenCard called directly, without a ContentSurface.
      SubtitleSettingsPageKt.AssrtTokenCard(null, composer, 0);
    } else {
      // Reached when shouldExecute returns false; the group's existing content is skipped over.
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
