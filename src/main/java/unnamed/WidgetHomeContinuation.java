/*
 * Continuation for the widget page loader's suspending loadPages call. Its fields keep the loop
 * state across suspension points. When the call resumes, it stores the result, flags the label and
 * calls loadPages again with itself, so the work carries on where it stopped.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.home.widget.WidgetPageLoader;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetHomeContinuation extends ContinuationImpl {

    // State kept across suspension points
    public String savedText;
    public Collection savedCollection;
    public Iterator savedIterator;
    public WidgetPageDescriptor savedDescriptor;

    public Object result;

    public int label;

    public final WidgetPageLoader owner;

    public WidgetHomeContinuation(WidgetPageLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume rather than a fresh start, per
        // the usual coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return owner.loadPages(null, this);
    }
}
