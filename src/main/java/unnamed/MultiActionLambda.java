/*
 * One-argument callback whose work depends on kind, applying a stored index and target to the
 * argument. The kinds toggle a source row, test and remember a focus flag, style a pager page by
 * its distance from the current page, schedule prefetches, test a prefix at an offset, pass a
 * websocket frame on, or insert a collection into a list. The two constructors differ only in
 * parameter order.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.MutableState;
import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final int index;
    public final Object target;

    public MultiActionLambda(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public MultiActionLambda(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // A source row's actions shown or hidden: SourceExpandToggle.
                return new SourceExpandToggle(this.index, (MutableState) this.target).invoke(obj);
            case 1: {
                DragHolder holder = (DragHolder) this.target;
                boolean matches = ((FocusTarget) obj).hasFlag(this.index);
                // The flag test is stored in holder.lastResult before it is returned, so the
                // holder keeps the latest answer.
                holder.lastResult = matches;
                return matches;
            }
            case 2: {
                ProgressController controller = (ProgressController) this.target;
                LayerScope layerScope = (LayerScope) obj;
                layerScope.getClass();
                // Example: current page 2, index 3, page offset 0.5 gives current -0.5, so scale
                // 0.94, alpha 0.875 and rotation 4. Scale hits its 0.8 floor once |current|
                // reaches about 1.67, and alpha hits 0.5 at 2.
                float distance = ((ParcelableIntState) controller.pager.currentPage).getIntValue() - this.index;
                float current = ((FloatStateValue) controller.pager.pageOffset).getFloatValue() + distance;
                float scale = MathUtils.coerceInFloat(1.0f - (Math.abs(current) * 0.12f), 0.8f, 1.0f);
                float alpha = MathUtils.coerceInFloat(1.0f - (Math.abs(current) * 0.25f), 0.5f, 1.0f);
                layerScope.setScaleX(scale);
                layerScope.setScaleY(scale);
                layerScope.setAlpha(alpha);
                layerScope.setRotationZ(current * -8.0f);
                return unitValue;
            }
            case 3: {
                PrefetchState prefetchState = (PrefetchState) this.target;
                FrameBuffer frameBuffer = (FrameBuffer) obj;
                PrefetchScheduler scheduler = prefetchState.scheduler;
                SnapshotHandle snapshot = ComposeUtils.currentSnapshot();
                Function1 observer = null;
                if (snapshot != null) {
                    observer = snapshot.getReadObserver();
                }
                ComposeUtils.restoreNonObservable(snapshot, ComposeUtils.makeCurrentNonObservable(snapshot), observer);
                scheduler.getClass();
                int count = frameBuffer.count;
                // -1 means no explicit count was given
                if (count == -1) {
                    count = 2;
                }
                // Schedules count consecutive indices from index, for example index 5 with the
                // default count 2 schedules 5 and 6.
                for (int i = 0; i < count; i++) {
                    frameBuffer.schedule(this.index + i);
                }
                return unitValue;
            }
            case 4: {
                String text = (String) this.target;
                String prefix = (String) obj;
                prefix.getClass();
                return StringMatching.startsWith(text, prefix, this.index, true);
            }
            case 5:
                return RawWebSocketCommonKt.a(this.index, (FrameMask) this.target, (byte[]) obj);
            default: {
                Collection collection = (Collection) this.target;
                // Inserts every element of the collection starting at index and returns addAll's
                // result; index outside 0..size makes the List throw IndexOutOfBoundsException.
                return ((List) obj).addAll(this.index, collection);
            }
        }
    }
}
