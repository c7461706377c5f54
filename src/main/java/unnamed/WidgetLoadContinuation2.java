/*
 * Resumes the owner repository's addPage: invokeSuspend stores the result, sets the top bit of
 * resultFlags and calls addPage again with three nulls and this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WidgetLoadContinuation2 extends ContinuationImpl {
    /**
     * A source type and four strings carried with the continuation; nothing in this class reads or
     * writes them.
     */
    public CustomHomeSourceType sourceType;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String lastValue;
    public final com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository owner;
    public Object result;
    public int resultFlags;

    public WidgetLoadContinuation2(com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository homeWidgetPageRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeWidgetPageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.addPage(null, null, null, this);
    }
}
