/*
 * Draws the player's control overlay as the body of an animated-visibility slot. invoke reads the
 * playback, control, list and zoom states from the MutableState fields. It builds or reuses the
 * handlers bound to the MediaViewModel held in primary, bundles them into PlayerControlActions and
 * hands everything to playerOverlay. Each handler lives in its own remembered composition slot and
 * is recreated only when something it captures changes, so recompositions keep passing
 * playerOverlay the same handler instances. The fields are written once in the constructor and
 * only read afterwards; invoke depends on each Object field still holding the type the constructor
 * stored.
 */
package unnamed;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The player controls (moved out of PageContentLambda, whose case 1 they were; PageContentLambda
 * hands its player-controls variant on to this class): the frame's controls slot binds the view
 * model's control references and draws playerOverlay with them.
 */
public final class PlayerControlsContent implements Function3 {
    /**
     * Holds the MediaViewModel that invoke casts back. Every method reference and action object
     * built in invoke is bound to it, and a new instance here rebuilds all of them.
     */
    public final Object primary;
    /**
     * Holds the Function0 callback, which is remembered and put unchanged into
     * PlayerControlActions as its first argument.
     */
    public final Object secondary;
    /**
     * Inverted before it reaches playerOverlay as overlayEnabled. When it is true, the back
     * button, title, track buttons and transport row are not drawn, but an active skip prompt
     * still is, because playerOverlay draws that before its enabled check.
     */
    public final boolean flag;
    /** The Android Context the picture-in-picture and screenshot actions use. */
    public final Object context;
    /**
     * Read each composition as a PlaybackState for the position and duration text. It is also
     * captured by the picture-in-picture action and by the PlayerStateAction with selector 4, so a
     * different state object rebuilds both.
     */
    public final MutableState queryState;
    /**
     * Never read directly here; it is only captured by the PlayerStateAction with selector 3.
     */
    public final MutableState seasonState;
    /**
     * Read as PlayerControlState, which decides overlay visibility, screen lock, the skip prompt
     * and whether previous and next are offered.
     */
    public final MutableState uiState;
    /**
     * Read as ListUiState: the episode list, the current index for the title, and the engine type
     * that gates the aspect-ratio menu.
     */
    public final MutableState sectionState;
    /**
     * Read as ZoomLayerTransform for the zoom check, and captured by the PlayerStateAction with
     * selector 2.
     */
    public final MutableState detailState;
    public final MutableState scrollState;
    /**
     * Only tested for null: any non-null value makes the overlay's active argument true.
     */
    public final MutableState sourceState;
    /** The title String. */
    public final Object title;

    /**
     * Player-controls variant. The parameter order differs from the first constructor, so check
     * which field each argument lands in before reordering.
     */
    public PlayerControlsContent(MediaViewModel viewModel, Function0 callback, Context ctx, MutableState queryState, String text, MutableState seasonState, boolean flag, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState) {
        // Arguments are not stored in parameter order: ctx goes to context and text goes to title.
        // invoke casts primary, secondary, context and title back to MediaViewModel, Function0,
        // Context and String, so storing anything else would surface there as a
        // ClassCastException.
        this.primary = viewModel;
        this.secondary = callback;
        this.context = ctx;
        this.queryState = queryState;
        this.title = text;
        this.seasonState = seasonState;
        this.flag = flag;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        // sourceState is the last assignment, and nothing else is computed at construction time;
        // all work happens in invoke.
        this.sourceState = sourceState;
    }

    /**
     * Runs once per composition of the slot. It either composes playerOverlay with freshly read
     * state or skips the whole group, and it always returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedArg) {
        // Slot reads below are compared with this marker; a handler is only created when the read
        // gives it back or a dependency check is true.
        Object empty = Composer.Companion.getEmpty();
        // These casts assume the constructor received the declared types. A mismatch throws
        // ClassCastException here, before any composition work starts.
        MediaViewModel viewModel = (MediaViewModel) primary;
        Function0 callback = (Function0) secondary;
        Context ctx = (Context) context;
        String text = (String) title;
        AnimatedVisibilityScope marker = (AnimatedVisibilityScope) receiver;
        Composer composerArg = (Composer) composerParam;
        // The changed flags arrive boxed. Unboxing a null here would throw NullPointerException.
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null receiver. The marker's value is
        // otherwise unused.
        marker.getClass();
        // False only when (changed & 17) == 16. Unlike the edit page, no bits for the
        // receiver are added first.
        boolean shouldCompose = (changed & 17) != 16;
        // The low bit of changed is handed to shouldExecute together with shouldCompose. For
        // example, changed 16 or 48 gives shouldCompose false and skipBit 0, while changed 17
        // gives true and 1.
        int skipBit = changed & 1;
        Composer composer = composerArg;
        // Everything from here to the playerOverlay call runs only when the composer decides to
        // execute. Otherwise the else branch keeps the previous output.
        if (composer.shouldExecute(shouldCompose, skipBit)) {
            // Reading these MutableState values during composition subscribes this scope, so a
            // later write to any of them recomposes the overlay. For the zoom transform read
            // below, scale 1.02 counts as transformed; scale 1.01 with both offsets at 0.3 does
            // not.
            PlaybackState playback = (PlaybackState) queryState.getValue();
            PlayerControlState controlState = (PlayerControlState) uiState.getValue();
            ListUiState listState = (ListUiState) sectionState.getValue();
            // The value must be non-null; its scale and offsets are read directly.
            ZoomLayerTransform transform = (ZoomLayerTransform) detailState.getValue();
            // Video counts as transformed once zoomed or moved noticeably
            boolean transformed = transform.scale > 1.01F || Math.abs(transform.offsetX) > 0.5F || Math.abs(transform.offsetY) > 0.5F;
            // Every handler bound to the view model is rebuilt when
            // composer.changedInstance(viewModel) is true. Otherwise a new view model would keep
            // handlers pointing at the previous one.
            boolean drawerStale = composer.changedInstance(viewModel);
            // Each rememberedValue call reads the next slot in this group, and each changed or
            // changedInstance call also compares against and stores its own slot. These blocks
            // therefore have to run unconditionally and in the same order on every composition;
            // skipping one would shift every later read onto the wrong slot.
            Object drawerRef = composer.rememberedValue();
            if (drawerStale || drawerRef == empty) {
                // The name and descriptor strings identify the referenced function and
                // are kept in step with toggleEpisodeDrawer's real signature.
                drawerRef = new FunctionReferenceBase(0, viewModel, PlaybackSync.class, "toggleEpisodeDrawer", "toggleEpisodeDrawer(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 18);
                // Storing the new reference means the next composition reads this same instance
                // back and reuses it until the view model changes.
                composer.updateRememberedValue(drawerRef);
            }
            // Kept as MethodRef here and cast to Function0 further down, where it is put into
            // PlayerControlActions.
            MethodRef toggleEpisodeDrawer = (MethodRef) drawerRef;
            boolean speedStale = composer.changedInstance(viewModel);
            Object speedRef = composer.rememberedValue();
            if (speedStale || speedRef == empty) {
                // The descriptor's F parameter means this handler takes a float speed, so it is
                // later cast to Function1 rather than Function0.
                speedRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "setPlaybackSpeed", "setPlaybackSpeed(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V", 1, 14);
                composer.updateRememberedValue(speedRef);
            }
            MethodRef setPlaybackSpeed = (MethodRef) speedRef;
            boolean lockStale = composer.changedInstance(viewModel);
            Object lockRef = composer.rememberedValue();
            if (lockStale || lockRef == empty) {
                // Built the same way as the drawer toggle, with PlaybackSync as the owning class
                // and a descriptor whose only parameter is the view model.
                lockRef = new FunctionReferenceBase(0, viewModel, PlaybackSync.class, "toggleScreenLock", "toggleScreenLock(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 29);
                composer.updateRememberedValue(lockRef);
            }
            MethodRef toggleScreenLock = (MethodRef) lockRef;
            boolean orientationStale = composer.changedInstance(viewModel);
            Object orientationRef = composer.rememberedValue();
            if (orientationStale || orientationRef == empty) {
                // Built with DismissCallback rather than FunctionReferenceBase, but it is still
                // used as a zero-argument handler.
                orientationRef = new DismissCallback(0, viewModel, PlaybackSync.class, "cycleOrientation", "cycleOrientation(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 0);
                composer.updateRememberedValue(orientationRef);
            }
            MethodRef cycleOrientation = (MethodRef) orientationRef;
            boolean multiServerStale = composer.changedInstance(viewModel);
            Object multiServerRef = composer.rememberedValue();
            if (multiServerStale || multiServerRef == empty) {
                // This reference and the next three name MediaViewModel members. Their descriptors
                // list only the String or EngineType argument, with no view-model parameter,
                // unlike the top-level functions referenced around them.
                multiServerRef = new NavigatorFunction(1, viewModel, MediaViewModel.class, "switchMultiServerSource", "switchMultiServerSource(Ljava/lang/String;)V", 0, 19);
                composer.updateRememberedValue(multiServerRef);
            }
            MethodRef switchMultiServerSource = (MethodRef) multiServerRef;
            boolean versionStale = composer.changedInstance(viewModel);
            Object versionRef = composer.rememberedValue();
            if (versionStale || versionRef == empty) {
                versionRef = new NavigatorFunction(1, viewModel, MediaViewModel.class, "switchVideoVersion", "switchVideoVersion(Ljava/lang/String;)V", 0, 20);
                composer.updateRememberedValue(versionRef);
            }
            MethodRef switchVideoVersion = (MethodRef) versionRef;
            boolean lineStale = composer.changedInstance(viewModel);
            Object lineRef = composer.rememberedValue();
            if (lineStale || lineRef == empty) {
                lineRef = new NavigatorFunction(1, viewModel, MediaViewModel.class, "switchServerLine", "switchServerLine(Ljava/lang/String;)V", 0, 21);
                composer.updateRememberedValue(lineRef);
            }
            MethodRef switchServerLine = (MethodRef) lineRef;
            boolean engineStale = composer.changedInstance(viewModel);
            Object engineRef = composer.rememberedValue();
            if (engineStale || engineRef == empty) {
                // Takes an EngineType, so it is cast to Function1 along with the other
                // source-switching handlers.
                engineRef = new NavigatorFunction(1, viewModel, MediaViewModel.class, "switchPlaybackEngine", "switchPlaybackEngine(Lcom/lantatro/streama/core/player/EngineType;)V", 0, 22);
                composer.updateRememberedValue(engineRef);
            }
            MethodRef switchPlaybackEngine = (MethodRef) engineRef;
            boolean backwardStale = composer.changedInstance(viewModel);
            Object backwardRef = composer.rememberedValue();
            if (backwardStale || backwardRef == empty) {
                // seekBackward and seekForward are both zero-argument functions on
                // PlaybackControlsKt that take the view model.
                backwardRef = new DismissCallback(0, viewModel, PlaybackControlsKt.class, "seekBackward", "seekBackward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 1);
                composer.updateRememberedValue(backwardRef);
            }
            MethodRef seekBackward = (MethodRef) backwardRef;
            boolean forwardStale = composer.changedInstance(viewModel);
            Object forwardRef = composer.rememberedValue();
            if (forwardStale || forwardRef == empty) {
                forwardRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "seekForward", "seekForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 19);
                composer.updateRememberedValue(forwardRef);
            }
            MethodRef seekForward = (MethodRef) forwardRef;
            boolean previousStale = composer.changedInstance(viewModel);
            Object previousRef = composer.rememberedValue();
            if (previousStale || previousRef == empty) {
                // The previous and next handlers are always built, even though playerOverlay shows
                // their buttons only when the control state allows them.
                previousRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "playPrevious", "playPrevious(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 20);
                composer.updateRememberedValue(previousRef);
            }
            MethodRef playPrevious = (MethodRef) previousRef;
            boolean nextStale = composer.changedInstance(viewModel);
            Object nextRef = composer.rememberedValue();
            if (nextStale || nextRef == empty) {
                nextRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "playNext", "playNext(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 21);
                composer.updateRememberedValue(nextRef);
            }
            MethodRef playNext = (MethodRef) nextRef;
            boolean seekStartStale = composer.changedInstance(viewModel);
            Object seekStartRef = composer.rememberedValue();
            if (seekStartStale || seekStartRef == empty) {
                // onSeekStarted takes no value, while the preview and finish handlers below take a
                // long, per the J in their descriptors.
                seekStartRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "onSeekStarted", "onSeekStarted(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 22);
                composer.updateRememberedValue(seekStartRef);
            }
            MethodRef onSeekStarted = (MethodRef) seekStartRef;
            boolean seekPreviewStale = composer.changedInstance(viewModel);
            Object seekPreviewRef = composer.rememberedValue();
            if (seekPreviewStale || seekPreviewRef == empty) {
                // Becomes a Function1 that receives the long preview value.
                seekPreviewRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "onSeekPreviewChanged", "onSeekPreviewChanged(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 12);
                composer.updateRememberedValue(seekPreviewRef);
            }
            MethodRef onSeekPreviewChanged = (MethodRef) seekPreviewRef;
            boolean seekFinishStale = composer.changedInstance(viewModel);
            Object seekFinishRef = composer.rememberedValue();
            if (seekFinishStale || seekFinishRef == empty) {
                // Becomes a Function1 that receives the long value at which the seek ends.
                seekFinishRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "onSeekFinished", "onSeekFinished(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 13);
                composer.updateRememberedValue(seekFinishRef);
            }
            MethodRef onSeekFinished = (MethodRef) seekFinishRef;
            boolean fastStartStale = composer.changedInstance(viewModel);
            Object fastStartRef = composer.rememberedValue();
            if (fastStartStale || fastStartRef == empty) {
                // The temporary fast-forward start and stop are separate zero-argument handlers,
                // each in its own slot.
                fastStartRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "startTemporaryFastForward", "startTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 23);
                composer.updateRememberedValue(fastStartRef);
            }
            MethodRef startTemporaryFastForward = (MethodRef) fastStartRef;
            boolean fastStopStale = composer.changedInstance(viewModel);
            Object fastStopRef = composer.rememberedValue();
            if (fastStopStale || fastStopRef == empty) {
                fastStopRef = new FunctionReferenceBase(0, viewModel, PlaybackControlsKt.class, "stopTemporaryFastForward", "stopTemporaryFastForward(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 24);
                composer.updateRememberedValue(fastStopRef);
            }
            MethodRef stopTemporaryFastForward = (MethodRef) fastStopRef;
            boolean skipStale = composer.changedInstance(viewModel);
            Object skipRef = composer.rememberedValue();
            if (skipStale || skipRef == empty) {
                // The skip, countdown-cancel and auto-next-cancel functions are owned by
                // FrameClockLookup, not PlaybackControlsKt; each one takes only the view model.
                skipRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "skipCurrentSegment", "skipCurrentSegment(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 25);
                composer.updateRememberedValue(skipRef);
            }
            MethodRef skipCurrentSegment = (MethodRef) skipRef;
            boolean countdownStale = composer.changedInstance(viewModel);
            Object countdownRef = composer.rememberedValue();
            if (countdownStale || countdownRef == empty) {
                countdownRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "cancelSkipCountdown", "cancelSkipCountdown(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 26);
                composer.updateRememberedValue(countdownRef);
            }
            MethodRef cancelSkipCountdown = (MethodRef) countdownRef;
            boolean autoNextStale = composer.changedInstance(viewModel);
            Object autoNextRef = composer.rememberedValue();
            if (autoNextStale || autoNextRef == empty) {
                autoNextRef = new FunctionReferenceBase(0, viewModel, FrameClockLookup.class, "cancelAutoNext", "cancelAutoNext(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 27);
                composer.updateRememberedValue(autoNextRef);
            }
            MethodRef cancelAutoNext = (MethodRef) autoNextRef;
            boolean chapterStale = composer.changedInstance(viewModel);
            Object chapterRef = composer.rememberedValue();
            if (chapterStale || chapterRef == empty) {
                // Takes a long, so it joins the Function1 handlers.
                chapterRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "seekToChapter", "seekToChapter(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V", 1, 15);
                composer.updateRememberedValue(chapterRef);
            }
            MethodRef seekToChapter = (MethodRef) chapterRef;
            boolean traktStale = composer.changedInstance(viewModel);
            Object traktRef = composer.rememberedValue();
            if (traktStale || traktRef == empty) {
                // Owned by PlayerControlsReferencesKt and takes only the view model.
                traktRef = new FunctionReferenceBase(0, viewModel, PlayerControlsReferencesKt.class, "seekToTraktProgress", "seekToTraktProgress(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1, 28);
                composer.updateRememberedValue(traktRef);
            }
            MethodRef seekToTraktProgress = (MethodRef) traktRef;
            boolean aspectStale = composer.changedInstance(viewModel);
            Object aspectRef = composer.rememberedValue();
            if (aspectStale || aspectRef == empty) {
                // Both this handler and the decoder-mode handler below take a String in addition
                // to the view model.
                aspectRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "setAspectRatio", "setAspectRatio(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V", 1, 16);
                composer.updateRememberedValue(aspectRef);
            }
            MethodRef setAspectRatio = (MethodRef) aspectRef;
            boolean decoderStale = composer.changedInstance(viewModel);
            Object decoderRef = composer.rememberedValue();
            if (decoderStale || decoderRef == empty) {
                decoderRef = new NavigatorFunction(1, viewModel, PlaybackControlsKt.class, "setMpvDecoderMode", "setMpvDecoderMode(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V", 1, 17);
                composer.updateRememberedValue(decoderRef);
            }
            MethodRef setMpvDecoderMode = (MethodRef) decoderRef;
            // Also checks the callback: the controls' back is the screen's back callback.
            boolean callbackStale = composer.changedInstance(viewModel) | composer.changed(callback);
            // The remembered value here is the callback object itself, not a wrapper, so a new
            // callback instance replaces it directly.
            Object callbackRef = composer.rememberedValue();
            if (callbackStale || callbackRef == empty) {
                callbackRef = callback;
                composer.updateRememberedValue(callbackRef);
            }
            // This remembered callback is what PlayerControlActions receives, rather than the
            // secondary field read earlier.
            Function0 callbackAction = (Function0) callbackRef;
            boolean task3Stale = composer.changedInstance(viewModel);
            Object task3Ref = composer.rememberedValue();
            if (task3Stale || task3Ref == empty) {
                // The six PlayerActionTask handlers differ only in their integer
                // selector, from 3 through 8, and are passed to PlayerControlActions
                // in that order.
                task3Ref = new PlayerActionTask(viewModel, 3);
                // Each selector value gets its own slot, so the six instances are distinct objects
                // that all share the same view model.
                composer.updateRememberedValue(task3Ref);
            }
            Function0 playerTask3 = (Function0) task3Ref;
            boolean task4Stale = composer.changedInstance(viewModel);
            Object task4Ref = composer.rememberedValue();
            if (task4Stale || task4Ref == empty) {
                // Same pattern as selector 3; only the integer selector differs.
                task4Ref = new PlayerActionTask(viewModel, 4);
                composer.updateRememberedValue(task4Ref);
            }
            Function0 playerTask4 = (Function0) task4Ref;
            boolean task5Stale = composer.changedInstance(viewModel);
            Object task5Ref = composer.rememberedValue();
            if (task5Stale || task5Ref == empty) {
                task5Ref = new PlayerActionTask(viewModel, 5);
                composer.updateRememberedValue(task5Ref);
            }
            Function0 playerTask5 = (Function0) task5Ref;
            boolean task6Stale = composer.changedInstance(viewModel);
            Object task6Ref = composer.rememberedValue();
            if (task6Stale || task6Ref == empty) {
                task6Ref = new PlayerActionTask(viewModel, 6);
                composer.updateRememberedValue(task6Ref);
            }
            Function0 playerTask6 = (Function0) task6Ref;
            boolean task7Stale = composer.changedInstance(viewModel);
            Object task7Ref = composer.rememberedValue();
            if (task7Stale || task7Ref == empty) {
                task7Ref = new PlayerActionTask(viewModel, 7);
                composer.updateRememberedValue(task7Ref);
            }
            Function0 playerTask7 = (Function0) task7Ref;
            boolean task8Stale = composer.changedInstance(viewModel);
            Object task8Ref = composer.rememberedValue();
            if (task8Stale || task8Ref == empty) {
                task8Ref = new PlayerActionTask(viewModel, 8);
                composer.updateRememberedValue(task8Ref);
            }
            Function0 playerTask8 = (Function0) task8Ref;
            // These casts turn the remembered MethodRef objects into Function0 or Function1 for
            // the PlayerControlActions constructor. They would throw ClassCastException if a
            // reference class did not implement that arity.
            Function0 onToggleEpisodeDrawer = (Function0) toggleEpisodeDrawer;
            Function1 onPlaybackSpeed = (Function1) setPlaybackSpeed;
            Function0 onToggleScreenLock = (Function0) toggleScreenLock;
            Function0 onCycleOrientation = (Function0) cycleOrientation;
            // Depends only on ctx and queryState, since the view model isn't captured.
            boolean contextStale = composer.changedInstance(ctx) | composer.changed(queryState);
            Object contextRef = composer.rememberedValue();
            if (contextStale || contextRef == empty) {
                // The view model is not captured here, so replacing only the view model keeps this
                // action.
                contextRef = new PictureInPictureAction(ctx, queryState);
                composer.updateRememberedValue(contextRef);
            }
            Function0 contextAction = (Function0) contextRef;
            // Rebuilt if the view model, the context or the title text changes,
            // because all three are captured.
            boolean textStale = composer.changedInstance(viewModel) | composer.changedInstance(ctx) | composer.changed(text);
            Object textRef = composer.rememberedValue();
            if (textStale || textRef == empty) {
                // Captures the view model, the context and the title text, with selector 1.
                textRef = new ContextActionCallback(viewModel, ctx, text, 1);
                composer.updateRememberedValue(textRef);
            }
            Function0 textAction = (Function0) textRef;
            Function1 onMultiServerSource = (Function1) switchMultiServerSource;
            Function1 onVideoVersion = (Function1) switchVideoVersion;
            Function1 onServerLine = (Function1) switchServerLine;
            Function1 onPlaybackEngine = (Function1) switchPlaybackEngine;
            // The view model and queryState are both captured, so a change in either
            // one rebuilds the handler.
            boolean queryStale = composer.changed(queryState) | composer.changedInstance(viewModel);
            Object queryRef = composer.rememberedValue();
            if (queryStale || queryRef == empty) {
                // Captures the view model and queryState, with selector 4.
                queryRef = new PlayerStateAction(viewModel, queryState, 4);
                composer.updateRememberedValue(queryRef);
            }
            Function0 queryAction = (Function0) queryRef;
            Function0 onSeekBackward = (Function0) seekBackward;
            Function0 onSeekForward = (Function0) seekForward;
            Function0 onPlayPrevious = (Function0) playPrevious;
            Function0 onPlayNext = (Function0) playNext;
            Function0 onSeekStart = (Function0) onSeekStarted;
            Function1 onSeekPreview = (Function1) onSeekPreviewChanged;
            Function1 onSeekFinish = (Function1) onSeekFinished;
            Function0 onFastForwardStart = (Function0) startTemporaryFastForward;
            Function0 onFastForwardStop = (Function0) stopTemporaryFastForward;
            Function0 onSkipSegment = (Function0) skipCurrentSegment;
            Function0 onCancelSkipCountdown = (Function0) cancelSkipCountdown;
            Function0 onCancelAutoNext = (Function0) cancelAutoNext;
            Function1 onSeekToChapter = (Function1) seekToChapter;
            Function0 onSeekToTraktProgress = (Function0) seekToTraktProgress;
            Function1 onAspectRatio = (Function1) setAspectRatio;
            Function1 onMpvDecoderMode = (Function1) setMpvDecoderMode;
            boolean detailStale = composer.changedInstance(viewModel);
            Object detailRef = composer.rememberedValue();
            if (detailStale || detailRef == empty) {
                // Captures the view model and detailState, with selector 2, but only the view
                // model is checked before rebuilding.
                detailRef = new PlayerStateAction(viewModel, detailState, 2);
                composer.updateRememberedValue(detailRef);
            }
            Function0 detailAction = (Function0) detailRef;
            // The view model and seasonState are both captured, so a change in either
            // one rebuilds the handler.
            boolean seasonStale = composer.changedInstance(viewModel) | composer.changed(seasonState);
            Object seasonRef = composer.rememberedValue();
            if (seasonStale || seasonRef == empty) {
                // Captures the view model and seasonState, with selector 3.
                seasonRef = new PlayerStateAction(viewModel, seasonState, 3);
                composer.updateRememberedValue(seasonRef);
            }
            Function0 seasonAction = (Function0) seasonRef;
            // The arguments are positional and many share the same Function0 or Function1 type, so
            // swapping two of them still compiles but wires the wrong action to a
            // control.
            PlayerControlActions actions = new PlayerControlActions(callbackAction, playerTask3, playerTask4, playerTask5, playerTask6, playerTask7, playerTask8, onToggleEpisodeDrawer, onPlaybackSpeed, onToggleScreenLock, onCycleOrientation, contextAction, textAction, onMultiServerSource, onVideoVersion, onServerLine, onPlaybackEngine, queryAction, onSeekBackward, onSeekForward, onPlayPrevious, onPlayNext, onSeekStart, onSeekPreview, onSeekFinish, onFastForwardStart, onFastForwardStop, onSkipSegment, onCancelSkipCountdown, onCancelAutoNext, onSeekToChapter, onSeekToTraktProgress, onAspectRatio, onMpvDecoderMode, detailAction, seasonAction);
            // The cast status is set only while a cast session is active.
            boolean active = sourceState.getValue() != null;
            // The overlay receives the inverse of flag.
            boolean notFlagged = !flag;
            // This is the last remembered slot in the group. It is created inside the execute
            // branch like the others, so it stays in step with them.
            boolean autoHideStale = composer.changedInstance(viewModel);
            Object autoHideRef = composer.rememberedValue();
            if (autoHideStale || autoHideRef == empty) {
                // setAutoHidePaused takes a boolean (Z in the descriptor). playerOverlay calls it
                // with true when the aspect menu opens and with false when it closes or a ratio is
                // picked.
                autoHideRef = new NavigatorFunction(1, viewModel, PlaybackSync.class, "setAutoHidePaused", "setAutoHidePaused(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V", 1, 18);
                composer.updateRememberedValue(autoHideRef);
            }
            // The auto-hide handler is created like the others but passed straight to
            // the overlay instead of through PlayerControlActions.
            PlayerComponentsKt.playerOverlay(playback, controlState, listState, actions, transformed, active, notFlagged, (Function1) (MethodRef) autoHideRef, composer, 576);
        } else {
            // Taken when W(...) returns false; no handlers are created or updated in
            // this branch.
            composer.skipToGroupEnd();
        }
        // The Function3 contract needs an Object result. Both branches end here with Unit.
        return Unit.INSTANCE;
    }
}
