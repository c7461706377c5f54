/*
 * Packs up to three arguments and an integer kind into one Runnable, so an action can be handed
 * off now and performed later in run(). run() switches on kind, casts first, second and third to
 * the types that branch expects, and performs the action. Kinds 0 to 16 each have a branch, and
 * any other value goes to the default branch. Several kinds forward straight to media3 dispatch
 * helpers. The others hold inline logic for showing and laying out a balloon popup (kind 4 posts a
 * kind-3 task that runs after layout), storing a transport event, starting emoji font loading,
 * handling mpv property changes, and finishing a work item.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class EventDispatchTask implements Runnable {

    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * These are argument slots whose expected types depend on kind. run() casts them, so a slot of
     * the wrong type throws ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come in the order first, second, third, then kind. A kind with no branch of
     * its own falls through to the default branch of run().
     */
    public EventDispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind-7 task that stores an encoded event for a transport; the event goes into the
     * third slot, after the two contexts.
     */
    public EventDispatchTask(RequestContext requestContext, TransportContext transportContext,
                             ScheduleCallback callback, EncodedEvent encodedEvent) {
        this.kind = 7;
        this.first = requestContext;
        this.second = transportContext;
        this.third = encodedEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Starts an action mode on the host with the callback wrapped. If the host returns
                // null, no action mode exists and the channel is closed instead.
                ActionModeHolder holder = (ActionModeHolder) this.first;
                ActionModeCallback callback = (ActionModeCallback) this.second;
                ChannelSignal channel = (ChannelSignal) this.third;
                holder.actionMode = holder.host.startActionMode(
                        new ActionModeCallbackWrapper(callback), 1);
                if (holder.actionMode == null) {
                    channel.close();
                }
                return;
            }
            // Kinds 1, 2, 5, 6, 8, 9 and 13 to 16 pass the three slots, cast, to a static media3
            // helper. The slot types must match that helper's parameters.
            case 1:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 2:
                AudioTrackAudioOutput.a((AudioTrack) this.first, (Handler) this.second, (ListenerSet) this.third);
                return;
            case 3: {
                ArrowOrientation start = ArrowOrientation.START;
                ArrowOrientation bottom = ArrowOrientation.BOTTOM;
                ArrowOrientation end = ArrowOrientation.END;
                // Runs after the card has been laid out, because kind 4 posts this task to the
                // card view. That is why the screen positions read below are current.
                BalloonPopup popup = (BalloonPopup) this.first;
                ViewsHolder views = popup.views;
                View anchor = (View) this.second;
                ImageView arrowView = (ImageView) this.third;

                LayoutCallbackHolder callback = popup.layoutCallback;
                BalloonBuilder builder = popup.builder;
                // An optional layout callback receives the card view before any orientation or
                // arrow work.
                if (callback != null) {
                    RadiusLayout content = (RadiusLayout) views.card;
                    ((FunctionWrapper2) callback).delegate.invoke(content);
                }

                // With ALIGN_FIXED the builder's orientation is kept as set. Otherwise it is
                // flipped when the popup ended up on the other side of the anchor, and
                // refreshLayout runs afterwards.
                if (builder.anchorAlign != AnchorAlign.ALIGN_FIXED) {
                    Rect anchorRect = new Rect();
                    anchor.getGlobalVisibleRect(anchorRect);
                    int[] location = new int[]{0, 0};
                    popup.popupWindow.getContentView().getLocationOnScreen(location);

                    ArrowOrientation vertical = builder.arrowOrientation;
                    ArrowOrientation top = ArrowOrientation.TOP;
                    // Example: with the arrow at TOP, an anchor bottom at 500 and the popup
                    // content top at 300, 300 < 500 puts the popup above the anchor, so the arrow
                    // becomes BOTTOM. BOTTOM flips to TOP when the content top lies below the
                    // anchor top.
                    if (vertical == top && location[1] < anchorRect.bottom) {
                        builder.arrowOrientation = bottom;
                    } else if (vertical == bottom && location[1] > anchorRect.top) {
                        builder.arrowOrientation = top;
                    }

                    ArrowOrientation horizontal = builder.arrowOrientation;
                    // This is the same check on the x axis. START flips to END when the content's
                    // left edge is left of the anchor's right edge. END flips to START when it is
                    // right of the anchor's left edge.
                    if (horizontal == start && location[0] < anchorRect.right) {
                        builder.arrowOrientation = end;
                    } else if (horizontal == end && location[0] > anchorRect.left) {
                        builder.arrowOrientation = start;
                    }

                    popup.refreshLayout();
                }

                ImageView arrowView2 = (ImageView) views.arrow;
                RadiusLayout content = (RadiusLayout) views.card;

                ArrowOrientation arrowOrientation = builder.arrowOrientation;
                boolean rtl = builder.isRtl;

                // In RTL the two horizontal orientations swap sides.
                ArrowOrientation resolved;
                // Only ordinals 2 and 3 swap under RTL; ordinals 0 and 1 pass through. The result
                // goes into a local variable, so builder.arrowOrientation keeps its unmirrored
                // value.
                if (rtl) {
                    int ordinal = arrowOrientation.ordinal();
                    if (ordinal == 2) {
                        resolved = end;
                    } else if (ordinal != 3) {
                        resolved = arrowOrientation;
                    } else {
                        resolved = start;
                    }
                } else {
                    resolved = arrowOrientation;
                }

                // Each case rotates the arrow image and puts it on one side of the card, one pixel
                // into the card's edge. The coordinate along that side comes from computeX or
                // computeY for the anchor.
                switch (resolved.ordinal()) {
                    // Ordinal 0: the arrow is rotated 180 degrees and sits at the card's bottom,
                    // at card y plus height minus 1.
                    case 0: {
                        arrowView2.setRotation(180.0F);
                        arrowView2.setX(popup.computeX(anchor));
                        arrowView2.setY(content.getY() + content.getHeight() - 1.0F);
                        WeakHashMap map = ViewTagStore.tagMap;
                        arrowView2.setElevation(0.0F);
                        arrowView2.getX();
                        content.getHeight();
                        arrowView2.setForeground(null);
                        break;
                    }
                    // Ordinal 1: the arrow is unrotated and sits above the card, at the card's top
                    // minus arrowEndPadding plus 1.
                    case 1: {
                        arrowView2.setRotation(0.0F);
                        arrowView2.setX(popup.computeX(anchor));
                        arrowView2.setY(content.getY() - builder.getArrowEndPadding() + 1.0F);
                        arrowView2.getX();
                        arrowView2.setForeground(null);
                        break;
                    }
                    // Ordinal 2: the arrow is rotated -90 degrees and sits left of the card,
                    // offset by arrowStartPadding.
                    case 2: {
                        arrowView2.setRotation(-90.0F);
                        arrowView2.setX(content.getX() - builder.getArrowStartPadding() + 1.0F);
                        arrowView2.setY(popup.computeY(anchor));
                        arrowView2.getY();
                        arrowView2.setForeground(null);
                        break;
                    }
                    // Ordinal 3: the arrow is rotated 90 degrees and sits at the card's right
                    // edge.
                    case 3: {
                        arrowView2.setRotation(90.0F);
                        arrowView2.setX(content.getX() + content.getWidth() - 1.0F);
                        arrowView2.setY(popup.computeY(anchor));
                        content.getWidth();
                        arrowView2.getY();
                        arrowView2.setForeground(null);
                        break;
                    }
                    default:
                        Logger2.unreachable();
                        return;
                }
                // showArrow chooses between 0 (VISIBLE) and 8 (GONE) for the arrow passed in the
                // third slot.
                arrowView.setVisibility(builder.showArrow ? 0 : 8);
                return;
            }
            case 4: {
                Integer zero = 0;
                BalloonPopup popup = (BalloonPopup) this.first;
                View anchor = (View) this.second;
                BalloonPlacement placement = (BalloonPlacement) this.third;
                boolean anchorVisible = popup.isAnchorVisible(anchor);
                PopupWindow popupWindow = popup.popupWindow;
                ViewsHolder views = popup.views;
                BalloonBuilder builder = popup.builder;
                // The condition reduces to anchorVisible. When the anchor is not visible, nothing
                // below runs and no state changes.
                if (anchorVisible ? Boolean.TRUE : null != null) {
                    // Further down, marginStart serves as the popup animation style whenever it is
                    // not Integer.MIN_VALUE, and marginEnd multiplies every horizontal offset.
                    int xOffset = builder.marginStart;
                    int xShift = builder.marginEnd;
                    popup.shown = true;
                    long idleDuration = builder.dismissDelayMs;
                    // A value of -1 means no automatic dismissal. Any other value posts the
                    // dismiss runnable on the popup's handler after that many milliseconds.
                    if (idleDuration != -1L) {
                        Handler timer = (Handler) popup.handler.getValue();
                        RunnableDelegate delegate = (RunnableDelegate) popup.dismissRunnable.getValue();
                        timer.postDelayed(delegate, idleDuration);
                    }

                    // When a lifecycle is set, only the card gets the background. Otherwise the
                    // text view and the card are set up together.
                    if (builder.lifecycle != null) {
                        RadiusLayout bodyWrapper = (RadiusLayout) views.card;
                        popup.applyBackground(bodyWrapper);
                    } else {
                        VectorTextView topContainer = (VectorTextView) views.text;
                        RadiusLayout bodyWrapper2 = (RadiusLayout) views.card;
                        popup.applyTextBackground(topContainer, bodyWrapper2);
                    }

                    // Both limits come from the system display metrics, which give the full screen
                    // size in pixels.
                    int widthLimit = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels).x;
                    int widthSpec;
                    int explicit = builder.width;
                    // Integer.MIN_VALUE means there is no fixed width. A fixed width is clamped to
                    // the screen and measured EXACTLY; for example, 2000 on a 1080-pixel screen
                    // gives EXACTLY 1080. Without a fixed width, screenWidth, clamped the same
                    // way, becomes an AT_MOST bound.
                    if (explicit != Integer.MIN_VALUE) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(explicit <= widthLimit ? explicit : widthLimit,
                                View.MeasureSpec.EXACTLY);
                    } else {
                        int maxWidth = builder.screenWidth;
                        widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth <= widthLimit ? maxWidth : widthLimit,
                                View.MeasureSpec.AT_MOST);
                    }

                    int heightLimit = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels).y;
                    int attr = builder.height;
                    int heightSpec;
                    // A fixed height is used EXACTLY with no clamping. Without one, the content
                    // may grow up to the screen height.
                    if (attr != Integer.MIN_VALUE) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(attr, View.MeasureSpec.EXACTLY);
                    } else {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(heightLimit,
                                View.MeasureSpec.AT_MOST);
                    }

                    FrameLayout innerRoot = (FrameLayout) views.container;
                    // The container is measured with these specs before the window's width and
                    // height are set from popupWidth() and popupHeight().
                    innerRoot.measure(widthSpec, heightSpec);

                    popupWindow.setWidth(popup.popupWidth());
                    popupWindow.setHeight(popup.popupHeight());

                    VectorTextView textView = (VectorTextView) views.text;
                    // The text view fills its parent in both directions, since -1 is MATCH_PARENT.
                    textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

                    ImageView arrowImage = (ImageView) views.arrow;
                    int arrowWidth = builder.getArrowStartPadding();
                    int arrowHeight = builder.getArrowEndPadding();
                    // The arrow's frame is arrowStartPadding wide and arrowEndPadding high, and
                    // its own padding is cleared.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(arrowWidth, arrowHeight);
                    arrowImage.setLayoutParams(params);
                    arrowImage.setAlpha(builder.alpha);
                    arrowImage.setPadding(0, 0, 0, 0);

                    int arrowTint = builder.arrowWidth;
                    // builder.arrowWidth serves as the arrow's tint colour when it is set.
                    // Integer.MIN_VALUE falls back to the balloon's background colour.
                    if (arrowTint != Integer.MIN_VALUE) {
                        ColorStateList tintList = ColorStateList.valueOf(arrowTint);
                        arrowImage.setImageTintList(tintList);
                    } else {
                        int fallbackTint = builder.backgroundColor;
                        ColorStateList tintList = ColorStateList.valueOf(fallbackTint);
                        arrowImage.setImageTintList(tintList);
                    }
                    arrowImage.setOutlineProvider(ViewOutlineProvider.BOUNDS);

                    RadiusLayout positionedView = (RadiusLayout) views.card;
                    // Arrow placement needs the card's laid-out position, so it runs as a kind-3
                    // task posted to the card rather than inline here.
                    Runnable postLayout = new EventDispatchTask(popup, anchor, arrowImage, 3);
                    positionedView.post(postLayout);

                    popup.refreshLayout();

                    PopupWindow dismissPopup = popup.dismissPopup;
                    // When there is no explicit overlay style (Integer.MIN_VALUE), the overlay
                    // animation chooses Fade for switch-map index 1 and Normal for anything else.
                    if (builder.overlayAnimationStyle == Integer.MIN_VALUE) {
                        OverlayAnimation overlayAnimation = builder.overlayAnimation;
                        switch (AnimationSwitchMap.$SwitchMap$unnamed$ArrowOrientation[overlayAnimation.ordinal()]) {
                            case 1:
                                dismissPopup.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            default:
                                dismissPopup.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                break;
                        }
                    } else {
                        dismissPopup.setAnimationStyle(builder.overlayAnimationStyle);
                    }

                    // When marginStart is Integer.MIN_VALUE, the style comes from
                    // balloonAnimation. Any other value is applied directly as the window's
                    // animation style.
                    if (xOffset == Integer.MIN_VALUE) {
                        switch (builder.balloonAnimation.ordinal()) {
                            case 0:
                                popupWindow.setAnimationStyle(R.style.Balloon_None_Anim);
                                break;
                            case 1:
                                popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                                break;
                            case 2:
                                popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            case 3:
                                // This choice hides the content (4 is INVISIBLE) and posts a
                                // ContentViewRunnable carrying animationDurationMs to the content
                                // view. The window itself then uses the dispose style.
                                View contentView2 = popupWindow.getContentView();

                                long durationMs2 = builder.animationDurationMs;
                                int initialVisibility2 = 4;
                                contentView2.setVisibility(initialVisibility2);

                                ContentViewRunnable animator2 =
                                        new ContentViewRunnable(contentView2, durationMs2, 2);
                                contentView2.post(animator2);

                                popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                                break;
                            case 4:
                                popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                                break;
                            default:
                                Logger2.unreachable();
                                return;
                        }
                    } else {
                        popupWindow.setAnimationStyle(xOffset);
                    }

                    ((FrameLayout) views.wrapper).post(new BalloonRunnable(popup, 0));

                    // Offsets are measured from where showAsDropDown places the popup by default,
                    // the anchor's bottom-left corner. Arrangement 0 puts the popup beside an
                    // anchor edge, 1 uses no offset, and 2 measures from the anchor's centre
                    // lines.
                    AnchorArrangement arrangement = placement.arrangement;
                    EdgePosition edge = placement.edge;
                    View anchorView2 = placement.anchor;

                    Integer xOffsetValue;
                    Integer yOffsetValue;

                    int idx = arrangement.ordinal();
                    if (idx != 0) {
                        if (idx != 1) {
                            if (idx != 2) {
                                Logger2.unreachable();
                                return;
                            }
                            // This branch uses the same edges, but measured from the anchor's
                            // centre, so the popup overlaps the anchor. Edge 0 ends and edge 1
                            // starts at the horizontal centre; edge 2 ends and edge 3 starts at
                            // the vertical centre.
                            int halfWidth = NumberUtils.roundToInt(anchorView2.getMeasuredWidth() * 0.5F);
                            int halfHeight = NumberUtils.roundToInt(anchorView2.getMeasuredHeight() * 0.5F);
                            int halfPopupWidth = NumberUtils.roundToInt(popup.popupWidth() * 0.5F);
                            int halfPopupHeight = NumberUtils.roundToInt(popup.popupHeight() * 0.5F);

                            switch (edge.ordinal()) {
                                case 0:
                                    xOffsetValue = (halfWidth - popup.popupWidth()) * xShift;
                                    yOffsetValue = -halfPopupHeight - halfHeight;
                                    break;
                                case 1:
                                    xOffsetValue = halfWidth * xShift;
                                    yOffsetValue = -halfPopupHeight - halfHeight;
                                    break;
                                case 2:
                                    int diffW2 = halfWidth - halfPopupWidth;
                                    xOffsetValue = diffW2 * xShift;
                                    yOffsetValue = -(popup.popupHeight() + halfHeight);
                                    break;
                                case 3:
                                    int diffW3 = halfWidth - halfPopupWidth;
                                    xOffsetValue = diffW3 * xShift;
                                    yOffsetValue = -halfHeight;
                                    break;
                                default:
                                    Logger2.unreachable();
                                    return;
                            }
                        } else {
                            // Arrangement 1 uses zero offsets, so the popup drops down from the
                            // anchor's bottom-left corner.
                            xOffsetValue = zero;
                            yOffsetValue = zero;
                        }
                    } else {
                        int halfWidth = NumberUtils.roundToInt(anchorView2.getMeasuredWidth() * 0.5F);
                        int halfHeight = NumberUtils.roundToInt(anchorView2.getMeasuredHeight() * 0.5F);
                        int halfPopupWidth = NumberUtils.roundToInt(popup.popupWidth() * 0.5F);
                        int halfPopupHeight = NumberUtils.roundToInt(popup.popupHeight() * 0.5F);

                        switch (edge.ordinal()) {
                            // Edge 0: the popup's right edge meets the anchor's left edge, and the
                            // two are vertically centred. The y offset -(P/2 + H/2) moves the
                            // popup's top from the anchor's bottom up to the anchor's centre minus
                            // P/2.
                            case 0:
                                int negPopupWidth = -popup.popupWidth();
                                xOffsetValue = negPopupWidth * xShift;
                                yOffsetValue = -(halfPopupHeight + halfHeight);
                                break;
                            // Edge 1: the popup starts at the anchor's right edge and is
                            // vertically centred.
                            case 1:
                                int anchorWidth = anchorView2.getMeasuredWidth();
                                xOffsetValue = anchorWidth * xShift;
                                yOffsetValue = -(halfPopupHeight + halfHeight);
                                break;
                            // Edge 2: the popup is horizontally centred and sits fully above the
                            // anchor. Example: an anchor of 200x100, a popup of 300x80 and xShift
                            // 1 give x = 100 - 150 = -50 and y = -(100 + 80) = -180.
                            case 2:
                                int diffW5 = halfWidth - halfPopupWidth;
                                xOffsetValue = diffW5 * xShift;
                                int popupHeight = popup.popupHeight();
                                yOffsetValue = -(anchorView2.getMeasuredHeight() + popupHeight);
                                break;
                            // Edge 3: the popup is horizontally centred and sits directly below
                            // the anchor.
                            case 3:
                                int diffW6 = halfWidth - halfPopupWidth;
                                xOffsetValue = diffW6 * xShift;
                                yOffsetValue = zero;
                                break;
                            default:
                                Logger2.unreachable();
                                return;
                        }
                    }

                    int rawX = xOffsetValue.intValue();
                    int rawY = yOffsetValue.intValue();
                    // The anchor's current translation, truncated toward zero, is added to both
                    // offsets.
                    int offsetX = rawX + (int) anchor.getTranslationX();
                    int offsetY2 = rawY + (int) anchor.getTranslationY();
                    popupWindow.showAsDropDown(anchor, offsetX, offsetY2);
                }
                return;
            }
            case 5:
                BasePreloadManager.e((BasePreloadManager) this.first, (MediaItem) this.second, (MediaSource) this.third);
                return;
            case 6:
                BasePreloadManager.c((BasePreloadManager) this.first, (MediaItem) this.second, (ObjectPredicate) this.third);
                return;
            case 7: {
                // Looks up the backend registered under the transport's name. When none exists,
                // only a warning is logged and the event is not stored. Otherwise the backend
                // decorates the event, and a store task for it runs through the scope's
                // runGuarded. Any exception in this block is caught and logged as a warning, not
                // rethrown.
                RequestContext requestContext = (RequestContext) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                String str = transportContext.name;
                EncodedEvent encodedEvent = (EncodedEvent) this.third;
                Logger logger = RequestContext.logger;
                try {
                    TransportBackend backend = requestContext.client.getBackend(str);
                    if (backend == null) {
                        String message = "Transport backend '" + str + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        EncodedEvent eventToStore = ((BackendFactory) backend).decorate(encodedEvent);
                        requestContext.scope.runGuarded(
                                new SqliteEventStoreTask(requestContext, transportContext, eventToStore, 0));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            case 8:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 9:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second, (KeyRequestInfo) this.third);
                return;
            case 10: {
                // Starts emoji font loading. Any failure, including a missing provider, is
                // reported to the callback, and the executor is shut down.
                EmojiInitRequest request = (EmojiInitRequest) this.first;
                AppUtils cb = (AppUtils) this.second;
                ThreadPoolExecutor threadPoolExecutor =
                        (ThreadPoolExecutor) this.third;
                try {
                    // Resolve the emoji font provider
                    ProxyInterface providerHolder =
                            ServerUiHelpers.resolveEmojiProvider(request.context);

                    if (providerHolder == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }

                    // Update provider with the executor
                    FontLoader2 provider =
                            (FontLoader2) (UiEventListener) providerHolder.provider;
                    // The executor is written under provider.lock, and this happens before onEvent
                    // hands over the callback.
                    synchronized (provider.lock) {
                        provider.executor = threadPoolExecutor;
                    }

                    // Wire the callback into EmojiCallback wrapper
                    ((UiEventListener) providerHolder.provider).onEvent(new EmojiCallback(cb, threadPoolExecutor));
                } catch (Throwable throwable) {
                    cb.onFailure(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 11: {
                String key = (String) this.first;
                MpvPlaybackEngine core = (MpvPlaybackEngine) this.second;
                String valueStr = (String) this.third;
                // A null key throws NullPointerException at this string switch. Each recognised
                // key forwards its value as a DatabaseQuery with a fixed type code from 8 to 14;
                // unrecognised keys are only logged.
                switch (key) {
                    case "video-format":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 8));
                        break;

                    case "hwdec-current":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 9));
                        // Check fallback status
                        if (!core.fallbackGate.isOpen() && valueStr.equals("no")) {
                            DecoderUtils.evaluateFallback(core);
                        }
                        break;

                    case "video-params/colormatrix":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 12));
                        break;

                    case "audio-params/channels":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 11));
                        break;

                    case "audio-codec-name":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 10));
                        break;

                    case "video-params/gamma":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 14));
                        break;

                    // track-list is parsed, logged with its length and followed by
                    // invalidateState. The early return skips the shared logging and refreshState
                    // below.
                    case "track-list":
                        MpvPlaybackHelper.parseTrackList(core, valueStr);
                        core.logEvent("mpv-property",
                                "track-list length=" + valueStr.length());
                        core.invalidateState();
                        return;  // Early return for track-list

                    case "video-params/primaries":
                        core.enqueueQuery(new DatabaseQuery(valueStr, 13));
                        break;

                    default:
                        break;
                }
                // Every key that reaches this point is logged as key=value, and then refreshState
                // runs.
                String logMessage;
                if (key.equals("track-list")) {
                    logMessage = MiscUtils.concatWithInt(valueStr.length(), "track-list length=");
                } else {
                    logMessage = StringFormat.concat(key, "=", valueStr);
                }
                core.logEvent("mpv-property", logMessage);
                core.refreshState();
                return;
            }
            case 12: {
                // Reads the worker's Boolean result. If the wait is interrupted or the computation
                // failed, succeeded stays true.
                ProcessorHolder processor = (ProcessorHolder) this.first;
                ListenableWrapper future = (ListenableWrapper) this.second;
                WorkerRecord worker = (WorkerRecord) this.third;
                boolean succeeded = true;
                try {
                    succeeded = (Boolean) future.future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Under processor.lock, the record is removed only if it is still this worker, so
                // a newer record under the same work-spec id is kept. Listeners are then told the
                // id and result in list order, while the lock is still held.
                synchronized (processor.lock) {
                    WorkGenerationalId workId = SubtitleComposablesKt.toSummary(worker.workSpec);
                    String workSpecId = workId.workSpecId;
                    if (processor.getRecord(workSpecId) == worker) {
                        processor.removeRecord(workSpecId);
                    }

                    LogFactory.get().log(ProcessorHolder.TAG, ProcessorHolder.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + succeeded);
                    ArrayList listeners = processor.listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Callback callback = (Callback) listeners.get(i);
                        i++;
                        callback.onResult(workId, succeeded);
                    }
                }
                return;
            }
            case 13:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (SourceEvent) this.second,
                        (Timeline) this.third);
                return;
            case 14:
                Util.c((PendingResult) this.first, (LooperHandler) this.second, (ResultListener) this.third);
                return;
            case 15:
                Util.a((LooperHandler) this.first, (Runnable) this.second, this.third);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            default: {
                // Every kind not listed above, including negative values, hands the work event and
                // intent holder to the processor held by the first slot's object.
                ContentCaptureHolder contentCaptureHolder = (ContentCaptureHolder) this.first;
                WorkEvent workEvent = (WorkEvent) this.second;
                IntentHolder intentHolder = (IntentHolder) this.third;
                ProcessorHolder processor = (ProcessorHolder) contentCaptureHolder.processor;
                processor.enqueue(workEvent, intentHolder);
                return;
            }
        }
    }
}
