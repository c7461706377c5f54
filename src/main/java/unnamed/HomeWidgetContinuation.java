/*
 * Coroutine state for HomeWidgetPageRepository.loadPageConfig: it stores the value the coroutine
 * resumes with and a label, and invokeSuspend hands itself back to loadPageConfig so the suspended
 * call continues at the step recorded in label.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeWidgetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeWidgetPageRepository widget;

    public HomeWidgetContinuation(HomeWidgetPageRepository homeWidgetPageRepository, Continuation continuation2) {
        super(continuation2);
        this.widget = homeWidgetPageRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so loadPageConfig can tell this
        // re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.widget.loadPageConfig(null, this);
    }
}
