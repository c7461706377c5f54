/*
 * One-method contract: render takes a panel state, a layer action, two reset actions, a block and
 * a coroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PanelRenderer {
    public Object render(PanelState panelState, ComposeLayerAction layerAction, FlagResetAction firstResetAction, FlagResetAction secondResetAction, Function2 block, final TraktWatchlistSyncCoroutine syncCoroutine);
}
