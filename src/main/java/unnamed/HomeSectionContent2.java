/*
 * Renders one home-screen section as Compose content, and kind picks the layout. Kinds 0, 3 and 4,
 * and any other kind, get a horizontally scrolling card row. Kind 1 gets a centered horizontal
 * pager, and kind 2 gets a banner surface above a card row. Each branch reads section, actions and
 * onSeeAll and builds an item-content object. That object is rebuilt only when the change tests or
 * the empty-marker check call for it, and is then handed to UiUtils.ThemedListCard or
 * Checks.horizontalPager. Pixel sizes for the items come from dp values rounded through the
 * density scope and are cached the same way.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Acts as a two-argument function called with a composer and a boxed Integer of flags. All four
 * fields are final, so the layout that invoke emits is fixed when the object is built.
 */
public final class HomeSectionContent2 implements SuspendFunction2 {
    public final HomeMediaSection section;
    /**
     * Passed unchanged into every item-content object; in the change tests it goes through i,
     * while section and onSeeAll go through g.
     */
    public final ItemConfig actions;
    /**
     * Handed to every item-content object and, for kind 1, to each pager page.
     */
    public final Function3 onSeeAll;

    /**
     * Branch selector for invoke: 0 to 4 have their own layouts, and every other value, negatives
     * included, takes the default row.
     */
    public final int kind;

    /**
     * Both constructors store the same four fields and differ only in whether the ItemConfig or
     * the Function3 comes second, so callers can use either order.
     */
    public HomeSectionContent2(final HomeMediaSection homeMediaSection, final ItemConfig itemConfig, final Function3 function3, final int kind) {
        super();
        this.kind = kind;
        this.section = homeMediaSection;
        this.actions = itemConfig;
        this.onSeeAll = function3;
    }

    public HomeSectionContent2(final HomeMediaSection section, final Function3 function3, final ItemConfig itemConfig, final int kind) {
        super();
        this.kind = kind;
        this.section = section;
        this.onSeeAll = function3;
        this.actions = itemConfig;
    }

    /**
     * o must be a ComposerImpl and o2 a boxed Integer, or the casts throw ClassCastException;
     * every branch returns UnitValue.INSTANCE whether or not it emitted anything.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final ComposerImpl musicPlayer = (ComposerImpl) o;
                // Content is built only when W returns true. W's first argument is bit 0 of the
                // flags, and its second is the test that the low two bits are not 2, so flags 2
                // pass false and flags 3 pass true. When W returns false, Z runs and nothing is
                // built.
                if (musicPlayer.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    // The screen width in dp comes from the Configuration supplied through
                    // CompositionLocals2.primaryLocal.
                    final float screenWidthDp = ((Configuration) musicPlayer.k(CompositionLocals2.primaryLocal)).screenWidthDp;
                    // Each item spans the screen minus 32 dp with no upper cap, unlike kinds 3 and
                    // 4: a 411 dp screen gives 379 dp.
                    final float itemWidth = screenWidthDp - 32.0f;
                    // The list state comes first because rememberMeasuredSize takes it; both
                    // objects are then captured by the row content and appear in its change test.
                    final LazyListState rememberListState = ConfigDefaults.rememberListState(0, musicPlayer, 0x3);
                    final MutableState rememberMeasuredSize = ServerCardHelper.rememberMeasuredSize(rememberListState, musicPlayer);
                    final boolean widthLimited = ItemList.compareWidths(itemWidth, screenWidthDp);
                    final Modifier rowModifier = ItemList.withBehavior(Modifier.Companion, ScrollDefaults.INSTANCE, null);
                    // Padding values 16, 0, 16, 0 are the same in every row branch.
                    final RectLayout paddingValuesDefault = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final HomeMediaSection section = this.section;
                    final MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(8);
                    final ItemConfig actions = this.actions;
                    final boolean sectionChanged = musicPlayer.g(section);
                    final Function3 function3 = this.onSeeAll;
                    // Every input that SectionRowContent captures is tested here. The
                    // non-short-circuit | makes all of these calls run on every pass, so their
                    // number and order never depend on an earlier result.
                    final boolean changed = sectionChanged | musicPlayer.g(function3) | musicPlayer.i(actions) | musicPlayer.d(itemWidth) | musicPlayer.g(rememberListState) | musicPlayer.g(rememberMeasuredSize) | musicPlayer.h(widthLimited);
                    Object rowContent = musicPlayer.R();
                    // A new content object is built when any test reported a change or R returned
                    // Composer.Companion.getEmpty(); otherwise the object read back from R is
                    // reused as is.
                    if (changed || rowContent == Composer.Companion.getEmpty()) {
                        final LazyListState emitter = rememberListState;
                        // Besides the uncapped width, the 1 passed here instead of kind 4's 0 is
                        // what sets this SectionRowContent apart from kind 4's.
                        musicPlayer.p0(rowContent = new SectionRowContent(itemWidth, 1, function3, actions, emitter, rememberMeasuredSize, section, widthLimited));
                    }
                    // The cached content is cast to Function1 for the card; the first StrokeStyle
                    // argument is 12 here, against 10 for kinds 2 and 4 and 14 in the default
                    // branch.
                    UiUtils.ThemedListCard(rowModifier, rememberListState, paddingValuesDefault, new StrokeStyle(12.0f, true, multiFunctionAdapter), null, null, false, null, (Function1) rowContent, musicPlayer, 0, 488);
                }
                else {
                    musicPlayer.Z();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ComposerImpl musicPlayer2 = (ComposerImpl) o;
                if (musicPlayer2.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    final HomeMediaSection section2 = this.section;
                    // The pager is only shown when the section has items
                    if (!section2.items.isEmpty()) {
                        // SectionLambda(section2, 26) is rebuilt only when the g test on the
                        // section is true or R returns the empty marker. It is then handed to
                        // PagerStates.remember as its ClickAction, with start page 0.
                        final boolean sectionChanged = musicPlayer2.g(section2);
                        Object pageCount = musicPlayer2.R();
                        if (sectionChanged || pageCount == Composer.Companion.getEmpty()) {
                            pageCount = new SectionLambda(section2, 26);
                            musicPlayer2.p0(pageCount);
                        }
                        final PagerStateHolder pagerState = PagerStates.remember(0, (ClickAction) pageCount, musicPlayer2, 0x3);
                        final Context context = (Context) musicPlayer2.k(CompositionLocals2.defaultLocal);
                        // The 200 dp size is rounded to whole pixels through the density scope and
                        // recomputed only when the g test on that scope is true or nothing is
                        // cached. At density 2.75 it becomes 550 px and reaches every page as
                        // sizePx.
                        final ContentScope contentScope = (ContentScope) musicPlayer2.k(DelayDispatcher.densityLocal);
                        final boolean densityChanged = musicPlayer2.g(contentScope);
                        final Object remembered = musicPlayer2.R();
                        Object sizeValue;
                        if (densityChanged || remembered == Composer.Companion.getEmpty()) {
                            sizeValue = contentScope.roundToPx_0680j_4(200.0f);
                            musicPlayer2.p0(sizeValue);
                        }
                        else {
                            sizeValue = remembered;
                        }
                        final int sizePx = ((Number) sizeValue).intValue();
                        // The pager sits in a full-width column centered with
                        // AppUtils.CENTER_ALIGNMENT; columnPolicy turns the StrokeStyle built from
                        // 16 and that alignment into the column's measure policy.
                        final Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        final Alignment.Horizontal alignment = AppUtils.CENTER_ALIGNMENT;
                        final MultiFunctionAdapter multiFunctionAdapter2 = new MultiFunctionAdapter(8);
                        final ComposedLambda column = ColumnLayoutPolicy.columnPolicy(new StrokeStyle(16.0f, true, multiFunctionAdapter2), alignment, musicPlayer2, 0x30);
                        // The key hash is derived from the composer's T field and is written to
                        // the column node below, together with the current locals map and the
                        // materialized modifier.
                        final int compositeKeyHash = Long.hashCode(musicPlayer2.T);
                        final CompositionLocalMap currentCompositionLocalMap = musicPlayer2.m();
                        final Modifier materialized = ComposedModifierKt.materializeModifier(musicPlayer2, columnModifier);
                        ComposerHelpers.COMPANION.getClass();
                        // Node set-up keeps a fixed order: j0, then l with the ComposeUiNode
                        // constructor when S is true or s0 when it is false. After that come
                        // measure policy, locals and key hash, then finishNodeUpdate, and the
                        // modifier last.
                        musicPlayer2.j0();
                        if (musicPlayer2.S) {
                            musicPlayer2.l(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            musicPlayer2.s0();
                        }
                        StreamaUtils.setProperty((Composer) musicPlayer2, AppUtils.SET_MEASURE_POLICY, column);
                        StreamaUtils.setProperty((Composer) musicPlayer2, AppUtils.SET_LOCALS, currentCompositionLocalMap);
                        StreamaUtils.setProperty((Composer) musicPlayer2, AppUtils.SET_KEY_HASH, (Object) Integer.valueOf(compositeKeyHash));
                        StreamaUtils.finishNodeUpdate((Composer) musicPlayer2);
                        StreamaUtils.setProperty((Composer) musicPlayer2, AppUtils.SET_MODIFIER, materialized);
                        final ItemConfig actions2 = this.actions;
                        final RectLayout contentPadding = PaddingModifiers.symmetricPaddingDefault(80.0f, 2);
                        // The pager is full width, 300 dp tall, clipped to its bounds and given
                        // content padding built from 80. Each page is drawn by
                        // HomeMediaItemContent3 with the section, actions, pager state, onSeeAll
                        // and sizePx, wrapped by composableLambda under a fixed key.
                        Checks.horizontalPager(pagerState, UiHelpers2.clipToBounds(SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 300.0f)), contentPadding, null, 0, null, null, false, null, null, null, null, ChangedBits.composableLambda(324520767, (Function2) new HomeMediaItemContent3(section2, actions2, pagerState, this.onSeeAll, sizePx), (Composer) musicPlayer2), musicPlayer2, 0x180, 0x6000, 16376);
                        // r(true) comes after the pager, so the pager is emitted between the
                        // column set-up above and this call.
                        musicPlayer2.r(true);
                    }
                }
                else {
                    musicPlayer2.Z();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ComposerImpl musicPlayer3 = (ComposerImpl) o;
                if (musicPlayer3.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    // Kind 2 stacks a banner and a card row in a start-aligned, full-width column.
                    // This branch has no empty-section check, so the column, banner surface and
                    // card are emitted even with no items.
                    final Modifier columnModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    final Alignment.Horizontal alignment2 = AppUtils.START_ALIGNMENT;
                    final MultiFunctionAdapter multiFunctionAdapter3 = new MultiFunctionAdapter(8);
                    final ComposedLambda column2 = ColumnLayoutPolicy.columnPolicy(new StrokeStyle(12.0f, true, multiFunctionAdapter3), alignment2, musicPlayer3, 0);
                    final int compositeKeyHash2 = Long.hashCode(musicPlayer3.T);
                    final CompositionLocalMap currentCompositionLocalMap2 = musicPlayer3.m();
                    final Modifier materialized2 = ComposedModifierKt.materializeModifier(musicPlayer3, columnModifier2);
                    ComposerHelpers.COMPANION.getClass();
                    // Same node set-up sequence as kind 1; the banner and the row are emitted
                    // between it and the r(true) call at the end of this branch.
                    musicPlayer3.j0();
                    if (musicPlayer3.S) {
                        musicPlayer3.l(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        musicPlayer3.s0();
                    }
                    StreamaUtils.setProperty((Composer) musicPlayer3, AppUtils.SET_MEASURE_POLICY, column2);
                    StreamaUtils.setProperty((Composer) musicPlayer3, AppUtils.SET_LOCALS, currentCompositionLocalMap2);
                    StreamaUtils.setProperty((Composer) musicPlayer3, AppUtils.SET_KEY_HASH, (Object) Integer.valueOf(compositeKeyHash2));
                    StreamaUtils.finishNodeUpdate((Composer) musicPlayer3);
                    StreamaUtils.setProperty((Composer) musicPlayer3, AppUtils.SET_MODIFIER, materialized2);
                    final HomeMediaSection section3 = this.section;
                    // The banner uses only the first item. With an empty list both homeMediaItem
                    // and imageUrl are null, and the null item is still passed to the banner
                    // content.
                    final HomeMediaItem homeMediaItem = (HomeMediaItem) CollectionsKt.firstOrNull(section3.items);
                    String imageUrl;
                    if (homeMediaItem != null) {
                        imageUrl = homeMediaItem.imageUrl;
                    }
                    else {
                        imageUrl = null;
                    }
                    final ContentScope contentScope2 = (ContentScope) musicPlayer3.k(DelayDispatcher.densityLocal);
                    final boolean densityChanged2 = musicPlayer3.g(contentScope2);
                    final Object remembered2 = musicPlayer3.R();
                    Object bannerSizeValue;
                    if (densityChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        // The banner image size is 400 dp in pixels, cached against the density
                        // scope like the other sizes; at density 2.0 it becomes 800 px.
                        bannerSizeValue = contentScope2.roundToPx_0680j_4(400.0f);
                        musicPlayer3.p0(bannerSizeValue);
                    }
                    else {
                        bannerSizeValue = remembered2;
                    }
                    final int bannerSizePx = ((Number) bannerSizeValue).intValue();
                    // The banner surface is full width and 160 dp tall with symmetric padding of
                    // 16 and 0, and uses SmoothShapes.dialogShape and the theme's
                    // surfaceContainerHigh colour. It draws ComposableLambdaImpl2 with the image
                    // URL, banner pixel size, section and first item.
                    SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingSymmetricDefault(SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 160.0f), 16.0f, 0.0f, 2), SmoothShapes.dialogShape, MiuixTheme.INSTANCE.getColorScheme((Composer) musicPlayer3, 6).getSurfaceContainerHigh_0d7_KjU(), 0L, null, 0.0f, ChangedBits.composableLambda(1074018408, (Function2) new ComposableLambdaImpl2(imageUrl, bannerSizePx, section3, homeMediaItem), (Composer) musicPlayer3), musicPlayer3, 0x180000, 0x38);
                    // A second, separate cached value follows: 130 dp in pixels for the row items,
                    // tested against the same density scope; at density 2.0 it is 260 px.
                    final boolean densityChanged3 = musicPlayer3.g(contentScope2);
                    final Object remembered3 = musicPlayer3.R();
                    Object itemSizeValue;
                    if (densityChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                        itemSizeValue = contentScope2.roundToPx_0680j_4(130.0f);
                        musicPlayer3.p0(itemSizeValue);
                    }
                    else {
                        itemSizeValue = remembered3;
                    }
                    final int itemSizePx = ((Number) itemSizeValue).intValue();
                    final LazyListState rememberListState2 = ConfigDefaults.rememberListState(0, musicPlayer3, 0x3);
                    final MutableState rememberMeasuredSize2 = ServerCardHelper.rememberMeasuredSize(rememberListState2, musicPlayer3);
                    final Modifier rowModifier2 = ItemList.withBehavior(Modifier.Companion, ScrollDefaults.INSTANCE, null);
                    final RectLayout paddingValuesDefault2 = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final MultiFunctionAdapter multiFunctionAdapter4 = new MultiFunctionAdapter(8);
                    final Function3 onSeeAll = this.onSeeAll;
                    final boolean sectionChanged2 = musicPlayer3.g(section3) | musicPlayer3.g(onSeeAll);
                    final ItemConfig actions3 = this.actions;
                    // itemSizePx is part of the change test through e, so a new pixel size
                    // rebuilds SectionItemsContent, just as changes to the section, callbacks or
                    // list objects do.
                    final boolean changed2 = sectionChanged2 | musicPlayer3.i(actions3) | musicPlayer3.g(rememberListState2) | musicPlayer3.g(rememberMeasuredSize2) | musicPlayer3.e(itemSizePx);
                    Object rowContent2 = musicPlayer3.R();
                    if (changed2 || rowContent2 == Composer.Companion.getEmpty()) {
                        final LazyListState emitter2 = rememberListState2;
                        // Here onSeeAll is the second constructor argument; the default branch
                        // passes it fifth, after the measured-size state.
                        musicPlayer3.p0(rowContent2 = new SectionItemsContent(section3, onSeeAll, actions3, emitter2, rememberMeasuredSize2, itemSizePx));
                    }
                    UiUtils.ThemedListCard(rowModifier2, rememberListState2, paddingValuesDefault2, new StrokeStyle(10.0f, true, multiFunctionAdapter4), null, null, false, null, (Function1) rowContent2, musicPlayer3, 0, 488);
                    musicPlayer3.r(true);
                }
                else {
                    musicPlayer3.Z();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ComposerImpl musicPlayer4 = (ComposerImpl) o;
                if (musicPlayer4.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    final float screenWidthDp2 = ((Configuration) musicPlayer4.k(CompositionLocals2.primaryLocal)).screenWidthDp;
                    // The item width is the screen minus 32 dp, capped at 360 dp via compareTo. A
                    // 411 dp screen gives 379, which is replaced by 360, while a 360 dp screen
                    // keeps 328.
                    FloatUtils floatUtils = new FloatUtils(screenWidthDp2 - 32.0f);
                    final FloatUtils maxWidth = new FloatUtils(360.0f);
                    if (floatUtils.compareTo(maxWidth) > 0) {
                        floatUtils = maxWidth;
                    }
                    final float itemWidth2 = floatUtils.value;
                    final ContentScope contentScope3 = (ContentScope) musicPlayer4.k(DelayDispatcher.densityLocal);
                    final boolean densityChanged4 = musicPlayer4.g(contentScope3);
                    final Object remembered4 = musicPlayer4.R();
                    Object itemSizeValue2;
                    if (densityChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                        // 64 dp in pixels for the items, cached against the density scope; at
                        // density 3.0 it is 192 px.
                        itemSizeValue2 = contentScope3.roundToPx_0680j_4(64.0f);
                        musicPlayer4.p0(itemSizeValue2);
                    }
                    else {
                        itemSizeValue2 = remembered4;
                    }
                    final int itemSizePx2 = ((Number) itemSizeValue2).intValue();
                    final LazyListState rememberListState3 = ConfigDefaults.rememberListState(0, musicPlayer4, 0x3);
                    final MutableState rememberMeasuredSize3 = ServerCardHelper.rememberMeasuredSize(rememberListState3, musicPlayer4);
                    final boolean widthLimited2 = ItemList.compareWidths(itemWidth2, screenWidthDp2);
                    final Modifier rowModifier3 = ItemList.withBehavior(Modifier.Companion, ScrollDefaults.INSTANCE, null);
                    final RectLayout paddingValuesDefault3 = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final HomeMediaSection section4 = this.section;
                    final MultiFunctionAdapter multiFunctionAdapter5 = new MultiFunctionAdapter(8);
                    final ItemConfig actions4 = this.actions;
                    final boolean sectionChanged3 = musicPlayer4.g(section4);
                    final Function3 onSeeAll2 = this.onSeeAll;
                    // Both the capped width and the pixel size are in the change test, because
                    // SizedSectionRowContent captures both.
                    final boolean changed3 = sectionChanged3 | musicPlayer4.g(onSeeAll2) | musicPlayer4.i(actions4) | musicPlayer4.d(itemWidth2) | musicPlayer4.e(itemSizePx2) | musicPlayer4.g(rememberListState3) | musicPlayer4.g(rememberMeasuredSize3) | musicPlayer4.h(widthLimited2);
                    Object rowContent3 = musicPlayer4.R();
                    if (changed3 || rowContent3 == Composer.Companion.getEmpty()) {
                        final LazyListState emitter3 = rememberListState3;
                        musicPlayer4.p0(rowContent3 = new SizedSectionRowContent(itemWidth2, itemSizePx2, onSeeAll2, actions4, emitter3, rememberMeasuredSize3, section4, widthLimited2));
                    }
                    UiUtils.ThemedListCard(rowModifier3, rememberListState3, paddingValuesDefault3, new StrokeStyle(12.0f, true, multiFunctionAdapter5), null, null, false, null, (Function1) rowContent3, musicPlayer4, 0, 488);
                }
                else {
                    musicPlayer4.Z();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ComposerImpl musicPlayer5 = (ComposerImpl) o;
                if (musicPlayer5.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    final float screenWidthDp3 = ((Configuration) musicPlayer5.k(CompositionLocals2.primaryLocal)).screenWidthDp;
                    // Same 360 dp cap as kind 3, held in limitedWidth. No pixel size is computed
                    // in this branch, so the row content receives only the width.
                    FloatUtils floatUtils2 = new FloatUtils(screenWidthDp3 - 32.0f);
                    final FloatUtils maxWidth2 = new FloatUtils(360.0f);
                    FloatUtils limitedWidth;
                    if (floatUtils2.compareTo(maxWidth2) > 0) {
                        limitedWidth = maxWidth2;
                    }
                    else {
                        limitedWidth = floatUtils2;
                    }
                    final LazyListState rememberListState4 = ConfigDefaults.rememberListState(0, musicPlayer5, 0x3);
                    final MutableState rememberMeasuredSize4 = ServerCardHelper.rememberMeasuredSize(rememberListState4, musicPlayer5);
                    final float itemWidth3 = limitedWidth.value;
                    final boolean widthLimited3 = ItemList.compareWidths(itemWidth3, screenWidthDp3);
                    final Modifier rowModifier4 = ItemList.withBehavior(Modifier.Companion, ScrollDefaults.INSTANCE, null);
                    final RectLayout paddingValuesDefault4 = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final HomeMediaSection section5 = this.section;
                    final MultiFunctionAdapter multiFunctionAdapter6 = new MultiFunctionAdapter(8);
                    final ItemConfig actions5 = this.actions;
                    final boolean sectionChanged4 = musicPlayer5.g(section5);
                    final Function3 onSeeAll3 = this.onSeeAll;
                    final boolean changed4 = sectionChanged4 | musicPlayer5.g(onSeeAll3) | musicPlayer5.i(actions5) | musicPlayer5.d(itemWidth3) | musicPlayer5.g(rememberListState4) | musicPlayer5.g(rememberMeasuredSize4) | musicPlayer5.h(widthLimited3);
                    Object rowContent4 = musicPlayer5.R();
                    if (changed4 || rowContent4 == Composer.Companion.getEmpty()) {
                        final LazyListState emitter4 = rememberListState4;
                        // Passing 0 here where kind 0 passes 1 is the only difference in the
                        // SectionRowContent arguments apart from the capped width.
                        musicPlayer5.p0(rowContent4 = new SectionRowContent(itemWidth3, 0, onSeeAll3, actions5, emitter4, rememberMeasuredSize4, section5, widthLimited3));
                    }
                    UiUtils.ThemedListCard(rowModifier4, rememberListState4, paddingValuesDefault4, new StrokeStyle(10.0f, true, multiFunctionAdapter6), null, null, false, null, (Function1) rowContent4, musicPlayer5, 0, 488);
                }
                else {
                    musicPlayer5.Z();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for every kind other than 0 to 4; it builds a card row whose items are
                // 74 dp, converted to pixels.
                final ComposerImpl musicPlayer6 = (ComposerImpl) o;
                if (musicPlayer6.W(((Integer) o2).intValue() & 0x1, (((Integer) o2).intValue() & 0x3) != 0x2)) {
                    final Context context = (Context) musicPlayer6.k(CompositionLocals2.defaultLocal);
                    final ContentScope contentScope4 = (ContentScope) musicPlayer6.k(DelayDispatcher.densityLocal);
                    final boolean densityChanged5 = musicPlayer6.g(contentScope4);
                    final Object remembered5 = musicPlayer6.R();
                    Object itemSizeValue3;
                    if (densityChanged5 || remembered5 == Composer.Companion.getEmpty()) {
                        // At density 3.0 the 74 dp item size becomes 222 px; it is recomputed only
                        // when the g test on the scope is true or nothing is cached.
                        itemSizeValue3 = contentScope4.roundToPx_0680j_4(74.0f);
                        musicPlayer6.p0(itemSizeValue3);
                    }
                    else {
                        itemSizeValue3 = remembered5;
                    }
                    final int itemSizePx3 = ((Number) itemSizeValue3).intValue();
                    final LazyListState rememberListState5 = ConfigDefaults.rememberListState(0, musicPlayer6, 0x3);
                    final MutableState rememberMeasuredSize5 = ServerCardHelper.rememberMeasuredSize(rememberListState5, musicPlayer6);
                    final Modifier rowModifier5 = ItemList.withBehavior(Modifier.Companion, ScrollDefaults.INSTANCE, null);
                    final RectLayout paddingValuesDefault5 = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 16.0f, 0.0f, 10);
                    final HomeMediaSection section6 = this.section;
                    final MultiFunctionAdapter multiFunctionAdapter7 = new MultiFunctionAdapter(8);
                    final ItemConfig actions6 = this.actions;
                    // The change test is split across two booleans but still covers all six
                    // captured inputs, and | keeps every call running.
                    final boolean sectionChanged5 = musicPlayer6.g(section6) | musicPlayer6.i(actions6) | musicPlayer6.g(rememberListState5) | musicPlayer6.g(rememberMeasuredSize5);
                    final Function3 onSeeAll4 = this.onSeeAll;
                    final boolean changed5 = sectionChanged5 | musicPlayer6.g(onSeeAll4) | musicPlayer6.e(itemSizePx3);
                    Object rowContent5 = musicPlayer6.R();
                    if (changed5 || rowContent5 == Composer.Companion.getEmpty()) {
                        final LazyListState emitter5 = rememberListState5;
                        musicPlayer6.p0(rowContent5 = new SectionItemsContent(section6, actions6, emitter5, rememberMeasuredSize5, onSeeAll4, itemSizePx3));
                    }
                    // This card call passes 24576 as its first flags argument where the other
                    // branches pass 0, and its first StrokeStyle argument is 14.
                    UiUtils.ThemedListCard(rowModifier5, rememberListState5, paddingValuesDefault5, new StrokeStyle(14.0f, true, multiFunctionAdapter7), null, null, false, null, (Function1) rowContent5, musicPlayer6, 24576, 488);
                }
                else {
                    musicPlayer6.Z();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
