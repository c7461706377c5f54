/*
 * Click action that finishes a seek: it writes the given position and duration into the shared
 * rendering state, clears the seeking flag, then notifies the owner's listener callback if one is
 * set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SeekAction implements ClickAction {
    public final LayoutCache renderingInfo;
    public final long position;
    public final long duration;
    public final SeekOwner seekOwner;

    public SeekAction(LayoutCache renderingInfo, long position, long duration, SeekOwner seekOwner) {
        this.renderingInfo = renderingInfo;
        this.position = position;
        this.duration = duration;
        this.seekOwner = seekOwner;
    }

    @Override
    public final Object invoke() {
        LayoutCache renderingInfo = this.renderingInfo;
        renderingInfo.getState().seeking = false;
        renderingInfo.getState().position = position;
        renderingInfo.getState().duration = duration;
        // The callback runs after all three fields are written, so it sees the finished state; a
        // null callback skips notification.
        Function1 it = seekOwner.listener.getCallback();
        if (it != null) {
            it.invoke(renderingInfo.getState());
        }
        return UnitValue.INSTANCE;
    }
}
