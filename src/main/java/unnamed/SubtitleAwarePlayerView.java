/*
 * A PlayerView that styles its SubtitleView from a PlaybackPreferences object. updateSubtitleStyle
 * maps the edge style, colours, font, text size and bottom padding onto the caption view. Styling
 * does nothing until subtitleRenderer is assigned, so it and captionStyle must be set before the
 * call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.R;
import androidx.media3.ui.SubtitleView;

import java.util.List;

public final class SubtitleAwarePlayerView extends PlayerView {
    public final AspectRatioFrameLayout contentFrame;
    public final LayoutListener layoutListener;
    public PlaybackPreferences captionStyle;
    public TypefaceLoader subtitleRenderer;

    public SubtitleAwarePlayerView(Context context) {
        super(context);
        // The frame comes from PlayerView's layout and may be absent, so the layout listener is
        // attached only when it exists.
        this.contentFrame = (AspectRatioFrameLayout) findViewById(R.id.exo_content_frame);
        this.captionStyle = new PlaybackPreferences();
        this.layoutListener = new LayoutListener(this, 3);
        context.getClass();
        AspectRatioFrameLayout contentFrame = this.contentFrame;
        if (contentFrame != null) {
            contentFrame.addOnLayoutChangeListener(this.layoutListener);
        }
    }

    public final void updateSubtitleStyle() {
        TypefaceLoader subtitleRenderer = this.subtitleRenderer;
        if (subtitleRenderer != null) {
            PlaybackPreferences captionStyle = this.captionStyle;
            SubtitleView subtitleView = getSubtitleView();
            if (subtitleView != null) {
                BorderStyle borderStyle = captionStyle.subtitleEdgeStyle;
                PreferenceValues preferenceValues = captionStyle.mpvOptions;
                int ordinal = borderStyle.ordinal();
                // CaptionStyleCompat edge type: outline for the second style, none for the first and third
                int i2;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        i2 = 1;
                    } else {
                        if (ordinal != 2) {
                            MultiFunctionAdapter.throwAbort();
                            return;
                        }
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                BorderStyle borderStyle2 = captionStyle.subtitleEdgeStyle;
                // The edge colour is opaque black (0xFF000000) only for OUTLINE. The background is
                // black with the configured opacity as its alpha only for OPAQUE_BOX, and
                // transparent otherwise.
                int i3 = borderStyle2 == BorderStyle.OUTLINE ? -16777216 : 0;
                int argb = borderStyle2 == BorderStyle.OPAQUE_BOX ? Color.argb(captionStyle.subtitleBackgroundOpacity, 0, 0, 0) : 0;
                List list = captionStyle.subtitleFonts;
                // The window colour is 0, which is transparent. The typeface is looked up by the
                // selected font id among the configured fonts, using the bold flag.
                subtitleView.setStyle(new CaptionStyleCompat(captionStyle.subtitleColorArgb, argb, 0, i2, i3, subtitleRenderer.findTypeface(captionStyle.selectedSubtitleFontId, list, captionStyle.subtitleBold)));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
                subtitleView.setFixedTextSize(2, captionStyle.subtitleTextSize.value);
                boolean m = SharedHelpers.objectsEqual(preferenceValues.getAspectRatio(), "zoom");
                boolean z = m;
                if (!m) {
                    z = SharedHelpers.objectsEqual(preferenceValues.getAspectRatio(), "fill");
                }
                float f = 0.0f;
                if (z) {
                    View aspectRatioFrameLayout = this.contentFrame;
                    int height = aspectRatioFrameLayout != null ? aspectRatioFrameLayout.getHeight() : 0;
                    int height2 = getHeight();
                    // In zoom or fill mode, a frame taller than the view gives f as half the
                    // overflow over the frame height. For example, frame 2400 and view 1800 give
                    // 600 / 4800 = 0.125. In every other case f stays 0.
                    if (height > 0 && height2 > 0 && height > height2) {
                        f = (height - height2) / (height * 2.0f);
                    }
                }
                // f and the display's configured bottom padding are combined by
                // Logger2.paddingFraction into the fraction the SubtitleView uses.
                subtitleView.setBottomPaddingFraction(Logger2.paddingFraction(f, new SubtitleAppearance(captionStyle).getDisplay().getBottomPadding()));
            }
        }
    }
}
