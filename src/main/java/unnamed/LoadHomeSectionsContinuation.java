/*
 * Suspension frame for HomeRepository2.loadHomeSections. It holds the owner, the resume result, a
 * state label, and fields that carry the paging and response values across suspension points.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.model.EmbyItemsResponseDto;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHomeSectionsContinuation extends ContinuationImpl {
    public final HomeRepository2 owner;
    public ApiContext pager;
    public List items;
    public EmbyItemsApi repository;
    public int startIndex;
    public Object result;
    public int label;
    public int pageIndex;
    public boolean hasMore;
    public EmbyServerEntity server;
    public EmbyItemsResponseDto response;

    public LoadHomeSectionsContinuation(HomeRepository2 homeRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label as a resume marker. It then re-enters loadHomeSections with
        // placeholder arguments and this frame, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHomeSections(null, null, null, 0, false, 0, this);
    }
}
