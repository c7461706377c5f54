/*
 * Compose content for an appearance settings page that emits seven sections, each a SectionTitle
 * followed by a ContentSurface, in fixed order. The constructor captures every list, state and
 * color object the sections need. invoke hands each group of fields to one section builder, and
 * every builder is wrapped by ChangedBits.composableLambda. The color objects, coroutine scope and
 * settings store are shared across most sections, so one store backs all of their controls.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import androidx.compose.runtime.Composer;

public final class SettingsSectionsContent2 implements Function3 {
    /**
     * themeColors through scrollFriction feed only the theme-color section and are passed in
     * declaration order to ThemeColorSectionContent.
     */
    public final List themeColors;
    public final List colorSchemes;
    /**
     * basicColors goes to every section except the app-icon one; dropdownColors goes to all but
     * the scroll-motion and app-icon sections.
     */
    public final BasicComponentColors basicColors;
    public final DropdownColors dropdownColors;
    /**
     * coroutineScope and listState together reach each section except the app-icon one, so those
     * sections share one scope and one settings store.
     */
    public final CoroutineScope coroutineScope;
    public final SettingsStore2 listState;
    public final List navigationItems;
    public final List navigationLabels;
    public final State navigationLayout;
    public final State navigationSelection;
    public final List navigationExtras;
    public final ArrayList navigationBadges;
    public final List visualOptions;
    public final ArrayList visualToggles;
    public final State blurEnabled;
    public final State blurRadius;
    public final State scrollSpeed;
    public final State scrollFriction;
    /**
     * fontChoices through animationDamping are rendered under the navigation-layout title, not
     * under the font or animation titles.
     */
    public final List fontChoices;
    public final List fontWeights;
    public final State fontSize;
    public final List animationPresets;
    public final List animationSpecs;
    public final State animationDuration;
    public final State animationEasing;
    public final State animationStiffness;
    public final State animationDamping;
    /**
     * visualEffectsEnabled through iconState feed the visual-effects section only.
     */
    public final boolean visualEffectsEnabled;
    public final State fontScale;
    public final PredictiveBackHost fontFamily;
    public final State iconState;
    /**
     * scrollMotionEnabled goes to the font-titled section, while scrollMotionSpeed and
     * scrollMotionFriction go to the scroll-motion section.
     */
    public final State scrollMotionEnabled;
    public final State scrollMotionSpeed;
    public final State scrollMotionFriction;
    /**
     * These three back the section under the animation title, through DropdownPreferenceContent
     * with a trailing 2.
     */
    public final List appIconOptions;
    public final List appIconLabels;
    public final State appIconSelection;
    /**
     * The only input of the app-icon section, wrapped by SettingsScreenContent with a trailing 5.
     */
    public final ComposableSlot appIconCallback;

    /**
     * MutableState arguments are kept as read-only State, so this class can only read them.
     * Nothing is copied or validated: the lists and state objects stay shared with the caller, and
     * nulls are stored as given.
     */
    public SettingsSectionsContent2(List themeColors, List colorSchemes,
                                    BasicComponentColors basicColors, DropdownColors dropdownColors,
                                    CoroutineScope coroutineScope, SettingsStore2 listState,
                                    List navigationItems, List navigationLabels,
                                    MutableState navigationLayout, MutableState navigationSelection,
                                    List navigationExtras, ArrayList navigationBadges,
                                    List visualOptions, ArrayList visualToggles,
                                    MutableState blurEnabled, MutableState blurRadius,
                                    MutableState scrollSpeed, MutableState scrollFriction,
                                    List fontChoices, List fontWeights,
                                    MutableState fontSize, List animationPresets,
                                    List animationSpecs, MutableState animationDuration,
                                    MutableState animationEasing, MutableState animationStiffness,
                                    MutableState animationDamping, boolean visualEffectsEnabled,
                                    MutableState fontScale, PredictiveBackHost fontFamily,
                                    MutableState iconState, MutableState scrollMotionEnabled,
                                    MutableState scrollMotionSpeed, MutableState scrollMotionFriction,
                                    List appIconOptions, List appIconLabels,
                                    MutableState appIconSelection, ComposableSlot appIconCallback) {
        this.themeColors = themeColors;
        this.colorSchemes = colorSchemes;
        this.basicColors = basicColors;
        this.dropdownColors = dropdownColors;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.navigationItems = navigationItems;
        this.navigationLabels = navigationLabels;
        this.navigationLayout = navigationLayout;
        this.navigationSelection = navigationSelection;
        this.navigationExtras = navigationExtras;
        this.navigationBadges = navigationBadges;
        this.visualOptions = visualOptions;
        this.visualToggles = visualToggles;
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
        this.scrollSpeed = scrollSpeed;
        this.scrollFriction = scrollFriction;
        this.fontChoices = fontChoices;
        this.fontWeights = fontWeights;
        this.fontSize = fontSize;
        this.animationPresets = animationPresets;
        this.animationSpecs = animationSpecs;
        this.animationDuration = animationDuration;
        this.animationEasing = animationEasing;
        this.animationStiffness = animationStiffness;
        this.animationDamping = animationDamping;
        this.visualEffectsEnabled = visualEffectsEnabled;
        this.fontScale = fontScale;
        this.fontFamily = fontFamily;
        this.iconState = iconState;
        this.scrollMotionEnabled = scrollMotionEnabled;
        this.scrollMotionSpeed = scrollMotionSpeed;
        this.scrollMotionFriction = scrollMotionFriction;
        this.appIconOptions = appIconOptions;
        this.appIconLabels = appIconLabels;
        this.appIconSelection = appIconSelection;
        this.appIconCallback = appIconCallback;
    }

    @Override
    public final Object invoke(Object boxScopeObj, Object composerObj, Object changedObj) {
        ColumnScope boxScope = (ColumnScope) boxScopeObj;
        Composer composerHandle = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // Throws NullPointerException when the scope is null, although the scope is not used
        // afterwards.
        boxScope.getClass();
        // The mask test looks at bits 1 and 16 together: changed = 16 gives 16, so mustRender is
        // false; 17 or 0 give a value other than 16, so it is true.
        boolean mustRender = (changed & 17) != 16;
        int changedLowBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        // Whether to emit is decided by ComposerImpl.shouldRender from the low bit and the mask
        // test; when it declines, the else branch skips the group.
        if (composer.shouldRender(changedLowBit, mustRender)) {
            // The first title passes true with 48 and 0, while each later title passes false with
            // 0 and 2.
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_theme_color), true, composer, 48, 0);
            // The theme content comes from calling ThemeColorSectionContent directly rather than
            // constructing a section object. Each of the seven wrappers in this method gets its
            // own distinct integer key.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(564597577, AppearanceSettingsPartsKt.ThemeColorSectionContent(this.themeColors, this.colorSchemes, this.basicColors, this.dropdownColors, this.coroutineScope, this.listState, this.navigationItems, this.navigationLabels, this.navigationLayout, this.navigationSelection, this.navigationExtras, this.navigationBadges, this.visualOptions, this.visualToggles, this.blurEnabled, this.blurRadius, this.scrollSpeed, this.scrollFriction), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_navigation_layout), false, composer, 0, 2);
            // These locals only alias fields for the next call.
            DropdownColors dropdownColors = this.dropdownColors;
            BasicComponentColors basicComponentColors = this.basicColors;
            SettingsStore2 settingsStore2 = this.listState;
            // Under the navigation-layout title, NavigationLayoutSection receives the font and
            // animation fields.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1964422272, new AppearanceSettingsPage.NavigationLayoutSection(this.coroutineScope, settingsStore2, basicComponentColors, this.fontChoices, this.fontWeights, dropdownColors, this.fontSize, this.animationPresets, this.animationSpecs, this.animationDuration, this.animationEasing, this.animationStiffness, this.animationDamping), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_visual_effects), false, composer, 0, 2);
            // The visual-effects section gets the plain visualEffectsEnabled flag along with
            // fontScale, fontFamily and iconState.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(182144193, new AppearanceSettingsPage.VisualEffectsSection(this.visualEffectsEnabled, this.coroutineScope, this.listState, this.fontScale, this.basicColors, this.dropdownColors, this.fontFamily, this.iconState), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_font), false, composer, 0, 2);
            // FontAndScrollSection serves two sections, told apart by different argument lists and
            // the final 18 here versus 19 for scroll motion.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1966256638, new AppearanceSettingsPage.FontAndScrollSection(this.basicColors, this.dropdownColors, this.coroutineScope, this.listState, this.scrollMotionEnabled, 18), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_scroll_motion), false, composer, 0, 2);
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(180309827, new AppearanceSettingsPage.FontAndScrollSection(this.coroutineScope, this.listState, this.basicColors, this.scrollMotionSpeed, this.scrollMotionFriction, 19), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_section_animation), false, composer, 0, 2);
            // The animation-titled section shows the app-icon options, labels and selection
            // through a dropdown content builder.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1968091004, new DropdownPreferenceContent(this.appIconOptions, this.appIconLabels, this.basicColors, this.dropdownColors, this.coroutineScope, this.listState, this.appIconSelection, 2), composer), composer, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_app_icon_section), false, composer, 0, 2);
            // The app-icon section only wraps appIconCallback.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(178475461, new SettingsScreenContent(this.appIconCallback, 5), composer), composer, 48);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
