package unnamed;

import com.lantatro.streama.R;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Several three-argument lambdas share this class, and the variant picks which one runs. All of
 * them use the same callback.
 */
public final class SettingsScreenContent implements SuspendFunction3 {
    public final Function1 callback;
    public final int variant;

    public SettingsScreenContent(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.variant;
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Function1 onOpenNavigation = this.callback;
        switch (i) {
            case 0:
                return CancellableContinuationImpl.a(onOpenNavigation, (Throwable) first, second, (CoroutineContextMap) third);
            // Only the second argument's offset is used. The first and third arguments are cast
            // but otherwise ignored.
            case 1: {
                TrackOption selected = (TrackOption) first;
                TrackOption option = (TrackOption) second;
                PackedOffset packedOffset = (PackedOffset) third;
                long j = option.offset;
                onOpenNavigation.invoke(new PackedOffset(j));
                return unit;
            }
            case 2: {
                LayoutScope scope = (LayoutScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                // changed is false only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 gives false, while 17 and 0 give true. dirty is bit 0 alone.
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                // When the composer declines, the whole group is skipped and no rows are emitted.
                if (composer.shouldRender(dirty, changed)) {
                    String exoTitle = PlayerHelpers.getStringRes(composer, R.string.settings_exoplayer_title);
                    // The click handler is remembered and only rebuilt when the callback changes.
                    boolean exoChanged = composer.changed(onOpenNavigation);
                    Object exoAction = composer.rememberedValue();
                    if (exoChanged || exoAction == empty) {
                        exoAction = new CallbackInvoker(onOpenNavigation, 19);
                        composer.updateRememberedValue(exoAction);
                    }
                    SettingsComponents.titleWithIcon(exoTitle, null, (ClickAction) exoAction, composer, 0, 6);
                    SettingsComponents.listDivider(composer, 0);
                    String mpvTitle = PlayerHelpers.getStringRes(composer, R.string.settings_mpv_title);
                    // This is a second remembered slot, read after the exoplayer one. Keep the two
                    // reads in this order so each action pairs with its own slot.
                    boolean mpvChanged = composer.changed(onOpenNavigation);
                    Object mpvAction = composer.rememberedValue();
                    if (mpvChanged || mpvAction == empty) {
                        // This differs from the exoplayer action only in the kind passed.
                        mpvAction = new CallbackInvoker(onOpenNavigation, 20);
                        composer.updateRememberedValue(mpvAction);
                    }
                    SettingsComponents.titleWithIcon(mpvTitle, null, (ClickAction) mpvAction, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Although default appears before cases 3 and 4, Java matches a switch by value, so
            // variants 3 and 4 still reach their own cases. Only other values, such as 5, land
            // here.
            default: {
                LayoutScope scope = (LayoutScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRender(dirty, changed)) {
                    String stringRes = PlayerHelpers.getStringRes(composer, R.string.settings_app_icon);
                    String stringRes2 = PlayerHelpers.getStringRes(composer, R.string.settings_app_icon_summary);
                    boolean callbackChanged = composer.changed(onOpenNavigation);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new SettingsClickHandler(onOpenNavigation, 4);
                        composer.updateRememberedValue(action);
                    }
                    SettingsComponents.titleWithIcon(stringRes, stringRes2, (ClickAction) action, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LayoutScope scope = (LayoutScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                // Same skip rule as the other layout variants: rows are emitted only when
                // shouldRender agrees.
                if (composer.shouldRender(dirty, changed)) {
                    String stringRes = PlayerHelpers.getStringRes(composer, R.string.settings_ai_translate_entry);
                    boolean callbackChanged = composer.changed(onOpenNavigation);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new SettingsClickHandler(onOpenNavigation, 3);
                        composer.updateRememberedValue(action);
                    }
                    SettingsComponents.titleWithIcon(stringRes, null, (ClickAction) action, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LayoutScope scope = (LayoutScope) first;
                UiComposer composerArg = (UiComposer) second;
                int flags = (Integer) third;
                boolean changed = (flags & 17) != 16;
                int dirty = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRender(dirty, changed)) {
                    int nextIndex = 0;
                    // The section list is rebuilt on every pass. Its order fixes the screen order:
                    // appearance, playback, third party, then system.
                    for (Object item : ListFactory.listOf(new SettingsSection[]{new SettingsSection(R.string.settings_section_appearance, ListFactory.listOf(new SettingsEntry[]{AppearanceItem.APPEARANCE, InterfaceItem.INTERFACE})), new SettingsSection(R.string.settings_section_playback, ListFactory.listOf(new SettingsEntry[]{PlayerItem.PLAYER, SubtitleVariant.SUBTITLE, DecoderItem.DECODER})), new SettingsSection(R.string.settings_section_third_party, ListFactory.listOf(new SettingsEntry[]{ServicesComponents.SERVICES_COMPONENTS, AddonsItem.ADDONS})), new SettingsSection(R.string.settings_section_system, ListFactory.listOf(new SettingsEntry[]{LicensesItem.LICENSES, CreditsItem.CREDITS, UpdatesItem.UPDATES, AboutSettingsItem.about}))})) {
                        int index = nextIndex;
                        nextIndex++;
                        // The running counter can wrap past Integer.MAX_VALUE. A negative index is
                        // reported as an overflow instead of being used.
                        if (index < 0) {
                            ListFactory.throwCountOverflow();
                        }
                        SettingsSection section = (SettingsSection) item;
                        // Only the first section, at index 0, gets the first-title treatment.
                        SettingsComponents.SectionTitle(PlayerHelpers.getStringRes(composer, section.titleRes), index == 0, composer, 0, 0);
                        // The content lambda captures both the callback and the current section.
                        SettingsComponents.ContentSurface(null, ChangedBits.composableLambda(-1780750759, new ComposeLambdaSwitch(onOpenNavigation, 25, section), composer), composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
