/*
 * A messaging-style notification entry with text, time, optional sender, optional type and data
 * Uri, and an extras Bundle. toBundleArray flattens a list of them into Bundles under fixed keys,
 * fromBundleArray rebuilds a list from such Bundles, and toMessage turns one into a platform
 * Notification.MessagingStyle.Message. On API 28 and up the sender travels as a platform Person,
 * below that as a nested Bundle, and its name is always written as well.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NotificationMessage {
    /**
     * Created empty in the constructor and never replaced, so it is never null; fromBundleArray
     * merges stored extras into it.
     */
    public final Bundle extras;
    public final long timestamp;
    public final CharSequence text;
    /**
     * type and dataUri are set after construction; toMessage forwards them only when type is
     * non-null.
     */
    public String type;
    public Uri dataUri;
    public final Sender sender;

    public NotificationMessage(CharSequence text, long timestamp, Sender sender) {
        super();
        this.extras = new Bundle();
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    /**
     * Writes one Bundle per message at the same index. A null text leaves out the "text" key, so
     * fromBundleArray will drop that message.
     */
    public static Bundle[] toBundleArray(ArrayList messages) {
        Bundle[] bArr = new Bundle[messages.size()];
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            NotificationMessage message = (NotificationMessage) messages.get(i);
            Sender sender = message.sender;
            Bundle bundle = new Bundle();
            CharSequence text = message.text;
            if (text != null) {
                bundle.putCharSequence("text", text);
            }
            bundle.putLong("time", message.timestamp);
            if (sender != null) {
                // On API below 28 a Bundle carrying only "sender_person" falls back to this name
                // when read by fromBundleArray.
                bundle.putCharSequence("sender", sender.name);
                if (Build.VERSION.SDK_INT >= 28) {
                    bundle.putParcelable("sender_person", MessagingHelper.toParcelable(PersonConverter.toPlatformPerson(sender)));
                } else {
                    bundle.putBundle("person", sender.toBundle());
                }
            }
            // type and uri are written independently, but fromBundleArray restores them only as a
            // pair, so a type without a dataUri is lost on a round trip.
            String type = message.type;
            if (type != null) {
                bundle.putString("type", type);
            }
            Uri dataUri = message.dataUri;
            if (dataUri != null) {
                bundle.putParcelable("uri", dataUri);
            }
            Bundle extras = message.extras;
            if (extras != null) {
                bundle.putBundle("extras", extras);
            }
            bArr[i] = bundle;
        }
        return bArr;
    }

    /**
     * Returns at most one message per entry; entries that are not Bundles, lack "text" or "time",
     * or throw ClassCastException while read are skipped, so the list can be shorter than the
     * input.
     */
    public static ArrayList fromBundleArray(Parcelable[] bundles) {
        ArrayList arrayList = new ArrayList(bundles.length);
        for (int i = 0; i < bundles.length; i++) {
            Parcelable parcelable = bundles[i];
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                NotificationMessage message = null;
                try {
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        Sender sender;
                        // Sender precedence: the "person" Bundle, then "sender_person" on API 28
                        // and up, then a name-only Sender from "sender", else none.
                        if (bundle.containsKey("person")) {
                            sender = Sender.fromBundle(bundle.getBundle("person"));
                        } else if (bundle.containsKey("sender_person") && Build.VERSION.SDK_INT >= 28) {
                            sender = PersonConverter.fromPlatformPerson((Person) bundle.getParcelable("sender_person"));
                        } else if (bundle.containsKey("sender")) {
                            CharSequence name = bundle.getCharSequence("sender");
                            // Only the name is known here; every other Sender field is set to null
                            // or false explicitly.
                            sender = new Sender();
                            sender.name = name;
                            sender.uri = null;
                            sender.key = null;
                            sender.icon = null;
                            sender.bot = false;
                            sender.important = false;
                        } else {
                            sender = null;
                        }
                        NotificationMessage parsed = new NotificationMessage(bundle.getCharSequence("text"), bundle.getLong("time"), sender);
                        // Both keys are required; either one alone is ignored.
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            String type = bundle.getString("type");
                            Uri dataUri = (Uri) bundle.getParcelable("uri");
                            parsed.type = type;
                            parsed.dataUri = dataUri;
                        }
                        if (bundle.containsKey("extras")) {
                            parsed.extras.putAll(bundle.getBundle("extras"));
                        }
                        message = parsed;
                    }
                } catch (ClassCastException classCastException) {
                    // Malformed entries are skipped.
                }
                if (message != null) {
                    arrayList.add(message);
                }
            }
        }
        return arrayList;
    }

    public final Notification.MessagingStyle.Message toMessage() {
        Notification.MessagingStyle.Message message;
        // On API 28 and up the sender becomes a platform Person; below that only its name reaches
        // MessageFactory.createMessage.
        if (Build.VERSION.SDK_INT >= 28) {
            CharSequence text = this.text;
            long j2 = this.timestamp;
            Sender sender2 = this.sender;
            Person person;
            if (sender2 != null) {
                person = PersonConverter.toPlatformPerson(sender2);
            } else {
                person = null;
            }
            message = MessagingHelper.newMessage(text, j2, person);
        } else {
            CharSequence text2 = this.text;
            long j = this.timestamp;
            Sender sender3 = this.sender;
            CharSequence name = null;
            if (sender3 != null) {
                name = sender3.name;
            }
            message = MessageFactory.createMessage(text2, j, name);
        }
        // dataUri may still be null here and is passed as is.
        if (this.type != null) {
            MessageFactory.setData(message, this.type, this.dataUri);
        }
        return message;
    }
}
