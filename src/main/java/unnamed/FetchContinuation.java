package unnamed;

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public HomeCacheEntryEntity L$0;
    public Iterator L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final WidgetPageCache this$0;

    public FetchContinuation(WidgetPageCache receiver, Continuation completion) {
        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption. prune is then re-entered
        // with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prune(null, null, false, this);
    }
}
