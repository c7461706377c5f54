/*
 * Runs one of three repository updates for an addon and a profile as a suspend body that takes no
 * argument; $r8$classId picks the variant. invoke builds a fresh instance through create, bound to
 * the caller's continuation, and runs its invokeSuspend with Unit. invokeSuspend first hands the
 * incoming result to ConverterUtils.rethrowIfFailed and then calls store.addonApi. Variants 0 and
 * 1 call removeRevision, and any other id calls retainRevisions.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddonUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final StremioAddonEntity $addon;
    public final long $profileId;
    /**
     * Chooses the body that invokeSuspend runs, and create carries it into each copy, so a copy
     * runs the same update.
     */
    public final int $r8$classId;
    public final AddonSyncManager this$0;

    public AddonUpdateContinuation(AddonSyncManager store, StremioAddonEntity addonEntity, long j, Continuation continuation, int i) {
        super(1, continuation);
        this.$r8$classId = i;
        this.this$0 = store;
        this.$addon = addonEntity;
        this.$profileId = j;
    }

    /**
     * Every branch does the same work: it drops the return value of invokeSuspend and returns Unit
     * to the caller.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.$r8$classId) {
            case 0:
                AddonUpdateContinuation addonUpdateContinuation = (AddonUpdateContinuation) create(continuation);
                UnitValue unitValue = UnitValue.INSTANCE;
                addonUpdateContinuation.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                AddonUpdateContinuation addonUpdateContinuation2 = (AddonUpdateContinuation) create(continuation);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                addonUpdateContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                AddonUpdateContinuation addonUpdateContinuation3 = (AddonUpdateContinuation) create(continuation);
                UnitValue unitValue3 = UnitValue.INSTANCE;
                addonUpdateContinuation3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    /**
     * Copies the captured store, addon and profile id into a new instance bound to the given
     * continuation and keeps the variant id; any id other than 0 or 1 becomes 2.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        long j = this.$profileId;
        switch (this.$r8$classId) {
            case 0:
                return new AddonUpdateContinuation(this.this$0, this.$addon, j, continuation, 0);
            case 1:
                return new AddonUpdateContinuation(this.this$0, this.$addon, j, continuation, 1);
            default:
                return new AddonUpdateContinuation(this.this$0, this.$addon, j, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StremioAddonEntity addonEntity = this.$addon;
        AddonSyncManager store = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                // The incoming result goes through rethrowIfFailed before the repository is
                // touched.
                ConverterUtils.rethrowIfFailed(result);
                ManifestIndex addonApi = store.addonApi;
                long j = this.$profileId;
                // The profile id is passed first, then the addon's recordId.
                addonApi.removeRevision(j, addonEntity.recordId);
                break;
            case 1:
                ConverterUtils.rethrowIfFailed(result);
                ManifestIndex addonApi2 = store.addonApi;
                long j2 = this.$profileId;
                addonApi2.removeRevision(j2, addonEntity.recordId);
                break;
            default:
                ConverterUtils.rethrowIfFailed(result);
                // Here the order is reversed: recordId comes first, then a one-element set holding
                // the profile id.
                store.addonApi.retainRevisions(addonEntity.recordId, java.util.Collections.singleton(Long.valueOf(this.$profileId)));
                break;
        }
        // No branch suspends, so Unit is returned directly.
        return UnitValue.INSTANCE;
    }
}
