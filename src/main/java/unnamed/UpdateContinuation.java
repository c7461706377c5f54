package unnamed;


import kotlin.coroutines.Continuation;
public final class UpdateContinuation extends Continuation2 {
    public String key;
    public String value;
    public Object result;
    public int label;
    public final WidgetPageCache owner;

    public UpdateContinuation(WidgetPageCache widgetPageCache, Continuation continuation) {
        super(continuation);
        this.owner = widgetPageCache;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findByPrefix(null, this);
    }
}
