/*
 * Wraps one home media item and a click callback as a no-argument action. Calling it draws a media
 * card from the item's id, server id, title, image URL, computed subtitle, rating label and target
 * episode id, and passes the callback through unchanged. Every index value, listed or not, leads
 * to the same call, so the stored index has no effect on the output.
 */
package unnamed;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.jvm.functions.Function3;

/**
 * The item, callback and index are fixed at construction; invoke takes no arguments and reads only
 * these three final fields.
 */
public final class MediaItemCallbackContent implements ClickAction {
    /**
     * Chooses a branch in invoke. Cases 0 to 6 and the default are identical, so any int,
     * including negatives or values above 6, draws the same card.
     */
    public final int index;
    /**
     * Source of every card field. The subtitle and rating label are not stored here but computed
     * from the item by HomeMediaLabels on each invoke.
     */
    public final HomeMediaItem item;
    /**
     * Three-argument function handed to the card as is; this class never calls it itself.
     */
    public final Function3 onClick;

    /**
     * Parameters arrive as item, callback, index, while the fields are assigned index first; the
     * order of assignment has no effect because no field reads another.
     */
    public MediaItemCallbackContent(HomeMediaItem homeMediaItem, Function3 suspendfunction3, int i) {
        this.index = i;
        this.item = homeMediaItem;
        this.onClick = suspendfunction3;
    }

    @Override
    public final Object invoke() {
        // Only the default branch uses this local; the numbered cases return UnitValue.INSTANCE
        // directly, which is the same object.
        UnitValue unitValue;
        switch (this.index) {
            case 0:
                // Argument order matters: id, server id, title and image URL come first, then the
                // two computed labels, then the target episode id, a null, the callback and the
                // fixed value 896 that every branch passes.
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                // The card is drawn as a side effect, and the result is always the shared unit
                // instance, so a caller cannot tell which branch ran.
                return UnitValue.INSTANCE;
            case 1:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            case 2:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            case 3:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            case 4:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            case 5:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            case 6:
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return UnitValue.INSTANCE;
            default:
                // Assigned before the call so that the value returned below is the same unit
                // object the numbered branches return.
                unitValue = UnitValue.INSTANCE;
                HomeMediaCardsKt.MediaCardContent(
                        this.item.id,
                        this.item.serverId,
                        this.item.title,
                        this.item.imageUrl,
                        HomeMediaLabels.subtitle(this.item),
                        HomeMediaLabels.ratingLabel(this.item),
                        this.item.targetEpisodeId,
                        null,
                        this.onClick,
                        896
                );
                return unitValue;
        }
    }
}
