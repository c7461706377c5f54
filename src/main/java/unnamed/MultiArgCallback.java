/*
 * Adapts three five-argument callbacks behind one case index. Case 0 forwards five strings plus a
 * search's season and episode numbers to a report callback. Case 1 applies a pinch-and-pan gesture
 * to a zoom state, and any other index forwards five strings plus an item action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class MultiArgCallback implements ComposableFunction4 {
    public final int caseIndex;
    public final Object receiver;
    public final Object filter;

    public MultiArgCallback(Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.receiver = obj;
        this.filter = obj2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ReportCallback callback = (ReportCallback) this.receiver;
                SearchEmby search = (SearchEmby) this.filter;
                callback.report((String) arg1, (String) arg2, (String) arg3, (String) arg4, (String) obj, search.seasonNumber, search.episodeNumber);
                return UnitValue.INSTANCE;
            }
            case 1: {
                MediaViewModel mediaViewModel = (MediaViewModel) this.receiver;
                MutableState state = (MutableState) this.filter;
                float zoom = (Float) arg1;
                float panX = (Float) arg2;
                float panY = (Float) arg3;
                float width = (Float) arg4;
                float height = (Float) obj;
                ZoomState value = (ZoomState) state.getValue();
                // The gesture multiplies the current scale, and the result is clamped to 1..3; a
                // result within 0.001 of 1 resets to a fresh ZoomState and drops any pan.
                float scale = MathUtils.coerceInFloat(value.scale * zoom, 1.0f, 3.0f);
                ZoomState next;
                if (scale <= 1.001f) {
                    next = new ZoomState();
                    if (!value.equals(next)) {
                        value = next;
                    }
                } else {
                    // Pan limits grow with the zoom beyond 1x
                    float extra = scale - 1.0f;
                    // The scaled content overhangs the view by width * (scale - 1) in total, half
                    // on each side; for example, width 1000 at scale 2 allows offsets from -500 to
                    // 500.
                    float maxX = width * extra / 2.0f;
                    if (maxX < 0.0f) {
                        maxX = 0.0f;
                    }
                    float maxY = 0.0f;
                    float rawMaxY = height * extra / 2.0f;
                    if (!(rawMaxY < 0.0f)) {
                        maxY = rawMaxY;
                    }
                    next = new ZoomState(scale, MathUtils.coerceInFloat(value.offsetX + panX, -maxX, maxX), MathUtils.coerceInFloat(value.offsetY + panY, -maxY, maxY));
                    // The existing instance is kept when the new state equals it, so a new object
                    // is stored only on a real change.
                    if (!next.equals(value)) {
                        value = next;
                    }
                }
                state.setValue(value);
                // Every gesture update also restarts the view model's hide timer.
                mediaViewModel.resetHideTimer();
                return UnitValue.INSTANCE;
            }
            default: {
                ComposableFunction5 function = (ComposableFunction5) this.receiver;
                ItemAction action = (ItemAction) this.filter;
                function.accept((String) arg1, (String) arg2, (String) arg3, (String) arg4, (String) obj, action);
                return UnitValue.INSTANCE;
            }
        }
    }
}
