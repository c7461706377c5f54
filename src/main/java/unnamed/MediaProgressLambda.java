/*
 * Composable Function3 body for a home media item: variant 0 draws a compact media card, and any
 * other variant draws the item's text block. Both receive a click action and a Composer. Both tag
 * the modifier with a label made from the episode or item id. Both forward the item, progress and
 * click callback together with the shared drag emitter, State and enabled flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class MediaProgressLambda implements Function3 {
    /**
     * 0 selects the card. The constructor's n is stored unchanged, and any other value selects the
     * text block.
     */
    public final int variant;
    public final HomeMediaItem item;
    public final float progress;
    public final ClickAction onClick;
    public final Emitter dragState;
    public final State valueState;
    public final boolean enabled;

    public MediaProgressLambda(final HomeMediaItem item, final float progress, final ClickAction onClick, final Emitter dragState, final State valueState, final boolean enabled, int n) {
        this.variant = n;
        this.item = item;
        this.progress = progress;
        this.onClick = onClick;
        this.dragState = dragState;
        this.valueState = valueState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, Object withControlProgress) {
        final int n = this.variant;
        final Object unitValue = UnitValue.INSTANCE;
        final boolean b = this.enabled;
        final State alpha = this.valueState;
        final Emitter emitter = this.dragState;
        final Modifier.Companion companion = Modifier.Companion;
        switch (n) {
            case 0: {
                final ClickAction cardImageClick = (ClickAction) o;
                final Composer mediaCard = (Composer) o2;
                int n3 = ((Number) withControlProgress).intValue();
                cardImageClick.getClass();
                int n4;
                // If the caller left the click action's flag bits unset, they are set to 4 when it
                // changed since the last composition and to 2 when it did not.
                if (((n3 & 0x6) == 0x0)) {
                    if (((ComposerImpl)mediaCard).changedInstance(cardImageClick)) {
                        n4 = 0x4;
                    }
                    else {
                        n4 = 0x2;
                    }
                    n3 |= n4;
                }
                // The card is skipped only when bit 0 is clear and the bits under mask 0x13 equal
                // 0x12.
                final boolean b2 = (n3 & 0x13) != 0x12;
                if (((ComposerImpl)mediaCard).shouldExecute(n3 & 0x1, b2)) {
                    final HomeMediaItem item = this.item;
                    final String targetEpisodeId = item.targetEpisodeId;
                    // The label is the prefix plus targetEpisodeId, or the item id when that is
                    // null. For example, targetEpisodeId e7 gives progress_full_e7, and null with
                    // id m1 gives progress_full_m1.
                    final String concat = ConnectionInfoSection.concat("progress_full_", (targetEpisodeId == null) ? item.id : targetEpisodeId);
                    // Moves the click action's flags from the first parameter slot (bits 1 to 3)
                    // to the sixth slot (bits 16 to 18, mask 0x70000), where compactMediaCard
                    // takes cardImageClick. 0x180 adds a fixed flag for the third slot, which
                    // holds the constant true.
                    final int n6 = n3 << 15 & 0x70000;
                    Modifier withClickableLabel = ServerCardHelper.withClickableLabel(companion, emitter, concat, alpha, b);
                    HomeMediaCardsKt.compactMediaCard(item, progress, true, onClick, null, cardImageClick, withClickableLabel, mediaCard, n6 | 0x180, 16);
                }
                else {
                    ((ComposerImpl)mediaCard).skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                final ClickAction onRetry = (ClickAction) o;
                final Composer composer = (Composer) o2;
                int n10 = ((Number) withControlProgress).intValue();
                onRetry.getClass();
                if ((n10 & 0x6) == 0x0) {
                    if (((ComposerImpl)composer).changedInstance(onRetry)) {
                        n10 |= 0x4;
                    }
                    else {
                        n10 |= 0x2;
                    }
                }
                final boolean b3 = (n10 & 0x13) != 0x12;
                if (((ComposerImpl)composer).shouldExecute(n10 & 0x1, b3)) {
                    final HomeMediaItem item = this.item;
                    final String targetEpisodeId2 = item.targetEpisodeId;
                    // Uses the same label rule with a text_ prefix, so one item's card and text
                    // block get different labels.
                    final String concat2 = ConnectionInfoSection.concat("text_", (targetEpisodeId2 == null) ? item.id : targetEpisodeId2);
                    // Moves the retry action's flags into the fourth slot (bits 10 to 12, mask
                    // 0x1C00), matching onRetry's position in mediaTextBlock.
                    final int n12 = n10 << 9 & 0x1C00;
                    Modifier withClickableLabel2 = ServerCardHelper.withClickableLabel(companion, emitter, concat2, alpha, b);
                    ItemList.mediaTextBlock(item, progress, onClick, onRetry, withClickableLabel2, composer, n12);
                }
                else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return unitValue;
            }
        }

    }
}
