/*
 * Holds the suspended state of one HomeMediaMapper.loadRowSection call: config and source keep
 * their values across suspension, label records where to resume, and result receives the value the
 * call resumes with.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for HomeMediaMapper.loadRowSection: stores the result, marks the label and re-enters the call.
public final class WidgetPageRowContinuation extends ContinuationImpl {
    public WidgetPageRowConfig config;
    public TmdbHomeQuery source;
    public Object result;
    public int label;
    public final HomeMediaMapper owner;

    public WidgetPageRowContinuation(HomeMediaMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering, marking the call as a resumption rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return owner.loadRowSection(null, this);
    }
}
