/*
 * Runs one of three actions for a Balloon popup, chosen by kind. Kind 0 makes a new
 * RunnableDelegate for the balloon, and kind 1 returns the shared BalloonSingleton, creating it on
 * first use. Any other kind dismisses the balloon. A given instance always runs the same action.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class DeferredInitializer implements ClickAction {
    public final int kind;
    public final Balloon owner;

    public DeferredInitializer(Balloon balloon, int kind) {
        this.kind = kind;
        this.owner = balloon;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Balloon balloon = this.owner;
        switch (i) {
            case 0:
                return new RunnableDelegate(balloon);
            case 1:
                SyncLock lock = BalloonSingleton.LOCK;
                // Fails fast if the balloon's context is null.
                Context context = balloon.context;
                context.getClass();
                // Double-checked locking: the unlocked read skips the lock once the instance
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                BalloonSingleton balloonSingleton = BalloonSingleton.instance;
                if (balloonSingleton == null) {
                    synchronized (lock) {
                        balloonSingleton = BalloonSingleton.instance;
                        if (balloonSingleton == null) {
                            balloonSingleton = new BalloonSingleton();
                            BalloonSingleton.instance = balloonSingleton;
                            // On first creation the shared preferences file is opened in private
                            // mode (0).
                            context.getSharedPreferences("com.skydoves.balloon", 0).getClass();
                        }
                    }
                }
                return balloonSingleton;
            default:
                // Marks the balloon hidden, closes both windows, then removes the pending dismiss
                // runnable from the handler so it does not fire after dismissal.
                balloon.isShowing = false;
                balloon.popupWindow.dismiss();
                balloon.overlayWindow.dismiss();
                ((Handler) balloon.handlerLazy.getValue()).removeCallbacks((RunnableDelegate) balloon.dismissLazy.getValue());
                return UnitValue.INSTANCE;
        }
    }
}
