/*
 * Composable content lambda for a rating card. From the card's click action, the Composer and the
 * change flags, it computes the card height for the size class. It builds a keyed modifier from
 * the emitter, a "rating_v_" key and the shared State. It then renders HomeMediaCards.ratingCard
 * with the item, both click actions and that modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class RatingRowContent implements Function3 {
    public final HomeMediaItem item;
    public final CardSizeClass sizeClass;
    public final ClickAction action;
    public final Emitter emitter;
    public final State state;

    public RatingRowContent(HomeMediaItem homeMediaItem, CardSizeClass cardSizeClass, ClickAction clickAction, Emitter emitter, State stateValue) {
        this.item = homeMediaItem;
        this.sizeClass = cardSizeClass;
        this.action = clickAction;
        this.emitter = emitter;
        this.state = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickAction clickAction = (ClickAction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        clickAction.getClass();
        // When flags & 6 is zero, bits 1 and 2 are filled from composerImpl.i(clickAction): 4 when
        // it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).i(clickAction) ? 4 : 2;
        }
        // changed is false only when flags & 19 equals 18. For example, flags 18 give false, while
        // flags 20 give 16, so changed is true.
        boolean changed = (intValue & 19) != 18;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and changed go to composerImpl.W. When W returns false, the card is not emitted
        // and Z is called instead.
        if (composerImpl.W(i, changed)) {
            float height = HomeMediaCards.cardHeight(this.sizeClass);
            HomeMediaItem homeMediaItem = this.item;
            String uniqueKey = homeMediaItem.uniqueKey;
            // Key falls back to the item id when no unique key is set
            String ratingKey = CommonUtils.concat("rating_v_", uniqueKey == null ? homeMediaItem.id : uniqueKey);
            State stateValue = this.state;
            ModifierChain modifier = ServerCardHelper.keyedElement(Modifier.Companion, this.emitter, ratingKey, stateValue, true);
            // The clickAction's flag bits 1 to 3 move up to bits 13 to 15 (mask 0xe000) before
            // being passed on. For example, flag 4 becomes 16384.
            HomeMediaCards.ratingCard(this.item, height, this.action, clickAction, modifier, composerImpl, intValue << 12 & 0xe000, 8);
        } else {
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}
