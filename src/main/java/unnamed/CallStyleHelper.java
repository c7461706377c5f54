/*
 * Static helpers that create Android notification call styles for incoming, ongoing and screening
 * calls, and set their optional parts. Each setter forwards to the matching Notification.CallStyle
 * method and returns that method's result, so calls can be chained on one style.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

/**
 * Declared abstract and holding only static members, so it is never instantiated.
 */
public abstract class CallStyleHelper {
    /**
     * In the platform forIncomingCall, the second intent is sent on decline and the third on
     * answer.
     */
    public static Notification.CallStyle createIncomingCallStyle(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forIncomingCall(person, pendingIntent, pendingIntent2);
    }

    public static Notification.CallStyle createOngoingCallStyle(Person person, PendingIntent pendingIntent) {
        return Notification.CallStyle.forOngoingCall(person, pendingIntent);
    }

    /**
     * In the platform forScreeningCall, the second intent is the hang-up action and the third is
     * the answer action.
     */
    public static Notification.CallStyle createScreeningCallStyle(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forScreeningCall(person, pendingIntent, pendingIntent2);
    }

    public static Notification.CallStyle setAnswerButtonColor(Notification.CallStyle callStyle, int i) {
        return callStyle.setAnswerButtonColorHint(i);
    }

    public static Notification.CallStyle setDeclineButtonColor(Notification.CallStyle callStyle, int i) {
        return callStyle.setDeclineButtonColorHint(i);
    }

    public static Notification.CallStyle setVideo(Notification.CallStyle callStyle, boolean z) {
        return callStyle.setIsVideo(z);
    }

    public static Notification.CallStyle setVerificationIcon(Notification.CallStyle callStyle, Icon icon) {
        return callStyle.setVerificationIcon(icon);
    }

    public static Notification.CallStyle setVerificationText(Notification.CallStyle callStyle, CharSequence charSequence) {
        return callStyle.setVerificationText(charSequence);
    }
}
