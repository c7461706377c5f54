/*
 * Composable and callback bodies for the settings screen, chosen by variant and all forwarding
 * into one navigation callback. Variants 0 and 1 are plain adapters that hand a Throwable or an
 * Offset to the callback. Variants 2, 3, 4 and any other value are column content: each reads
 * change bits from its third argument, skips when the composer reports nothing to redraw, and
 * otherwise emits titled entries whose click handlers are SettingsEntryClick objects remembered in
 * the composer. Variant 3 builds the full sectioned list, each section drawn by a
 * SettingsSectionCard.
 */
package unnamed;

import com.lantatro.streama.R;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class SettingsScreenContent implements Function3 {
    public final Function1 callback;
    /**
     * Branch selector for invoke; any value other than 0 to 4 reaches the default branch, which
     * draws the app icon entry.
     */
    public final int variant;

    public SettingsScreenContent(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.variant;
        // Marker the composer returns for a slot never written; each branch compares
        // rememberedValue against it to know when to build the first click handler.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Function1 onOpenNavigation = this.callback;
        switch (i) {
            case 0:
                onOpenNavigation.invoke((Throwable) first);
                return unit;
            case 1: {
                // Only the second argument is used: the first and third are ignored, and the
                // Offset itself is what the callback receives.
                Object selected = first;
                Offset option = (Offset) second;
                Object continuation = third;
                onOpenNavigation.invoke(option);
                return unit;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                // changed is false only when the 16 bit is set and the 1 bit is clear: flags 16
                // gives 16 & 17 = 16, so false, while flags 17 or 0 give true; dirty keeps just
                // the lowest bit.
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                // When shouldRender returns false the whole group is skipped with skipToGroupEnd,
                // so the entries are not emitted again on that pass.
                if (composer.shouldRender(dirty, changed)) {
                    String exoTitle = StringResources.getStringRes(composer, R.string.settings_exoplayer_title);
                    // The click handler is remembered and only rebuilt when the callback changes.
                    boolean exoChanged = composer.changed(onOpenNavigation);
                    Object exoAction = composer.rememberedValue();
                    if (exoChanged || exoAction == empty) {
                        exoAction = new SettingsEntryClick(onOpenNavigation, ExoPlayerSettingsOption.EXOPLAYER);
                        composer.updateRememberedValue(exoAction);
                    }
                    DanmakuSettingsUiKt.TitleWithIcon(exoTitle, null, (ClickAction) exoAction, composer, 0, 6);
                    ComposeHelpers.ListDivider(composer, 0);
                    String mpvTitle = StringResources.getStringRes(composer, R.string.settings_mpv_title);
                    // The MPV entry gets its own changed check and remembered slot rather than
                    // reusing exoChanged, so the two handlers are stored separately, one targeting
                    // EXOPLAYER and one MPV.
                    boolean mpvChanged = composer.changed(onOpenNavigation);
                    Object mpvAction = composer.rememberedValue();
                    if (mpvChanged || mpvAction == empty) {
                        mpvAction = new SettingsEntryClick(onOpenNavigation, SettingsCategory.MPV);
                        composer.updateRememberedValue(mpvAction);
                    }
                    DanmakuSettingsUiKt.TitleWithIcon(mpvTitle, null, (ClickAction) mpvAction, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // default sits before cases 4 and 3 in the source, but Java matches by value, so it
            // still runs only for variants other than 0 to 4.
            default: {
                ColumnScope scope = (ColumnScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRender(dirty, changed)) {
                    String stringRes = StringResources.getStringRes(composer, R.string.settings_app_icon);
                    String stringRes2 = StringResources.getStringRes(composer, R.string.settings_app_icon_summary);
                    boolean callbackChanged = composer.changed(onOpenNavigation);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new SettingsEntryClick(onOpenNavigation, SettingsCategory.APP_ICON);
                        composer.updateRememberedValue(action);
                    }
                    // This is the only single-entry branch that passes a summary string; the
                    // others pass null there.
                    DanmakuSettingsUiKt.TitleWithIcon(stringRes, stringRes2, (ClickAction) action, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnScope scope = (ColumnScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRender(dirty, changed)) {
                    String stringRes = StringResources.getStringRes(composer, R.string.settings_ai_translate_entry);
                    boolean callbackChanged = composer.changed(onOpenNavigation);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new SettingsEntryClick(onOpenNavigation, SettingsCategory.AI_TRANSLATE);
                        composer.updateRememberedValue(action);
                    }
                    DanmakuSettingsUiKt.TitleWithIcon(stringRes, null, (ClickAction) action, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRender(dirty, changed)) {
                    // index is read before the increment, so the sections get 0, 1, 2 and 3; a
                    // negative index could only come from int overflow, which throwCountOverflow
                    // reports.
                    int nextIndex = 0;
                    // Four sections, appearance, playback, third party and system, hold 2, 3, 2
                    // and 4 options, and the list is created fresh each time this branch renders.
                    for (Object item : CollectionsKt.listOf(new SettingsSection[]{new SettingsSection(R.string.settings_section_appearance, CollectionsKt.listOf(new SettingsOption[]{SettingsCategory.APPEARANCE, SettingsCategory.INTERFACE})), new SettingsSection(R.string.settings_section_playback, CollectionsKt.listOf(new SettingsOption[]{SettingsCategory.PLAYBACK, SubtitleVariant.SUBTITLE, SettingsCategory.DANMAKU})), new SettingsSection(R.string.settings_section_third_party, CollectionsKt.listOf(new SettingsOption[]{ServicesComponents.SERVICES_COMPONENTS, SettingsCategory.SCRIPT_SOURCES})), new SettingsSection(R.string.settings_section_system, CollectionsKt.listOf(new SettingsOption[]{SettingsCategory.BACKUP, SettingsCategory.STORAGE, SettingsCategory.ADVANCED, AboutSettingsItem.about}))})) {
                        int index = nextIndex;
                        nextIndex++;
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                        SettingsSection section = (SettingsSection) item;
                        // index == 0 passes true only for the appearance title and false for the
                        // other three.
                        DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, section.titleRes), index == 0, composer, 0, 0);
                        // Each section's content is a composable lambda under a fixed integer key,
                        // wrapping a SettingsSectionCard that carries the section and the same
                        // navigation callback.
                        DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1780750759, new SettingsSectionCard(onOpenNavigation, section), composer), composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
