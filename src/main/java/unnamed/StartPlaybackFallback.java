/*
 * Coroutine lambda with two jobs picked by stateIndex, both acting on the shared state of one
 * PlayerController. With index 0 it takes each PlayerSnapshot and copies its playlist and index
 * into the controller. It may then do one of three things: retry a failed direct start with a
 * rewritten current item, switch a failing Exo engine over to MPV once, or publish the snapshot to
 * the controller's mutable state flow. With any other index it takes new PlaybackPreferences,
 * stores them on the controller and recreates the player when the engine choice changes. invoke
 * builds a fresh instance through create, which stores the argument in result, and then runs
 * invokeSuspend at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartPlaybackFallback extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the snapshot path; every other value selects the preferences path, and create
     * turns any nonzero value into 1.
     */
    public final int stateIndex;
    public final PlayerController owner;
    /**
     * Argument handed to create, read back and cast in invokeSuspend to PlayerSnapshot or
     * PlaybackPreferences depending on stateIndex.
     */
    public Object result;

    public StartPlaybackFallback(PlayerController playerController, Continuation continuation, int stateIndex) {
        // Arity 2 matches the Function2 this lambda implements: the emitted value plus its
        // continuation.
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.owner = playerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance, so the value stored in result belongs to that one
        // invocation and is never shared between emissions.
        switch (this.stateIndex) {
            case 0:
                StartPlaybackFallback startPlaybackFallbackPayloadFieldSet = new StartPlaybackFallback(this.owner, continuation, 0);
                startPlaybackFallbackPayloadFieldSet.result = obj;
                return startPlaybackFallbackPayloadFieldSet;
            default:
                StartPlaybackFallback anonymousClass = new StartPlaybackFallback(this.owner, continuation, 1);
                anonymousClass.result = obj;
                return anonymousClass;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is dropped and Unit is returned; an argument of the wrong
        // type for this stateIndex fails at the cast with ClassCastException.
        switch (this.stateIndex) {
            case 0: {
                PlayerSnapshot fillArrayData = (PlayerSnapshot) obj;
                Continuation continuation = (Continuation) obj2;
                ((StartPlaybackFallback) create(fillArrayData, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                PlaybackPreferences fillArrayData = (PlaybackPreferences) obj;
                Continuation continuation = (Continuation) obj2;
                ((StartPlaybackFallback) create(fillArrayData, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stateIndex) {
            case 0:
                PlayerController playerController = this.owner;
                Unit unit = Unit.INSTANCE;
                PlayerSnapshot playerSnapshot = (PlayerSnapshot) this.result;
                ResultChecks.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = playerController.mutableState;
                PlaybackEngine playbackEngine = (PlaybackEngine) playerController.getPlayerState().getValue();
                // With no engine yet, the snapshot is dropped: nothing is published and the
                // controller's playlist and index stay as they were.
                if (playbackEngine == null) {
                    return unit;
                }
                List list = playerSnapshot.playlist;
                long positionMs = playerSnapshot.positionMs;
                PlaylistItem playlistItem = playerSnapshot.currentItem;
                int currentIndex = playerSnapshot.currentIndex;
                // The controller takes the snapshot's playlist and index before any decision, so
                // the later calls to recreatePlayer read these values.
                playerController.playlist = list;
                playerController.currentIndex = currentIndex;
                // A direct startup that failed before the player got ready is retried through the normal server URL.
                PlaylistItem preferClientWebPlayPitch = null;
                if (playlistItem != null) {
                    boolean isReady = playerSnapshot.isReady;
                    boolean z = playerSnapshot.errorMessage != null;

                    // Retry needs all three: the player never became ready, an error message is
                    // present, and the item has a direct URL.
                    if (!isReady && z) {
                        String directUrl = playlistItem.directUrl;
                        if (directUrl != null) {
                            // A blank direct URL becomes null here, so no rewritten item is made
                            // and the flow goes on to the error handling below.
                            String string = StringUtils.isBlank(directUrl) ? null : directUrl;
                            if (string != null) {
                                String str13 = playlistItem.serverUrl;
                                preferClientWebPlayPitch = PlaylistItem.copy(playlistItem, null, null, string, null, null, null, null, null, null, str13, null, null, null, null, null, null, null, -57353, 2047);
                            }
                        }
                    }
                }

                if (preferClientWebPlayPitch != null) {
                    // The snapshot's list is copied rather than changed, and the rewritten item
                    // replaces the entry at currentIndex; an index outside the list makes set
                    // throw IndexOutOfBoundsException.
                    ArrayList preferClientWebPlayRef = ListUtils.copyList((Collection) playerSnapshot.playlist);
                    preferClientWebPlayRef.set(currentIndex, preferClientWebPlayPitch);
                    playerController.playlist = preferClientWebPlayRef;
                    String preferClientWebPlayParam = preferClientWebPlayPitch.mediaId;
                    Analytics.log("player", "strm direct startup failed; retrying normal server URL itemId=" + preferClientWebPlayParam);
                    // The snapshot is not published in this branch; the engine reloads the edited
                    // playlist at the same index and position.
                    playbackEngine.setPlaylist(currentIndex, positionMs, preferClientWebPlayRef);
                } else {
                    PlaybackError scorePenalty = playerSnapshot.playbackError;
                    // Only an Exo engine that reports a playbackError goes on to fallback checks;
                    // any other engine, or an error-free snapshot, is published unchanged.
                    if (playbackEngine.getEngineType() != EngineType.EXO || scorePenalty == null) {
                        mutableStateFlow.setValue(playerSnapshot);
                    } else {
                        int preferClientWebPlayFlow = scorePenalty.code;
                        PlaybackPreferences preferClientWebPlayPrefs = playerController.currentInfo;
                        // A fixed engine preference blocks fallback unless the current item itself
                        // requires MPV.
                        if (preferClientWebPlayPrefs.enginePreference != PlayerBackend.AUTO && !PlayerController.requiresMpv(playlistItem)) {
                            mutableStateFlow.setValue(playerSnapshot);
                        } else {
                            // pendingLoad serves as the already-tried flag: it is set before the
                            // switch to MPV, so a second Exo failure yields Stay with
                            // FALLBACK_ALREADY_ATTEMPTED.
                            boolean z2 = playerController.pendingLoad;

                            Set decoderErrorCodes = ErrorCodes.decoderCodes;
                            // Checks run in order, so a code found in networkCodes is NETWORK even
                            // if it also lies in 2000–2999; for example code 3003 with no HTTP
                            // status, and absent from networkCodes, becomes CONTAINER_UNSUPPORTED.
                            Integer httpStatus = scorePenalty.httpStatus;
                            // HTTP 401/403 and code -102 count as authentication failures; the rest is sorted by the player's error code.
                            ErrorCategory category = (httpStatus == null || httpStatus.intValue() != 401) && (httpStatus == null || httpStatus.intValue() != 403) && preferClientWebPlayFlow != -102 ? (ErrorCodes.networkCodes.contains(preferClientWebPlayFlow) ? ErrorCategory.NETWORK : (2000 <= preferClientWebPlayFlow && preferClientWebPlayFlow < 3000) ? ErrorCategory.SOURCE_IO : preferClientWebPlayFlow == 3003 ? ErrorCategory.CONTAINER_UNSUPPORTED : ErrorCodes.decoderCodes.contains(preferClientWebPlayFlow) ? ErrorCategory.DECODER_FAILURE : ErrorCategory.OTHER) : ErrorCategory.AUTHENTICATION;

                            // Only container and decoder failures switch to MPV, and only once.
                            Object translationFloat;
                            // The cases depend on the declaration order of ErrorCategory;
                            // reordering its constants would change which categories lead to a
                            // switch.
                            switch (category.ordinal()) {
                                case 0:
                                    translationFloat = z2 ? new Stay(FallbackReason2.FALLBACK_ALREADY_ATTEMPTED) : new SwitchToRequest(FallbackReason2.CONTAINER_UNSUPPORTED);
                                    break;
                                case 1:
                                    translationFloat = z2 ? new Stay(FallbackReason2.FALLBACK_ALREADY_ATTEMPTED) : new SwitchToRequest(FallbackReason2.DECODER_FAILURE);
                                    break;
                                case 2:
                                    translationFloat = new Stay(FallbackReason2.AUTHENTICATION_FAILURE);
                                    break;
                                case 3:
                                    translationFloat = new Stay(FallbackReason2.NETWORK_FAILURE);
                                    break;
                                case 4:
                                    translationFloat = new Stay(FallbackReason2.SOURCE_IO_FAILURE);
                                    break;
                                case 5:
                                    translationFloat = new Stay(FallbackReason2.NON_FALLBACK_FAILURE);
                                    break;
                                default:
                                    // An ordinal outside 0–5 ends in
                                    // MultiFunctionAdapter.throwAbort; the null return is reached
                                    // only if that call returns.
                                    MultiFunctionAdapter.throwAbort();
                                    return null;
                            }
                            if (translationFloat instanceof SwitchToRequest) {
                                // The flag is set before recreatePlayer, and the snapshot is not
                                // published on this path.
                                playerController.pendingLoad = true;
                                String preferClientWebPlayName = ((SwitchToRequest) translationFloat).reason.name();
                                String preferClientWebPlayX = playlistItem != null ? playlistItem.mediaId : null;
                                Analytics.log("player", "exo failure code=" + preferClientWebPlayFlow + " reason=" + preferClientWebPlayName + "; switching to MPV engine itemId=" + preferClientWebPlayX);
                                List preferClientWebPlayAnimatable = playerController.playlist;
                                // The controller's current playlist, index and the snapshot
                                // position are passed boxed, so the MPV player resumes the same
                                // item at the same point.
                                Integer preferClientWebPlayAnimatableColor = new Integer(playerController.currentIndex);
                                playerController.recreatePlayer(EngineType.MPV, preferClientWebPlayAnimatable, preferClientWebPlayAnimatableColor, new Long(positionMs));
                                return unit;
                            }

                            // Only the already-attempted case is logged; every other Stay reason
                            // publishes the snapshot with no log line.
                            if ((translationFloat instanceof Stay) && ((Stay) translationFloat).reason == FallbackReason2.FALLBACK_ALREADY_ATTEMPTED) {
                                Analytics.log("player", "exo failure code=" + preferClientWebPlayFlow + " kept: MPV fallback already attempted");
                            }
                            mutableStateFlow.setValue(playerSnapshot);
                        }
                    }
                }
                return unit;
            default:
                PlayerController playerController2 = this.owner;
                Unit unit2 = Unit.INSTANCE;
                PlaybackPreferences playbackPreferences = (PlaybackPreferences) this.result;
                ResultChecks.throwOnFailure(obj);
                // The old preference is read before currentInfo is replaced, because the change
                // check below compares against it.
                PlayerBackend playerBackend = playerController2.currentInfo.enginePreference;
                playerController2.currentInfo = playbackPreferences;
                PlaybackEngine playbackEngine2 = (PlaybackEngine) playerController2.getPlayerState().getValue();
                // A player is rebuilt only if one exists, the engine preference changed, and
                // playerTypeFor maps the new preferences to a type other than the running one; a
                // change that maps to the engine already running leaves the player alone.
                if (playbackEngine2 != null && playbackPreferences.enginePreference != playerBackend) {
                    EngineType enginePrefCopy = PlayerController.playerTypeFor(playbackPreferences);
                    if (enginePrefCopy != playbackEngine2.getEngineType()) {
                        // The playlist, index and position are passed as null here, unlike the
                        // error fallback, which passes them so playback resumes.
                        playerController2.recreatePlayer(enginePrefCopy, null, null, null);
                    }
                }
                return unit2;
        }
    }
}
