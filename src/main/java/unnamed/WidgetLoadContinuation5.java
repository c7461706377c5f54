/*
 * Continuation frame for SearchService.requestModule, with fields for a module and a module map
 * alongside result and label. When resumed, invokeSuspend stores the incoming value in result and
 * sets the highest bit of label. It then calls requestModule again with three null arguments and
 * this frame, so requestModule can tell a resumed call from a fresh one.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.WidgetModule;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetLoadContinuation5 extends ContinuationImpl {
    public int label;

    public WidgetModule module;
    public Object result;

    public Map moduleMap;
    public final SearchService owner;

    public WidgetLoadContinuation5(SearchService widgetService, Continuation continuation) {
        super(continuation);
        this.owner = widgetService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestModule(null, null, null, this);
    }
}
