/*
 * Suspension frame for HomeWidgetPageRepository.renamePage. L$0, L$1 and L$2 keep two strings and
 * a Mutex across a suspension, and invokeSuspend resumes renamePage by passing this frame back to
 * it.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class WidgetLoadContinuation4 extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final HomeWidgetPageRepository this$0;

    public WidgetLoadContinuation4(HomeWidgetPageRepository receiver, Continuation completion) {
        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks a resumption, and renamePage is re-entered with null
        // arguments plus this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renamePage(null, null, this);
    }
}
