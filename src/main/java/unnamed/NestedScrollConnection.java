/*
 * Nested-scroll hooks whose defaults consume nothing: both scroll hooks return 0 and both fling
 * hooks return a zero PackedVector2, so implementers override only the hooks they use.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface NestedScrollConnection {
    default Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        return new PackedVector2(0L);
    }

    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return 0L;
    }

    default Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return new PackedVector2(0L);
    }

    default long onPreScroll_OzD1aCk(long available, int source) {
        return 0L;
    }
}
