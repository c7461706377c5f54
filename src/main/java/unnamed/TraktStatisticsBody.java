/*
 * Composes the body of the Trakt statistics screen inside the scaffold padding. invoke opens one
 * full-size Box that carries the optional backdrop layer and the nested-scroll link, then reads
 * the captured stats state and emits exactly one child into it. The fields are set once by the
 * constructor and are only read inside invoke. The login branch uses the launcher and context, and
 * the retry branch uses the view model.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import androidx.compose.runtime.Composer;

/**
 * The Trakt statistics screen's body under its top bar (ComposableLambda2 kind 3, moved here): the
 * sign-in card, the spinner, the error with a retry, or the statistics grid, by the view model's
 * state.
 */
public final class TraktStatisticsBody implements Function3 {
    /**
     * Optional backdrop. When null, the layerBackdrop modifier is left out and the Box uses the
     * plain modifier chain.
     */
    public final LayerBackdrop primary;
    /**
     * Supplies the nested-scroll connection. It is dereferenced on every executed composition, so
     * it must not be null.
     */
    public final ScrollBehavior secondary;
    public final TraktAuthLauncher tertiary;
    public final Context senary;
    /**
     * Only the retry action uses this. A new view model instance makes the remembered retry action
     * be rebuilt.
     */
    public final SessionViewModel quaternary;
    /**
     * Holds the current TraktStatsState. Reading it inside invoke subscribes this lambda, so a
     * state change recomposes the body.
     */
    public final MutableState quinary;

    public TraktStatisticsBody(LayerBackdrop backdrop, ScrollBehavior behavior, TraktAuthLauncher launcher, Context context, SessionViewModel viewModel, MutableState statsState) {
        this.primary = backdrop;
        this.secondary = behavior;
        this.tertiary = launcher;
        this.senary = context;
        this.quaternary = viewModel;
        this.quinary = statsState;
    }

    /**
     * Compose calls this with the scaffold's PaddingValues, the Composer and the change-bit mask,
     * and it returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        LayerBackdrop backdrop = primary;
        ScrollBehavior behavior = secondary;
        TraktAuthLauncher authManager = tertiary;
        Context context = senary;
        SessionViewModel viewModel = quaternary;
        MutableState statsState = quinary;
        PaddingValues padding = (PaddingValues) receiver;
        Composer composer = (Composer) composerObj;
        int dirty = (Integer) changedObj;
        // This throws NullPointerException on a null padding before any composition work starts.
        padding.getClass();
        // Bits 1–2 clear means the caller did not say whether padding changed, so the composer is
        // asked. It stores 4 for changed and 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // The 0x13 mask keeps bit 0 and the padding bits. For example, dirty 18 gives 18 & 19 =
        // 18, so needsRender is false and the body may be skipped. Dirty 20 gives 20 & 19 = 16, so
        // it renders.
        boolean needsRender = (dirty & 0x13) != 18;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, needsRender)) {
            Modifier fillSize = SizeModifiers.fillMaxSize;
            // The chain is fill size first, then the optional backdrop layer, then nested scroll.
            // Scroll events from the children go to the behavior's connection.
            Modifier contentModifier = NestedScrollModifierKt.nestedScroll(fillSize.then(backdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifier, backdrop)
                    : modifier), behavior.getNestedScrollConnection(), null);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composerImpl, contentModifier);
            ComposeUiNode.Companion.getClass();
            // On first composition (inserting), a new layout node is created from the factory.
            // Later compositions reuse the existing node. The setIfChanged calls below write a
            // property only when its value differs from the stored one.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.setIfChanged(composerImpl, measureSetter, boxPolicy);
            Function2 localMapSetter = LayoutDefaults.setLocalMap;
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
            Integer integer = hashCode;
            Function2 keyHashSetter = LayoutDefaults.setKeyHash;
            NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
            NodeUpdater.provideDefaultSemantics(composerImpl);
            Function2 modifierSetter = LayoutDefaults.setModifier;
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
            // The Box's children are chosen here, after the node properties are set and before the
            // node is closed.
            TraktStatsState value = (TraktStatsState) statsState.getValue();
            // Login-required and loading are matched by equality with their
            // singletons, and error and content by type. Any other state throws during
            // composition.
            if (Intrinsics.areEqual(value, TraktStatsLoginRequired.INSTANCE)) {
                // Each branch has its own replace group with a distinct key. Switching state
                // therefore swaps the group's whole content instead of reusing slots from another
                // branch.
                composerImpl.startReplaceGroup(-887812365);
                String message = StringResources.getStringRes(composerImpl, R.string.trakt_statistics_login_required);
                String actionLabel = StringResources.getStringRes(composerImpl, R.string.trakt_login);
                // The login action is rebuilt when the authManager or context instance
                // changes.
                boolean changed = composerImpl.changedInstance(authManager) | composerImpl.changedInstance(context);
                // The slot returns the action stored on the previous composition, or the empty
                // marker on the first one. The empty marker forces a new action to be created.
                Object onLogin = composerImpl.rememberedValue();
                if (changed || onLogin == empty) {
                    onLogin = new ContextActionLambda(authManager, context, 1);
                    composerImpl.updateRememberedValue(onLogin);
                }
                AppUtilsKt.ActionCard(message, actionLabel, (ClickAction) onLogin, PaddingKt.padding(modifier, padding), composerImpl, 0);
                composerImpl.end(false);
            } else if (Intrinsics.areEqual(value, TraktStatsLoading.INSTANCE)) {
                composerImpl.startReplaceGroup(-887800497);
                // The spinner's Box fills the size left inside the scaffold padding and centers
                // its single child.
                Modifier loadingModifier = PaddingKt.padding(fillSize, padding);
                MeasurePolicy centerPolicy = BoxKt.boxMeasurePolicy(LayoutDefaults.center, false);
                int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                Modifier materialized1 = ComposeHelpers.rememberModifier(composerImpl, loadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.setIfChanged(composerImpl, measureSetter, centerPolicy);
                NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
                // The key hash here is written through the composer helper, not through
                // setIfChanged as for the outer Box.
                ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0F, 0.0F, composerImpl, 0,
                        31);
                // end(true) closes the spinner's node and end(false) then closes the replace
                // group. Swapping their order would mismatch the groups.
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (value instanceof TraktStatsError) {
                composerImpl.startReplaceGroup(-887791617);
                String errorMessage = ((TraktStatsError) value).getMessage();
                String retryLabel = StringResources.getStringRes(composerImpl, R.string.trakt_statistics_retry);
                // The retry action is rebuilt only when the viewModel instance
                // changes.
                boolean changed = composerImpl.changedInstance(viewModel);
                // As in the login branch, the remembered retry action is kept across
                // recompositions while the view model instance stays the same.
                Object onRetry = composerImpl.rememberedValue();
                if (changed || onRetry == empty) {
                    onRetry = new StatsRetryAction(viewModel);
                    composerImpl.updateRememberedValue(onRetry);
                }
                AppUtilsKt.ActionCard(errorMessage, retryLabel, (ClickAction) onRetry, PaddingKt.padding(modifier, padding), composerImpl, 0);
                composerImpl.end(false);
            } else {
                // The content branch is last, so any state the earlier checks did not match must
                // be TraktStatsContent.
                if (!(value instanceof TraktStatsContent)) {
                    throw ComposerHelpers.illegalState(composerImpl, -887814080, false);
                }
                composerImpl.startReplaceGroup(-887780366);
                // dirty << 3 & 0x70 moves padding's change bits from positions 1–3 up
                // to positions 4–6, where statsContent takes its second parameter,
                // which is padding. Example: dirty 20 (padding changed, value 4) gives
                // 160 & 0x70 = 32, which is 4 << 3. Unchanged padding (dirty 18) gives
                // 16, which is 2 << 3.
                AppUtilsKt.PaddedContentContainer(((TraktStatsContent) value).getData(), padding, composerImpl, dirty << 3 & 0x70);
                composerImpl.end(false);
            }
            // Closes the outer Box node opened before the branches. Each branch closes its own
            // replace group first.
            composerImpl.end(true);
        } else {
            // When skipping, the previous output of this whole group is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
