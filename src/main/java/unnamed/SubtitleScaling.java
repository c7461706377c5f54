/*
 * Manages an ASS subtitle view laid over a media3 PlayerView. attachSubtitleView adds an
 * AssSubtitleView and a layout listener to the player's content frame, detachSubtitleView undoes
 * both, and applyScaling scales and shifts the view to match the scale mode, video aspect and
 * bottom padding. The ExoPlaybackEngine fields assHandler, assSubtitleView and subtitleRenderer
 * are set and cleared together by these methods. syncFontScale pushes a font size into the
 * handler's renderer by reflection, logging instead of throwing on failure.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;

import io.github.peerless2012.ass.media.AssHandler;
import io.github.peerless2012.ass.media.widget.AssSubtitleView;

import java.util.Objects;

public abstract class SubtitleScaling {
    /**
     * The renderer's scale is the font size value divided by 20: a value of 20 gives 1.0 and 30
     * gives 1.5.
     */
    public static final void syncFontScale(final AssHandler assHandler, final FontSize fontSize) {
        assHandler.getClass();
        fontSize.getClass();
        Object result;
        try {
            // The renderer is only reachable through reflection
            final Object render = AssHandler.class.getMethod("getRender", null).invoke(assHandler, null);
            // No renderer yet means a silent return with nothing logged.
            if (render == null) {
                return;
            }
            result = render.getClass().getMethod("setFontScale", float.class).invoke(render, fontSize.value / 20.0F);
        } catch (Throwable e) {
            // Any reflection failure, including a missing method or an exception thrown inside
            // setFontScale, is wrapped here and logged below as a warning.
            result = new ResultFailure(e);
        }
        final Throwable ex = result instanceof ResultFailure ? ((ResultFailure) result).throwable : null;
        if (ex != null) {
            Log.w("ExoPlaybackEngine", "Unable to sync ASS font scale", ex);
        }
    }
    
    /**
     * Returns without change when there is no subtitle view, when its parent is not a View, or
     * when the player view is gone. The offset passed on comes from the bottom-padding setting.
     */
    public static final void applyScaling(final ExoPlaybackEngine state) {
        final View assSubtitleView = state.assSubtitleView;
        if (assSubtitleView == null) {
            return;
        }
        final String scaleMode = new SubtitleAppearance(state.settings).getDisplay().getScaleMode();
        View contentFrame;
        final ViewParent parent = assSubtitleView.getParent();
        if (parent instanceof View) {
            contentFrame = (View) parent;
        } else {
            contentFrame = null;
        }
        if (contentFrame != null) {
            PlayerView playerView = state.playerView;
            if (playerView == null) {
                return;
            }
            applyVideoScaling(assSubtitleView, scaleMode, contentFrame, playerView, state.player.getVideoSize(), Logger2.bottomPaddingFraction(0.0F, new SubtitleAppearance(state.settings).getDisplay().getBottomPadding()));
        }
    }
    
    public static final void applyVideoScaling(final View subtitleView, final String scaleMode, final View contentFrame, final View playerView, VideoSize videoSize, final float offset) {
        subtitleView.getClass();
        scaleMode.getClass();
        playerView.getClass();
        final int width = contentFrame.getWidth();
        final int height = contentFrame.getHeight();
        final int width2 = playerView.getWidth();
        final int height2 = playerView.getHeight();
        Float validAspect = null;
        Float aspectRatio;
        // Video aspect is width times pixel ratio over height, dropped when a dimension is not
        // positive or the result is NaN, infinite or not positive; e.g. 1920x1080 with square
        // pixels gives about 1.78.
        if (videoSize != null) {
            if (videoSize.width <= 0 || videoSize.height <= 0) {
                videoSize = null;
            }
            if (videoSize != null) {
                final float ratio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
                aspectRatio = ratio;
                if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
                    aspectRatio = null;
                }
            } else {
                aspectRatio = null;
            }
        } else {
            aspectRatio = null;
        }
        float scaleX;
        float scaleY;
        // If the frame or player view has a zero size, the view is left unscaled.
        if (width > 0 && height > 0 && width2 > 0 && height2 > 0) {
            switch (scaleMode) {
                case "fill":
                case "zoom": {
                    // Uniform scale: the smaller of the player-to-frame width and height ratios,
                    // capped at 1. Example: frame 1000x500 and player 800x500 give min(0.8, 1.0) =
                    // 0.8.
                    float min = Math.min((float) width2 / width, (float) height2 / height);
                    if (min > 1.0F) {
                        min = 1.0F;
                    }
                    scaleX = min;
                    scaleY = min;
                    break;
                }
                case "stretch": {
                    if (aspectRatio != null) {
                        final float floatValue = aspectRatio.floatValue();
                        if (Math.abs(floatValue) <= Float.MAX_VALUE && floatValue > 0.0F) {
                            validAspect = aspectRatio;
                        }
                    }
                    // Scales each axis by the video-to-player aspect ratio and its inverse, each
                    // capped at 1. Example: video 1.78 in a 1000x1000 player gives scaleX 1 and
                    // scaleY about 0.56.
                    if (validAspect != null) {
                        final float videoAspect = validAspect;
                        final float playerAspect = (float) width2 / height2;
                        final float scaleX2 = videoAspect / playerAspect;
                        final float scaleY2 = playerAspect / videoAspect;
                        scaleX = scaleX2 > 1.0F ? 1.0F : scaleX2;
                        scaleY = scaleY2 > 1.0F ? 1.0F : scaleY2;
                    } else {
                        scaleX = 1.0F;
                        scaleY = 1.0F;
                    }
                    break;
                }
                // Any other mode is unscaled.
                default:
                    scaleX = 1.0F;
                    scaleY = 1.0F;
                    break;
            }
        } else {
            scaleX = 1.0F;
            scaleY = 1.0F;
        }
        subtitleView.setScaleX(scaleX);
        subtitleView.setScaleY(scaleY);
        // Offset is clamped to 0..1 and becomes an upward shift: offset 0.1, frame height 1000 and
        // scaleY 0.5 move the view up 50 px.
        subtitleView.setTranslationY(-MathUtils.coerceInFloat(offset, 0.0F, 1.0F) * contentFrame.getHeight() * scaleY);
    }
    
    /**
     * The listener is removed from the view's current parent before the view itself is removed.
     * With nothing attached, this only clears the fields.
     */
    public static final void detachSubtitleView(final ExoPlaybackEngine state) {
        final LayoutListener subtitleRenderer = state.subtitleRenderer;
        if (subtitleRenderer != null) {
            final View assSubtitleView = state.assSubtitleView;
            ViewParent parent;
            if (assSubtitleView != null) {
                parent = assSubtitleView.getParent();
            }
            else {
                parent = null;
            }
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            else {
                group = null;
            }
            if (group != null) {
                group.removeOnLayoutChangeListener(subtitleRenderer);
            }
        }
        state.subtitleRenderer = null;
        final View assSubtitleView2 = state.assSubtitleView;
        if (assSubtitleView2 != null) {
            final ViewParent parent = assSubtitleView2.getParent();
            ViewGroup viewGroup;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup)parent;
            }
            else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeView(assSubtitleView2);
            }
        }
        state.assSubtitleView = null;
        // previousAssHandler is kept, so a later attach can build the view again from it.
        state.assHandler = null;
    }
    
    public static final void attachSubtitleView(final ExoPlaybackEngine state) {
        final PlayerView playerView = state.playerView;
        final AssHandler previousAssHandler = state.previousAssHandler;
        if (playerView != null) {
            if (previousAssHandler != null) {
                // Falls back to the player view when the media3 content frame id is not found.
                ViewGroup contentFrame = (ViewGroup) playerView.findViewById(R.id.exo_content_frame);
                if (contentFrame == null) {
                    contentFrame = playerView;
                }
                // The same handler with its view already in this frame only needs rescaling; no
                // new view is made.
                if (state.assHandler == previousAssHandler) {
                    final View assSubtitleView = state.assSubtitleView;
                    ViewParent parent;
                    if (assSubtitleView != null) {
                        parent = assSubtitleView.getParent();
                    }
                    else {
                        parent = null;
                    }
                    if (parent == contentFrame) {
                        applyScaling(state);
                        return;
                    }
                }
                // The old view and listener are removed first, so the frame holds at most one
                // subtitle view and listener from here.
                detachSubtitleView(state);
                final AssSubtitleView assSubtitleView2 = new AssSubtitleView(Objects.requireNonNull(playerView.getContext()), previousAssHandler);
                // The overlay takes neither clicks nor focus.
                assSubtitleView2.setClickable(false);
                assSubtitleView2.setFocusable(false);
                // -1 is MATCH_PARENT, so the view fills the content frame both ways.
                contentFrame.addView(assSubtitleView2, new ViewGroup.LayoutParams(-1, -1));
                // Kept in the state so detachSubtitleView can remove it later.
                final LayoutListener subtitleRenderer = new LayoutListener(state, 0);
                contentFrame.addOnLayoutChangeListener(subtitleRenderer);
                state.subtitleRenderer = subtitleRenderer;
                state.assSubtitleView = assSubtitleView2;
                state.assHandler = previousAssHandler;
                applyScaling(state);
                return;
            }
        }
        // Without a player view or a handler, any existing overlay is removed.
        detachSubtitleView(state);
    }
}
