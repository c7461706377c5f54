/*
 * SurfaceView that attaches its surface to an MPVLib player and keeps the player told about the
 * surface size. Attachment happens through tryAttachSurface, from the create and change callbacks,
 * and only while enabled, with a valid surface and a player set. surfaceAttached records whether
 * the player currently holds the surface. Destroying the surface, swapping the player, or calling
 * disable each detach it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MpvSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Returns the video output name to set on the player, or null to leave vo unchanged.
     */
    public Function0 builtInVideoOutput;
    public boolean enabled;
    public MPVLib mpv;
    public Function0 onSurfaceReady;
    public Function2 onSurfaceSizeChanged;
    /**
     * True only between a successful attachSurface and the matching detach.
     */
    public boolean surfaceAttached;

    public MpvSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Function0 getBuiltInVideoOutput$Streama_core_player_release() {
        return builtInVideoOutput;
    }

    public final Function0 getOnSurfaceReady$Streama_core_player_release() {
        return onSurfaceReady;
    }

    public final Function2 getOnSurfaceSizeChanged$Streama_core_player_release() {
        return onSurfaceSizeChanged;
    }

    public final void setBuiltInVideoOutput$Streama_core_player_release(Function0 action) {
        this.builtInVideoOutput = action;
    }

    /**
     * Passing the same player does nothing. Otherwise the old player is detached first, and the
     * new one attaches on the next surface callback.
     */
    public final void setMpv(MPVLib mPVLib) {
        if (this.mpv == mPVLib) {
            return;
        }
        if (this.surfaceAttached) {
            MPVLib mPVLib2 = this.mpv;
            if (mPVLib2 != null) {
                mPVLib2.detachSurface();
            }
            this.surfaceAttached = false;
        }
        this.mpv = mPVLib;
    }

    public final void setOnSurfaceReady$Streama_core_player_release(Function0 action) {
        this.onSurfaceReady = action;
    }

    public final void setOnSurfaceSizeChanged$Streama_core_player_release(Function2 suspendFunction2) {
        this.onSurfaceSizeChanged = suspendFunction2;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
        // The prior state is read first so that onSurfaceReady fires only on the change from
        // detached to attached.
        boolean wasAttached = this.surfaceAttached;
        boolean tryAttachSurface = tryAttachSurface();
        if (tryAttachSurface && !wasAttached) {
            Function0 action = this.onSurfaceReady;
            if (action != null) {
                action.invoke();
            }
        }
        if (this.enabled && this.surfaceAttached) {
            MPVLib mPVLib = this.mpv;
            if (mPVLib != null) {
                // The size goes to mpv as text such as 1920x1080, even when it is zero. The
                // callback is given only positive sizes.
                mPVLib.setPropertyString("android-surface-size", width + "x" + height);
            }
            if (width > 0 && height > 0) {
                Function2 sizeChanged = this.onSurfaceSizeChanged;
                if (sizeChanged != null) {
                    sizeChanged.invoke(Integer.valueOf(width), Integer.valueOf(height));
                }
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        holder.getClass();
        boolean wasAttached = this.surfaceAttached;
        boolean tryAttachSurface = tryAttachSurface();
        if (tryAttachSurface && !wasAttached) {
            Function0 action = this.onSurfaceReady;
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        holder.getClass();
        // Teardown runs in this order: vo becomes null when a built-in output is configured,
        // force-window becomes no, the surface is detached, and then the flag is cleared.
        if (this.surfaceAttached) {
            Function0 action = this.builtInVideoOutput;
            String str = action != null ? (String) action.invoke() : null;
            if (str != null) {
                MPVLib mPVLib = this.mpv;
                if (mPVLib != null) {
                    mPVLib.setOptionString("vo", "null");
                }
            }
            MPVLib mPVLib2 = this.mpv;
            if (mPVLib2 != null) {
                mPVLib2.setOptionString("force-window", "no");
            }
            MPVLib mPVLib3 = this.mpv;
            if (mPVLib3 != null) {
                mPVLib3.detachSurface();
            }
            this.surfaceAttached = false;
        }
    }

    /**
     * Returns true when the surface is already attached or attaches now. Returns false while
     * disabled, when the surface is not valid, or when no player is set.
     */
    public final boolean tryAttachSurface() {
        MPVLib mPVLib;
        if (!this.enabled) {
            return false;
        }
        if (!this.surfaceAttached) {
            if (!getHolder().getSurface().isValid() || (mPVLib = this.mpv) == null) {
                return false;
            }
            SurfaceHolder holder = getHolder();
            Surface surface = holder.getSurface();
            surface.getClass();
            mPVLib.attachSurface(surface);
            // After attaching, force-window is set to yes, and vo is set only when
            // builtInVideoOutput yields a name.
            mPVLib.setOptionString("force-window", "yes");
            Function0 action = this.builtInVideoOutput;
            if (action != null) {
                String str = (String) action.invoke();
                if (str != null) {
                    mPVLib.setOptionString("vo", str);
                }
            }
            this.surfaceAttached = true;
            // The size is reported only once the view has been laid out with positive width and
            // height.
            holder = getWidth() > 0 && getHeight() > 0 ? holder : null;
            if (holder != null) {
                mPVLib.setPropertyString("android-surface-size", getWidth() + "x" + getHeight());
            }
        }
        return true;
    }

    /**
     * The ready callback is cleared before detaching, and enabled is cleared last, which stops
     * tryAttachSurface from reattaching.
     */
    public final void disable() {
        this.onSurfaceReady = null;
        if (this.surfaceAttached) {
            MPVLib mPVLib = this.mpv;
            if (mPVLib != null) {
                mPVLib.detachSurface();
            }
            this.surfaceAttached = false;
        }
        this.enabled = false;
    }
}
