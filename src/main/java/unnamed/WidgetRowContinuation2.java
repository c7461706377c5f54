/*
 * Continuation for the companion's loadPageRow: invokeSuspend records the resume value, sets the
 * top bit of state and re-enters loadPageRow with this object. The suspension marker is returned
 * unchanged, and any other result is wrapped in a LoadResult.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetRowContinuation2 extends ContinuationImpl {
    public WidgetPageRowConfig widgetConfig;
    public Object result;
    public int state;
    public final HomeContentRepository$Companion owner;

    public WidgetRowContinuation2(HomeContentRepository$Companion owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.state |= 0x80000000;
        Object object1 = this.owner.loadPageRow(null, this);
        return object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : new LoadResult(object1);
    }
}
