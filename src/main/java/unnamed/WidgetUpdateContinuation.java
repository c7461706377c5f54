/*
 * Continuation for SearchService.getOrLoadResult, with fields for a JsWidgetEngine,
 * WidgetMetadata, Mutex, result and label that stay with it across suspension.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.WidgetMetadata;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public JsWidgetEngine request;
    public WidgetMetadata metadata;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SearchService service;

    public WidgetUpdateContinuation(SearchService searchService, ContinuationImpl completion) {
        super(completion);
        this.service = searchService;
    }

    @Override
    public final Object invokeSuspend(Object code) {
        this.result = code;
        // Sets the top bit of label while leaving its other bits, then calls getOrLoadResult again
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.getOrLoadResult(null, null, this);
    }
}
