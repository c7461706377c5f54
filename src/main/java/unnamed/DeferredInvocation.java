/*
 * Captures a three-argument function together with its three arguments, so that a later invoke()
 * call can run it as a no-argument ClickAction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DeferredInvocation implements ClickAction {
    public final Function3 action;
    public final MediaItem3 firstArg;
    public final SearchResultsScope secondArg;
    public final ItemAction thirdArg;

    public DeferredInvocation(Function3 suspendFunction3, MediaItem3 mediaItem3, SearchResultsScope searchResultsScope, ItemAction itemAction) {
        this.action = suspendFunction3;
        this.firstArg = mediaItem3;
        this.secondArg = searchResultsScope;
        this.thirdArg = itemAction;
    }

    /**
     * Calls the stored function with the stored arguments in their stored order. Its return value
     * is dropped, and UnitValue.INSTANCE is returned.
     */
    @Override
    public final Object invoke() {
        SearchResultsScope searchResultsScope = this.secondArg;
        ItemAction itemAction = this.thirdArg;
        this.action.invoke(this.firstArg, searchResultsScope, itemAction);
        return UnitValue.INSTANCE;
    }
}
