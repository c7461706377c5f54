/*
 * Turns a Throwable into a short toast that shows the stored prefix followed by the message, with
 * a null message treated as empty. Every kind value shows the same toast and returns the unit
 * value.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function1;

public final class ToastErrorHandler implements Function1 {
    public final Context context;
    public final int kind;
    public final String prefix;

    public ToastErrorHandler(Context context, int kind, String str) {
        this.kind = kind;
        this.context = context;
        this.prefix = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Fallback text for a Throwable without a message; e.g. prefix "Load failed: " with
        // message "timeout" shows "Load failed: timeout", and with no message shows only "Load
        // failed: ".
        String str = "";
        String str2 = this.prefix;
        Context context = this.context;
        // The cast throws ClassCastException if the argument is not a Throwable.
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException if no Throwable was passed.
                th.getClass();
                String message = th.getMessage();
                if (message != null) {
                    str = message;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, str2 + str, 0).show();
                break;
            case 1:
                th.getClass();
                String message2 = th.getMessage();
                if (message2 != null) {
                    str = message2;
                }
                Toast.makeText(context, str2 + str, 0).show();
                break;
            default:
                th.getClass();
                String message3 = th.getMessage();
                if (message3 != null) {
                    str = message3;
                }
                Toast.makeText(context, str2 + str, 0).show();
                break;
        }
        return unitValue;
    }
}
