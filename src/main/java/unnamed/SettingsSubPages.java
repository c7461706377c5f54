/*
 * Builds two full settings pages on SettingsScaffold. On the blur page, the content reads a
 * settings store from a composition local, collects its blur flow as State and receives a
 * remembered coroutine scope. On the unavailable page, the content is the single
 * UNAVAILABLE_CONTENT lambda, which shows one summary line through UnavailableSummary. Each page
 * computes dirty for its one parameter, onBack, then runs or skips its body. It then registers a
 * Restart whose kind, 6 or 5, picks which page is entered again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

/**
 * Two pages of the SettingsSection route that stand on their own (SettingsUi.SystemBlurSettings
 * and SettingsUi.UnavailableSettings, moved here): the system blur switch, and the page shown for
 * a section id no entry has.
 */
public final class SettingsSubPages {
    /**
     * The unavailable page's content (SharedHelpers.policyE, whose body is ComposeSwitchLambda2
     * kind 25): the summary line. One instance, as a singleton lambda is.
     */
    public static final ComposableLambdaImpl UNAVAILABLE_CONTENT = new ComposableLambdaImpl(-1384472381, false, new UnavailableSummary());

    private SettingsSubPages() {
    }

    public static final void SystemBlurSettings(ClickAction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-868717833);
        int dirty;
        // (changed & 6) == 0 means the caller left onBack's slot uncertain, so onBack is compared
        // by identity here: 4 for a different instance, 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 holds when onBack reads changed (4 & 3 is 0) or bit 0 is set (2 | 1
        // gives 3). Unchanged or static without force gives 2, and the composer may then skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The store comes from the PoolHolder.pool local. Its blur flow is collected as State,
            // so the content lambda recomposes when the flow emits.
            SettingsStore2 settingsStore = (SettingsStore2) composerImpl.consume(PoolHolder.pool);
            State blurState = SnapshotStateKt.collectAsState(settingsStore.blurEffectFlow, null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            // The scope is created only while nothing is remembered at this position, then stored,
            // so later passes reuse the same scope.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = CoroutineScopeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // dirty << 3 & 0x70 moves onBack's slot from first to second position, where
            // SettingsScaffold takes onBack. 0xc00000 is 6 in the eighth slot, marking the content
            // lambda static.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_system_blur), onBack, false, null, false, false, null,
                    ChangedBits.composableLambda(-211142572, new SystemBlurSettingsLambda(scope, settingsStore, blurState, 0), composerImpl), composerImpl, dirty << 3 & 0x70 | 0xc00000, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The block stores the caller's changed, not dirty, so the next pass redoes its own
            // comparison. Kind 6 routes back to this page.
            restartScope.updateBlock = new Restart(onBack, changed, 6);
        }
    }

    public static final void UnavailableSettings(ClickAction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(276779998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Same slot mapping as the blur page. Here the eighth argument really is one object
            // for every call, namely UNAVAILABLE_CONTENT.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_unavailable_title), onBack, false, null, false, false, null, UNAVAILABLE_CONTENT, composerImpl,
                    dirty << 3 & 0x70 | 0xc00000, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new Restart(onBack, changed, 5);
        }
    }

    /** Runs a page again with the same arguments: kind 5 the unavailable page, 6 the system blur page (RecomposeLambda). */
    public static final class Restart implements Function2 {
        public final ClickAction onBack;
        public final int changed;
        public final int kind;

        public Restart(ClickAction onBack, int changed, int kind) {
            this.onBack = onBack;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // The stored caller flags get bit 0 before updateChangedFlags, so the page entered
            // again runs its body instead of skipping.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            if (this.kind == 5) {
                UnavailableSettings(this.onBack, ComposerImpl.wrap(composer), flags);
            } else if (this.kind == 6) {
                SystemBlurSettings(this.onBack, ComposerImpl.wrap(composer), flags);
            } else {
                // Only kinds 5 and 6 are registered by the two pages. Any other kind stops here
                // with an exception rather than drawing a page.
                throw new IllegalStateException("No settings page restart of kind " + this.kind);
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The unavailable page's body: "此功能暂不可用" as the page's small description. */
    public static final class UnavailableSummary implements Function3 {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            int flags = (Integer) changed;
            // getClass throws NullPointerException on a null scope, so it acts as the receiver's
            // null check.
            scope.getClass();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Same rule as the section card: bit 4 set with bit 0 clear lets the composer skip,
            // and any other combination draws the summary.
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                DanmakuSettingsUiKt.SmallDescription(StringResources.getStringRes(composerImpl, R.string.settings_unavailable_summary), composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
