/*
 * Continuation frame for the suspending page load on ScriptHomeLoader. On resume it stores the
 * incoming value, marks the label and calls loadPage again with itself as the continuation. Its
 * public fields carry the loader's locals across suspension points.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomePagingLoader extends ContinuationImpl {
    public HomeComponentPagingSource homeSource;
    public final ScriptHomeLoader loader;
    public int pageIndex;
    public Object result;
    public ScriptSource script;
    public ScriptSourceEntity scriptSource;
    public int label;

    public HomePagingLoader(ScriptHomeLoader scriptHomeLoader, Continuation continuation) {
        super(continuation);
        this.loader = scriptHomeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention that tells loadPage
        // this frame is resuming, not starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object page = this.loader.loadPage(null, 0, this);
        // The suspension marker is passed through unchanged; any other result is wrapped in f76.
        return page == CoroutineSingletons.COROUTINE_SUSPENDED ? page : new f76(page);
    }
}
