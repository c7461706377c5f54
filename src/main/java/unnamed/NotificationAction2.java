/*
 * Describes one notification action: icon, title, intent, extras, remote inputs and two behaviour
 * flags. The short constructors supply defaults: a new extras Bundle, no remote inputs, and both
 * flags true. A resource-backed icon's id is kept in iconResId, so getIcon can rebuild the icon on
 * demand.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction2 {
   public boolean allowGeneratedReplies;
   public IconCompat icon;
   public int iconResId;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final Bundle extras;
   public final RemoteInput[] remoteInputs;
   public final boolean showsUserInterface;

   public NotificationAction2(IconCompat icon, CharSequence title, PendingIntent actionIntent) {
      this(icon, title, actionIntent, new Bundle(), (RemoteInput[])null, true, true);
   }

   public NotificationAction2(int iconResId, PendingIntent actionIntent, String title) {
      // A resource id of 0 means no icon, so null is passed instead of creating one.
      this(iconResId != 0 ? IconCompat.createWithResource(null, "", iconResId) : null, (CharSequence)title, actionIntent);
   }

   public NotificationAction2(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInput[] remoteInputs, boolean showsUserInterface, boolean allowGeneratedReplies) {
      this.allowGeneratedReplies = true;
      this.icon = icon;
      if (icon != null) {
         // An mType of -1 is resolved through getType. Only icons whose resolved type is 2 have
         // their resource id copied.
         int type = icon.mType;
         int resolvedType = type;
         if (type == -1) {
            resolvedType = icon.getType();
         }

         if (resolvedType == 2) {
            this.iconResId = icon.getResId();
         }
      }

      this.title = TextSanitizer.sanitize(title);
      this.actionIntent = actionIntent;
      Bundle actionExtras;
      // A null extras argument is replaced with an empty Bundle, so extras is never null.
      if (extras == null) {
         actionExtras = new Bundle();
      } else {
         actionExtras = extras;
      }
      this.extras = actionExtras;
      this.remoteInputs = remoteInputs;
      this.showsUserInterface = showsUserInterface;
      this.allowGeneratedReplies = allowGeneratedReplies;
   }

   public final IconCompat getIcon() {
      // When icon is null but a nonzero resource id is stored, getIcon creates the icon once and
      // caches it, so later calls return the same object.
      if (this.icon == null) {
         int resId = this.iconResId;
         if (resId != 0) {
            this.icon = IconCompat.createWithResource(null, "", resId);
         }
      }

      return this.icon;
   }
}
