/*
 * Composable content that wraps a continue-watching row in a box whose modifier comes from
 * PulseAnimations.pulseAlpha, driven by iconIndex and whether expandedState is false. It also
 * gives the row a connect action for the selected scope. The action is remembered and rebuilt only
 * when the selected scope or onSelect changes, and it is non-null only when a scope is selected
 * and its type is Emby. Items, density, header and the click, long-click and settings callbacks
 * pass straight through to HomeRows.continueWatchingRow.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class EmbyLibraryListContent implements Function3 {
    public final int iconIndex;
    /**
     * Holds a Boolean; its negation is the hidden flag given to pulseAlpha.
     */
    public final MutableState expandedState;
    public final HomeUiState serverInfo;
    public final Function1 onSelect;
    public final List items;
    public final Function3 header;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onSettingsClick;

    public EmbyLibraryListContent(
            int iconIndex,
            MutableState expandedState,
            HomeUiState serverInfo,
            Function1 onSelect,
            List items,
            Function3 header,
            Function1 onItemClick,
            Function1 onItemLongClick,
            Function1 onSettingsClick
    ) {
        this.iconIndex = iconIndex;
        this.expandedState = expandedState;
        this.serverInfo = serverInfo;
        this.onSelect = onSelect;
        this.items = items;
        this.header = header;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HomeUiState serverInfo = this.serverInfo;
        // May be null; it is read once per invoke and serves both as a remember key and as the
        // target of the connect action.
        HomeCacheState selectedServer = serverInfo.selectedScope;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        if (composer.shouldExecute(skipFlag, changed)) {
            boolean hidden = !(Boolean) this.expandedState.getValue();
            Modifier modifier = PulseAnimations.pulseAlpha(iconIndex, hidden, composer, 6);
            // Box policy with the shared box alignment; false means the box does not pass its
            // minimum constraints on to its children.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(AppUtils.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposeHelpers.rememberModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetter.setIfChanged(composer, AppUtils.measurePolicyKey, boxPolicy);
            ComposeSetter.setIfChanged(composer, AppUtils.localsKey, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.setIfChanged(composer, AppUtils.hashKey, keyHashValue);
            ComposeSetter.finishKeyHash(composer);
            ComposeSetter.setIfChanged(composer, AppUtils.modifierKey, boxModifier);
            boolean serverChanged = composer.changed(selectedServer);
            Function1 onSelect = this.onSelect;
            // The non-short-circuit | makes both changed checks run on every pass, so the slots
            // they read stay at the same positions between recompositions.
            boolean invalid = serverChanged | composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            // Rebuilds when either key changed or nothing has been stored yet, as on first
            // composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ServerConnectLambda connectAction = null;
                if (selectedServer != null) {
                    // only Emby servers get a connect action
                    if (selectedServer.type != HomeScopeType.Emby) {
                        selectedServer = null;
                    }
                    if (selectedServer != null) {
                        connectAction = new ServerConnectLambda(onSelect, selectedServer, 0);
                    }
                }
                // A null action is stored as well, so an absent or non-Emby scope is not rebuilt
                // on each pass while the keys stay the same.
                remembered = connectAction;
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            HomeDensity windowSizeClass = serverInfo.density;
            // The remembered action goes in as the row's final callback and is null when no Emby
            // scope is selected.
            HomeRows.continueWatchingRow(
                    this.items,
                    windowSizeClass,
                    header,
                    null,
                    onItemClick,
                    onItemLongClick,
                    onSettingsClick,
                    false,
                    false,
                    action,
                    composer,
                    0,
                    392
            );
            // Closes the box node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
