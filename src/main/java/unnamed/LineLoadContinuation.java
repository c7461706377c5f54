/*
 * Runs one of four coroutine bodies chosen by kind, each taking three values plus a continuation.
 * The bodies build an icon-editing UI state with its icon name, turn a drag between list positions
 * into a row move, assemble server cards from servers, lines and visibility preferences, or merge
 * three state slices through a static combineStates helper. invoke never runs a body on the
 * receiving instance. It builds a fresh instance with the same kind and owner, stores the
 * arguments in named, second and third, and calls invokeSuspend on it with unit as the resume
 * value.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.IconPackEntryEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class LineLoadContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Per-call argument slots filled by invoke; what each holds depends on kind, for example a
     * server entity in kind 0 but the visibility list in kind 2.
     */
    public Object named;
    public Object second;
    public final int kind;
    /**
     * The ViewModel-typed owner for kinds 0, 2 and 3, and the move callback for kind 1; invoke
     * copies it into each new instance.
     */
    public final Object owner;
    public Object third;

    /**
     * Used for kinds 0, 2 and 3; named, second and third stay empty until invoke fills them on the
     * new instance.
     */
    public LineLoadContinuation(ViewModel viewModelBase, Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.owner = viewModelBase;
    }

    /**
     * Always sets kind 1 and puts the editor state in third, where it stays; invoke writes only
     * the two positions into named and second.
     */
    public LineLoadContinuation(HomePageEditorUiState editorState, SuspendFunction2 onMove, Continuation continuation) {
        super(4, continuation);
        this.kind = 1;
        this.third = editorState;
        this.owner = onMove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                LineLoadContinuation r0 = new LineLoadContinuation((IconViewModel) this.owner, (Continuation) obj4, 0);
                r0.named = (EmbyServerEntity) obj;
                r0.second = (List) obj2;
                r0.third = (List) obj3;
                return r0.invokeSuspend(unit);
            }
            case 1: {
                LineLoadContinuation r0 = new LineLoadContinuation((HomePageEditorUiState) this.third,
                        (SuspendFunction2) this.owner, (Continuation) obj4);
                r0.named = (ItemPosition) obj2;
                r0.second = (ItemPosition) obj3;
                r0.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LineLoadContinuation r0 = new LineLoadContinuation((PendingFuture) this.owner, (Continuation) obj4, 2);
                // Kind 2 stores its arguments out of order: the server list goes to second, the
                // line list to third and the visibility list to named, matching how invokeSuspend
                // reads them.
                r0.second = (List) obj;
                r0.third = (List) obj2;
                r0.named = (List) obj3;
                return r0.invokeSuspend(unit);
            }
            default: {
                LineLoadContinuation r0 = new LineLoadContinuation((TraktCacheViewModel) this.owner,
                        (Continuation) obj4, 3);
                r0.named = (StateSlice) obj;
                r0.second = (StateSlice) obj2;
                r0.third = (StateSlice) obj3;
                return r0.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object popularResult = this.owner;
        switch (this.kind) {
            case 0: {
                EmbyServerEntity server = (EmbyServerEntity) this.named;
                List lines = (List) this.second;
                List icons = (List) this.third;
                // The resume value is checked before any captured argument is used.
                ConverterUtils.checkResult(obj);
                IconViewModel viewModel = (IconViewModel) popularResult;
                // buildUiState is given the selection currently held in the view model's uiState.
                EditServerIconUiState editUiState = IconViewModel.buildUiState(viewModel, server, lines, icons,
                        ((EditServerIconUiState) viewModel.uiState.getValue()).selection);
                String overrideIconName = ((EditServerIconUiState) viewModel.uiState.getValue()).iconName;
                // A name already present in uiState wins. Otherwise the name comes from the first
                // icon entry whose key equals the new state's iconKey, and stays null when iconKey
                // is null or nothing matches. Example: iconKey k2 with entries (k1, A) and (k2, B)
                // gives B.
                if (overrideIconName == null) {
                    String iconCacheKey = editUiState.iconKey;
                    String currentIconName = null;
                    if (iconCacheKey != null) {
                        IconPackEntryEntity iconPackEntryEntity;
                        Iterator it = icons.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                iconPackEntryEntity = (IconPackEntryEntity) it.next();
                                if (SharedHelpers.objectsEqual(iconPackEntryEntity.key, iconCacheKey)) {
                                    break;
                                }
                            } else {
                                iconPackEntryEntity = null;
                                break;
                            }
                        }
                        if (iconPackEntryEntity != null) {
                            currentIconName = iconPackEntryEntity.name;
                        }
                    }
                    overrideIconName = currentIconName;
                }
                return new Pair(editUiState, overrideIconName);
            }
            case 1: {
                ItemPosition uiTvState = (ItemPosition) this.named;
                ItemPosition dataTvState = (ItemPosition) this.second;
                HomePageEditorUiState pageState = (HomePageEditorUiState) this.third;
                ConverterUtils.checkResult(obj);
                // List positions are shifted down by 2 to become row indices; for example, a drag
                // from position 3 to position 5 becomes a move from row 1 to row 3.
                int layoutState = uiTvState.index - 2;
                int layoutParamsState = dataTvState.index - 2;
                // The callback runs only when both shifted indices fall in [0, rows.size). A drag
                // onto position 0 or 1, or past the last row, is dropped and unit is still
                // returned.
                if (layoutState >= 0 && layoutState < ((Collection) pageState.content.rows).size()
                        && layoutParamsState >= 0 && layoutParamsState < ((Collection) pageState.content.rows).size()) {
                    ((SuspendFunction2) popularResult).invoke(new Integer(layoutState), new Integer(layoutParamsState));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                List<EmbyServerEntity> jellyfinTvState = (List<EmbyServerEntity>) this.second;
                List jellyfinState = (List) this.third;
                List embyState = (List) this.named;
                ConverterUtils.checkResult(obj);
                // An empty server list yields NoServers instead of an empty ServersLoaded.
                if (jellyfinTvState.isEmpty()) {
                    return NoServers.INSTANCE;
                }
                Iterable jellyfinLinesMap = jellyfinState;
                // Groups lines by serverId, keeping each server's lines in their input order,
                // which the first-match searches below rely on.
                LinkedHashMap jlMap = new LinkedHashMap();
                for (Object element : jellyfinLinesMap) {
                    EmbyLineEntity line = (EmbyLineEntity) element;
                    String serverId = line.serverId;
                    Object list = jlMap.get(serverId);
                    if (list == null) {
                        list = new ArrayList();
                        jlMap.put(serverId, list);
                    }
                    ((List) list).add(element);
                }
                Iterable embyServer = jellyfinTvState;
                // One card per server, in the order the servers arrive.
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(embyServer, 10));
                for (EmbyServerEntity srv : (Iterable<EmbyServerEntity>) embyServer) {
                    ServerType.Companion mediaServer = ServerType.Companion;
                    String serverType = srv.serverType;
                    String serverId = srv.id;
                    mediaServer.getClass();
                    ServerType recommendationType = ServerType.fromValue(serverType);
                    // A server with no lines gets the empty list, so no option is built for it and
                    // its chosen line stays null.
                    Object lines = jlMap.get(serverId);
                    if (lines == null) {
                        lines = EmptyItems.INSTANCE;
                    }
                    String targetLineId = srv.activeLineId;
                    EmbyLineEntity embyLine = null;
                    // Line choice is the line whose id equals activeLineId, else the first line
                    // marked preferred, else the first line. An activeLineId that matches nothing
                    // falls through to the preferred search, so the chosen line is null only when
                    // the server has no lines.
                    if (targetLineId != null) {
                        Iterator iterator = ((Iterable) lines).iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                embyLine = (EmbyLineEntity) iterator.next();
                                if (SharedHelpers.objectsEqual(embyLine.id, targetLineId)) {
                                    break;
                                }
                            } else {
                                embyLine = null;
                                break;
                            }
                        }
                    }
                    if (embyLine == null) {
                        Iterator iterator2 = ((Iterable) lines).iterator();
                        while (true) {
                            if (iterator2.hasNext()) {
                                embyLine = (EmbyLineEntity) iterator2.next();
                                if (embyLine.preferred) {
                                    break;
                                }
                            } else {
                                embyLine = null;
                                break;
                            }
                        }
                        if (embyLine == null) {
                            embyLine = (EmbyLineEntity) CollectionsKt.firstOrNull((List) lines);
                        }
                    }
                    // Options are sorted with MultiKeyComparator(4) before mapping, and each
                    // option whose id equals the chosen line's id is flagged as selected.
                    Iterable sortedLines = (Iterable) CollectionsKt.sortedWith((Iterable) lines, new MultiKeyComparator(4));
                    Collection sortedDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLines, 10));
                    for (EmbyLineEntity entity : (Iterable<EmbyLineEntity>) sortedLines) {
                        String id = entity.id;
                        String name = entity.name;
                        String displayName = UiHelpers2.forLine(entity, recommendationType).address;
                        String selectedId = embyLine != null ? embyLine.id : null;
                        ContinueWatchingCardModel cardModel = new ContinueWatchingCardModel(id, name, displayName,
                                SharedHelpers.objectsEqual(selectedId, entity.id));
                        sortedDestination.add(cardModel);
                    }
                    List lineOptions = (List) sortedDestination;
                    String id2 = srv.id;
                    String name2 = srv.name;
                    // Holds the chosen line's name, or a fixed label when no line is chosen or its
                    // name is null.
                    String currentLineId = embyLine != null ? embyLine.name : null;
                    if (currentLineId == null) {
                        currentLineId = "主线路";
                    }
                    // With a chosen line, the address is resolved from that line and the server
                    // type; otherwise it is the server's own address.
                    String currentLabel = embyLine != null
                            ? UiHelpers2.forLine(embyLine, recommendationType).address
                            : UiHelpers2.forServer(srv).address;
                    String cardtitle = srv.title;
                    String cardsubtitle = srv.subtitle;
                    boolean cardstatavailable = srv.statsAvailable;
                    boolean cardActive = srv.active;
                    int cardtotalitems = srv.totalItems;
                    int cardUncompleted = srv.uncompletedItems;
                    String cardbackdrop = srv.backdrop;
                    Instant cardfetchedat = srv.fetchedAt;
                    String cardapiKey = srv.apiKey;
                    String cardadminUserid = srv.adminUserId;
                    LibraryPrefContext.Companion.getClass();
                    Collection filterdestination = new ArrayList();
                    // Keeps each mode of LibraryPrefContext.ALL that Visible.isVisible accepts for
                    // this server and the visibility list; the set conversion drops duplicates.
                    for (Object visMode : LibraryPrefContext.ALL) {
                        LibraryPrefContext.Companion.getClass();
                        if (Visible.isVisible(embyState, serverId, (LibraryPrefContext) visMode)) {
                            filterdestination.add(visMode);
                        }
                    }
                    Set cardVisibleModes = CollectionsKt.toSet((Iterable) filterdestination);
                    destination.add(new LibraryServerCardModel(id2, name2, recommendationType, currentLineId,
                            currentLabel, lineOptions, cardtitle, cardsubtitle, cardstatavailable, cardActive,
                            cardtotalitems, cardUncompleted, cardbackdrop, cardfetchedat, cardapiKey, cardadminUserid,
                            cardVisibleModes));
                }
                return new ServersLoaded((List) destination);
            }
            default: {
                StateSlice first = (StateSlice) this.named;
                StateSlice secondSlice = (StateSlice) this.second;
                StateSlice thirdSlice = (StateSlice) this.third;
                ConverterUtils.checkResult(obj);
                // Kind 3 checks the resume value and then only merges the three slices.
                return TraktCacheViewModel.combineStates(first, secondSlice, thirdSlice);
            }
        }
    }
}
