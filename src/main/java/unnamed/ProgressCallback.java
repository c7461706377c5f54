package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;

/** A finished export's toast: kinds 1 (ExoPlayer's log) and 2 (mpv's) show the same short message. */
public final class ProgressCallback implements Function0 {
    public final Context context;
    public final int kind;
    public final String message;

    public ProgressCallback(Context context, int kind, String message) {
        this.context = context;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(context, message, 0).show();
        return UnitValue.INSTANCE;
    }
}
