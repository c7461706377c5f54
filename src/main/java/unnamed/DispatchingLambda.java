/*
 * A single two-argument function object whose behaviour is fixed by the integer passed at
 * construction: invoke switches on dispatchId, casts both arguments to the types that branch
 * expects and returns that branch's result. The branches pull ids, keys or names from list items,
 * log a failed server prewarm, forward to navigation transitions and lazy-list lookups, encode a
 * back stack as JSON strings, emit Compose content, build a search-result key, and save or merge
 * saveable state. Nothing is shared between calls beyond the immutable id, so one instance can be
 * reused. Passing arguments of the wrong type for the chosen id fails with ClassCastException, and
 * any id not matched by a case falls into the default text-layout saving branch.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.util.Log;

import com.lantatro.streama.R;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem;
import com.lantatro.streama.navigation.StreamaRoute$Main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.serialization.KSerializer;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.NavigationRailState;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import top.yukonga.miuix.kmp.nav.transition.NavTransitionScope;
import top.yukonga.miuix.kmp.nav.transition.NavTransitions;
import kotlin.collections.CollectionsKt;

public final class DispatchingLambda implements SuspendFunction2 {

    /**
     * Selects the branch run by invoke; set once in the constructor and never changed.
     */
    public final int dispatchId;

    /**
     * The first argument is ignored; both constructors store only dispatchId.
     */
    public DispatchingLambda(int unused, int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public DispatchingLambda(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Every branch returns a value: either the computed result or UnitValue.INSTANCE for branches
     * run only for their side effect.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.dispatchId) {
            case 0:
                ((Integer) o1).intValue();
                return ((MediaItem2) o2).getFirst();

            case 1:
                return ignoreDelay((AnimationOwner2) o1, (DelayDuration) o2);

            case 2:
                ((Integer) o1).getClass();
                return ((ComposeLayerAccess) o2).key();

            case 3:
                ((Integer) o1).intValue();
                return ((ValueHolderSecond) o2).id;

            case 4:
                ((Integer) o1).intValue();
                return ((EnumLookup) o2).name();

            // Logs the server and the exception's simple class name but not its message, then
            // returns Unit so the caller gets a normal completion.
            case 5: {
                String server = (String) o1;
                Throwable error = (Throwable) o2;
                Log.w("ServerPrewarmer",
                        "Connection prewarm failed for server=" + server + " (" + error.getClass().getSimpleName() + ")");
                return UnitValue.INSTANCE;
            }

            case 6:
                return NavTransitions.c((MeasureScope) o1, (NavTransitionScope) o2);

            case 7:
                return NavTransitions.a((MeasureScope) o1, (NavTransitionScope) o2);

            case 8:
                return NavTransitions.b((MeasureScope) o1, (NavTransitionScope) o2);

            case 9: {
                // Encode every serializable key of the back stack; fall back to the main route.
                NavKeyList navBackStack =
                        StreamaSupport.getStateHolder(
                                                (BackStackEntry) o2)
                                .keys;
                Json mapper = DetailRouteMapper.ROUTE_MAPPER;
                NavKeyList backStackList = navBackStack;
                ArrayList keysList = new ArrayList();
                ArrayList accumulator = keysList;
                // Walks the back stack from index 0, so the resulting JSON list keeps the stack's
                // order.
                Iterator iterator = backStackList.listIterator(0);
                while (iterator.hasNext()) {
                    NavKey navEntry = (NavKey) iterator.next();
                    String jsonString = null;
                    // Entries that are not SerializableNavKey leave jsonString null and are
                    // skipped, so they drop out of the saved list.
                    SerializableNavKey serializableKey =
                            (SerializableNavKey)
                                    (navEntry instanceof SerializableNavKey ? navEntry : null);
                    if (serializableKey != null) {

                        // getClass here only null-checks the shared mapper before encoding.
                        mapper.getClass();

                        jsonString =
                                mapper.encodeToString(
                                        (KSerializer) SerializableNavKey.Companion.serializer(),
                                        serializableKey);
                    }
                    if (jsonString != null) {
                        accumulator.add(jsonString);
                    }
                }
                // Reached when the stack is empty or none of its entries is serializable; the
                // result is then a one-element list holding the encoded Main route rather than an
                // empty list.
                if (keysList.isEmpty()) {
                    StreamaRoute$Main homeRoute = StreamaRoute$Main.INSTANCE;
                    return (List)
                            CollectionsKt.listOf(
                                    mapper.encodeToString(
                                            (KSerializer) SerializableNavKey.Companion.serializer(),
                                            homeRoute));
                }
                return (List) keysList;
            }

            case 10:
                return renderServerList((ComposerHandle) o1, (Integer) o2);

            case 11:
                return renderServerDetails((ComposerHandle) o1, (Integer) o2);

            case 12:
                return renderServerEditor((ComposerHandle) o1, (Integer) o2);

            case 13:
                return renderServerStatus((ComposerHandle) o1, (Integer) o2);

            case 14:
                return NavigationRailState.b((ComposeScope) o1, (NavigationRailState) o2);

            case 15:
                return lookupItem((ListAccess) o1, (Integer) o2);

            case 16:
                return lookupKey((ListAccess) o1, (Integer) o2);

            case 17:
                return lookupContentType((ListAccess) o1, (Integer) o2);

            case 18:
                return lookupSpan((ListAccess) o1, (Integer) o2);

            case 19:
                return episodeIndicator((ActiveComposer) o1, (Integer) o2);

            case 20:
                ((Integer) o1).intValue();
                return ((SearchEpisodeItem) o2).getEpisodeId();

            // Builds a key of the form source|id, taking the first available id from bangumiId,
            // then a positive animeId, then the title, otherwise the literal empty. For example,
            // source "A" with a blank bangumiId, animeId 0 and title "X" yields "A|title:X"; a
            // blank source with bangumiId "7" yields "unknown|bangumi:7".
            case 21: {
                ((Integer) o1).intValue();
                SearchAnimeItem searchAnimeItem = (SearchAnimeItem) o2;

                String existingResult = searchAnimeItem.getAnimeTitle();
                String concatenatedKey = searchAnimeItem.getBangumiId();
                String prefixedKey = searchAnimeItem.getSourceName();

                // Blank source names are replaced so the key always has a non-blank part before
                // the separator.
                if (StringUtils.isBlank(prefixedKey)) {
                    prefixedKey = "unknown";
                }
                String concatenatedKey2 =
                        !StringUtils.isBlank(concatenatedKey)
                                ? "bangumi:".concat(concatenatedKey)
                                : (searchAnimeItem.getAnimeId() > 0L
                                ? BuilderUtils.prefixed(
                                searchAnimeItem.getAnimeId(), "anime:")
                                : (!StringUtils.isBlank(existingResult)
                                ? "title:".concat(existingResult)
                                : "empty"));
                return prefixedKey + "|" + concatenatedKey2;
            }

            case 22:
                return renderPanelHeader((ComposerHandle) o1, (Integer) o2);

            case 23:
                return renderPanelFooter((ComposerHandle) o1, (Integer) o2);

            case 24:
                // Reads the palette state's current value and casts it to Float.
                return (Float) ((ItemPalette) o2).state.currentValue();

            // Saves only SourceHolder3 states: their value goes through the shared autoSaver, and
            // a null save result returns null so nothing is stored for that state. A non-null
            // result is paired with the state's source record. Any other MutableState
            // implementation is routed to throwIllegalArgument with a message requiring a custom
            // Saver.
            case 25: {
                ComposeScope saverScope = (ComposeScope) o1;
                MutableState stateHolder = (MutableState) o2;
                StateStorage saver = PreferenceEntry.autoSaver;
                if (stateHolder instanceof SourceHolder3) {
                    Object input =
                            ((SourceHolder3) stateHolder).getValue();

                    Object saved =
                            saver.save.invoke(saverScope, input);

                    Object maybeValue = saved;
                    StateRegistryEntry result =
                            null;
                    if (maybeValue != null) {
                        StateRecord underlyingState =
                                ((SourceHolder3) stateHolder).getSource();
                        result =
                                new StateRegistryEntry(saved, underlyingState);
                    }
                    return result;
                } else {
                    MultiFunctionAdapter
                            .throwIllegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return null;
            }

            case 26:
                return SafeCollector.c((Integer) o1, (KeyedItem) o2);

            // Copies each registry in the holder's saveableMap into its stateMap: a registry whose
            // map is empty removes its key, any other replaces the stored map. The result is the
            // merged map, or null when it ends up empty.
            case 27: {
                SaveableStateHolder stateHolder = (SaveableStateHolder) o2;
                Map mergedMap = stateHolder.stateMap;
                RegistryTable registries = stateHolder.saveableMap;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metaPairs = registries.metadata;

                // Walk the occupied slots of the table, eight metadata bytes per group.
                int highIndex = metaPairs.length - 2;
                if (highIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long metaBlock = metaPairs[i];
                        // A group is skipped only when each of its eight bytes has the high bit
                        // set and the lowest bit clear; any other byte pattern means the group may
                        // contain an occupied slot.
                        if ((((~metaBlock) << 7) & metaBlock & (-9187201950435737472L))
                                != (-9187201950435737472L)) {
                            // The shifted term is 1 only when i has reached highIndex, so the last
                            // group checks 7 slots and every earlier group checks 8. For example,
                            // metadata of length 3 gives highIndex 1: group 0 scans 8 slots, group
                            // 1 scans 7.
                            int maxIndex =
                                    8 - (~(i - highIndex) >>> 31);
                            for (int m = 0; m < maxIndex; m++) {
                                // A byte below 128 (high bit clear) marks an occupied slot; its
                                // entry sits at i * 8 + m in keys and values.
                                if (((metaBlock & 0xFF) < 128L)) {
                                    int entryIndex = (i << 3) + m;
                                    Object registryKey = keys[entryIndex];
                                    Map storage =
                                            ((ObjectRegistry)
                                                    values[entryIndex])
                                                    .asMap();
                                    if (storage.isEmpty()) {
                                        mergedMap.remove(registryKey);
                                    } else {
                                        mergedMap.put(registryKey, storage);
                                    }
                                }
                                // Shifts the next slot's byte into the low position for the
                                // following test.
                                metaBlock >>= 8;
                            }
                            // A group scanned with fewer than 8 slots is the last one, so the walk
                            // ends there.
                            if (maxIndex != 8) {
                                break;
                            }
                        }
                        if (i == highIndex) {
                            break;
                        }
                        i++;
                    }
                }

                // Returning null instead of an empty map signals that nothing needs saving.
                return !mergedMap.isEmpty()
                        ? mergedMap
                        : null;
            }

            case 28:
                // Identity on the second argument; the first is ignored.
                return o2;

            // Saves a text layout as a two-element list: the raw text followed by its options
            // encoded through optionsSaver with the given scope.
            default:
                return CollectionsKt.listOf(new Object[]{((TextLayoutInput) o2).text,
                        ProcessorKt.save(((TextLayoutInput) o2).options, ProcessorKt.optionsSaver, (ComposeScope) o1)});
        }
    }

    /**
     * Ignores the incoming changed flags and always passes updateChangedFlags(1) to the server
     * list composable, then returns Unit; the other render helpers below follow the same pattern
     * with their own composable.
     */
    private final Object renderServerList(ComposerHandle composer, Integer changed) {
        ServerUiHelpers.serverList(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Only null-checks the animation owner; the delay argument is accepted and discarded.
     */
    private final Object ignoreDelay(AnimationOwner2 animationOwner2, DelayDuration delayDuration) {
        animationOwner2.getClass();

        return UnitValue.INSTANCE;
    }

    private final Object renderServerDetails(ComposerHandle composer, Integer changed) {
        ServerUiHelpers.serverDetails(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    private final Object renderServerEditor(ComposerHandle composer, Integer changed) {
        ServerUiHelpers.serverEditor(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    private final Object renderServerStatus(ComposerHandle composer, Integer changed) {
        ServerUiHelpers.serverStatus(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    private final Object renderPanelHeader(ComposerHandle composer, Integer changed) {
        PlayerPanels.panelHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    private final Object renderPanelFooter(ComposerHandle composer, Integer changed) {
        PlayerPanels.panelFooter(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * The four lookup helpers forward the index unchanged to the matching ListAccess accessor and
     * return its result.
     */
    private final Object lookupItem(ListAccess listAccess, Integer index) {
        return listAccess.item(index);
    }

    private final Object lookupKey(ListAccess listAccess, Integer index) {
        return listAccess.key(index);
    }

    private final Object lookupContentType(ListAccess listAccess, Integer index) {
        return listAccess.contentType(index);
    }

    private final Object lookupSpan(ListAccess listAccess, Integer index) {
        return listAccess.span(index);
    }

    /**
     * Emits a 24-unit box holding a 20-unit white episode icon, unless the composer decides to
     * skip.
     */
    private final Object episodeIndicator(ActiveComposer composer, Integer changed) {
        boolean shouldComposeThis;

        // Composition is forced unless the low two bits of changed equal 2; for example changed 2
        // leaves the decision to shouldExecute, while changed 0 or 1 sets shouldComposeThis to
        // true.
        if ((changed & 3) != 2) {
            shouldComposeThis = true;
        } else {
            shouldComposeThis = false;
        }

        // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted content in
        // place.
        if (composer.shouldExecute((changed & 1), shouldComposeThis)) {
            Modifier.Companion dotIcon = Modifier.Companion;

            float spinnerEpisodicIndicatorSize = 24.0f;
            Modifier spinnerModifier = SizeModifiers.size(dotIcon, spinnerEpisodicIndicatorSize);
            boolean shouldMatchSize = false;
            MeasurePolicy indicatorBox =
                    BoxLayouts.measurePolicy(ComposeDefaults.TopStart, shouldMatchSize);

            // The composer's long compound key hash is folded to an int so it can be stored on the
            // node.
            int deferredKeyId = Long.hashCode(composer.compoundKeyHash);
            LocalsMap savedLocals =
                    composer.currentLocalMap();

            Modifier indicatorModifiers =
                    ComposedModifierKt.materializeModifier(composer, spinnerModifier);

            // A fresh layout node is created only while inserting; during recomposition the
            // existing node is reused, and in both cases the measure policy, locals, key hash and
            // modifier are then written to it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            StreamaUtils.setNodeValue(composer, ComposeDefaults.SetMeasurePolicy, indicatorBox);
            StreamaUtils.setNodeValue(composer, ComposeDefaults.SetLocals, savedLocals);
            StreamaUtils.setNodeValue(composer, ComposeDefaults.SetKeyHash, Integer.valueOf(deferredKeyId));
            StreamaUtils.applyCompositeKeyHash(composer);
            StreamaUtils.setNodeValue(composer, ComposeDefaults.SetModifier, indicatorModifiers);

            ImageVector iconPainterValue =
                    ThemeTokens.episodeIcon();
            // The icon's content description comes from the player_episode string resource.
            String labelText = PlayerHelpers.stringResource(composer, R.string.player_episode);
            long mixedRef = Color2.White;

            Modifier sizedModifier = SizeModifiers.size(dotIcon, 20.0f);
            // Draws the icon at 20 units inside the 24-unit top-start box with White as its
            // colour; 384 and 0 are passed straight through as the call's trailing integer
            // arguments.
            IconKt.Icon_ww6aTOc_2(iconPainterValue, labelText, sizedModifier, mixedRef, composer, 384, 0);

            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;
    }
}
