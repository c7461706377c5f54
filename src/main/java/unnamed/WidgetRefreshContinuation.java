package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;
import kotlin.coroutines.Continuation;

public final class WidgetRefreshContinuation extends ContinuationImpl {
    public String L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final HomeWidgetPageRepository repository;

    public WidgetRefreshContinuation(HomeWidgetPageRepository homeWidgetPageRepository, Continuation completion) {
        super(completion);
        this.repository = homeWidgetPageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set on each resume, leaving its lower bits untouched. removePage is
        // then re-entered with null and this continuation.
        this.label |= 0x80000000;
        return this.repository.removePage(null, this);
    }
}
