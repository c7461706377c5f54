/*
 * Compose content lambda that draws one ranked home-media item. invoke takes an action, the
 * composer and change flags. It composes ItemList.RankedItem with the stored rank, item, card
 * width, column count, click handler and a keyed modifier, or calls composer.Z when composer.W
 * returns false.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RankedItemContent implements Function3 {
    public final int rank;
    public final HomeMediaItem item;
    public final float cardWidth;
    public final int columns;
    public final Function0 onClick;
    public final qv3 listState;
    public final b27 style;
    public final boolean showRank;

    public RankedItemContent(int i, HomeMediaItem homeMediaItem, float f, int i2, Function0 action, qv3 listState, b27 style, boolean z) {
        this.rank = i;
        this.item = homeMediaItem;
        this.cardWidth = f;
        this.columns = i2;
        this.onClick = action;
        this.listState = listState;
        this.style = style;
        this.showRank = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function0 onAction = (Function0) p0;
        vn0 $composer = (vn0) p1;
        int $dirty = ((Number) p2).intValue();
        // Only when the caller sent no bits for the action (mask 6) is it checked here, with
        // composer.i choosing 4 or 2 for its slot.
        if (($dirty & 6) == 0) {
            $dirty |= ((yk2) $composer).i(onAction) ? 4 : 2;
        }
        // False only when the flags under mask 19 equal 18, meaning bits 1 and 4 are set and bit 0
        // is clear, as when the action was marked 2.
        boolean shouldCompose = ($dirty & 19) != 18;
        int skipBit = $dirty & 1;
        yk2 composer = (yk2) $composer;
        if (composer.W(skipBit, shouldCompose)) {
            // rank is zero-based, so the shown number is one higher: rank 0 displays 1.
            int itemNumber = this.rank + 1;
            HomeMediaItem homeMediaItem = this.item;
            String targetEpisodeId = homeMediaItem.targetEpisodeId;
            // The selection key is built by j62.k from "ranked_" and the target episode id, or
            // from the item id when no episode is set.
            String selectionKey = j62.k("ranked_", targetEpisodeId == null ? homeMediaItem.id : targetEpisodeId);
            b27 style = this.style;
            boolean showRank = this.showRank;
            Modifier itemModifier = MediaModifiers.withItemKey(Modifier.Companion, this.listState, selectionKey, style, showRank);
            // $dirty << 15 & 458752 moves the action's bits 1–3 into bits 16–18, the slot of
            // RankedItem's sixth argument, which receives that same action.
            ItemList.RankedItem(itemNumber, homeMediaItem, this.cardWidth, this.columns, this.onClick, onAction, itemModifier, composer, $dirty << 15 & 458752);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
