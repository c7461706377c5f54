/*
 * Collects the parts of a notification action (icon, title, intent, extras and two flags) and
 * turns them into a NotificationAction2 in build. The title passes through TextSanitizer at
 * construction, and both flags start as true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationActionBuilder {
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public final Bundle extras;
    public final IconCompat icon;
    public final CharSequence title;
    public final ArrayList remoteInputs;
    public boolean showsUserInterface;

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent,
                               Bundle extras) {
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
        this.icon = icon;
        this.title = TextSanitizer.sanitize(title);
        this.actionIntent = intent;
        this.extras = extras;
        // Both constructors set remoteInputs to null and the field is final, so build never finds
        // any inputs to sort.
        this.remoteInputs = null;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }

    public NotificationActionBuilder(int icon, PendingIntent intent, String title) {
        // An icon id of 0 means no icon; any other id becomes a resource icon built with null
        // resources and an empty package name.
        this(icon != 0 ? IconCompat.createWithResource(null, "", icon) : null, title, intent, new Bundle());
    }

    public final NotificationAction2 build() {
        ArrayList<RemoteInput> dataOnlyInputs = new ArrayList<>();
        ArrayList<RemoteInput> textInputs = new ArrayList<>();
        if (this.remoteInputs != null) {
            Iterator it = this.remoteInputs.iterator();
            if (it.hasNext()) {
                // Any element that is present is rejected by throwing the result of
                // StringFormat.unexpectedElement, before either list is filled.
                throw StringFormat.unexpectedElement(it);
            }
        }

        RemoteInput[] dataOnly;
        if (dataOnlyInputs.isEmpty()) {
            dataOnly = null;
        } else {
            dataOnly = (RemoteInput[]) dataOnlyInputs.toArray(
                    new RemoteInput[dataOnlyInputs.size()]);
        }
        RemoteInput[] textInput;
        // An empty list yields null rather than a zero-length array, so the action carries no text
        // inputs at all.
        if (textInputs.isEmpty()) {
            textInput = null;
        } else {
            textInput = (RemoteInput[]) textInputs.toArray(
                    new RemoteInput[textInputs.size()]);
        }

        boolean showsUserInterface = this.showsUserInterface;
        boolean allowGeneratedReplies = this.allowGeneratedReplies;
        IconCompat icon = this.icon;
        CharSequence title = this.title;
        PendingIntent actionIntent = this.actionIntent;
        Bundle extras = this.extras;
        return new NotificationAction2(icon, title, actionIntent, extras, textInput, showsUserInterface, allowGeneratedReplies);
    }
}
