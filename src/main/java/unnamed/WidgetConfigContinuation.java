/*
 * Holds the suspended state of HomeCacheViewModel.refreshHomeCache between resumptions, with
 * fields for values kept across suspension points. invokeSuspend stores the resumed result, marks
 * the label, and calls refreshHomeCache again with this continuation, letting that method pick up
 * from the saved state.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetConfigContinuation extends ContinuationImpl {
    public WidgetPageConfig config;
    public String pageKey;
    public ServerType pageState;
    public String cursor;
    public long offset;
    /**
     * Set by invokeSuspend to the value the continuation was resumed with, before refreshHomeCache
     * is re-entered.
     */
    public Object result;
    /**
     * Records which suspension point refreshHomeCache reached.
     */
    public int label;
    public final HomeCacheViewModel owner;

    public WidgetConfigContinuation(HomeCacheViewModel homeCacheViewModel, Continuation continuation) {
        super(continuation);
        this.owner = homeCacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the null and 0L arguments are fixed.
        return this.owner.refreshHomeCache(null, null, null, null, 0L, this);
    }
}
