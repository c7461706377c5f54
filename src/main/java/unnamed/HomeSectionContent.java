/*
 * Composes one row of media cards for a home section inside UiUtils.ThemedListCard, with the
 * layout picked by the mode given at construction. Mode 0 sizes the cards by height and builds a
 * HomeSectionRowContent. Any other mode sizes them by width and builds a
 * HomeSectionCardRowContent. Both paths read the screen width from a composition local and
 * remember a list state and its measured size. Both also cache the row-content lambda in the
 * composer's slot, so a new lambda is built only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class HomeSectionContent implements SuspendFunction2 {
    public final HomeMediaSection section;
    public final HomeSectionType sectionType;
    public final WindowSizeClass density;
    public final Function3 onItemClick;
    public final ItemConfig actions;
    /**
     * Selects the branch in invoke: 0 for the height-sized row, anything else for the width-sized
     * row.
     */
    public final int mode;

    public HomeSectionContent(HomeSectionType sectionType, WindowSizeClass density, HomeMediaSection section, Function3 onItemClick, ItemConfig actions, int mode) {
        this.mode = mode;
        this.sectionType = sectionType;
        this.density = density;
        this.section = section;
        this.onItemClick = onItemClick;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        UnitValue unitResult = UnitValue.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        Alignment alignment = Alignment.INSTANCE;
        // The composer's empty sentinel. A remembered value equal to it means nothing has been
        // stored yet in this slot.
        Object subtitle = Composer.Companion.getEmpty();

        WindowSizeClass compact = WindowSizeClass.Compact;

        WindowSizeClass density = this.density;
        HomeSectionType sectionType = this.sectionType;
        HomeMediaSection section = this.section;
        ItemConfig actions = this.actions;
        Function3 onItemClick = this.onItemClick;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of the changed flags decide this. For example, changed = 2
                // gives false, while 0 or 1 give true.
                boolean forceRun = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                // The body composes only when shouldSkip returns true; otherwise the group is
                // skipped as a whole.
                if (impl.shouldSkip(changed & 1, forceRun)) {
                    // The configuration's integer screen width, widened to float, feeds the size
                    // formulas below.
                    float screenWidthDp = ((Configuration) impl.consume(CompositionLocals2.primaryLocal)).screenWidthDp;

                    // Card height depends on the section type's ordinal
                    float cardHeight;
                    // Worked values: ordinal 5 gives 96, or 88 when density is Compact, and
                    // ordinal 6 gives 156. At a 400 dp screen width, ordinal 7 gives 220 and
                    // ordinal 8 gives 368. Every other ordinal asks HomeMediaCardsKt for a
                    // density-based height.
                    switch (sectionType.ordinal()) {
                        case 5:
                            cardHeight = 96f;
                            if (density == compact) {
                                cardHeight = 88f;
                            }
                            break;
                        case 6:
                            cardHeight = 156f;
                            break;
                        case 7:
                            cardHeight = screenWidthDp * 0.55f;
                            break;
                        case 8:
                            cardHeight = screenWidthDp - 32f;
                            break;
                        default:
                            cardHeight = HomeMediaCardsKt.cardHeight(density);
                            break;
                    }

                    // The list state and measured size are remembered across recompositions, so
                    // the scroll position survives. Both are also inputs to the cached row lambda.
                    LazyListState lazyListState = ConfigDefaults.rememberListState(0, impl, 3);
                    MeasuredSize measuredSize = ServerCardHelper.rememberMeasuredSize(lazyListState, impl);
                    Modifier modifierState = ItemList.alignModifier(modifier, alignment, null);
                    RectLayout padHorizontal16 = PaddingDefaults.paddingValuesDefault(16f, 0f, 16f, 0f, 10);
                    StrokeStyle borderState = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));

                    // Each input is compared against the value recorded in the previous
                    // composition. changedInstance is used for actions, so that one is compared by
                    // instance rather than by equality.
                    boolean changedSection = impl.changed(section);
                    boolean changedOrdinal = impl.changed(sectionType.ordinal());
                    boolean changedCallback = impl.changed(onItemClick);
                    boolean changedActions = impl.changedInstance(actions);
                    boolean changedState = impl.changed(lazyListState);
                    boolean changedSize = impl.changed(measuredSize);
                    boolean changedHeight = impl.changed(cardHeight);

                    // The non-short-circuit | makes every changed call run on every pass. Each one
                    // therefore records its value in the same slot order each time.
                    boolean anyChanged = changedSection | changedOrdinal | changedCallback | changedActions | changedState | changedSize | changedHeight;

                    Object currentValue = impl.rememberedValue();
                    // The row lambda is rebuilt when any input changed or on the first
                    // composition. Otherwise ThemedListCard gets the same Function1 instance as
                    // before.
                    if (anyChanged || currentValue == subtitle) {
                        Object contentFunc = new HomeSectionRowContent(section, sectionType, onItemClick, actions, lazyListState, measuredSize, cardHeight);
                        currentValue = contentFunc;
                        impl.updateRememberedValue(currentValue);
                    }

                    UiUtils.ThemedListCard(modifierState, lazyListState, padHorizontal16, borderState, null, null, false, null, (Function1) currentValue, impl, 0, 488);
                } else {
                    // Leaves the previously composed content in place when the body is not run.
                    impl.skipToGroupEnd();
                }
                return unitResult;
            }

            // The width-sized variant, used for every mode other than 0.
            default: {
                Composer compPortrait = (Composer) p1;
                int changedVal = (Integer) p2;
                boolean forceRunVal = (changedVal & 3) != 2;
                ComposerImpl impl = (ComposerImpl) compPortrait;
                if (impl.shouldSkip(changedVal & 1, forceRunVal)) {
                    float screenWidthDp = ((Configuration) impl.consume(CompositionLocals2.primaryLocal)).screenWidthDp;

                    // Card width depends on the section type's ordinal
                    float cardWidth;
                    // Worked values: ordinal 10 at 800 dp is 336, but below 600 dp it widens to
                    // 72%, so 400 dp gives 288. Ordinal 9 gives 160, or 148 when Compact. All
                    // other ordinals give 168, or 156 when Compact.
                    switch (sectionType.ordinal()) {
                        case 10:
                            cardWidth = screenWidthDp * 0.42f;
                            if (FloatUtils.compare(screenWidthDp, 600f) < 0) {
                                cardWidth = screenWidthDp * 0.72f;
                            }
                            break;
                        case 9:
                            cardWidth = 160f;
                            if (density == compact) {
                                cardWidth = 148f;
                            }
                            break;
                        default:
                            cardWidth = 168f;
                            if (density == compact) {
                                cardWidth = 156f;
                            }
                            break;
                    }

                    LazyListState listState = ConfigDefaults.rememberListState(0, impl, 3);
                    MeasuredSize measured = ServerCardHelper.rememberMeasuredSize(listState, impl);
                    // Derived from the card width and the screen width. It is both stored in the
                    // row content and tracked as a cache key below.
                    boolean scrollable = ItemList.exceedsThreshold(cardWidth, screenWidthDp);
                    Modifier mod = ItemList.alignModifier(modifier, alignment, null);
                    RectLayout padVert12 = PaddingDefaults.paddingValuesDefault(16f, 0f, 16f, 0f, 10);
                    StrokeStyle strokeState = new StrokeStyle(12f, true, new MultiFunctionAdapter(8));

                    // This is the same change check as in mode 0, but the card width and the
                    // scrollable flag are also keys. The | chain still runs every changed call in
                    // a fixed order.
                    boolean ch1 = impl.changed(section);
                    boolean ch2 = impl.changed(sectionType.ordinal());
                    boolean ch3 = ch1 | ch2;
                    boolean ch4 = impl.changed(onItemClick);
                    boolean ch5 = ch3 | ch4;
                    boolean ch6 = impl.changedInstance(actions);
                    boolean ch7 = ch5 | ch6;
                    boolean ch8 = impl.changed(cardWidth);
                    boolean ch9 = ch7 | ch8;
                    boolean ch10 = impl.changed(listState);
                    boolean ch11 = ch9 | ch10;
                    boolean ch12 = impl.changed(measured);
                    boolean ch13 = ch11 | ch12;
                    boolean ch14 = impl.changed(scrollable);
                    boolean totalChanged = ch13 | ch14;

                    Object lambda = impl.rememberedValue();
                    // The lambda is rebuilt on any changed input or when the slot holds only the
                    // empty sentinel.
                    if (totalChanged || lambda == subtitle) {
                        Object lambda2 = new HomeSectionCardRowContent(section, sectionType, onItemClick, actions, cardWidth, listState, measured, scrollable);
                        lambda = lambda2;
                        impl.updateRememberedValue(lambda);
                    }

                    UiUtils.ThemedListCard(mod, listState, padVert12, strokeState, null, null, false, null, (Function1) lambda, impl, 0, 488);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }
}
