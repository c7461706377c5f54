/*
 * Static wrappers for Android notification messaging types.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingHelper {
    /**
     * Person implements Parcelable, so the same object is returned under that type.
     */
    public static Parcelable asParcelable(Person person) {
        return person;
    }

    /**
     * j is the message timestamp.
     */
    public static Notification.MessagingStyle.Message newMessage(CharSequence charSequence, long j, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, j, person);
    }
}
