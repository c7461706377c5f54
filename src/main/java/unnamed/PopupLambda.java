/*
 * One-argument function whose behavior is picked by kind, with a target object and a long anchor
 * captured at construction. Kinds 0, 1, 4 and 5 pass the target, the anchor and the argument to
 * layout or popup helper functions. Kind 3 hands a nested function and the anchor to a list popup
 * helper. Kind 2 adds the anchor to an animated offset and pushes the sum into an offset holder.
 * Any other kind copies a playback snapshot, taking the target item's id and the anchor.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.ListPopupKt;
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt;
import top.yukonga.miuix.kmp.layout.CascadingMorphContentKt;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import kotlin.jvm.functions.Function1;

public final class PopupLambda implements Function1 {

    public final int kind;
    public final Object target;
    public final long anchor;

    public PopupLambda(Object target, long anchor, int kind) {
        this.kind = kind;
        this.target = target;
        this.anchor = anchor;
    }

    /**
     * Shorthand for kind 3, where target is itself a Function1.
     */
    public PopupLambda(long anchor, Function1 target) {
        this.kind = 3;
        this.anchor = anchor;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BottomSheetContentLayoutKt.z((BottomSheetState) this.target, this.anchor, (PopupDrawScope) obj);
            case 1:
                return CascadingMorphContentKt.c((MorphContentState) this.target, this.anchor, (MorphLayoutScope) obj);
            case 2:
                AnimatedValue animatable = (AnimatedValue) obj;
                OffsetHolder offsetHolder = (OffsetHolder) this.target;

                // The animated value is an offset packed into a long, like the anchor, so plus
                // adds the two packed offsets.
                long v = ((OffsetUtils) animatable.getValue()).packedValue;

                long cOffset = OffsetUtils.plus(v, this.anchor);

                offsetHolder.setOffset(cOffset);

                // Listeners are notified only after the new offset is stored.
                offsetHolder.onOffsetChanged.invoke();

                return UnitValue.INSTANCE;

            case 3:
                long cRef = this.anchor;
                ListPopupScope scope = (ListPopupScope) obj;
                return ListPopupKt.b(cRef, (Function1) this.target, scope);
            case 4:
                return ListPopupLayoutKt.q((PopupPlacementState) this.target, this.anchor, (PopupPlacementScope) obj);
            case 5:
                return MiuixPopupUtils.Companion.n((PopupHostState) this.target, this.anchor, (PopupDrawScope) obj);
            default:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) obj;
                PlaylistItem playlistItem = (PlaylistItem) this.target;
                // Only the item id and the anchor come from this object; the two trailing int
                // arguments decide which other fields keep the snapshot's values.
                return PlaybackSnapshot.copy(snapshot, null, 0, playlistItem.id, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, this.anchor, -2821, 1);
        }
    }
}
