/*
 * Renders one screen of a navigation back stack, or handles one click that pushes a new route,
 * with the job picked by the caseIndex fixed at construction. Screen cases take (composer, changed
 * flags), read fields from the stored route, build callbacks bound to the back stack, and hand all
 * of it to a screen function. Cases 11, 12, 14 and 15 take (id, argument) and push a route whose
 * other fields come from the stored route. Screen cases create RouteContent objects with those
 * indexes as their click callbacks, so the route they render stays attached to the handler.
 * Callbacks are stored with R/p0 and built again only when i or g reports a change, or when the
 * slot still holds the tn0.a marker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.navigation.MotionRouteKey;
import com.lantatro.streama.navigation.PersonWorkRouteItem;
import com.lantatro.streama.navigation.StreamaRoute$AddServer;
import com.lantatro.streama.navigation.StreamaRoute$Detail;
import com.lantatro.streama.navigation.StreamaRoute$EditEmbyServer;
import com.lantatro.streama.navigation.StreamaRoute$EditMediaServer;
import com.lantatro.streama.navigation.StreamaRoute$EditServerIcon;
import com.lantatro.streama.navigation.StreamaRoute$FavoritesCategoryList;
import com.lantatro.streama.navigation.StreamaRoute$FavoritesOverview;
import com.lantatro.streama.navigation.StreamaRoute$HomeComponentEdit;
import com.lantatro.streama.navigation.StreamaRoute$HomeContinueWatchingAll;
import com.lantatro.streama.navigation.StreamaRoute$HomeSectionViewAll;
import com.lantatro.streama.navigation.StreamaRoute$LibraryFeed;
import com.lantatro.streama.navigation.StreamaRoute$LibraryGenre;
import com.lantatro.streama.navigation.StreamaRoute$LibrarySectionViewAll;
import com.lantatro.streama.navigation.StreamaRoute$LocalSourceHistory;
import com.lantatro.streama.navigation.StreamaRoute$PersonWorks;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

/**
 * Uses Function2 for both kinds of case, so the caller's two arguments mean different things
 * depending on caseIndex: composer and flags for screens, and id and payload for clicks.
 */
public final class RouteContent implements Function2 {
    /**
     * The stack that every pop reference and every push in this class acts on.
     */
    public final NavBackStack backStack;
    /**
     * Picks the switch branch in invoke. The values 0–17 have their own cases, and any other
     * value, including 18 and negatives, goes to the default detail screen.
     */
    public final int caseIndex;
    /**
     * Cast in each case to the one route type that case expects. A mismatched route with a given
     * index throws ClassCastException when invoke runs.
     */
    public final SerializableNavKey route;

    /**
     * Both constructors store the same three fields and differ only in parameter order. Every
     * construction shown here uses this (stack, route, index) order.
     */
    public RouteContent(NavBackStack navBackStack, SerializableNavKey route, int n) {
        this.caseIndex = n;
        this.backStack = navBackStack;
        this.route = route;
    }

    public RouteContent(SerializableNavKey serializableNavKey, NavBackStack navBackStack, int n) {
        this.caseIndex = n;
        this.route = serializableNavKey;
        this.backStack = navBackStack;
    }

    // Each case index is either a route's screen content (composer, changed flags)
    // or a click callback that pushes a new route.
    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        NavBackStack backStack = this.backStack;
        // Stays null unless the default branch's ordinal-0 path finds a motion key on the detail
        // route. Otherwise detailScreen gets null.
        CallbackArg motionArg = null;
        // Always null. Click cases pass it as the motion key when their second argument is null.
        MotionRouteKey noMotionKey = null;
        // Marker compared by identity with what R returns. A match means no callback has been
        // stored in that slot yet, so one is created and stored with p0.
        f29 empty = tn0.a;
        // Always false, so "cond ? true : fallback" has the same value as the plain comparison
        // used in cases 5, 6, 8 and the default.
        boolean fallback = false;
        // Every branch that finishes returns this value. Only the default branch can throw before
        // reaching its return.
        tb8 unit = tb8.a;
        SerializableNavKey route = this.route;
        // Screen cases all follow one pattern. They compute the render check, read route fields,
        // get or build their callbacks, and call one screen function, or call Z when W returns
        // false.
        switch (caseIndex) {
            case 0: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                // Comes out false only when the low two bits of changed are exactly 2. For
                // example, changed 2 (binary 10) gives false, while 0, 1 and 3 give true. forceBit
                // is bit 0 on its own.
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                // W combines the two values. When it returns false, the screen call and all
                // callback building are skipped and only Z runs.
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$PersonWorks works = (StreamaRoute$PersonWorks) route;
                    String personName = works.personName;
                    String sectionTitle = works.sectionTitle;
                    Iterable items = (Iterable) works.items;
                    // collectionSizeOrDefault returns the real size when items is a Collection and
                    // 10 otherwise, so a list of 3 works starts with capacity 3.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (PersonWorkRouteItem item : (Iterable<PersonWorkRouteItem>) items) {
                        SharedConfig mapperConfig = DetailRouteMapper.config;
                        // Throws NullPointerException on a null entry before any field is read, so
                        // one null work fails the whole screen.
                        item.getClass();
                        // Maps each work one to one and in order to a DetailRelatedItem with id,
                        // title, supporting text and image URL. An empty works list gives an empty
                        // screen list.
                        list.add(new DetailRelatedItem(item.id, item.title, item.supportingText, item.imageUrl));
                    }
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    // Builds the pop reference only on the first pass or after i reports the stack
                    // changed. Later passes reuse the stored object, so the screen gets the same
                    // callback instance.
                    if (stackChanged || popAction == empty) {
                        popAction = new ViewModelActionRef(0, stack, NavBackStack.class, "pop", "pop()V", 0, 4);
                        composer.p0(popAction);
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    // Uses a non-short-circuit "|" so both i calls run on every pass. With "||", a
                    // true result for route would skip the stack call.
                    boolean keysChanged = composer.i(route) | composer.i(stack);
                    Object onItemClick = composer.R();
                    if (keysChanged || onItemClick == empty) {
                        // Keyed on both route and stack because the callback captures both.
                        // Changing either one replaces it.
                        onItemClick = new RouteCallback(route, stack, 4);
                        composer.p0(onItemClick);
                    }
                    // The final 0 is passed unchanged as the screen's flags argument, just as
                    // every screen call in this class passes 0 after the composer except case 9.
                    AppUtils2.TitledListScreen(personName, sectionTitle, list, onBack, (Function1) onItemClick, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$LibrarySectionViewAll all = (StreamaRoute$LibrarySectionViewAll) route;
                    String categoryId = all.categoryId;
                    String title = all.title;
                    String serverId = all.serverId;
                    String sortBy = all.sortBy;
                    String sortOrder = all.sortOrder;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        popAction = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 19);
                        composer.p0(popAction);
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    boolean keysChanged = composer.i(stack) | composer.i(route);
                    Object onOpen = composer.R();
                    if (keysChanged || onOpen == empty) {
                        // The click handler for this screen. When it is called with (id, motion
                        // arg), case 12 pushes a Detail route that reuses this section's serverId.
                        onOpen = new RouteContent(stack, route, 12);
                        composer.p0(onOpen);
                    }
                    // The sort field and order from the route go through unchanged. Any check on
                    // their values is left to the screen.
                    AppUtilsKt.LibrarySectionScreen(categoryId, title, serverId, sortBy, sortOrder, onBack, (Function2) onOpen, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$HomeSectionViewAll all = (StreamaRoute$HomeSectionViewAll) route;
                    HomeMediaSection section = all.section;
                    String instanceId = all.instanceId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 20);
                        composer.p0(task);
                        popAction = task;
                    }
                    ln3 popReference = (ln3) popAction;
                    // Gets the item-click callback from the shared helper instead of building one
                    // here. Case 10 uses the same helper.
                    Function3 openItem = BackStackCallbacks.rememberItemClick(stack, composer);
                    // The argument after instanceId is always null here, and the pop reference
                    // goes in as the Function0 back action.
                    CollectionUtils2.HomeSectionScreen(section, (Function0) popReference, openItem, instanceId, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$HomeComponentEdit edit = (StreamaRoute$HomeComponentEdit) route;
                    String scopeId = edit.scopeId;
                    String rowId = edit.rowId;
                    boolean isEmbyServer = edit.isEmbyServer;
                    boolean isHero = edit.isHero;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        popAction = new ViewModelActionRef(0, stack, NavBackStack.class, "pop", "pop()V", 0, 12);
                        composer.p0(popAction);
                    }
                    // Passes no click callback. This screen can only leave through the stored pop
                    // reference.
                    ExtensionsKt.configurableComponentScreen(scopeId, rowId, isEmbyServer, isHero, (Function0) (ln3) popAction, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    Object parsedType;
                    // ServerType.valueOf throws IllegalArgumentException for a name that matches
                    // no constant, and NullPointerException for a null name. Both are caught here.
                    try {
                        parsedType = ServerType.valueOf(((StreamaRoute$AddServer) route).serverType);
                    } catch (Throwable error) {
                        // Wraps any Throwable instead of rethrowing it, so the check below only
                        // has to tell an e76 apart from a parsed ServerType. A null serverType
                        // therefore also ends up as EMBY.
                        parsedType = new e76(error);
                    }
                    // Unknown server type names fall back to Emby.
                    ServerType serverType = (ServerType) (parsedType instanceof e76 ? ServerType.EMBY : parsedType);
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        popAction = new ViewModelActionRef(0, stack, NavBackStack.class, "pop", "pop()V", 0, 13);
                        composer.p0(popAction);
                    }
                    // The first argument is null and the trailing 1 is passed after the flags.
                    // Both are the same on every call.
                    ServerUiHelpers.ServerForm(null, serverType, (Function0) (ln3) popAction, composer, 0, 1);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    String serverId = ((StreamaRoute$EditEmbyServer) route).serverId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ViewModelActionRef reference = new ViewModelActionRef(0, stack, NavBackStack.class, "pop", "pop()V", 0, 15);
                        composer.p0(reference);
                        popAction = reference;
                    }
                    // Passes only the serverId and the pop reference. Case 6 makes the same call
                    // but reads serverId from an EditMediaServer route.
                    ServerUiHelpers.ErrorBanner(serverId, (Function0) (ln3) popAction, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    String serverId = ((StreamaRoute$EditMediaServer) route).serverId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ViewModelActionRef reference = new ViewModelActionRef(0, stack, NavBackStack.class, "pop", "pop()V", 0, 16);
                        composer.p0(reference);
                        popAction = reference;
                    }
                    // Its pop reference is built with trailing argument 16, where case 5 uses 15.
                    // The screen call is otherwise identical.
                    ServerUiHelpers.ErrorBanner(serverId, (Function0) (ln3) popAction, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    String serverId = ((StreamaRoute$EditServerIcon) route).serverId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 16);
                        composer.p0(task);
                        popAction = task;
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    // The save callback is keyed only on the stack because BackStackAction
                    // captures just the stack and not the route.
                    boolean stackChangedAgain = composer.i(stack);
                    Object onSaved = composer.R();
                    if (stackChangedAgain || onSaved == empty) {
                        // Passed as the Function0 that runs after saving, separately from onBack.
                        onSaved = new BackStackAction(stack, 8);
                        composer.p0(onSaved);
                    }
                    ServerIconEditScreen.show(serverId, onBack, (Function0) onSaved, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$LibraryFeed feed = (StreamaRoute$LibraryFeed) route;
                    String categoryId = feed.categoryId;
                    String title = feed.title;
                    String serverId = feed.serverId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        popAction = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 17);
                        composer.p0(popAction);
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    boolean keysChanged = composer.i(stack) | composer.i(route);
                    Object onOpen = composer.R();
                    if (keysChanged || onOpen == empty) {
                        // Pushes a Detail route through case 11, which reads serverId back from
                        // this LibraryFeed route.
                        onOpen = new RouteContent(stack, route, 11);
                        composer.p0(onOpen);
                    }
                    Function2 openDetail = (Function2) onOpen;
                    // Checked again with "|" for a second remembered slot. Each slot has its own
                    // R/p0 pair and its own change check, so the two callbacks are stored
                    // separately.
                    boolean keysChangedAgain = composer.i(stack) | composer.i(route);
                    Object onItem = composer.R();
                    if (keysChangedAgain || onItem == empty) {
                        // The three-argument item callback is also keyed on stack and route,
                        // matching the two objects it is given.
                        onItem = new RouteFunction(stack, route, 0);
                        composer.p0(onItem);
                    }
                    LibraryFeedKt.LibraryFeedScreen(categoryId, title, serverId, null, onBack, openDetail, (Function3) onItem, composer, 0, 24);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 9: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$LibraryGenre genre = (StreamaRoute$LibraryGenre) route;
                    String genreName = genre.genreName;
                    String serverId = genre.serverId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        popAction = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 18);
                        composer.p0(popAction);
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    boolean keysChanged = composer.i(stack) | composer.i(route);
                    Object onOpen = composer.R();
                    if (keysChanged || onOpen == empty) {
                        // Case 15 is the LibraryGenre version of the detail push. It takes
                        // serverId from this genre route.
                        onOpen = new RouteContent(stack, route, 15);
                        composer.p0(onOpen);
                    }
                    Function2 openDetail = (Function2) onOpen;
                    // The LambdaClass is built from an index alone and captures neither route nor
                    // stack, so it is created once and never rebuilt for a change.
                    Object onItem = composer.R();
                    if (onItem == empty) {
                        onItem = new LambdaClass(15);
                        composer.p0(onItem);
                    }
                    // The literal "genre" takes the category slot, and genreName goes in both as
                    // the title and as the fourth argument. The two integer arguments here differ
                    // from case 8's 0 and 24.
                    LibraryFeedKt.LibraryFeedScreen("genre", genreName, serverId, genreName, onBack, openDetail, (Function3) onItem, composer, 12582918, 8);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 10: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    StreamaRoute$HomeContinueWatchingAll all = (StreamaRoute$HomeContinueWatchingAll) route;
                    String scopeKey = all.scopeKey;
                    String instanceId = all.instanceId;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 21);
                        composer.p0(task);
                        popAction = task;
                    }
                    ln3 popReference = (ln3) popAction;
                    Function3 openItem = BackStackCallbacks.rememberItemClick(stack, composer);
                    // Same shape as case 2's call: scope key, pop reference, shared item click,
                    // instance id, then null.
                    HomeUiComponents.ScaffoldScreen(scopeKey, (Function0) popReference, openItem, instanceId, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 11: {
                // In click cases, first and second are payload rather than composer and flags. No
                // render check or remembering happens here.
                String id = (String) first;
                CallbackArg motionKey = (CallbackArg) second;
                // Throws NullPointerException for a null id before anything is pushed, so the
                // stack is left unchanged.
                id.getClass();
                // A non-null second argument is converted with toMotionKey, and null gives a
                // Detail with no motion key. For example, ("abc", null) pushes Detail("abc", feed
                // serverId, null).
                backStack.push(new StreamaRoute$Detail(id, ((StreamaRoute$LibraryFeed) route).serverId, motionKey != null ? DetailRouteMapper.toMotionKey(motionKey) : noMotionKey));
                return unit;
            }
            case 12: {
                String id = (String) first;
                CallbackArg motionKey = (CallbackArg) second;
                id.getClass();
                // Same push as case 11, except serverId comes from a LibrarySectionViewAll route.
                // The route must be of that type.
                backStack.push(new StreamaRoute$Detail(id, ((StreamaRoute$LibrarySectionViewAll) route).serverId,
                        motionKey != null ? DetailRouteMapper.toMotionKey(motionKey) : noMotionKey));
                return unit;
            }
            case 13: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    NavBackStack stack = this.backStack;
                    // Fetched before the route fields because the adapter below is keyed on this
                    // callback object, not on the stack.
                    Function3 openItem = BackStackCallbacks.rememberItemClick(stack, composer);
                    StreamaRoute$FavoritesOverview overview = (StreamaRoute$FavoritesOverview) route;
                    String scopeKey = overview.scopeKey;
                    WindowSizeClass density = WidgetUiComponents.fromNameOrDefault(overview.layoutDensity);
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 22);
                        composer.p0(task);
                        popAction = task;
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    // g compares the openItem instance, so the adapter is rebuilt when
                    // rememberItemClick hands back a different callback.
                    boolean openChanged = composer.g(openItem);
                    Object onOpen = composer.R();
                    if (openChanged || onOpen == empty) {
                        onOpen = new ItemClickAdapter(2, openItem);
                        composer.p0(onOpen);
                    }
                    Function2 openAdapter = (Function2) onOpen;
                    boolean stackChangedAgain = composer.i(stack);
                    Object onItem = composer.R();
                    if (stackChangedAgain || onItem == empty) {
                        onItem = new BackStackItemHandler(stack, 5);
                        composer.p0(onItem);
                    }
                    Function3 itemHandler = (Function3) onItem;
                    boolean keysChanged = composer.i(stack) | composer.i(route);
                    Object onCategory = composer.R();
                    if (keysChanged || onCategory == empty) {
                        // Case 14 pushes a category list that inherits this overview's
                        // layoutDensity.
                        onCategory = new RouteContent(stack, route, 14);
                        composer.p0(onCategory);
                    }
                    UiUtils.FavoritesScreen(scopeKey, density, onBack, openAdapter, itemHandler, (Function2) onCategory, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 14: {
                // Expects (id, MediaCategory). Both are null-checked by getClass() before the
                // push.
                String id = (String) first;
                MediaCategory category = (MediaCategory) second;
                id.getClass();
                // A null category throws here, before name() or apiName is read.
                category.getClass();
                // category.name() gives the enum constant's name, which is the form
                // MediaCategory.valueOf accepts when case 16 reads the category back. The leading
                // 16 is passed as given.
                backStack.push(new StreamaRoute$FavoritesCategoryList(16, id, category.name(), category.apiName,
                        ((StreamaRoute$FavoritesOverview) route).layoutDensity));
                return unit;
            }
            case 15: {
                String id = (String) first;
                CallbackArg motionKey = (CallbackArg) second;
                id.getClass();
                // The LibraryGenre version of the detail push. Apart from the route type it is the
                // same as cases 11 and 12.
                backStack.push(new StreamaRoute$Detail(id, ((StreamaRoute$LibraryGenre) route).serverId, motionKey != null ? DetailRouteMapper.toMotionKey(motionKey) : noMotionKey));
                return unit;
            }
            case 16: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    NavBackStack stack = this.backStack;
                    Function3 openItem = BackStackCallbacks.rememberItemClick(stack, composer);
                    StreamaRoute$FavoritesCategoryList list = (StreamaRoute$FavoritesCategoryList) route;
                    String serverId = list.serverId;
                    // Unlike case 4, there is no fallback here. A category string that matches no
                    // constant throws IllegalArgumentException while this screen is built.
                    MediaCategory category = MediaCategory.valueOf(list.category);
                    WindowSizeClass density = WidgetUiComponents.fromNameOrDefault(list.layoutDensity);
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 23);
                        composer.p0(task);
                        popAction = task;
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    // As in case 13, the adapter follows the openItem instance. The index 1
                    // differs from case 13's 2.
                    boolean openChanged = composer.g(openItem);
                    Object onOpen = composer.R();
                    if (openChanged || onOpen == empty) {
                        onOpen = new ItemClickAdapter(1, openItem);
                        composer.p0(onOpen);
                    }
                    Function2 openAdapter = (Function2) onOpen;
                    boolean stackChangedAgain = composer.i(stack);
                    Object onItem = composer.R();
                    if (stackChangedAgain || onItem == empty) {
                        onItem = new BackStackItemHandler(stack, 4);
                        composer.p0(onItem);
                    }
                    // Both arguments after the item handler are null.
                    FavoritesCategoryUi.SettingsScreen(serverId, category, density, onBack, openAdapter, (Function3) onItem, null, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 17: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    String sourceKey = ((StreamaRoute$LocalSourceHistory) route).sourceKey;
                    NavBackStack stack = this.backStack;
                    boolean stackChanged = composer.i(stack);
                    Object popAction = composer.R();
                    if (stackChanged || popAction == empty) {
                        ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 24);
                        composer.p0(task);
                        popAction = task;
                    }
                    Function0 onBack = (Function0) (ln3) popAction;
                    // Each of the three callbacks is keyed only on the stack because none of them
                    // captures the route. Only sourceKey is read from it.
                    boolean stackChangedAgain = composer.i(stack);
                    Object onOpen = composer.R();
                    if (stackChangedAgain || onOpen == empty) {
                        onOpen = new BackStackHandler(stack, 5);
                        composer.p0(onOpen);
                    }
                    Function2 openHandler = (Function2) onOpen;
                    // A third, separate slot. R calls are matched to p0 stores in order, one pair
                    // per callback.
                    boolean stackChangedThird = composer.i(stack);
                    Object onEntry = composer.R();
                    if (stackChangedThird || onEntry == empty) {
                        onEntry = new BackStackEntryAction(stack, 1);
                        composer.p0(onEntry);
                    }
                    // Receives the source key, back action, open handler and a four-argument entry
                    // callback, then null.
                    ViewModelScaffoldKt.ViewModelScaffold(sourceKey, onBack, openHandler, (Function4) onEntry, null, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Handles the Detail route for every caseIndex not listed above. It picks one of two
            // detail screens from the drawer setting.
            default: {
                vn0 composerArg = (vn0) first;
                int changed = (Integer) second;
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                yk2 composer = (yk2) composerArg;
                if (composer.W(forceBit, shouldRender)) {
                    // Reads drawerLayoutEnabled from the settings value that k returns for
                    // AppLocals.settings. lu8.v wraps it into the object read with getValue below.
                    b27 drawerState = lu8.v(((AppSettings) composer.k(AppLocals.settings)).drawerLayoutEnabled, composer, 0);
                    boolean routeChanged = composer.i(route);
                    NavBackStack stack = this.backStack;
                    boolean keysChanged = composer.i(stack) | routeChanged;
                    // The four callbacks are built before the layout is chosen, so both detail
                    // screens share the same instances and the same remembered slots.
                    Object firstCallback = composer.R();
                    if (keysChanged || firstCallback == empty) {
                        firstCallback = new RouteCallback(route, stack, 3);
                        composer.p0(firstCallback);
                    }
                    Function1 routeCallback = (Function1) firstCallback;
                    boolean keysChangedAgain = composer.i(stack) | composer.i(route);
                    Object secondCallback = composer.R();
                    if (keysChangedAgain || secondCallback == empty) {
                        secondCallback = new RouteFunction(stack, route, 1);
                        composer.p0(secondCallback);
                    }
                    Function3 routeFunction = (Function3) secondCallback;
                    // BackStackAction and BackStackHandler capture only the stack, so these two
                    // are keyed without the route.
                    boolean stackChanged = composer.i(stack);
                    Object thirdCallback = composer.R();
                    if (stackChanged || thirdCallback == empty) {
                        thirdCallback = new BackStackAction(stack, 17);
                        composer.p0(thirdCallback);
                    }
                    Function1 stackAction = (Function1) thirdCallback;
                    boolean stackChangedAgain = composer.i(stack);
                    Object fourthCallback = composer.R();
                    if (stackChangedAgain || fourthCallback == empty) {
                        fourthCallback = new BackStackHandler(stack, 6);
                        composer.p0(fourthCallback);
                    }
                    Function2 stackHandler = (Function2) fourthCallback;
                    // Read after the callbacks are set up. A change to the setting switches
                    // screens but keeps the callback slots above.
                    boolean drawerEnabled = (Boolean) drawerState.getValue();
                    SharedConfig layoutConfig = DetailLayoutDefaults.config;
                    // The chosen mode is turned into an ordinal. Ordinal 0 takes the else path
                    // with detailScreen and ordinal 1 takes alternateDetailScreen.
                    int ordinal = (drawerEnabled ? DetailLayoutMode.Drawer : DetailLayoutMode.V2).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Reached only if the chosen mode has an ordinal other than 0 or 1. It
                            // throws the object returned by missingBranch instead of rendering.
                            throw ComposeErrors.missingBranch(composer, 1456769807, false);
                        }
                        // Each branch opens with f0 and its own integer key and closes with
                        // r(false). Any early return added in between would skip the closing call.
                        composer.f0(-2083806185);
                        StreamaRoute$Detail detail = (StreamaRoute$Detail) route;
                        String entryId = detail.getEntryId();
                        String serverName = detail.getServerName();
                        LoadRequest2 state = DetailRouteMapper.toState(detail.entry);
                        boolean stackChangedThird = composer.i(stack);
                        Object popAction = composer.R();
                        if (stackChangedThird || popAction == empty) {
                            ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 26);
                            composer.p0(task);
                            popAction = task;
                        }
                        Function0 onBack = (Function0) (ln3) popAction;
                        boolean stackChangedFourth = composer.i(stack);
                        Object openHandler = composer.R();
                        if (stackChangedFourth || openHandler == empty) {
                            openHandler = new BackStackHandler(stack, 8);
                            composer.p0(openHandler);
                        }
                        // This path passes no motion argument. It builds its own pop reference
                        // (26) and open handler (BackStackHandler 8), separate from the other
                        // branch's.
                        AlternateDetailKt.alternateDetailScreen(entryId, serverName, state, onBack, routeCallback, routeFunction, (Function2) openHandler, stackHandler, stackAction, composer, 0);
                        // Closes the group opened by f0(-2083806185) above.
                        composer.r(false);
                    } else {
                        composer.f0(-2084713400);
                        StreamaRoute$Detail detail = (StreamaRoute$Detail) route;
                        String entryId = detail.getEntryId();
                        String serverName = detail.getServerName();
                        LoadRequest2 state = DetailRouteMapper.toState(detail.entry);
                        // The motion key is turned back into a CallbackArg with its origin scope,
                        // server id, media id and image role. ImageType.valueOf throws on a role
                        // name that matches no constant.
                        MotionRouteKey motionKey = detail.motionKey;
                        // With no motion key, motionArg keeps its initial null and detailScreen
                        // gets null.
                        if (motionKey != null) {
                            motionArg = new CallbackArg(motionKey.originScope, motionKey.serverId, motionKey.mediaId, ImageType.valueOf(motionKey.imageRole));
                        }
                        boolean stackChangedThird = composer.i(stack);
                        Object popAction = composer.R();
                        if (stackChangedThird || popAction == empty) {
                            ActionTask task = new ActionTask(0, stack, NavBackStack.class, "pop", "pop()V", 0, 25);
                            composer.p0(task);
                            popAction = task;
                        }
                        Function0 onBack = (Function0) (ln3) popAction;
                        boolean stackChangedFourth = composer.i(stack);
                        Object openHandler = composer.R();
                        if (stackChangedFourth || openHandler == empty) {
                            // This path's open handler is BackStackHandler index 7, and the other
                            // path uses 8. Each is stored in its own slot.
                            openHandler = new BackStackHandler(stack, 7);
                            composer.p0(openHandler);
                        }
                        // The only detail call that takes the motion argument. It comes right
                        // after the state and before the back action.
                        PlayerControlsKt.detailScreen(entryId, serverName, state, motionArg, onBack, routeCallback, routeFunction, (Function2) openHandler, stackHandler, stackAction, composer, 0);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
