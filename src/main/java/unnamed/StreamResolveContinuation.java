/*
 * Saved frame of a suspended StreamResolver.fetchResource call. Its L$ and I$ fields keep that
 * call's locals across suspension, and label records where to resume. invokeSuspend stores the
 * result it is resumed with and calls fetchResource again, passing itself and placeholder
 * arguments.
 */
package unnamed;

import kotlin.Function;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import io.ktor.client.statement.HttpResponse;

public final class StreamResolveContinuation extends ContinuationImpl {
    public ResolveState L$0;
    public ResolveSource L$1;
    public ResolveOptions L$2;
    public Function1 L$3;
    public Function L$4;
    public String L$5;
    public ResolveState L$6;
    public String L$7;
    public HttpResponse L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public StreamResolveContinuation(StreamResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchResource it is being resumed with this frame.
        // It then reads its saved state from these fields instead of from the null and zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        // All arguments except this frame are placeholders; the real values come from the fields
        // saved before suspension.
        return StreamResolver.fetchResource(this.this$0, null, null, 0, null, null, null, null, this);
    }
}
