/*
 * Composable content lambda that draws one home media item as a compact card. invoke takes a click
 * action, a Composer and changed flags, and adds to the flags whether the action changed. It then
 * either emits compactMediaCard with a clickable modifier keyed by cover, or skips the group. The
 * key is built from the shape's id and the item's target episode id, falling back to the item id
 * when no target episode is set.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class CoverImageContent implements Function3 {
    public final HomeMediaItem item;
    public final float size;
    public final ClickAction placeholder;
    public final Emitter contentScale;
    public final Shape shape;
    public final State imageLoader;
    public final boolean crossfade;

    public CoverImageContent(HomeMediaItem homeMediaItem, float f, ClickAction placeholder, Emitter contentScale, Shape shape, State imageLoader, boolean z) {
        this.item = homeMediaItem;
        this.size = f;
        this.placeholder = placeholder;
        this.contentScale = contentScale;
        this.shape = shape;
        this.imageLoader = imageLoader;
        this.crossfade = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickAction action = (ClickAction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass serves as a null check: a null action throws NullPointerException before
        // anything is emitted.
        action.getClass();
        // When bits 1 and 2 are both clear, the action's change state is added: 4 if the composer
        // reports it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(action) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Mask 19 keeps bits 0, 1 and 4. For example, flags 18 give 18 & 19 == 18, so the second
        // argument is false, while flags 20 give 16 and the card is composed.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            String id = this.shape.id;
            HomeMediaItem item = this.item;
            String targetEpisodeId = item.targetEpisodeId;
            // Items without a target episode use their own id, so the modifier key then differs
            // only by the item id.
            if (targetEpisodeId == null) {
                targetEpisodeId = item.id;
            }
            HomeMediaCardsKt.compactMediaCard(item, this.size, false, this.placeholder, null, action, ServerCardHelper.withClickableLabel(Modifier.Companion, this.contentScale, BuilderUtils.buildKey("cover_", id, "_", targetEpisodeId), this.imageLoader, this.crossfade), composerImpl, (intValue << 15) & 458752 | 384, 16);
            return UnitValue.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
