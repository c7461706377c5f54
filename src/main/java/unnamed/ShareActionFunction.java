/*
 * One Function1 class serving three callbacks, chosen by kind. Kinds 0 and 1 share a media item's
 * title through a chooser over a plain-text SEND intent built from the home share message. Any
 * other kind maps an AiTranslateField to its localized settings label. The share branches return
 * Unit while the label branch returns a String, so a caller must use the kind that matches the
 * value it expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lantatro.streama.R;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShareActionFunction implements Function1 {
    public final int kind;
    public final Context context;

    public ShareActionFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentKind = kind;
        Unit unitValue = Unit.INSTANCE;
        Context context = this.context;
        switch (currentKind) {
            case 0:
                HomeMediaItem homeMediaItem = (HomeMediaItem) obj;
                // getClass() makes a null item fail with NullPointerException before any intent is
                // built.
                homeMediaItem.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The title fills the format argument of home_share_message.
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.home_share_message, new Object[]{homeMediaItem.title}));
                intent.setType("text/plain");
                // A null chooser title leaves the chooser with its default heading.
                context.startActivity(Intent.createChooser(intent, null));
                return unitValue;
            // Runs the same steps as case 0.
            case 1:
                HomeMediaItem homeMediaItem2 = (HomeMediaItem) obj;
                homeMediaItem2.getClass();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", context.getString(R.string.home_share_message, new Object[]{homeMediaItem2.title}));
                intent2.setType("text/plain");
                context.startActivity(Intent.createChooser(intent2, null));
                return unitValue;
            default:
                AiTranslateField field = (AiTranslateField) obj;
                field.getClass();
                String string = null;
                // Ordinal 0 maps to the endpoint label, 1 to the API key label and 2 to the model
                // label. Any other ordinal goes to MultiFunctionAdapter.throwAbort().
                int ordinal = field.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            MultiFunctionAdapter.throwAbort();
                        } else {
                            string = context.getString(R.string.settings_ai_translate_model);
                            // getClass() turns a null resource string into a NullPointerException,
                            // so a matched field never yields null.
                            string.getClass();
                        }
                    } else {
                        string = context.getString(R.string.settings_ai_translate_api_key);
                        string.getClass();
                    }
                } else {
                    string = context.getString(R.string.settings_ai_translate_endpoint);
                    string.getClass();
                }
                // string is still null only on the throwAbort path, and it is returned if that
                // call comes back.
                return string;
        }
    }
}
