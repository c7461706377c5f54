package unnamed;

import com.lantatro.streama.feature.home.widget.HomeSourceUsageRepository;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for applySnapshot; items and mutex hold locals across suspension.
 */
public final class WidgetContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public List items;
    public Mutex mutex;

    public final HomeSourceUsageRepository widgetProvider;

    public WidgetContinuation2(HomeSourceUsageRepository repository, Continuation completion) {
        super(completion);
        this.widgetProvider = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, not a fresh call, so applySnapshot continues from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.widgetProvider.applySnapshot(null, this);
    }
}
