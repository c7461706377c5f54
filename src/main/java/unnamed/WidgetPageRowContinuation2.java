/*
 * Keeps the page row configuration and source key of a suspended
 * HomeSectionLoader.loadWidgetSection call. On resume it stores the result and sets stateFlags'
 * top bit with Integer.MIN_VALUE. It then calls loadWidgetSection again with this continuation.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetPageRowContinuation2 extends ContinuationImpl {
    public WidgetPageRowConfig pageState;
    public LibrarySourceKey sourceKey;
    public Object result;
    public int stateFlags;
    public final HomeSectionLoader owner;

    public WidgetPageRowContinuation2(HomeSectionLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadWidgetSection(null, this);
    }
}
