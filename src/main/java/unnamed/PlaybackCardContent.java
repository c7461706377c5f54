/*
 * Draws a detail page for one DetailUiState when style is Immersive or HorizontalImmersive, and
 * otherwise only invokes fallbackContent with the composer. The immersive path emits a full-size
 * background box holding a card built from PlaybackCardContentLambda, then a column with
 * DetailHeader.Header, the playback controls, and a run of sections that each appear only when
 * their data calls for it: load error, loading, overview, sources, the PlaybackListLambda list,
 * related, extras and recommendations. Every input arrives through the constructor and is read
 * from final fields. The MutableState fields are handed to the lambdas built here, and playlist,
 * onRetryClick and onMoreClick are also read directly. Each if/else below calls composer.f0 with
 * its own integer key when a branch starts and composer.r(false) when it ends, whichever branch
 * runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.WeakHashMap;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Implements Function2, so the whole page can be passed as a two-argument content function; invoke
 * takes the composer and the change mask.
 */
public final class PlaybackCardContent implements Function2 {
    /**
     * Only Immersive and HorizontalImmersive take the full layout; any other value, null included,
     * goes to fallbackContent.
     */
    public final DetailLayoutStyle style;
    /**
     * Invoked with the composer and 6 whenever style is not one of the two immersive styles.
     */
    public final im0 fallbackContent;
    /**
     * Read twice: theme.a.h() is combined with minHeight into immersiveCardHeight, and theme
     * itself goes into ox5.C for the column modifier.
     */
    public final bj6 theme;
    public final float minHeight;
    /**
     * Becomes the box background through h06.o and is also passed to the card lambda and to
     * DetailHeader.Header.
     */
    public final long containerColor;
    public final float shadowElevation;
    /**
     * Supplies most of what the sections read: loadError, extras, related, overview, kind,
     * recommendations, the source fields and the favorite and aggregation flags.
     */
    public final DetailUiState playbackItem;
    public final long contentColor;
    public final float strokeWidth;
    public final ItemAction progressColors;
    /**
     * Its value is cast to kh0, and that value's a field is the accent passed to
     * DetailHeader.Header; the state object itself goes to the card lambda.
     */
    public final b27 accentColorState;
    public final MutableState onSourceClick;
    public final EmptyMarker sourceInfo;
    public final Function2 sourceSelector;
    public final MutableState onPlayClick;
    /**
     * True picks CompactPlaybackSection and also keeps the Overview block out; false picks the
     * play button followed by z15.r.
     */
    public final boolean isCollapsed;
    /**
     * Unmatched replaces the play button with UnmatchedPlaceholder; Play together with a non-null
     * trailingIcon changes the button color.
     */
    public final SearchState playbackStatus;
    /**
     * Picks the button color, goes to lu8.s next to the indication action, and is the first
     * argument of CompactPlaybackSection.
     */
    public final boolean isActive;
    public final Function0 indicationState;
    /**
     * Nullable. Only its null check affects the button color; the value itself is passed on to
     * PlaybackButtonContent and CompactPlaybackSection.
     */
    public final Float trailingIcon;
    public final DetailVersionOption trackColors;
    public final List sources;
    public final MutableState onEditClick;
    public final MutableState onDeleteClick;
    /**
     * When non-null and its mediaStreams list is not empty, that list replaces tracks for the
     * playback controls; only a local is reassigned, never the field.
     */
    public final DetailVersionOption artwork;
    public final List tracks;
    public final String subtitle;
    public final MutableState onRetryClick;
    public final MutableState onSkipClick;
    /**
     * Its value is read and cast to String for the controls, so it must hold a String or null.
     */
    public final MutableState playlist;
    public final MutableState onMoreClick;
    public final Function0 onMenuClick;
    public final boolean hasMenu;
    public final PlaybackActionTarget menuState;
    public final boolean isSelected;
    public final MutableState onHideClick;
    public final Function0 trailingIndication;
    /**
     * title, filterLabels and label feed both the play button and the sources section, and label
     * is also the first argument of ub4.f.
     */
    public final String title;
    public final Function1 titleStyle;
    public final List filterLabels;
    public final String label;
    public final Function1 labelStyle;
    public final Function1 itemStyle;
    public final Function1 listStyle;
    public final Function1 onTitleClick;
    public final MutableState onPreviewClick;
    public final Function1 onPreviewLongClick;
    public final MutableState onLongClick;
    public final MutableState onSwipeClick;

    /**
     * Stores the 49 arguments as given, without checks; the lists and state objects are the
     * caller's own instances and are shared with the caller, not copied.
     */
    public PlaybackCardContent(DetailLayoutStyle style, im0 fallbackContent, bj6 theme, float minHeight, long containerColor, float shadowElevation, DetailUiState playbackItem, long contentColor, float strokeWidth, ItemAction progressColors, b27 accentColorState, MutableState onSourceClick, EmptyMarker sourceInfo, Function2 sourceSelector, MutableState onPlayClick, boolean isCollapsed, SearchState playbackStatus, boolean isActive, Function0 indicationState, Float trailingIcon, DetailVersionOption trackColors, List sources, MutableState onEditClick, MutableState onDeleteClick, DetailVersionOption artwork, List tracks, String subtitle, MutableState onRetryClick, MutableState onSkipClick, MutableState playlist, MutableState onMoreClick, Function0 onMenuClick, boolean hasMenu, PlaybackActionTarget menuState, boolean isSelected, MutableState onHideClick, Function0 trailingIndication, String title, Function1 titleStyle, List filterLabels, String label, Function1 labelStyle, Function1 itemStyle, Function1 listStyle, Function1 onTitleClick, MutableState onPreviewClick, Function1 onPreviewLongClick, MutableState onLongClick, MutableState onSwipeClick) {
        this.style = style;
        this.fallbackContent = fallbackContent;
        this.theme = theme;
        this.minHeight = minHeight;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.playbackItem = playbackItem;
        this.contentColor = contentColor;
        this.strokeWidth = strokeWidth;
        this.progressColors = progressColors;
        this.accentColorState = accentColorState;
        this.onSourceClick = onSourceClick;
        this.sourceInfo = sourceInfo;
        this.sourceSelector = sourceSelector;
        this.onPlayClick = onPlayClick;
        this.isCollapsed = isCollapsed;
        this.playbackStatus = playbackStatus;
        this.isActive = isActive;
        this.indicationState = indicationState;
        this.trailingIcon = trailingIcon;
        this.trackColors = trackColors;
        this.sources = sources;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.artwork = artwork;
        this.tracks = tracks;
        this.subtitle = subtitle;
        this.onRetryClick = onRetryClick;
        this.onSkipClick = onSkipClick;
        this.playlist = playlist;
        this.onMoreClick = onMoreClick;
        this.onMenuClick = onMenuClick;
        this.hasMenu = hasMenu;
        this.menuState = menuState;
        this.isSelected = isSelected;
        this.onHideClick = onHideClick;
        this.trailingIndication = trailingIndication;
        this.title = title;
        this.titleStyle = titleStyle;
        this.filterLabels = filterLabels;
        this.label = label;
        this.labelStyle = labelStyle;
        this.itemStyle = itemStyle;
        this.listStyle = listStyle;
        this.onTitleClick = onTitleClick;
        this.onPreviewClick = onPreviewClick;
        this.onPreviewLongClick = onPreviewLongClick;
        this.onLongClick = onLongClick;
        this.onSwipeClick = onSwipeClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        vn0 composerArg = (vn0) p0;
        int $changed = (Integer) p1;
        // Read only by the non-collapsed branch, where it is wrapped in m23 for both the
        // placeholder and the play button.
        w00 horizontalAlignment = dn2.t;
        yk2 composer = (yk2) composerArg;
        // The first argument is bit 0 of $changed, and the second is false only when bits 0 and 1
        // together equal 2. For $changed = 2 the call is W(0, false). When W returns false, only
        // composer.Z() runs.
        if (composer.W($changed & 1, ($changed & 3) != 2)) {
            // Both immersive styles share one layout; nothing below branches on which of the two
            // is set.
            if (this.style == DetailLayoutStyle.Immersive || this.style == DetailLayoutStyle.HorizontalImmersive) {
                composer.f0(-651949374);
                // Computed once per call and used only as the second argument of kc5.f.
                float immersiveCardHeight = kc5.Q(this.theme.a.h(), this.minHeight);
                // The same gv6.c modifier starts both the background box chain and the column
                // chain.
                pa2 fillMaxSize = gv6.c;
                Modifier then = h06.o(fillMaxSize, this.containerColor, z15.g);
                // A Compose box policy that aligns children to the top start and does not pass its
                // minimum constraints on to them.
                bc4 measurePolicyD = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // Folds the 64-bit composer.T into an int for the composite key hash setter.
                int iHashCodeLong = Long.hashCode(composer.T);
                ab5 persistentHashMapM = composer.m();
                // materializeModifier resolves any composed modifiers in the chain against this
                // composer before the node receives the chain.
                Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, then);
                nn0.c.getClass();
                // Background box node
                composer.j0();
                boolean inserting = composer.S;
                // Kept in a local because the column node below uses the same factory.
                a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                // The four ComposeUiNode setters are fetched once and reused for the column node,
                // in the same order: measure policy, composition locals, key hash, then modifier.
                sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ma5.o(composer, setMeasurePolicy, measurePolicyD);
                sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ma5.o(composer, setLocalMap, persistentHashMapM);
                sm0 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ma5.o(composer, setCompositeKeyHash, Integer.valueOf(iHashCodeLong));
                ma5.m(composer);
                sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
                ma5.o(composer, setModifier, modifierRememberModifier);
                // The card body captures the item, both colors, strokeWidth, progressColors and
                // the accent state; 1987288589 is the fixed key given to ae1.R.
                im0 composableLambdaImplR = ae1.R(1987288589, new PlaybackCardContentLambda(this.playbackItem, this.contentColor, this.containerColor, this.strokeWidth, this.progressColors, this.accentColorState), composer);
                // Gets shadowElevation, the computed height and the card lambda. It is emitted in
                // the box before the column, so within the box the column comes after it.
                kc5.f(this.shadowElevation, immersiveCardHeight, null, composableLambdaImplR, composer, 3072);
                Modifier scrollModifier = ox5.C(fillMaxSize, this.theme, true);
                WeakHashMap weakMap = wq8.w;
                pj insets = ht5.i(composer).e;
                Modifier modifierU0 = s98.u0(s20.d0(scrollModifier, new x14(insets, 32)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
                // Per Compose's columnMeasurePolicy signature, the hq value is the vertical
                // arrangement and dn2.s the horizontal alignment.
                mj0 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new hq(20.0f, true, new h(8)), dn2.s, composer, 0);
                int iHashCodeLong2 = Long.hashCode(composer.T);
                ab5 persistentHashMapM2 = composer.m();
                Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer, modifierU0);
                // Scrollable column node
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                ma5.o(composer, setMeasurePolicy, columnMeasurePolicy);
                ma5.o(composer, setLocalMap, persistentHashMapM2);
                // Applies the key hash through ln0.s instead of the ma5.o call the box node used.
                ln0.s(iHashCodeLong2, composer, setCompositeKeyHash, composer);
                ma5.o(composer, setModifier, modifierRememberModifier2);
                // The accent state is read during composition, so a new value reaches
                // DetailHeader.Header the next time this runs.
                long jValue = ((kh0) this.accentColorState.getValue()).a;
                MutableState mutableStateHolder = this.onSourceClick;
                // Bitwise | instead of || makes all four checks run on every call, even after one
                // has reported a change.
                boolean zG = composer.g(mutableStateHolder) | composer.i(this.sourceInfo) | composer.i(this.playbackItem) | composer.g(this.sourceSelector);
                Object objR = composer.R();
                f29 empty = tn0.a;
                // The selector lambda is rebuilt only when a checked input changed or composer.R()
                // returned tn0.a; otherwise the object composer.R() returned is used as is. Every
                // callback below follows the same rule.
                if (zG || objR == empty) {
                    objR = new SourceSelectorLambda(this.sourceInfo, this.playbackItem, mutableStateHolder, this.sourceSelector, 0);
                    composer.p0(objR);
                }
                Function1 sourceSelectorLambda = (Function1) objR;
                MutableState mutableStateHolder2 = this.onPlayClick;
                // Keyed on onPlayClick alone; its tag 5 differs from the 4 and 6 used with
                // onRetryClick further down.
                boolean zG2 = composer.g(mutableStateHolder2);
                Object objR2 = composer.R();
                if (zG2 || objR2 == empty) {
                    objR2 = new StateUpdater(mutableStateHolder2, 5);
                    composer.p0(objR2);
                }
                // The seventh argument is always null here. The two lambdas built above are the
                // last arguments before the composer.
                DetailHeader.Header(this.playbackItem, jValue, this.contentColor, this.containerColor, this.strokeWidth, this.progressColors, null, sourceSelectorLambda, (Function1) objR2, composer, 0);
                // The fields are copied into locals once, so both branches read the same values;
                // list4 may later be reassigned without touching the tracks field.
                DetailUiState detailUiState = this.playbackItem;
                DetailLoadError detailLoadError = detailUiState.loadError;
                List list = detailUiState.extras;
                List list2 = detailUiState.related;
                String str = detailUiState.overview;
                ItemKind itemKind = detailUiState.kind;
                boolean z = this.isCollapsed;
                SearchState searchState = this.playbackStatus;
                boolean z2 = this.isActive;
                Function0 clickAction = this.indicationState;
                Float f = this.trailingIcon;
                DetailVersionOption detailVersionOption = this.trackColors;
                List list3 = this.sources;
                MutableState mutableStateHolder3 = this.onEditClick;
                MutableState mutableStateHolder4 = this.onDeleteClick;
                DetailVersionOption detailVersionOption2 = this.artwork;
                List list4 = this.tracks;
                String str2 = this.subtitle;
                MutableState mutableStateHolder5 = this.onRetryClick;
                MutableState mutableStateHolder6 = this.onSkipClick;
                MutableState mutableStateHolder7 = this.playlist;
                MutableState mutableStateHolder8 = this.onMoreClick;
                Function0 clickAction2 = this.onMenuClick;
                boolean z3 = this.hasMenu;
                PlaybackActionTarget playbackActionTarget = this.menuState;
                boolean z4 = this.isSelected;
                String str3 = this.title;
                List list5 = this.filterLabels;
                String str4 = this.label;
                Function1 function1 = this.onTitleClick;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Both branches build the same kinds of callbacks, with different integer tags and
                // group keys, and pass them to different composables.
                if (z) {
                    composer.f0(-580564849);
                    boolean zG3 = composer.g(mutableStateHolder3) | composer.g(mutableStateHolder4);
                    Object objR3 = composer.R();
                    if (zG3 || objR3 == empty) {
                        // The edit and delete states are combined into one callback, tagged 14
                        // here and 11 in the expanded branch.
                        objR3 = new StatePairUpdater(mutableStateHolder3, mutableStateHolder4, 14);
                        composer.p0(objR3);
                    }
                    Function1 function12 = (Function1) objR3;
                    // Example: tracks [a, b] with an empty artwork.mediaStreams keeps [a, b];
                    // mediaStreams [x] gives [x]; a null artwork also keeps tracks.
                    if (detailVersionOption2 != null) {
                        List list6 = detailVersionOption2.mediaStreams;
                        if (!list6.isEmpty()) {
                            list4 = list6;
                        }
                    }
                    boolean z5 = detailUiState.isAggregatingSources;
                    // The index is derived from onRetryClick's state, and the callback built next
                    // sits on that same state.
                    int selectedIndex = DetailComposables.selectedIndex(mutableStateHolder5);
                    boolean zG4 = composer.g(mutableStateHolder5);
                    Object objR4 = composer.R();
                    if (zG4 || objR4 == empty) {
                        objR4 = new StateUpdater(mutableStateHolder5, 4);
                        composer.p0(objR4);
                    }
                    Function1 function13 = (Function1) objR4;
                    // Cast when read, so a non-String value in playlist throws ClassCastException
                    // here.
                    String str5 = (String) mutableStateHolder7.getValue();
                    int selectedSubIndex = DetailComposables.selectedSubIndex(mutableStateHolder8);
                    // onSkipClick is paired once with playlist and once with onMoreClick, which
                    // gives two separate callbacks.
                    boolean zG5 = composer.g(mutableStateHolder6) | composer.g(mutableStateHolder7);
                    Object objR5 = composer.R();
                    if (zG5 || objR5 == empty) {
                        objR5 = new StatePairUpdater(mutableStateHolder6, mutableStateHolder7, 9);
                        composer.p0(objR5);
                    }
                    Function1 function14 = (Function1) objR5;
                    boolean zG6 = composer.g(mutableStateHolder6) | composer.g(mutableStateHolder8);
                    Object objR6 = composer.R();
                    if (zG6 || objR6 == empty) {
                        objR6 = new StatePairUpdater(mutableStateHolder6, mutableStateHolder8, 10);
                        composer.p0(objR6);
                    }
                    Function1 function15 = (Function1) objR6;
                    EmptyMarker emptyMarker = this.sourceInfo;
                    // A null sourceInfo passes a null name on instead of failing.
                    String str6 = emptyMarker != null ? emptyMarker.name : null;
                    boolean z6 = detailUiState.isFavorite;
                    Function0 clickAction3;
                    // Without a menuState, no title-click action exists and null is passed;
                    // otherwise ClickLambda binds onTitleClick to that target.
                    if (playbackActionTarget == null) {
                        composer.f0(-578678872);
                        composer.r(false);
                        clickAction3 = null;
                    } else {
                        composer.f0(-578678871);
                        boolean zG7 = composer.g(function1) | composer.i(playbackActionTarget);
                        Object objR7 = composer.R();
                        if (zG7 || objR7 == empty) {
                            objR7 = new ClickLambda(function1, playbackActionTarget, 4);
                            composer.p0(objR7);
                        }
                        clickAction3 = (Function0) objR7;
                        composer.r(false);
                    }
                    // Both flags come from the item kind and are passed on unchanged.
                    boolean zM = m35.m(itemKind);
                    boolean zL = m35.l(itemKind);
                    Function0 clickAction4;
                    // The hide action exists only when StringsKt.isBlank(str) is false; otherwise null is
                    // passed. While collapsed, this action stands in for the Overview block, which
                    // the same test and isCollapsed keep out further down.
                    if (!StringsKt.isBlank(str)) {
                        composer.f0(-578375970);
                        MutableState mutableStateHolder9 = this.onHideClick;
                        boolean zG8 = composer.g(mutableStateHolder9);
                        Object objR8 = composer.R();
                        if (zG8 || objR8 == empty) {
                            objR8 = new ClickActionLambda(mutableStateHolder9, 18);
                            composer.p0(objR8);
                        }
                        clickAction4 = (Function0) objR8;
                        composer.r(false);
                    } else {
                        composer.f0(-578284551);
                        composer.r(false);
                        clickAction4 = null;
                    }
                    // z is always true inside this branch, so CompactPlaybackSection always
                    // receives true as its final flag.
                    DetailComposables.CompactPlaybackSection(z2, searchState, z4, f, clickAction, detailVersionOption, list3, function12, list4, str2, z5, selectedIndex, function13, str5, selectedSubIndex, function14, function15, str6, z6, clickAction2, z3, clickAction3, zM, zL, clickAction4, z, composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-588761156);
                    // An Unmatched status shows UnmatchedPlaceholder in place of the play button;
                    // every other status gets the button.
                    if (searchState == SearchState.Unmatched) {
                        composer.f0(-588882397);
                        AssReflection.UnmatchedPlaceholder(0, 0, composer, SizeKt.fillMaxWidth(new m23(horizontalAlignment), 1.0f));
                        composer.r(false);
                    } else {
                        composer.f0(-588450567);
                        // fillMaxWidth(0.75f) gives the button 75% of the available width after
                        // gv6.f applies 46.0f, and m23 then aligns it.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(gv6.f(modifierCompanion, 46.0f), 0.75f).then(new m23(horizontalAlignment));
                        SmoothCapsuleShape capsuleShape = v47.e;
                        Modifier surfaceModifier = m35.F(lu8.s(ClipKt.clip(buttonModifier, capsuleShape), z2, null, null, null, clickAction, 14), capsuleShape, 5);
                        // Dimmed when inactive, translucent while a play progress is shown
                        long surfaceColor;
                        // Worked cases: if isActive is false the color is kh0.c(kh0.d, 0.1f),
                        // whatever the status. If isActive is true, status is Play and f = 0.5f,
                        // it is kh0.c(kh0.d, 0.54f). If isActive is true and f is null, it is
                        // plain kh0.d.
                        if (!z2) {
                            surfaceColor = kh0.c(kh0.d, 0.1f);
                        } else {
                            surfaceColor = searchState == SearchState.Play && f != null ? kh0.c(kh0.d, 0.54f) : kh0.d;
                        }
                        // The button body captures status, isSelected, trailingIcon, isActive,
                        // label, filterLabels, the item and title.
                        PlaybackButtonContent buttonContent = new PlaybackButtonContent(searchState, z4, f, z2, str4, list5, detailUiState, str3, 0);
                        im0 buttonLambda = ae1.R(-1025442702, buttonContent, composer);
                        SurfaceKt.Surface_F_jzlyU(surfaceModifier, capsuleShape, surfaceColor, 0L, null, 0.0f, buttonLambda, composer, 1572864, 56);
                        composer.r(false);
                    }
                    // From here the expanded branch repeats the compact branch's callback setup
                    // with tags 11, 6, 12, 13 and 5 and its own group keys.
                    boolean zG9 = composer.g(mutableStateHolder3) | composer.g(mutableStateHolder4);
                    Object objR9 = composer.R();
                    if (zG9 || objR9 == empty) {
                        objR9 = new StatePairUpdater(mutableStateHolder3, mutableStateHolder4, 11);
                        composer.p0(objR9);
                    }
                    Function1 function16 = (Function1) objR9;
                    if (detailVersionOption2 != null) {
                        List list7 = detailVersionOption2.mediaStreams;
                        if (!list7.isEmpty()) {
                            list4 = list7;
                        }
                    }
                    boolean z7 = detailUiState.isAggregatingSources;
                    int selectedIndex2 = DetailComposables.selectedIndex(mutableStateHolder5);
                    boolean zG10 = composer.g(mutableStateHolder5);
                    Object objR10 = composer.R();
                    if (zG10 || objR10 == empty) {
                        objR10 = new StateUpdater(mutableStateHolder5, 6);
                        composer.p0(objR10);
                    }
                    Function1 function17 = (Function1) objR10;
                    String str7 = (String) mutableStateHolder7.getValue();
                    int selectedSubIndex2 = DetailComposables.selectedSubIndex(mutableStateHolder8);
                    boolean zG11 = composer.g(mutableStateHolder6) | composer.g(mutableStateHolder7);
                    Object objR11 = composer.R();
                    if (zG11 || objR11 == empty) {
                        objR11 = new StatePairUpdater(mutableStateHolder6, mutableStateHolder7, 12);
                        composer.p0(objR11);
                    }
                    Function1 function18 = (Function1) objR11;
                    boolean zG12 = composer.g(mutableStateHolder6) | composer.g(mutableStateHolder8);
                    Object objR12 = composer.R();
                    if (zG12 || objR12 == empty) {
                        objR12 = new StatePairUpdater(mutableStateHolder6, mutableStateHolder8, 13);
                        composer.p0(objR12);
                    }
                    Function1 function19 = (Function1) objR12;
                    EmptyMarker emptyMarker2 = this.sourceInfo;
                    String str8 = emptyMarker2 != null ? emptyMarker2.name : null;
                    boolean z8 = detailUiState.isFavorite;
                    Function0 clickAction5;
                    if (playbackActionTarget == null) {
                        composer.f0(-580899960);
                        composer.r(false);
                        clickAction5 = null;
                    } else {
                        composer.f0(-580899959);
                        boolean zG13 = composer.g(function1) | composer.i(playbackActionTarget);
                        Object objR13 = composer.R();
                        if (zG13 || objR13 == empty) {
                            objR13 = new ClickLambda(function1, playbackActionTarget, 5);
                            composer.p0(objR13);
                        }
                        clickAction5 = (Function0) objR13;
                        composer.r(false);
                    }
                    boolean zM2 = m35.m(itemKind);
                    boolean zL2 = m35.l(itemKind);
                    // Receives the same stream, selection and menu values as
                    // CompactPlaybackSection, but none of the status, button or hide-action
                    // inputs; null, false and null fill its other slots.
                    z15.r(detailVersionOption, list3, function16, list4, str2, z7, selectedIndex2, function17, str7, selectedSubIndex2, function18, function19, str8, z8, clickAction2, z3, clickAction5, zM2, null, zL2, false, null, composer, 0, 0, 0, 3407872);
                    composer.r(false);
                }
                // The error card needs both a non-null loadError and a true h06.E for the item; if
                // either fails, an empty branch runs.
                if (detailLoadError == null || !h06.E(detailUiState)) {
                    composer.f0(-577795371);
                    composer.r(false);
                } else {
                    composer.f0(-578061568);
                    if (detailLoadError == null) {
                        h.o("Required value was null.");
                        return null;
                    }
                    // The same s98.s0 call with 20.0f as the loading card, so both cards get the
                    // same modifier.
                    Modifier modifierS0 = s98.s0(modifierCompanion, 20.0f, 0.0f, 2);
                    AssReflection.LoadErrorCard(detailLoadError, this.trailingIndication, modifierS0, composer, 0);
                    composer.r(false);
                }
                // Depends only on h06.T, so the loading card can appear together with the error
                // card.
                if (h06.T(detailUiState)) {
                    composer.f0(-577726396);
                    AssReflection.LoadingCard(s98.s0(modifierCompanion, 20.0f, 0.0f, 2), composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-577556299);
                    composer.r(false);
                }
                // Overview is left out while collapsed and whenever StringsKt.isBlank(str) is true. It takes
                // the item id along with the text.
                if (z || StringsKt.isBlank(str)) {
                    composer.f0(-577332107);
                    composer.r(false);
                } else {
                    composer.f0(-577439739);
                    DetailComposables.Overview(str, detailUiState.id, composer, 0);
                    composer.r(false);
                }
                // The sources block appears only when showSources is set.
                if (detailUiState.showSources) {
                    composer.f0(-577230644);
                    List sourceGroups = detailUiState.sourceGroups;
                    // True only after sourcesLoaded, and then only if filterLabels is empty;
                    // before loading it stays false even when there are no labels.
                    boolean noSources = detailUiState.sourcesLoaded && list5.isEmpty();
                    String sourcesError = detailUiState.sourcesError;
                    String selectedSourceId = detailUiState.selectedSourceId;
                    // fallbackSourceId is used only when no source is selected; a selected id wins
                    // even if fallbackSourceId is also set.
                    String str9 = selectedSourceId == null ? detailUiState.fallbackSourceId : selectedSourceId;
                    lu8.g(sourceGroups, str3, this.titleStyle, list5, noSources, sourcesError, str4, str9, this.labelStyle, composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-576576203);
                    composer.r(false);
                }
                String currentItemId = this.label;
                // Runs on every call, with no condition. ub4.f gets label first and the name
                // PlaybackSourcesAnimation. Its content lambda gets the same label together with
                // filterLabels, the item, nine state fields and onPreviewLongClick.
                ub4.f(currentItemId, null, ub4.N(350, 0, null, 6), "PlaybackSourcesAnimation", ae1.R(-2140892785, new PlaybackListLambda(list5, detailUiState, currentItemId, this.onEditClick, this.onSourceClick, this.onDeleteClick, this.onRetryClick, this.playlist, this.onMoreClick, this.onPreviewClick, this.onPreviewLongClick, this.onLongClick, this.onSwipeClick, 0), composer), composer, 28032, 2);
                // Related, extras and recommendations each render only when their list is not
                // empty; an empty list runs an empty branch.
                if (!list2.isEmpty()) {
                    composer.f0(-567753417);
                    AssReflection.RelatedSection(list2, composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-567663083);
                    composer.r(false);
                }
                if (!list.isEmpty()) {
                    composer.f0(-567570765);
                    DetailComposables.ExtrasSection(list, this.itemStyle, composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-567384331);
                    composer.r(false);
                }
                // The test is the other way round here, so the empty case comes first; the result
                // matches the two checks above.
                if (detailUiState.recommendations.isEmpty()) {
                    composer.f0(-567117483);
                    composer.r(false);
                } else {
                    composer.f0(-567295268);
                    AssReflection.RecommendationSection(detailUiState.recommendations, this.listStyle, null, composer, 0, 4);
                    composer.r(false);
                }
                // Closes the column node, the box node and the group
                j62.q(composer, true, true, false);
            } else {
                composer.f0(-652772486);
                // The fallback is invoked with the composer and 6 as its integer argument.
                this.fallbackContent.invoke(composer, 6);
                composer.r(false);
            }
        } else {
            // Runs when W returns false; nothing else is emitted, and Unit is still returned.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
