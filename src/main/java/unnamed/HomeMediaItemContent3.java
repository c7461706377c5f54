/*
 * Compose item-content lambda for a home media section. From the list-item scope, the item index,
 * the Composer and the change flags, it looks up the item at that index in section.items. It
 * renders the item through MediaItemCards.mediaItemCard with the default size modifier. The inner
 * card content is a composable lambda that captures the scope, index, item, caller content and
 * item width.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class HomeMediaItemContent3 implements FlowPredicate {
    public final HomeMediaSection section;
    public final ItemConfig config;
    public final MediaCardScope scope;
    public final Function3 itemContent;
    public final int itemWidth;

    public HomeMediaItemContent3(HomeMediaSection homeMediaSection, ItemConfig itemConfig, MediaCardScopeImpl mediaCardScope, Function3 function3, int i) {
        this.section = homeMediaSection;
        this.config = itemConfig;
        this.scope = mediaCardScope;
        this.itemContent = function3;
        this.itemWidth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope listItemScope = (ListItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        listItemScope.getClass();
        // When flags & 48 is zero, the index bits are filled from composerImpl.e(index): 32 when
        // it returns true, 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).e(intValue) ? 32 : 16;
        }
        // changed is false only when flags & 145 equals 144. For example, flags 144 give false,
        // while flags 160 give 128, so changed is true.
        boolean changed = (intValue2 & 145) != 144;
        int i = intValue2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and changed go to composerImpl.W. When W returns false, the card is not emitted
        // and Z is called instead.
        if (composerImpl.W(i, changed)) {
            // List.get throws IndexOutOfBoundsException if the index lies past the section's
            // items.
            HomeMediaItem homeMediaItem = (HomeMediaItem) this.section.items.get(intValue);
            SizeModifier sizeModifier = SizeModifiers.DEFAULT;
            ComposableLambdaImpl content = ChangedBits.composableLambda(1215125748, new MediaItemCardContent(this.scope, intValue, homeMediaItem, this.itemContent, this.itemWidth), composerImpl);
            ItemConfigCompanion companion = ItemConfig.Companion;
            MediaItemCards.mediaItemCard(homeMediaItem, this.config, sizeModifier, content, composerImpl, 3456, 0);
        } else {
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}
