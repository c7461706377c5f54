/*
 * Continuation frame for MediaRepository.fetchPage. Its fields keep the JSON objects, a field
 * name, an element and an array alive across suspensions. On resume it records the result, marks
 * label and calls fetchPage again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class FetchContinuation4 extends ContinuationImpl {
    public JSONObject outerJson;
    public JSONObject innerJson;
    public String fieldName;
    public JSONObject itemJson;
    public Object element;
    public JSONArray itemsArray;
    public Object result;
    public int label;
    public final MediaRepository this$0;

    public FetchContinuation4( MediaRepository repo,  Continuation continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend( Object obj) throws JSONException {
        this.result = obj;
        // The top bit of label tells fetchPage this frame is being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(this);
    }
}
