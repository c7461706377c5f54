package unnamed;

import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddonSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddonSyncManager repository;
    public Long addonId;
    public StremioAddonEntity addonEntity;

    public AddonSaveContinuation(AddonSyncManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // scheduleAddonRefresh keeps its state in a frame of its own, so it is handed the saved
        // add-on and this frame's caller: the refresh runs once and answers that caller.
        this.label |= 0x80000000;
        return repository.scheduleAddonRefresh(addonEntity, getCompletion());
    }
}
