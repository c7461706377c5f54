/*
 * Static pass-through helpers for Notification.MessagingStyle: one creates a style for a given
 * name, and the others set the conversation title or add a message. Each returns the style so that
 * calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle newMessagingStyle(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }

    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }
}
