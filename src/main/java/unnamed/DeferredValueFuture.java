/*
 * Future that is set at most once: trySetValue stores null as NULL_VALUE and CASes the value in
 * from null, and only the winning call completes the future and returns true.
 */
package unnamed;

public final class DeferredValueFuture extends BaseFuture {
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }

    public final boolean trySetValue(Object obj) {
        if (obj == null) {
            obj = BaseFuture.NULL_VALUE;
        }
        if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            return false;
        }
        BaseFuture.complete(this);
        return true;
    }
}
