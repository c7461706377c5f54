/*
 * Immutable data for one notification: title, body text, an optional thumbnail URL, one
 * NotificationAction and two PlaybackAction2 values. It has value-style equals, hashCode and
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel {
    /**
     * A single shared companion instance, created when the class is initialized.
     */
    public static final NotificationModelCompanion Companion = new NotificationModelCompanion();
    public final String contentText;
    public final PlaybackAction2 leadingAction;
    public final NotificationAction primaryAction;
    /**
     * Nullable, because equals uses areEqual and hashCode counts null as 0. Title and contentText
     * are dereferenced directly, so they must be non-null.
     */
    public final String thumbnailUrl;
    public final String title;
    public final PlaybackAction2 trailingAction;

    public NotificationModel(String title, String contentText, String thumbnailUrl, NotificationAction primaryAction, PlaybackAction2 leadingAction, PlaybackAction2 trailingAction) {
        this.title = title;
        this.contentText = contentText;
        this.thumbnailUrl = thumbnailUrl;
        this.primaryAction = primaryAction;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationModel)) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) other;
        // The three actions are compared by reference, not with equals. Distinct action objects
        // therefore make two models unequal even if those objects would compare equal.
        if (this.title.equals(notificationModel.title) && this.contentText.equals(notificationModel.contentText) && Intrinsics.areEqual(this.thumbnailUrl, notificationModel.thumbnailUrl) && this.primaryAction == notificationModel.primaryAction && this.leadingAction == notificationModel.leadingAction && this.trailingAction == notificationModel.trailingAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = MiscUtils.hashCombineString(this.title.hashCode() * 31, 31, this.contentText);
        String str = this.thumbnailUrl;
        // Each step multiplies the running hash by 31 and adds the next field, in the order title,
        // contentText, thumbnailUrl, primaryAction, leadingAction, trailingAction. The actions are
        // dereferenced, so they must be non-null.
        return ((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.primaryAction.hashCode()) * 31) + this.leadingAction.hashCode()) * 31) + this.trailingAction.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.startFields("NotificationModel(title=", this.title, ", contentText=", this.contentText, ", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", primaryAction=");
        sb.append(this.primaryAction);
        sb.append(", leadingAction=");
        sb.append(this.leadingAction);
        sb.append(", trailingAction=");
        sb.append(this.trailingAction);
        sb.append(")");
        return sb.toString();
    }
}
