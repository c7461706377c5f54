/*
 * Fills in a view's outline according to an integer kind fixed at construction. Kinds 0 and 1 give
 * a rectangle over the view's full bounds with alpha 0. Kind 2 copies the outline stored on an
 * OutlineHostView, shifted by that view's offsets. Any other kind throws.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public ClipOutlineProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch(this.kind) {
            case 0: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // Alpha 0 marks the shape as not opaque, so any shadow Android draws from this
                // outline is fully transparent.
                outline.setAlpha(0.0f);
                return;
            }
            case 1: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            }
            case 2: {
                // For views of another type, or a host with no stored outline, the outline is left
                // as the platform passed it.
                if(!(view instanceof OutlineHostView)) {
                    return;
                }

                Outline hostOutline = ((OutlineHostView)view).outline;
                if(hostOutline == null) {
                    return;
                }

                outline.set(hostOutline);
                if(((OutlineHostView)view).outlineOffsetX != 0.0f || ((OutlineHostView)view).outlineOffsetY != 0.0f) {
                    // The int casts truncate toward zero, so an offset of 2.7f moves 2 pixels and
                    // -1.5f moves -1. When both offsets are zero the call is skipped.
                    outline.offset(((int)((OutlineHostView)view).outlineOffsetX), ((int)((OutlineHostView)view).outlineOffsetY));
                }

                return;
            }
            default: {
                // If view is null, getClass throws NullPointerException first. Otherwise the
                // ClassCastException reports an unsupported kind.
                view.getClass();
                throw new ClassCastException();
            }
        }
    }
}
